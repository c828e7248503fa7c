package me.yokeyword.indexablerv;

/** Stand-in for indexablerecyclerview (not served here): an entry filed under the index of one of its fields. */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
