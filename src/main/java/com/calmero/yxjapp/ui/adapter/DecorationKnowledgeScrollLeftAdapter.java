package com.calmero.yxjapp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmero.yxjapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Left category list; keeps a reference to each bound row so one can be highlighted at a time.
 */
public class DecorationKnowledgeScrollLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public List<LinearLayout> layout = new ArrayList<>();
    public List<ImageView> images = new ArrayList<>();

    public DecorationKnowledgeScrollLeftAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.decoration_knowledge_scroll_left_text, item)
                .addOnClickListener(R.id.decoration_knowledge_scroll_left_item);
        // Views are appended on every bind, so the lists only line up with data indices when each
        // row is bound exactly once and in order.
        layout.add(helper.getView(R.id.decoration_knowledge_scroll_left_item));
        images.add(helper.getView(R.id.decoration_knowledge_scroll_left_img));
        // Once every row has been bound, the first one is selected as the default.
        if (layout != null && getData() != null && layout.size() == getData().size()) {
            selectItem(0);
        }
        helper.getView(R.id.decoration_knowledge_scroll_left_item).setSelected(true);
    }

    public void selectItem(int pos) {
        // Expects layout and images to hold at least as many entries as the data, otherwise get
        // throws.
        for (int i = 0; i < getData().size(); i++) {
            if (pos == i) {
                layout.get(i).setBackgroundColor(Color.WHITE);
                images.get(i).setVisibility(View.VISIBLE);
            } else {
                layout.get(i).setBackgroundColor(Color.parseColor("#F7F8FA"));
                images.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }
}
