/*
 * Collects and uncollects commodities: the model either cancels a collection by commodity and spec
 * id or sends a collect request, and the view shows either a payloadless cancellation or the
 * request that was applied.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.bean.request.CommodityCollectionRequest;

public interface CommonCollectionViewContract {

    interface ICommonCollectionView extends BaseView {
        //商品收藏数据
        void showCollectionCancelled();

        //收藏/取消收藏结果
        void showCollectionResult(CommodityCollectionRequest response);
    }

    interface ICommonCollectionModel {
        /**
         * Cancellation needs both ids, so a collection is addressed per spec and not only per
         * commodity.
         */
        void cancelCollection(String commodityId, String specId);
        void collectCommodity(CommodityCollectionRequest request);
    }

    /**
     * onCollectionCancelled takes no arguments; onCommodityCollected carries the collect or
     * uncollect request.
     */
    interface ICommonCollectionLister {
        //请求商品收藏
        void onCollectionCancelled();

        //商品收藏请求失败
        void onCollectionError(String msg);

        //请求收藏/取消收藏
        void onCommodityCollected(CommodityCollectionRequest request);
    }
}
