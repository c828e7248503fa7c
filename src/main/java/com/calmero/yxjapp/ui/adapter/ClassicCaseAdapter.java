/*
 * Binds cards for classic design cases: the first image, the title, a type line built from area,
 * room count and style, and a favorite icon with a count. Style and room count come from fixed
 * code tables: channels c1 to c8 for categories in group "case", and space types S1 to S4. A tap
 * on the favorite area reports the position and current favorite flag to IUnCollectionListeners.
 * onBindPayloads redraws only the favorite icon and count. Row taps go through the ViewHolder to
 * the base adapter's itemClickListener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.NumberUnitUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.ClassicCaseAreaInfo;
import com.calmero.yxjapp.bean.response.ClassicCaseInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ClassicCaseAdapter extends BaseRecyclerViewAdapter<ClassicCaseInfo, ClassicCaseAdapter.ViewHolder> {
    /**
     * Receives taps on the favorite area. When it is null, those taps do nothing.
     */
    public IUnCollectionListeners collectionListener;

    public ClassicCaseAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ClassicCaseInfo caseInfo = datas.get(position);
        // A null entry skips all binding, so the row keeps whatever it showed before.
        if (null != caseInfo) {
            if (null != caseInfo.getImages() &&
                    caseInfo.getImages().size() > 0) {
                // An empty first URL hides the picture just as an empty list does. INVISIBLE keeps
                // the picture's layout space, unlike GONE.
                if (!TextUtils.isEmpty(caseInfo.getImages().get(0))) {
                    holder.picture.setVisibility(View.VISIBLE);
                    GlideUtil.loadCornerImage(context, caseInfo.getImages().get(0), 20, false, false, true, true, holder.picture);
                } else {
                    holder.picture.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.picture.setVisibility(View.INVISIBLE);
            }
            holder.contentText.setText(caseInfo.getTitle());
            String style = "";
            if (null != caseInfo.getCategory()) {
                ClassicCaseInfo.CategoryDTO category = caseInfo.getCategory();
                String group = category.getGroup();
                // Styles are looked up only for the "case" group. Any other group or an unknown
                // channel leaves style empty, which later hides the type line.
                if (!TextUtils.isEmpty(group) && "case".equals(group)) {
                    String channel = category.getChannel();
                    if (!TextUtils.isEmpty(channel)) {
                        if ("c1".equals(channel)) {
                            style = "北欧极简";
                        } else if ("c2".equals(channel)) {
                            style = "现代简约";
                        } else if ("c3".equals(channel)) {
                            style = "美式田园";
                        } else if ("c4".equals(channel)) {
                            style = "日式";
                        } else if ("c5".equals(channel)) {
                            style = "新中式";
                        } else if ("c6".equals(channel)) {
                            style = "地中海";
                        } else if ("c7".equals(channel)) {
                            style = "奶油风";
                        } else if ("c8".equals(channel)) {
                            style = "原木风";
                        }
                    }
                }
            }
            // These defaults apply when extendData or areaInfo is missing. An area of 0 drops the
            // area part from the label.
            int area = 0;
            String spaceType = "";
            String unit = "m²";
            if (null != caseInfo.getExtendData()) {
                ClassicCaseInfo.ExtendDataDTO extendData = caseInfo.getExtendData();
                String type = extendData.getSpaceType();
                if (!TextUtils.isEmpty(type)) {
                    // Only S1 to S4 map to a room-count label. Any other code leaves spaceType
                    // empty, and it is then left out of the label.
                    if ("S1".equals(type)) {
                        spaceType = "一居";
                    } else if ("S2".equals(type)) {
                        spaceType = "二居";
                    } else if ("S3".equals(type)) {
                        spaceType = "三居";
                    } else if ("S4".equals(type)) {
                        spaceType = "四居";
                    }
                }
                ClassicCaseAreaInfo areaInfo = extendData.getAreaInfo();
                if (null != areaInfo) {
                    // A null area counts as 0. The unit from areaInfo replaces the m² default even
                    // when areaInfo gives an empty unit.
                    area = areaInfo.getArea() == null ? 0 : areaInfo.getArea();
                    unit = areaInfo.getUnit();
                }
            }
            // The type label is set only when a style was found. Otherwise the label is cleared
            // and hidden. Example: area 90, unit m², type S2 and channel c2 give
            // "90m² • 二居 • 现代简约".
            if (!TextUtils.isEmpty(style)) {
                holder.typeText.setVisibility(View.VISIBLE);
                // Each part is followed by the separator only when it is present. For example,
                // area 0, no space type and channel c5 show only the style text.
                holder.typeText.setText(
                        (area > 0 ? area + unit + " • " : "") +
                        (!TextUtils.isEmpty(spaceType) ? spaceType + " • " : "") +
                        style);
            } else {
                holder.typeText.setText("");
                holder.typeText.setVisibility(View.GONE);
            }

            // A null favorites count is shown as 0. The display text comes from
            // NumberUnitUtil.formatNumber.
            holder.collectionCountText.setText(
                    NumberUnitUtil.formatNumber(
                            caseInfo.getFavorites() == null ? 0 : caseInfo.getFavorites(),
                            false)
            );
            // The favorite icon follows isFavoritesFlag(): the selected image when true, the plain
            // one otherwise.
            if (caseInfo.isFavoritesFlag()) {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection_sel);
            } else {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection);
            }

            // The lambda captures the bind-time position and item. The favorite flag itself is
            // read from that item at tap time.
            holder.collectionLayout.setOnClickListener(v -> onCollectionClick(position, caseInfo, v));
        }
    }

    @Override
    public void onBindPayloads(ViewHolder holder, int position, List<Object> payloads) {
        ClassicCaseInfo caseInfo = datas.get(position);
        if (null == caseInfo) {
            return;
        }
        if (null != caseInfo) {
            if (caseInfo.isFavoritesFlag()) {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection_sel);
            } else {
                holder.collectionIcon.setImageResource(R.mipmap.home_collection);
            }
            holder.collectionCountText.setText(
                    NumberUnitUtil.formatNumber(
                            caseInfo.getFavorites() == null ? 0 : caseInfo.getFavorites(),
                            false)
            );
        }
    }

    public void setCollectionListener(IUnCollectionListeners listener) {
        this.collectionListener = listener;
    }

    public interface IUnCollectionListeners{
        /**
         * unCollect receives the item's current isFavoritesFlag(), so true means the case is a
         * favorite at the moment of the tap.
         */
        void onCollectionChanged(int position, boolean unCollect);
    }

    /**
     * Sends the captured item's favorite flag together with the bind-time position.
     */
    private void onCollectionClick(int position, ClassicCaseInfo s, View v) {
        if (collectionListener != null) {
            collectionListener.onCollectionChanged(position, s.isFavoritesFlag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id does not follow its case when the list is reordered.
        return position;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.classic_case_item;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView typeText;
        public TextView contentText;
        public RoundedImageView picture;
        public ImageView logo;
        public TextView nameText;
        public LinearLayout collectionLayout;
        public ImageView collectionIcon;
        public TextView collectionCountText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // A tap anywhere on the card goes to itemClickListener, while the favorite area has
            // its own listener set in onBindViewHolder.
            itemView.setOnClickListener(this);
            typeText = (TextView) itemView.findViewById(R.id.classic_case_item_tv_type);
            contentText =(TextView) itemView.findViewById(R.id.classic_case_item_tv_content);
            picture = (RoundedImageView)itemView.findViewById(R.id.classic_case_item_pic);
            logo = (ImageView)itemView.findViewById(R.id.classic_case_item_im_logo);
            nameText = (TextView) itemView.findViewById(R.id.classic_case_item_tv_name);
            collectionLayout = itemView.findViewById(R.id.classic_case_item_lin_collection);
            collectionIcon = itemView.findViewById(R.id.classic_case_item_im_collection);
            collectionCountText = itemView.findViewById(R.id.classic_case_item_tv_collection_num);
        }

        @Override
        public void onClick(View v) {
            if (null != itemClickListener) {
                // Read at tap time, so it reflects the current data. While a layout is pending it
                // can be RecyclerView.NO_POSITION.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }
}
