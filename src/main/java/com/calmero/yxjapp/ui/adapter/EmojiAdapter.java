/*
 * Fills an AdapterView with emoji cells from a fixed array. getView inflates a cell layout only
 * when there is no view to recycle and keeps its text view in the view's tag, so later calls reuse
 * the lookup and only set the emoji text.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.emoji.widget.EmojiAppCompatTextView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.im.Emojicon;

public class EmojiAdapter extends ArrayAdapter<Emojicon> {

    /**
     * Set from the constructor and public, but getView does not read it.
     */
    public boolean enabled;
    public EmojiAdapter(Context context, Emojicon[] data, boolean enabled) {
        super(context, R.layout.emojicon_item, data);
        this.enabled = enabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use, the cell is inflated and its holder is attached as the tag; a recycled
        // view brings its holder back through getTag.
        if (convertView == null) {
            View view = View.inflate(getContext(), R.layout.emojicon_item, null);
            holder = new ViewHolder();
            holder.emojiView =  view.findViewById(R.id.emojicon_icon);
            convertView = view;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getItem indexes the array given to the constructor, so position must be within it.
        Emojicon emojicon = getItem(position);
        holder.emojiView.setText(emojicon.getEmoji());
        return convertView;
    }

    public static class ViewHolder {
        public EmojiAppCompatTextView emojiView;
    }
}
