/*
 * Drives the left-hand category column of a two-pane scroll screen and keeps one row highlighted.
 * Each bound row's container and marker image are recorded in two parallel lists indexed by data
 * position, so that selectItem can recolour visible rows directly without a full rebind. Rows that
 * are bound later take their look from selectedPos, so the selection survives scrolling and
 * recycling.
 */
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

public class DecorationKnowledgeScrollLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Parallel to images: index i holds the views currently showing data item i, or null if no
     * bound view shows it.
     */
    public List<LinearLayout> layout = new ArrayList<>();
    public List<ImageView> images = new ArrayList<>();
    /**
     * Index of the highlighted row; it starts at the first row.
     */
    private int selectedPos = 0;

    public DecorationKnowledgeScrollLeftAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.decoration_knowledge_scroll_left_text, item)
                .addOnClickListener(R.id.decoration_knowledge_scroll_left_item);
        // Views are stored at their data index; a recycled view is dropped from its old index.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        LinearLayout itemView = helper.getView(R.id.decoration_knowledge_scroll_left_item);
        ImageView imgView = helper.getView(R.id.decoration_knowledge_scroll_left_img);
        int old = layout.indexOf(itemView);
        if (old >= 0) {
            layout.set(old, null);
            images.set(old, null);
        }
        // Pads both lists with nulls so pos is a valid index; with size 2 and pos 4, three nulls
        // are added to reach size 5.
        while (layout.size() <= pos) {
            layout.add(null);
            images.add(null);
        }
        layout.set(pos, itemView);
        images.set(pos, imgView);
        itemView.setBackgroundColor(pos == selectedPos ? Color.WHITE : Color.parseColor("#F7F8FA"));
        imgView.setVisibility(pos == selectedPos ? View.VISIBLE : View.INVISIBLE);
        // Once every row has been bound, the current selection (the first row by default) is applied.
        if (layout != null && getData() != null && layout.size() == getData().size()) {
            selectItem(selectedPos);
        }
        // Every row's container is marked as selected; which row looks highlighted depends only on
        // its background colour and marker visibility.
        helper.getView(R.id.decoration_knowledge_scroll_left_item).setSelected(true);
    }

    /**
     * Stores pos and repaints each row that is currently bound: the chosen row gets a white
     * background and a visible marker, the others get the grey background and a hidden marker. For
     * example, selectItem(2) with rows 0 to 3 bound turns row 2 white and the other three grey.
     */
    public void selectItem(int pos) {
        // Rows that are not currently bound are skipped; they pick up the selection when bound.
        selectedPos = pos;
        for (int i = 0; i < getData().size(); i++) {
            if (i >= layout.size() || layout.get(i) == null) {
                continue;
            }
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
