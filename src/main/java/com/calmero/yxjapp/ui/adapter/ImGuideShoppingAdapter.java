/*
 * Binds a list of BrandMaterialsInfo records into RecyclerView rows showing a thumbnail, the
 * title, the first spec's name, its quantity and a line total. The base adapter holds the data
 * list, context and click listener, and this class supplies the row layout and a holder factory.
 * The holder forwards taps on a row together with its adapter position and item.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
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

import java.math.BigDecimal;
import java.util.List;

public class ImGuideShoppingAdapter extends BaseRecyclerViewAdapter<BrandMaterialsInfo, ImGuideShoppingAdapter.ViewHolder> {

    /**
     * Looks up the row's views once when the holder is created, and acts as the click listener for
     * the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RoundedImageView icon;
        public TextView title;
        public RelativeLayout specLayout;
        public TextView specText;
        public TextView numberText;
        public TextView moneyText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            icon = itemView.findViewById(R.id.im_guide_shopping_item_icon);
            title =itemView.findViewById(R.id.im_guide_shopping_item_tv_title);
            specLayout = itemView.findViewById(R.id.im_guide_shopping_item_rel_spec);
            specText = itemView.findViewById(R.id.im_guide_shopping_item_tv_spec);
            numberText = itemView.findViewById(R.id.im_guide_shopping_item_tv_number);
            moneyText = itemView.findViewById(R.id.im_guide_shopping_item_tv_money);
        }

        @Override
        public void onClick(View v) {
            // A click listener is optional, and taps are ignored when none is set.
            if(itemClickListener!=null){
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v,position, getItem(position));
            }
        }
    }

    public ImGuideShoppingAdapter(Context context){
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.im_guide_shopping_item;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the position rather than the item when rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrandMaterialsInfo item = datas.get(position);

        if(item.getMainImages() != null && item.getMainImages().size() > 0){
            // Only the first image is shown, with the small compression style suffix appended to
            // its URL.
            GlideUtil.loadImage(context,item.getMainImages().get(0)+ Constants.compressSmallStyle, holder.icon);
        } else {
            GlideUtil.loadImage(context,"", holder.icon);
        }

        holder.title.setText(item.getTitle());

        List<BrandMaterialsInfo.SpecsDTO> specsList = item.getSpecs();

        if(specsList != null && specsList.size() > 0) {

            BrandMaterialsInfo.SpecsDTO specInfo = specsList.get(0);

            holder.specText.setText("" + "规格：" + specInfo.getName());

            holder.numberText.setText("×" + specInfo.getNumber());

            // The line total is cost price times quantity, for example 12.50 × 3 gives 37.50 with
            // the price's two decimal places kept.
            BigDecimal number = new BigDecimal(specInfo.getNumber());

            String t = String.valueOf(specInfo.getCostPrice().multiply(number));

            holder.moneyText.setText(t);

        } else {
            holder.specText.setText("");
            holder.moneyText.setText("");
        }
    }
}
