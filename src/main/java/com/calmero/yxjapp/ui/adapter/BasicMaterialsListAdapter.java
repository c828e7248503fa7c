/*
 * Lists shops, one row each with avatar, name, optional slogan, commodity count, and a nested
 * horizontal list of that shop's commodities. Rows come from the BaseRecyclerViewAdapter data via
 * getItem. A row tap goes to the base class itemClickListener with the row's item. A tap on a
 * nested commodity card is turned into that commodity object and sent to productDetailsListener.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BasicMaterialsInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BasicMaterialsListAdapter extends BaseRecyclerViewAdapter<BasicMaterialsInfo, BasicMaterialsListAdapter.ViewHolder> {

    public OnItemProductDetailsClickListener productDetailsListener;

    public BasicMaterialsListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_basic_materials_list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        BasicMaterialsInfo response = getItem(position);

        BasicMaterialsInfo.ShopInfoDTO shopInfo = response.getShopInfo();
        // Without shop info, only the default avatar is set and the slogan is hidden; the name
        // text is not touched.
        if (shopInfo == null) {
            holder.image.setImageResource(R.mipmap.icon_shop_default);
            holder.tips.setVisibility(View.GONE);
        } else {
            GlideUtil.loadImage(context,shopInfo.getAvatar(),holder.image);
            holder.name.setText(shopInfo.getName());
            // An empty or null slogan hides the tips view; otherwise it is shown with the slogan
            // text.
            if (TextUtils.isEmpty(shopInfo.getSlogan())){
                holder.tips.setVisibility(View.GONE);
            }else {
                holder.tips.setVisibility(View.VISIBLE);
                holder.tips.setText(shopInfo.getSlogan());
            }
        }
        // The total is concatenated with a fixed suffix, for example 12 gives "12件好物".
        holder.number.setText(response.getCommodityTotal() + "件好物");

        List<BasicMaterialsInfo.CommodityListDTO> datas = response.getCommodityList();

        // The nested list is only set up when the shop has commodities; otherwise its views are
        // not changed.
        if (datas != null && datas.size() > 0) {
            holder.commodityRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.commodityRecycler.setLayoutManager(layoutManager);
            holder.commodityRecycler.setHorizontalScrollBarEnabled(true);
            // A fresh horizontal adapter and layout manager are created on every bind of this row.
            BasicMaterialsGridViewAdapter adapter = new BasicMaterialsGridViewAdapter(context);
            holder.commodityRecycler.setAdapter(adapter);

            // The lambda captures this row's commodity list, so the nested position maps straight
            // to a commodity in it.
            adapter.setItemClickListener((pos) -> {
                notifyProductDetailsClick(datas, pos);
            });

            adapter.setCommodities(datas);
        }
    }

    /**
     * Non-static so onClick can reach the base adapter's itemClickListener and getItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RoundedImageView image;
        public TextView name;
        public TextView number;
        public TextView tips;
        public RecyclerView commodityRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            image = itemView.findViewById(R.id.item_basic_materials_list_im_pic);
            name = itemView.findViewById(R.id.item_basic_materials_list_tv_name);
            number = itemView.findViewById(R.id.item_basic_materials_list_tv_number);
            tips = itemView.findViewById(R.id.item_basic_materials_list_tv_tips);
            commodityRecycler = itemView.findViewById(R.id.item_basic_materials_list_recycler_view);

        }

        @Override
        public void onClick(View v) {
            // The position is read at click time and used both for the callback and to fetch the
            // row's item.
            int pos = getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, pos, getItem(pos));
            }
        }
    }

    /**
     * Turns a nested card position into its commodity; nothing happens when no listener is
     * registered.
     */
    private void notifyProductDetailsClick(List<BasicMaterialsInfo.CommodityListDTO> datas, int pos) {
        if (productDetailsListener != null) {
            productDetailsListener.onProductDetailsClick(datas.get(pos));
        }
    }

    public interface OnItemProductDetailsClickListener {
        void onProductDetailsClick(BasicMaterialsInfo.CommodityListDTO data);
    }

    public void setProductDetailsListener(OnItemProductDetailsClickListener productDetailsListener) {
        this.productDetailsListener = productDetailsListener;
    }

}
