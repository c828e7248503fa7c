/*
 * Backs a media picker grid in which the constructor puts a placeholder bean with an empty path at
 * position 0 for a recording entry, followed by the caller's beans. getView inflates a different
 * layout for each of the two view types and wires their clicks. Tapping the first cell is
 * forwarded to the IVideotapeListener. Tapping a thumbnail runs onImageClick, which updates both
 * the bean's checked flag and selectedItems; the flag is what getView reads when a row is redrawn,
 * so the two must change together.
 */
package com.valviza.video_lib.choose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valviza.video_lib.R;
import com.valviza.video_lib.choose.bean.ImageBean;
import com.valviza.video_lib.choose.util.VideoTimeUtils;
import com.valviza.video_lib.choose.view.SquareLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  照片选择界面适配器
 */
public class ChooseImageMyAdapter extends BaseAdapter {

    /**
     * View type ids returned by getItemViewType; they must stay within 0 to 1 because
     * getViewTypeCount reports 2.
     */
    public final int TYPE_VIDEOTAPE = 0;
    public final int TYPE_IMAGE = 1;

    /**
     * A new list holding the placeholder at index 0 and then the caller's beans, so adapter
     * position n maps to the caller's index n-1.
     */
    public List<ImageBean> items = new ArrayList();
    /**
     * Beans currently picked; in single-select mode it holds at most one entry after any
     * onImageClick, since it is cleared before each add.
     */
    public List<ImageBean> selectedItems = new ArrayList();
    public LayoutInflater inflater = null;

    /**
     * 上一个选择的选中标记布局（即gridItem的选择框布局）
     */
    public RelativeLayout selectedCheckView;
    /**
     * Set only in single-select mode, together with selectedCheckView, to the views of the cell
     * that was last picked.
     */
    public ImageView selectedImageView;
    /**
     * The adapter position of the last pick in this folder.
     */
    public int selectedPosition;
    /**
     * Chooses in onImageClick between replacing the whole selection and toggling the tapped bean.
     */
    public boolean singleSelect;
    public Context context;

    /**
     * Stays null until setListener is called; onVideotapeClick checks for null, so taps made
     * before that do nothing.
     */
    public IVideotapeListener listener;

    public void setListener(IVideotapeListener listener) {
        this.listener = listener;
    }

    public interface IVideotapeListener {
        void onVideotapeSelect();
    }

    public ChooseImageMyAdapter(Context context, List<ImageBean> items, boolean singleSelect) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // 第一项为录像入口
        this.items.add(new ImageBean(""));

        // Because the caller's beans follow the placeholder, getCount is one more than the size of
        // the caller's list.
        this.items.addAll(items);
        this.singleSelect = singleSelect;
    }

    /**
     * 单击录像机整个item的响应
     */
    private void onVideotapeClick(View view) {
        if (listener != null) {
            listener.onVideotapeSelect();
        }
    }

    /**
     * Single mode unchecks every earlier pick and makes this bean the only one, recording its
     * views and position. Multi mode decides by membership in selectedItems whether to remove or
     * add, and switches the cell background at once; the select text follows on the next getView.
     */
    private void onImageClick(final int position, final ViewHolder viewHolder, final View convertView) {
        ImageBean item = items.get(position);
        if (singleSelect) {
            // The redraw that is requested here runs in a later layout pass, after this handler
            // returns, so the rows see the checked flags set below.
            notifyDataSetChanged();
            // The previous choice may be in another folder (the activity keeps the selection
            // across folders), so it is unchecked on its bean.
            for (ImageBean chosen : selectedItems) {
                // Clearing the flag on the beans, and not only in the list, is what lets getView
                // draw the old cell as unchecked.
                chosen.setChecked(false);
            }
            selectedItems.clear();
            selectedItems.add(item);
            items.get(position).setChecked(true);
            selectedImageView = viewHolder.image;
            selectedCheckView = viewHolder.selectLayout;
            selectedPosition = position;
        } else {
            notifyDataSetChanged();
            if (selectedItems.contains(item)) {
                viewHolder.selectLayout.setBackgroundResource(R.mipmap.choose_image_no);
                selectedItems.remove(item);
                items.get(position).setChecked(false);
            } else {
                items.get(position).setChecked(true);
                selectedItems.add(item);
                viewHolder.selectLayout.setBackgroundResource(R.mipmap.choose_image_yes);
                // selectedPosition changes only on an add, so after a removal it still holds the
                // last added position.
                selectedPosition = position;
            }
        }
    }

    /**
     * Returns a fresh list, so callers can change it without touching the selection; the beans in
     * it are the same objects.
     */
    public List<ImageBean> getSelectedItems() {
        List<ImageBean> v = new ArrayList<ImageBean>();
        v.addAll(selectedItems);
        return v;
    }

    public int getCount() {
        return items.size();
    }

    @Override
    public ImageBean getItem(int i) {
        // The null branch is reached only if items is emptied from outside, because the
        // constructor always adds the placeholder; an index out of range still throws.
        if (items == null || items.size() == 0) {
            return null;
        } else {
            return items.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the recording cell whatever bean sits there; every other position is an
        // image cell.
        return position == 0 ? TYPE_VIDEOTAPE : TYPE_IMAGE;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder = null;

        int type = getItemViewType(position);
        switch (type) {
            case TYPE_VIDEOTAPE:
                // The recording cell is inflated on every call without reusing convertView, and it
                // gets no holder tag.
                v = inflater.inflate(R.layout.activity_choose_videotape_grid_item, null);
                SquareLayout selectLayout = (SquareLayout) v.findViewById(R.id.choose_videotape_grid_item_select);
                selectLayout.setOnClickListener(view -> {
                    onVideotapeClick(view);
                });
                break;
            case TYPE_IMAGE:
                // Since getItemViewType keeps the types apart, a recycled view here came from an
                // earlier image row and its tag is a ViewHolder.
                if (v != null) {
                    viewHolder = (ViewHolder) v.getTag();
                } else {
                    viewHolder = new ViewHolder();
                    v = inflater.inflate(R.layout.activity_choose_image_grid_item, null);
                    viewHolder.image = (ImageView) v.findViewById(R.id.choose_item_image);
                    viewHolder.playerIcon = (ImageView) v.findViewById(R.id.choose_item_imagePlayer);
                    viewHolder.selectLayout = (RelativeLayout) v.findViewById(R.id.choose_item_select);
                    viewHolder.selectText = (TextView) v.findViewById(R.id.choose_item_tv_select);
                    viewHolder.rootLayout = (RelativeLayout) v.findViewById(R.id.rl_root_grid_item);
                    viewHolder.duration = (TextView) v.findViewById(R.id.choose_item_duration);
                    v.setTag(viewHolder);
                }
                // Glide replaces any earlier load aimed at this reused ImageView, so a recycled
                // cell does not end up showing an old thumbnail.
                Glide.with(context).load(items.get(position).getPath()).into(viewHolder.image);

                // For example, 125,000 ms rounds to 125 s and becomes "02:05"; zero or a negative
                // duration gives "0:00".
                String duration = VideoTimeUtils.formatDuration(items.get(position).getDuration());
                viewHolder.duration.setText(duration);

                if (items.get(position).isChecked()) {
                    viewHolder.selectLayout.setBackgroundResource(R.mipmap.choose_image_yes);
                    viewHolder.selectText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.selectLayout.setBackgroundResource(R.mipmap.choose_image_no);
                    viewHolder.selectText.setVisibility(View.GONE);
                }

                // The lambda captures this bind's position, so each rebind replaces the listener
                // with one for the current item.
                final ViewHolder finalViewHolder = viewHolder;
                viewHolder.image.setOnClickListener(view -> {
                    onImageClick(position, finalViewHolder, view);
                });
                break;
        }
        return v;
    }

    /**
     * Caches an image cell's child views and is stored as that view's tag.
     */
    public static class ViewHolder {
        public ImageView image;
        public ImageView playerIcon;
        public RelativeLayout selectLayout;
        public TextView selectText;
        public RelativeLayout rootLayout;
        public TextView duration;
    }
}
