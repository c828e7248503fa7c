/*
 * Shows the user's shipping addresses in a RecyclerView list. BaseRecyclerViewAdapter takes the
 * row layout from getItemLayoutId and the holder from createViewHolder, and onBindViewHolder fills
 * each holder from the AddressInfo at its position. A tap on a row goes to the shared
 * itemClickListener with that row's item. A tap on the row's edit area instead starts
 * AddAddressActivity with that address.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.ui.activity.product.AddAddressActivity;

/**
 * Desc 用户收货地址列表的adapter
 */

public class AddressListAdapter extends BaseRecyclerViewAdapter<AddressInfo, AddressListAdapter.ViewHolder> {
    public AddressListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.address_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }


    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }


    /**
     * Finds its child views once at construction and registers itself as the click listener for
     * the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView defaultImage;
        public TextView defaultLabel;
        public TextView nameView;
        public TextView phoneView;
        public TextView defaultFlagView;
        public TextView addressView;
        public RelativeLayout editLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            defaultImage = itemView.findViewById(R.id.address_item_img_default);
            defaultLabel = itemView.findViewById(R.id.address_item_tv_default);
            nameView = itemView.findViewById(R.id.address_item_tv_name);
            phoneView = itemView.findViewById(R.id.address_item_tv_phone);
            defaultFlagView = itemView.findViewById(R.id.address_item_tv_is_default);
            addressView = itemView.findViewById(R.id.address_item_tv_address);
            editLayout = itemView.findViewById(R.id.address_item_rel_edit);

        }

        @Override
        public void onClick(View view) {
           // The position is read when the click happens, so the item passed on is the one at that
           // position now.
           int position=getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position, getItem(position));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AddressInfo addressInfo = getItem(position);
        holder.nameView.setText(addressInfo.getName());
        holder.phoneView.setText(addressInfo.getPhone());
        // Parts are joined with single spaces and a null county becomes an empty string, so
        // province A, city B, no county and detail C give "A B  C" with two spaces.
        String address = addressInfo.getProvince() + " " + addressInfo.getCity() + " " + (addressInfo.getCounty() == null ? "" : addressInfo.getCounty()) + " " + addressInfo.getDetail();
        holder.addressView.setText(address);
        // A default address shows the flag and image and hides the letter label. Any other address
        // hides both and shows the first character of the name instead.
        if (addressInfo.getDefault()) {
            holder.defaultFlagView.setVisibility(View.VISIBLE);
            holder.defaultImage.setVisibility(View.VISIBLE);
            holder.defaultLabel.setVisibility(View.GONE);
        } else {
            holder.defaultFlagView.setVisibility(View.GONE);
            holder.defaultImage.setVisibility(View.GONE);
            holder.defaultLabel.setText(addressInfo.getName().substring(0, 1));
            holder.defaultLabel.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind so that it refers to the address now at this
        // position.
        holder.editLayout.setOnClickListener(view -> openEditAddress(addressInfo,view));

    }

    /**
     * 打开编辑收货地址页面
     *
     */

    private void openEditAddress(AddressInfo addressInfo, View view) {
		Intent intent=new Intent(context, AddAddressActivity.class);
        Bundle bundle = new Bundle();
        // The whole AddressInfo goes into the bundle as a Serializable under the key
        // "addressBean".
        bundle.putSerializable("addressBean", addressInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
