/*
 * Shows a paged list of pitfall articles with pull-to-refresh and load-more. initViews builds the
 * adapter, binds listeners and loads page 1 with a progress dialog. onRefresh and onLoadMore set
 * page and the isRefreshing or isLoadingMore flag before asking the presenter, and showRefugeInfo
 * and onError read those flags to replace or append rows, roll page back and finish the matching
 * refresh-layout state. Tapping a row opens a native detail screen or the article browser,
 * depending on its source type.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.R;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.bean.response.DecorationRefugeInfo;
import com.calmero.yxjapp.bean.response.DecorationRefugeResponse;
import com.calmero.yxjapp.databinding.ActivityDecorationRefugeBinding;
import com.calmero.yxjapp.ui.adapter.DecorationRefugeAdapter;
import com.calmero.yxjapp.ui.presenter.DecorationRefugePresenter;
import com.calmero.yxjapp.ui.view.DecorationRefugeViewContract;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * DecorationRefugeActivity 装修避坑
 */
public class DecorationRefugeActivity extends BaseMvpActivity<ActivityDecorationRefugeBinding, DecorationRefugeViewContract.IDecorationRefugeView, DecorationRefugePresenter> implements DecorationRefugeViewContract.IDecorationRefugeView, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener<DecorationRefugeInfo> {
    // 当前页
    public int page = 1;
    // 是否刷新中
    public boolean isRefreshing;
    // 是否加载中
    public boolean isLoadingMore = false;
    // 内容数据
    public List<DecorationRefugeInfo> items;
    // 内容适配器
    public DecorationRefugeAdapter adapter;

    @Override
    public int getLayoutId() {
        return com.calmero.yxjapp.R.layout.activity_decoration_refuge;
    }

    @Override
    public DecorationRefugePresenter getPresenter() {
        return new DecorationRefugePresenter();
    }

    @Override
    public DecorationRefugeViewContract.IDecorationRefugeView getView() {
        return this;
    }

    @Override
    public void initViews() {
        binding.includeTopLayout.titleText.setText("装修避坑");
        binding.includeNoDataLayout.noDataText.setText("暂无装修避坑数据哦~");

        // initRecyclerView must come first because bindListeners sets the item click listener on
        // the adapter it creates.
        initRecyclerView();
        bindListeners();
        loadData(true);
    }

    @Override
    public void showRefugeInfo(DecorationRefugeResponse refugeResponse) {
        dismissProgressDialog();

        // A null response only dismisses the dialog; the flags and refresh-layout state are left
        // as they are.
        if (refugeResponse != null) {
            List<DecorationRefugeInfo> list = refugeResponse.getData();
            // Refresh branch: the whole list is replaced, and an empty page swaps the list for the
            // no-data view.
            if (isRefreshing) {
                isRefreshing = false;
                if (list != null && list.size() > 0) {
                    items.clear();
                    items.addAll(list);
                } else {
                    items.clear();
                }

                if (items.size() > 0) {
                    // The layout starts white in initRecyclerView and turns grey once there is
                    // content.
                    binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

                // addDatas gets true on the replace paths and false when appending a page.
                adapter.addDatas(items, true);
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                isLoadingMore = false;
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                    adapter.addDatas(list, false);

                    // 不足一页时视为没有更多数据
                    if (list.size() < 20) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty page undoes the increment from onLoadMore, so page stays on the
                    // last page that had rows.
                    page--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // First-load branch, with neither flag set: like a refresh, but with no refresh
                // indicator to finish.
                if (list != null && list.size() > 0) {
                    items.clear();
                    items.addAll(list);

                    binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.text_f1));
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

                adapter.addDatas(items, true);
            }
        }
    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);

        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        } else if (isLoadingMore) {
            // A failed load-more rolls page back so the next attempt asks for the same page again.
            page--;
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(View itemView, int position, DecorationRefugeInfo item) {
        if (item != null) {
            // A "UserOpus" source opens the native detail screen, and any other source opens the
            // article browser.
            if ("UserOpus".equals(item.getSourceType())) {
                // 用户作品打开原生图文详情
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBack", false);
                // The tapped row's adapter index.
                bundle.putInt("position", position);
                bundle.putString("detailUrl", item.getDetailUrl());
                bundle.putString("articleId", item.getArticleId());
                bundle.putInt("thumbsUp", item.getThumbsUp());
                bundle.putInt("favorites", item.getFavorites());
                bundle.putInt("shareNumber", item.getShareNumber());
                openActivityWithExtras(GraphicDetailsActivity.class, bundle);
            } else {
                ArticleBrowserActivity.launch(context,
                        item.getTitle(),
                        item.getDetailUrl(),
                        item.getArticleId(),
                        item.getFavorites(),
                        false);
            }
        }
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // Clearing isLoadingMore makes the next response count as a refresh, even if a load-more
        // request is still in flight.
        isLoadingMore = false;
        isRefreshing = true;
        loadData(false);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more only pages forward once there are rows; with none, the footer is finished at
        // once.
        if (items.size() > 0) {
            page++;
            isLoadingMore = true;
            loadData(false);
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    /**
     * 绑定监听
     */
    public final void bindListeners() {
        // 外壳标题
        binding.includeTopLayout.backLayout.setOnClickListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMore(refreshlayout));
        adapter.setOnItemClickListener(this);
    }

    /**
     * 初始化内容
     */
    public final void initRecyclerView() {
        items = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DecorationRefugeAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Grey replaces this white once content is shown.
        binding.refreshLayout.setBackgroundColor(getResources().getColor(com.calmero.yxjapp.R.color.white));
    }

    /**
     * 加载当前页
     *
     * @param showProgress 是否显示进度条
     */
    public final void loadData(boolean showProgress) {
        // Only the first load shows a dialog; refresh and load-more rely on the refresh layout's
        // own indicators.
        if (showProgress) {
            showProgressDialog();
        }

        // The reply comes back through showRefugeInfo or onError.
        presenter.loadRefuges(page);
    }

    @Override
    public void onClick(View v) {
        // Only the back layout is given this listener, in bindListeners.
        if (v.getId() == com.calmero.yxjapp.R.id.include_lin_back) {
            finish();
        }
    }
}
