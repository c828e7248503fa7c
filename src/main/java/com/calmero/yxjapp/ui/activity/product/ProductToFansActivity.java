/*
 * Shows the user's favourited products in a paged list with pull-to-refresh, loaded page by page
 * through ProductToFansPresenter. Pages arrive in showProductToFans or onError. The refreshing and
 * loadingMore flags decide whether a page replaces the list, is appended, or rolls pageIndex back.
 * Sharing collects the checked rows from the adapter's static checked-state map and requests the
 * fan list. It falls back once to the follow list, tracked by fallbackTried. It then opens a
 * picker dialog and posts the chosen products for the picked user. A long press opens a delete
 * popup at the last touch x recorded in dispatchTouchEvent. Confirming it removes the item through
 * CommonCollectionPresenter.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.CommodityCollectionRequest;
import com.calmero.yxjapp.bean.request.ShareCommodityToFansRequest;
import com.calmero.yxjapp.bean.request.ShareCommodityToFansRequest.CommodityInfosDTO;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;
import com.calmero.yxjapp.bean.response.FollowAndFansResponse;
import com.calmero.yxjapp.bean.response.ProductToFansInfo;
import com.calmero.yxjapp.bean.response.ProductToFansListInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityProductFollowBinding;
import com.calmero.yxjapp.ui.adapter.ProductToFansAdapter;
import com.calmero.yxjapp.ui.presenter.CommonCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.ProductToFansPresenter;
import com.calmero.yxjapp.ui.view.CommonCollectionViewContract;
import com.calmero.yxjapp.ui.view.ProductToFansViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.SharedProductToFansDialog;
import com.calmero.yxjapp.weight.popup.MenuPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 产品推粉丝
 */
public class ProductToFansActivity extends BaseMvpActivity<ActivityProductFollowBinding, ProductToFansViewContract.IProductToFansView, ProductToFansPresenter>
        implements ProductToFansViewContract.IProductToFansView, View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<ProductToFansInfo>, BaseRecyclerViewAdapter.OnItemLongClickListener<ProductToFansInfo> {
    /**
     * Mirrors the rows in the adapter: replaced on refresh, appended on load-more, and shrunk on
     * delete. Its size gates sharing, long-press and load-more.
     */
    public List<ProductToFansInfo> productList;
    public ProductToFansAdapter adapter;
    /**
     * 是否已切换到另一个列表重试过
     */
    public boolean fallbackTried;
    /**
     * One-based page sent to the presenter. It is raised before a load-more and lowered again when
     * that page comes back null or fails, so a retry asks for the same page.
     */
    public int pageIndex=1;
    /**
     * 是否刷新
     */
    public boolean refreshing;
    /**
     * Set only by onLoadMore and cleared by whichever callback answers. Together with refreshing
     * it chooses how a result is applied.
     */
    public boolean loadingMore=false;
    /**
     * x of the most recent finger-down as seen by the activity, used to place the delete popup.
     */
    public int touchX;


    @Override
    public int getLayoutId() {
        return R.layout.activity_product_follow;
    }

    @Override
    public ProductToFansPresenter getPresenter() {
        return new ProductToFansPresenter();
    }

    @Override
    public ProductToFansViewContract.IProductToFansView getView() {
        return this;
    }

    @Override
    public void initViews() {
        productList = new ArrayList<>();
        initTitle();
        initRecyclerView();
        // Order matters: initRecyclerView creates the adapter that bindListeners attaches to, and
        // loading comes last so its callbacks find both ready.
        bindListeners();
        // With both flags false, this first result goes through the plain renderProducts branch of
        // showProductToFans.
        loadProducts(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.include_lin_back) {
            finish();
        } else if (id == R.id.include_lin_shared) {
            // 分享商品
            if (productList == null || productList.size() == 0) {
                ToastUtils.show(context, "请收藏商品后进行分享");
                return;
            }

            // 遍历选中状态
            Map<Integer, Boolean> states = ProductToFansAdapter.getCheckedStates();
            List<ProductToFansInfo> selectedProducts = new ArrayList<>();
            // Keys are row positions, and each true key is looked up in the adapter's current
            // data. For example, {0:true, 2:false, 3:true} selects rows 0 and 3.
            for (Map.Entry<Integer, Boolean> entry : states.entrySet()) {
                if (entry.getValue()) {
                    List<ProductToFansInfo> current = adapter.getDatas();
                    if (current != null && current.size() > 0) {
                        selectedProducts.add(current.get(entry.getKey()));
                    }
                }
            }

            if (selectedProducts.size() > 0) {
                // Resetting the flag gives each share attempt its own single retry. The first
                // request always goes to the fan list (false).
                fallbackTried = false;
                showProgressDialog();
                loadFollowFans(1, false, selectedProducts);
            } else {
                ToastUtils.show(context, "请选择要分享的商品");
            }
        }
    }

    @Override
    public void showProductToFans(ProductToFansListInfo info) {
        dismissProgressDialog();
        // A refresh result replaces the whole list and stops the pull-down indicator.
        if (refreshing) {
            refreshing = false;
            renderProducts(info);
            binding.refreshLayout.finishRefresh();
        } else if (loadingMore) {
            loadingMore = false;
            if (info != null) {
                // The page is appended to productList and handed to the adapter with false, unlike
                // the true used by renderProducts.
                productList.addAll(info.getData());
                adapter.replaceData(info.getData(),false);

                int size = info.getData().size();
                if (size < 20) {// 如果返回的数量小于请求的数量，则代表最后一条数据了
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

            } else {
                // A null page undoes the increment from onLoadMore and stops automatic loading, so
                // no further page is requested by scrolling.
                pageIndex--;
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            // Neither flag set means the initial load, so the page is rendered as a full
            // replacement.
            renderProducts(info);
        }

    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.show(context, message);
        // After a failed refresh only the indicator stops. After a failed load-more the page
        // number is rolled back so the next attempt repeats it. A failed initial load only shows
        // the toast.
        if (refreshing) {
            refreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (loadingMore) {
            pageIndex--;
            loadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(View view, int position, ProductToFansInfo o) {
        // The detail screen is keyed only by the commodity id, not the spec.
        Bundle bundle = new Bundle();
        bundle.putString("commodityId", o.getCommodityId());
        openActivityWithExtras(ProductDetailsActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position, ProductToFansInfo o) {
        if (productList == null || productList.size() <= 0) {
            return;
        }
        MenuPopup popupWindow = new MenuPopup(context);
        // 执行预测量
        popupWindow.getContentView().measure(ProductToFansActivity.this.measureSpec(popupWindow.getWidth()), ProductToFansActivity.this.measureSpec(popupWindow.getHeight()));
        // The content is measured first so its width is known. The x offset is touchX minus that
        // width; a touch at 600 with a 240-wide popup gives an offset of 360.
        PopupWindowCompat.showAsDropDown(popupWindow, view, touchX - popupWindow.getContentView().getMeasuredWidth(), 0, Gravity.START);
        // Nothing is removed until the popup's delete action fires. The position captured at
        // long-press time is the one later removed.
        popupWindow.setOnDeleteListener(() -> onDeleteConfirmed(popupWindow, position, o));
    }

    /**
     * 从收藏中移除商品
     *
     * @param popupWindow 删除弹窗
     * @param o           商品信息
     */
    public final void removeProductFromFavorites(MenuPopup popupWindow, int position, ProductToFansInfo o) {
        // The list is changed only in showCollectionCancelled. productList and the adapter both
        // drop the same position so they stay aligned, and an emptied list switches to the no-data
        // view.
        new CommonCollectionPresenter(new CommonCollectionViewContract.ICommonCollectionView() {
                    @Override
                    public void showCollectionCancelled() {
                        dismissProgressDialog();
                        popupWindow.dismiss();
                        productList.remove(position);
                        adapter.removeItem(position);
                        if (productList.size() <= 0) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.includeNoData.noDataContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void showCollectionResult(CommodityCollectionRequest data) {

                    }

                    // On failure the popup stays open and the list is unchanged, so the user can
                    // try again.
                    @Override
                    public void onError(String message) {
                        dismissProgressDialog();
                        ToastUtils.show(context, message);
                    }
                })
                .cancelCollection(o.getCommodityId(), o.getSpecId());

    }

    /**
     * 按页码加载可分享的用户列表，失败或为空时切换到另一个列表重试一次
     *
     * @param index        页码
     * @param productList  要分享的商品
     * @param collectOrFol 选择请求的列表
     */
    public void loadFollowFans(int index, boolean collectOrFol, final List<ProductToFansInfo> productList) {
        // The body is JSON with the page index and a size of 200, sent as a string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", index);
        jsonObject.put("size", "200");
        String url = "";
        // true picks the follow list and false picks the fan list.
        if (collectOrFol) {
            url = HttpConfig.followListUrl;
        } else {
            url = HttpConfig.fanListUrl;
        }
        HttpUtils.newPostStringBuilder().url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(jsonObject.toString()).build().execute(new ResponseCallBack<FollowAndFansResponse>(FollowAndFansResponse.class) {
            // The first failure sets fallbackTried before retrying the same page on the other
            // list, so recursion stops after one retry. If the fans request fails and then the
            // follow request fails, the toast appears.
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                if (!fallbackTried) {
                    fallbackTried = true;
                    loadFollowFans(index, !collectOrFol, productList);
                } else {
                    ToastUtils.show(context, "您暂无可分享粉丝");
                }
            }

            @Override
            public void onResponse(Response<FollowAndFansResponse> response, int id) {
                dismissProgressDialog();
                // The response code is compared as the string "200". Any other code counts as a
                // failure and takes the same one-time fallback as a network error.
                if (TextUtils.equals(response.getCode(), "200")) {
                    FollowAndFansResponse followAndFansResponse = response.getData();
                    // A missing payload or an empty user list is treated like a failure: retry on
                    // the other list once, otherwise tell the user there is no one to share with.
                    if (followAndFansResponse == null) {
                        if (!fallbackTried) {
                            fallbackTried = true;
                            loadFollowFans(index, !collectOrFol, productList);
                        } else {
                            ToastUtils.show(context, "您暂无可分享粉丝");
                        }
                        return;
                    }
                    if (followAndFansResponse.getData() == null || followAndFansResponse.getData().size() <= 0) {
                        if (!fallbackTried) {
                            fallbackTried = true;
                            loadFollowFans(index, !collectOrFol, productList);
                        } else {
                            ToastUtils.show(context, "您暂无可分享粉丝");
                        }
                        return;
                    } else {
                        if (followAndFansResponse.getData() == null || followAndFansResponse.getData().size() <= 0) {
                            if (!fallbackTried) {
                                fallbackTried = true;
                                loadFollowFans(index, !collectOrFol, productList);
                            } else {
                                ToastUtils.show(context, "您暂无可分享粉丝");
                            }
                            return;
                        } else {
                            // The dialog lists the returned users. Its callback gives an index
                            // into that same list to identify the chosen user.
                            SharedProductToFansDialog dialog = new SharedProductToFansDialog(context, followAndFansResponse.getData());
                            dialog.show();
                            dialog.setOnSharedFansListener(index1 -> {
                                // 分享商品给粉丝
                                FollowAndFansInfo fansInfo = followAndFansResponse.getData().get(index1);
                                String userId = fansInfo.getUserId();
                                ShareCommodityToFansRequest shareRequest = new ShareCommodityToFansRequest();
                                List<CommodityInfosDTO> commodityInfos = new ArrayList<>();
                                // Every selected product becomes one entry in a single request
                                // aimed at the one chosen user.
                                for (ProductToFansInfo info : productList) {
                                    CommodityInfosDTO commodityInfosDTO = new CommodityInfosDTO();
                                    commodityInfosDTO.setCommodityId(info.getCommodityId());
                                    commodityInfosDTO.setCommodityTitle(info.getCommodityTitle());
                                    commodityInfosDTO.setMainImages(info.getCommodityMainImages());
                                    commodityInfosDTO.setSpecId(info.getSpecId());
                                    commodityInfosDTO.setSpecPrice(info.getSpecPrice());
                                    commodityInfosDTO.setSpecName(info.getSpecName());
                                    commodityInfos.add(commodityInfosDTO);
                                }

                                shareRequest.setCommodityInfos(commodityInfos);
                                shareRequest.setTargetUserId(userId);
                                showProgressDialog();
                                // The dialog is passed along so it can be closed only after the
                                // server confirms the share.
                                shareCommodityToFans(dialog, new Gson().toJson(shareRequest));
                            });
                        }
                    }
                } else {
                    if (!fallbackTried) {
                        fallbackTried = true;
                        loadFollowFans(index, !collectOrFol, productList);
                    } else {
                        ToastUtils.show(context, "您暂无可分享粉丝");
                    }
                }
            }
        });
    }

    /**
     * 分享商品给粉丝
     *
     * @param json 分享请求参数
     */
    public void shareCommodityToFans(SharedProductToFansDialog dialog, String json) {
        HttpUtils.newPostStringBuilder().url(HttpConfig.commodityShareUserUrl).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
            	dismissProgressDialog();
                // On a network error the exception message is shown and the dialog stays open.
                ToastUtils.show(context, e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
            	dismissProgressDialog();
                if (TextUtils.equals(response.getCode(), "200")) {
                    // Null data counts as false; on false with code 200 the dialog stays open and
                    // no message is shown.
                    if (Boolean.TRUE.equals(response.getData())) {
                        ToastUtils.show(context, "分享成功");
                        // 清空选中的状态
                        Map<Integer, Boolean> checkedStates = ProductToFansAdapter.getCheckedStates();
                        // Writing false for every index from 0 to productList.size()-1 clears all
                        // selections before the adapter redraws. The dialog is then closed.
                        for (int i = 0; i < productList.size(); i++) {
                            checkedStates.put(i, false);
                        }
                        adapter.refreshCheckedItems();// 刷新
                        dialog.dismiss();
                    }
                } else {
                    // A non-200 code shows the server's message and leaves the dialog open.
                    ToastUtils.show(context, response.getMsg());
                }
            }
        });
    }

    /**
     * 刷新加载数据
     *
     * @param refreshLayout 刷新布局
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1. It clears loadingMore so the result replaces the list
        // rather than being appended. No progress dialog is shown because the layout has its own
        // indicator.
        pageIndex=1;
        loadingMore=false;
        refreshing=true;
        loadProducts(false);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新布局
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // With an empty list no request is made; the indicator is stopped and the page number
        // stays unchanged.
        if (productList.size() > 0) {
            pageIndex += 1;
            loadingMore=true;
            loadProducts(false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 确认从收藏中删除商品
     *
     * @param popupWindow 弹窗
     * @param o           需要删除的对象
     */
    private void onDeleteConfirmed(MenuPopup popupWindow, int position, ProductToFansInfo o) {
        // The progress dialog shown here is dismissed by the collection callbacks on success or
        // error.
        showProgressDialog();
        removeProductFromFavorites(popupWindow, position, o);
    }

    /**
     * 绑定监听器
     */
    public final void bindListeners() {
        binding.includeTop.backLayout.setOnClickListener(this);
        binding.includeTop.shareLayout.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 加载商品
     *
     * @param isShowProgress 是否显示进度条
     */
    public final void loadProducts(boolean isShowProgress) {
        if (isShowProgress) {
            showProgressDialog();
        }
        // The presenter answers through showProductToFans or onError on this view.
        presenter.loadFansList(pageIndex);
    }

    /**
     * 展示商品数据
     */
    public final void renderProducts(ProductToFansListInfo info) {
        // A null page or an empty page both hide the list and show the no-data view.
        if (info != null) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.includeNoData.noDataContainer.setVisibility(View.GONE);
            if (info.getData().size() > 0) {
                // The same list instance is cleared and refilled, then passed to the adapter, so
                // productList and the adapter's data start from identical contents.
                this.productList.clear();
                this.productList.addAll(info.getData());
                adapter.replaceData(this.productList,true);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.includeNoData.noDataContainer.setVisibility(View.VISIBLE);
            }
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.includeNoData.noDataContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductToFansAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化标题
     */
    public final void initTitle() {
        binding.includeTop.titleText.setText("收藏夹");
        // The share button is hidden by default in the shared title bar and is shown only on this
        // screen.
        binding.includeTop.shareLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The position is captured on every finger-down before dispatch, so it is current by the
        // time a long-press fires.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * WRAP_CONTENT 用 UNSPECIFIED，其余用 EXACTLY 生成测量规格
     */
    public static int measureSpec(int length) {
        int mode;
        // WRAP_CONTENT becomes UNSPECIFIED and any other value becomes EXACTLY with that size. For
        // example, a width of 300 gives an exact 300 spec.
        if (length == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(length), mode);
    }
}
