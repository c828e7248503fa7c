/*
 * Binds BrandMaterialsInfo items into guide_shopping_item rows, each showing the first main image,
 * the title, a checkbox that mirrors isCheckClick, the selected spec with its quantity, and a
 * single price or a price range. onBindViewHolder does the full bind. onBindPayloads refreshes
 * only the checkbox, the spec text and the quantity badge from the same datas entry. A tap on the
 * spec area goes through dispatchSpecClick to the optional OnItemSpecClickListener with the bound
 * position. A tap on the whole row goes to the base adapter's itemClickListener with the position
 * read at click time.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.Constants;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 品牌物料适配器（采购弹窗）
 */
public class GuideShoppingPopupAdapter extends BaseRecyclerViewAdapter<BrandMaterialsInfo, GuideShoppingPopupAdapter.ViewHolder> {
    @Override
    public int getItemLayoutId() {
        return R.layout.guide_shopping_item;
    }

    /**
     * Ids equal positions, so an item's id changes whenever items are inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only hands a pooled holder back to
        // the same position, never to another row.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public GuideShoppingPopupAdapter(Context context) {
        super(context);
    }

    /**
     * Passing null makes spec taps no-ops, because dispatchSpecClick checks for it.
     */
    public void setSpecClickListener(OnItemSpecClickListener specClickListener) {
        this.specClickListener = specClickListener;
    }

    // 定义接口
    public interface OnItemSpecClickListener {
        void onItemSpecClick(int pos);
    }

    // 声明接口
    public OnItemSpecClickListener specClickListener;

    /**
     * The view argument is accepted but not forwarded; only the position reaches the listener.
     */
    private void dispatchSpecClick(int pos, View v) {
        if (specClickListener != null) {
            specClickListener.onItemSpecClick(pos);
        }
    }

    /**
     * 参数载入
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // datas and context are inherited from BaseRecyclerViewAdapter.
        final BrandMaterialsInfo info = datas.get(position);
        // Only the first main image is shown, with Constants.compressSmallStyle appended to its
        // URL. A null or empty image list still calls the loader, with an empty URL.
        if (info.getMainImages() != null && info.getMainImages().size() > 0) {
            GlideUtil.loadImage(context, info.getMainImages().get(0) + Constants.compressSmallStyle, holder.image);
        } else {
            GlideUtil.loadImage(context, "", holder.image);
        }
        holder.title.setText(info.getTitle());
        holder.checkBox.setChecked(info.isCheckClick());
        // The quantity badge starts hidden and is shown only when a selected spec has a number
        // above zero; for example, number 2 shows "×2".
        holder.numberText.setVisibility(View.INVISIBLE);
        if (info.getSpecs() != null && info.getSpecs().size() > 0) {
            // The spec text is cleared first, so when no spec is selected the row shows no spec
            // text.
            holder.specText.setText("");
            // The first selected spec wins, and the break leaves any later selected specs unused.
            for (BrandMaterialsInfo.SpecsDTO specsDTO : info.getSpecs()) {
                if (specsDTO.isSelect()) {
                    holder.specText.setText("已选规格：" + specsDTO.getName());
                    if (specsDTO.getNumber() > 0) {
                        holder.numberText.setVisibility(View.VISIBLE);
                        holder.numberText.setText("×" + specsDTO.getNumber());
                    } else {
                        holder.numberText.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }
            // The price shows as a range only when min is below max: min 10 and max 25 give
            // "10-25", while equal values give just "10". This runs only when specs exist.
            if (info.getMinPrice().compareTo(info.getMaxPrice()) < 0) {
                holder.moneyText.setText(info.getMinPrice() + "-" + info.getMaxPrice());
            } else {
                holder.moneyText.setText(String.valueOf(info.getMinPrice()));
            }
        } else {
            // With null or empty specs, both spec and price text are blanked.
            holder.specText.setText("");
            holder.moneyText.setText("");
        }
        // The listener captures the position at bind time and is set on every bind, replacing the
        // one the holder carried before.
        holder.specLayout.setOnClickListener(v -> {
            dispatchSpecClick(position, v);
        });
    }

    @Override
    public void onBindPayloads(ViewHolder holder, int position, List<Object> payloads) {
        final BrandMaterialsInfo info = datas.get(position);
        holder.checkBox.setChecked(info.isCheckClick());
        // Each unselected spec before the selected one hides the badge, so the badge ends up
        // visible only when a selected spec with a positive number is found. With null or empty
        // specs, nothing spec-related is touched, including the spec text.
        if (null != info.getSpecs() && info.getSpecs().size() > 0) {
            for (BrandMaterialsInfo.SpecsDTO specsDTO : info.getSpecs()) {
                if (specsDTO.isSelect()) {
                    holder.specText.setText("已选规格：" + specsDTO.getName());
                    if (specsDTO.getNumber() > 0) {
                        holder.numberText.setVisibility(View.VISIBLE);
                        holder.numberText.setText("×" + specsDTO.getNumber());
                    } else {
                        holder.numberText.setVisibility(View.INVISIBLE);
                    }
                    break;
                } else {
                    holder.numberText.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * ViewHolder类
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public RoundedImageView image;
        public TextView title;
        public RelativeLayout specLayout;
        public TextView specText;
        public TextView moneyText;
        public CheckBox checkBox;
        public TextView numberText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is the click target; the spec area gets its own listener in
            // onBindViewHolder.
            itemView.setOnClickListener(this);
            image = itemView.findViewById(R.id.guide_shopping_item_icon);
            title = itemView.findViewById(R.id.guide_shopping_item_tv_title);
            specLayout = itemView.findViewById(R.id.guide_shopping_item_rel_spec);
            specText = itemView.findViewById(R.id.guide_shopping_item_tv_spec);
            numberText = itemView.findViewById(R.id.guide_shopping_item_tv_number);
            moneyText = itemView.findViewById(R.id.brand_materials_item_tv_money);
            checkBox = itemView.findViewById(R.id.guide_shopping_item_ck_select);
        }

        /**
         * item点击
         *
         * @param v
         */
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position is read at click time, so it reflects moves made since the last
                // bind.
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }
    }
}
