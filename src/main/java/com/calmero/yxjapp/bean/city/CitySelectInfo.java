/*
 * Implements IndexableEntity with city as the index field, so setFieldIndexBy overwrites the city
 * itself, while setFieldPinyinIndexBy stores the pinyin that getPinyin then returns.
 */
package com.calmero.yxjapp.bean.city;

import me.yokeyword.indexablerv.IndexableEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * A city of the city picker, filed under the pinyin of its name.
 */
@Getter
@Setter
public class CitySelectInfo implements IndexableEntity {
    private String city;
    private String pinyin;

    @Override
    public String getFieldIndexBy() {
        return city;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        city = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
