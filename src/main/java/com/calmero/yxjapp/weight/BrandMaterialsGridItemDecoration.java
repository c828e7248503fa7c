/*
 * Gives grid items horizontal gaps by column, taken as adapter position % spanCount. Column 0 gets
 * a 17 dp left margin, columns 1–3 get only the right spacing, and column 4 gets none. spacing is
 * worked out once in the constructor from the screen width, which needs the context to be an
 * Activity because of the cast.
 */
package com.calmero.yxjapp.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.DisplayUtils;

public class BrandMaterialsGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public BrandMaterialsGridItemDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        //每个item的间距 = (屏幕宽度-50dp)/5 - 条目宽度50dp
        this.spacing = ((DisplayUtils.getScreenWidth ((Activity) context) -DisplayUtils.dp2px(context,50))/ 5)-DisplayUtils.dp2px(context,50);


    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For a view with no adapter position this is RecyclerView.NO_POSITION (-1). In Java -1 %
        // spanCount is -1, which matches no branch, so outRect is left unchanged.
        int itemPosition = parent.getChildAdapterPosition(view);
        //第一个
        if(itemPosition % spanCount ==0){
            outRect.left= DisplayUtils.dp2px(parent.getContext(),17);
            outRect.right= spacing;
            //第二个
        }else if(itemPosition % spanCount ==1){
            outRect.left= 0;
            outRect.right= spacing;
            //第三个
        }else   if(itemPosition % spanCount ==2){
            outRect.left= 0;
            outRect.right= spacing;
            //第四个
        }else   if(itemPosition % spanCount ==3){
            outRect.left= 0;
            outRect.right= spacing;
            //第五个
        }else   if(itemPosition % spanCount ==4){
            outRect.left= 0;
            outRect.right= 0;
        }

    }
}
