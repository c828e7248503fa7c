/*
 * Checks that the insert and remove notices from four adapters keep RecyclerView's expected item
 * count in line with getItemCount. Each case loads data, then calls noticed, whose observer shares
 * one mutable count with the test, then makes one change and compares the tracked count with the
 * adapter's own.
 */
package com.calmero.yxjapp.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.RenovationDetailInfo;
import com.calmero.yxjapp.ui.activity.ScreenTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** An adapter's notices add up to its item count, which RecyclerView checks on its next layout. */
public class ItemNoticesTest extends ScreenTest {

    /** The count that RecyclerView expects after the notices that follow this call. */
    private static int[] noticed(RecyclerView.Adapter<?> adapter) {
        // A one-element array lets the anonymous observer update a value the caller still holds.
        // It starts from the current count, so only notices sent after this call move it.
        int[] count = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int items) {
                count[0] += items;
            }

            // Range-changed notices are not overridden, so they leave the count as it is.
            @Override
            public void onItemRangeRemoved(int start, int items) {
                count[0] -= items;
            }
        });
        return count;
    }

    @Test
    public void aRowAppendedOrAPictureTakenFromAFullGridIsNoticedAsTheCountGoes() {
        Context context = BaseApp.getContext();
        SelectPicAdapter pictures = new SelectPicAdapter(context, 3);
        pictures.setPics(List.of("a.jpg", "b.jpg", "c.jpg"));
        int[] count = noticed(pictures);
        // For example, 3 loaded pictures with one removed passes only if the insert and remove
        // notices net to the drop in getItemCount.
        pictures.removePic(1, null);
        assertEquals(pictures.getItemCount(), count[0]);

        AfterSalesSelectPicAdapter proofs = new AfterSalesSelectPicAdapter(context, 2);
        proofs.setPics(List.of("a.jpg", "b.jpg"));
        count = noticed(proofs);
        proofs.removePic(0, null);
        assertEquals(proofs.getItemCount(), count[0]);

        RenovationListDetailsAdapter articles = new RenovationListDetailsAdapter(context);
        articles.updateData("王工", "", "", new ArrayList<>(List.of(new RenovationDetailInfo.ArticleListDTO())));
        count = noticed(articles);
        // Only one article is loaded before the change at position 1, so this case passes only if
        // replaceItem's inserts and removes net to the change in getItemCount.
        articles.replaceItem(1, new RenovationDetailInfo.ArticleListDTO(), null);
        assertEquals(articles.getItemCount(), count[0]);

        GuideShoppingAdapter products = new GuideShoppingAdapter(context);
        products.addDatas(List.of(new BrandMaterialsInfo()), true);
        count = noticed(products);
        // This is the same check as the article case, for a single loaded product changed at
        // position 1 through updateItem.
        products.updateItem(1, new BrandMaterialsInfo(), null);
        assertEquals(products.getItemCount(), count[0]);
    }
}
