/*
 * Shows HomeGridMenuBean menu entries as home_gridview_item cells, each with an icon resource, a
 * name, and an optional top layout that plays a Lottie animation. The list reference passed to the
 * constructor is read directly on every count and bind. onBindViewHolder sets the cell's left
 * margin, hands the bean to InnerHolder.bindItem, and wires the cell's click to dispatchItemClick,
 * which forwards only the position. clickListener must be set through setClickListener before any
 * cell is tapped, since dispatchItemClick calls it without a check.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.HomeGridMenuBean;

import java.util.List;

public class HomeGridViewRecyclAdapter extends RecyclerView.Adapter<HomeGridViewRecyclAdapter.InnerHolder> {
    //全部分类的数据源
    public List<HomeGridMenuBean> items;
    //Activity的context
    public Context context;

    public HomeGridViewRecyclAdapter(Context context, List<HomeGridMenuBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, final int position) {
        // The cast requires itemLayout's parent in the layout to be a RelativeLayout; any other
        // parent throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemLayout.getLayoutParams();
        // Only the first cell gets an 18dp left margin. The others are set back to 0 because
        // holders are reused across positions and would otherwise keep the 18dp from an earlier
        // first-cell bind.
        if (0 == position) {
            layoutParams.leftMargin = DisplayUtils.dp2px(context, 18);
        } else {
            layoutParams.leftMargin = DisplayUtils.dp2px(context, 0);
        }
        holder.itemLayout.setLayoutParams(layoutParams);
        holder.bindItem(items.get(position));
        // The click listener is replaced on each bind, so it always carries the position of the
        // latest bind.
        holder.itemView.setOnClickListener(v -> {
            dispatchItemClick(position, v);
        });
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.home_gridview_item, null);
        return new InnerHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        if (items != null) {
            //返回数据总数
            return items.size();
        }
        return 0;
    }

    //定义接口
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public OnItemClickListener clickListener;

    private void dispatchItemClick(int pos, View view) {
        clickListener.onItemClick(pos);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        //用来显示分类图片
        public ImageView iconView;
        //用来显示分类标题
        public TextView titleText;
        public RelativeLayout itemLayout;
        //LottieAnimationView
        public LottieAnimationView animationView;
        //LinearLayout
        public LinearLayout topIconLayout;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            animationView = itemView.findViewById(R.id.home_gridview_item_la_aw);
            itemLayout = itemView.findViewById(R.id.home_gridview_item_layout);
            titleText = itemView.findViewById(R.id.home_gridview_item_text);
            iconView = itemView.findViewById(R.id.home_gridview_item_icon);
            topIconLayout = itemView.findViewById(R.id.home_gridview_item_icon_top);
        }

        //绑定ViewHolder数据
        public void bindItem(HomeGridMenuBean bean) {
            titleText.setText(bean.getName());
            iconView.setImageResource(bean.getIconRes());
            // The animation is started only for beans that ask for the top icon. Other cells only
            // hide the layout, and INVISIBLE keeps its space so titles stay aligned.
            if (bean.isShowTopJsonIcon()) {
                topIconLayout.setVisibility(View.VISIBLE);
                animationView.playAnimation();
            } else {
                topIconLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
