/*
 * Relays commodity collect and cancel-collection requests from the caller to a
 * CommonCollectionModel, and passes the model's results on to an ICommonCollectionView. The model
 * is built with this presenter as its listener. It calls back into onCommodityCollected,
 * onCollectionCancelled or onCollectionError, and each of these does nothing when view is null.
 */
package com.calmero.yxjapp.ui.presenter;

import com.calmero.yxjapp.bean.request.CommodityCollectionRequest;
import com.calmero.yxjapp.ui.model.CommonCollectionModel;
import com.calmero.yxjapp.ui.view.CommonCollectionViewContract;

/**
 * 收藏
 */
public class CommonCollectionPresenter implements CommonCollectionViewContract.ICommonCollectionLister {

    /**
     * Created during field initialisation with this presenter as its listener, so it exists before
     * the constructor body assigns view.
     */
    public final CommonCollectionModel model = new CommonCollectionModel(this);

    /**
     * Public and non-final, so callers may replace it or set it to null; every callback checks it
     * before use.
     */
    public CommonCollectionViewContract.ICommonCollectionView view;

    public CommonCollectionPresenter(CommonCollectionViewContract.ICommonCollectionView view) {
       this.view = view;
    }

    /**
     * 删除收藏夹
     */
    public void cancelCollection(String commodityId, String specId) {
        // The outcome comes back through onCollectionError or onCollectionCancelled, not through a
        // return value.
        model.cancelCollection(commodityId, specId);
    }

    @Override
    public void onCollectionError(String errorMessage) {
        if (view == null) {return;}
        view.onError(errorMessage);
    }

    /**
     * 收藏结果
     */
    @Override
    public void onCollectionCancelled() {
        if (view == null) {return;}
        view.showCollectionCancelled();
    }

    /**
     * 提交收藏
     */
    public void collectCommodity(CommodityCollectionRequest request) {
        // The outcome is delivered later through onCommodityCollected or onCollectionError.
        model.collectCommodity(request);
    }

    /**
     * 完成收藏
     */
    @Override
    public void onCommodityCollected(CommodityCollectionRequest request) {
        if (view == null) {return;}
        view.showCollectionResult(request);
    }
}
