package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for indexablerecyclerview (not served here): makes and binds the index title rows and
 * the content rows of an IndexableLayout. setDatas sorts the entries by the pinyin order of their
 * index field and files each under the initial of its pinyin (a title row per initial).
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {
    // the first characters (in pinyin order) whose pinyin starts with A, B, C ... Z (no I, U, V)
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final String FIRST_CHARS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final Collator PINYIN = Collator.getInstance(Locale.CHINA);

    private final List<Object> items = new ArrayList<>();
    private List<T> original = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    public void setDatas(List<T> datas) {
        original = new ArrayList<>(datas);
        List<T> sorted = new ArrayList<>(datas);
        sorted.sort((a, b) -> PINYIN.compare(a.getFieldIndexBy(), b.getFieldIndexBy()));
        items.clear();
        String title = null;
        for (T entity : sorted) {
            String initial = initial(entity.getFieldIndexBy());
            // Gets only the initial letter here; the real library hands it the field's full
            // pinyin.
            entity.setFieldPinyinIndexBy(initial);
            if (!initial.equals(title)) {
                title = initial;
                items.add(title);
            }
            items.add(entity);
        }
        rows.notifyDataSetChanged();
    }

    static String initial(String text) {
        if (text == null || text.isEmpty()) return "#";
        String first = text.substring(0, 1);
        char c = Character.toUpperCase(first.charAt(0));
        if (c >= 'A' && c <= 'Z') return String.valueOf(c);
        if (PINYIN.compare(first, FIRST_CHARS.substring(0, 1)) < 0) return "#";
        int i = FIRST_CHARS.length() - 1;
        while (i > 0 && PINYIN.compare(first, FIRST_CHARS.substring(i, i + 1)) < 0) i--;
        return INITIALS.substring(i, i + 1);
    }

    final RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == 0 ? onCreateTitleViewHolder(parent) : onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            if (item instanceof String) {
                onBindTitleViewHolder(holder, (String) item);
                return;
            }
            T entity = (T) item;
            onBindContentViewHolder(holder, entity);
            holder.itemView.setOnClickListener(v -> {
                if (contentClickListener != null) {
                    contentClickListener.onItemClick(v, original.indexOf(entity), holder.getAdapterPosition(), entity);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };
}
