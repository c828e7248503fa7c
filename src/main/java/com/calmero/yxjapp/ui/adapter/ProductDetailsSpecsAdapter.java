/*
 * Shows a product's specs as selectable chips and keeps a single selected index. A tap records the
 * holder's current position as selectedPosition, highlights that chip at once and rebinds every
 * row, so an earlier choice turns back to gray. It then reports the new index to the listener.
 * Binding reads selectedPosition to choose the yellow background with the check image or the gray
 * background without it.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsDetailInfo;

import java.util.List;

public class ProductDetailsSpecsAdapter extends RecyclerView.Adapter<ProductDetailsSpecsAdapter.InnerHolder> {

    public Context context;

    public List<BrandMaterialsDetailInfo.SpecsDTO> specs ;

    /**
     * A value of -1 means nothing is selected; setSpecs does not reset it, so the same index stays
     * highlighted after the list changes.
     */
    public int selectedPosition = -1;

    public OnItemClickListener listener;

    public ProductDetailsSpecsAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.product_details_specs_item,null);
        InnerHolder holder = new InnerHolder(view);
        // The listener is attached once per holder and reads the position at tap time, so it stays
        // correct when the holder is rebound to another row.
        holder.itemView.setOnClickListener((v)->onItemSelected(holder, v));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        BrandMaterialsDetailInfo.SpecsDTO specsDTO = specs.get(position);

        holder.textView.setText(specsDTO.getName());

        if(position == selectedPosition){
            holder.textView.setBackgroundResource(R.drawable.shape_product_details_specs_yellow_rectangle);
            holder.imageView.setVisibility(View.VISIBLE);
        }else {
            holder.textView.setBackgroundResource(R.drawable.shape_product_details_specs_gray_rectangle);
            holder.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return specs == null ? 0 : specs.size();
    }

    public void setSpecs(List<BrandMaterialsDetailInfo.SpecsDTO> specs){
        this.specs = specs;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder{

        public TextView textView;
        public ImageView imageView;
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.product_details_specs_item_text);
            imageView = itemView.findViewById(R.id.product_details_specs_item_img);
        }
    }

    private void onItemSelected(InnerHolder holder, View v) {
        selectedPosition = holder.getAdapterPosition();
        holder.textView.setBackgroundResource(R.drawable.shape_product_details_specs_yellow_rectangle);
        holder.imageView.setVisibility(View.VISIBLE);
        // Example: with chip 2 selected, tapping chip 0 sets selectedPosition to 0, and this full
        // rebind turns chip 2 gray again.
        notifyDataSetChanged();

        // The listener is called without a null check, so setOnItemClickListener has to be called
        // before the first tap.
        listener.onItemClick(selectedPosition);
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
