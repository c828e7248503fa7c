/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more.
 * initViews builds the list and adapter, wires the refresh callbacks, then requests page 1 with a
 * progress dialog. Every request goes through the presenter, which answers through
 * showWithdrawalsRecords or showError. The refreshing and loadingMore flags record which kind of
 * request is in flight, so these shared callbacks know whether to replace the list, append to it
 * or roll back pageIndex.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.WithdrawalsRecordInfo;
import com.calmero.yxjapp.databinding.ActivityWithdrawalsRecordBinding;
import com.calmero.yxjapp.ui.adapter.WithdrawalsRecordAdapter;
import com.calmero.yxjapp.ui.presenter.WithdrawalsRecordPresenter;
import com.calmero.yxjapp.ui.view.WithdrawalsRecordViewContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsRecordActivity extends BaseMvpActivity<ActivityWithdrawalsRecordBinding, WithdrawalsRecordViewContract.IWithdrawalsRecordView,
        WithdrawalsRecordPresenter> implements WithdrawalsRecordViewContract.IWithdrawalsRecordView, View.OnClickListener {

    /**
     * Page number sent to the presenter. It starts at 1, is reset to 1 on refresh, is incremented
     * before a load-more request, and is decremented again when that request returns nothing or
     * fails.
     */
    public int pageIndex = 1;
    public boolean loadingMore = false;
    public WithdrawalsRecordAdapter adapter;
    /**
     * Local copy of every record shown so far; onLoadMore only asks for another page once this is
     * non-empty.
     */
    public List<WithdrawalsRecordInfo> records;
    public boolean refreshing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public void initViews() {
        records = new ArrayList<>();
        initContentViews();
        initListeners();

        loadRecords(true);
    }

    @Override
    public WithdrawalsRecordPresenter getPresenter() {
        return new WithdrawalsRecordPresenter();
    }

    @Override
    public WithdrawalsRecordViewContract.IWithdrawalsRecordView getView() {
        return this;
    }

    @Override
    public void showWithdrawalsRecords(List<WithdrawalsRecordInfo> beanList) {
        dismissProgressDialog();

        if (refreshing) {
            refreshing = false;
            if (beanList != null && beanList.size() > 0) {
                records.clear();
                records.addAll(beanList);

                if (records.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.addDatas(records,true);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            } else {
                binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            binding.refreshLayout.finishRefresh();
        } else if (loadingMore) {
            loadingMore = false;
            if (beanList != null && beanList.size() > 0) {
                records.addAll(beanList);
                adapter.addDatas(beanList,false);
                // A page shorter than 20 items is taken as the last one. For example, 12 rows
                // appended closes load-more with the no-more-data footer, while exactly 20 leaves
                // it open for the next page.
                if (beanList.size() < 20) {
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                // An empty page means the previous page was the last, so the counter goes back to
                // that page and further load-more is shut off.
                pageIndex--;
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (beanList != null && beanList.size() > 0) {
                records.clear();
                records.addAll(beanList);

                if (records.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.addDatas(records,true);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            } else {
                binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showError(String error) {
        dismissProgressDialog();
        ToastUtils.show(context, error);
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
    public void onError(String msg) {
        showError(msg);
    }

    public final void initListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);

        // Called with true during setup, before the refresh and load-more callbacks are
        // registered.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

    }

    public final void initContentViews() {
        binding.topLayout.titleText.setText("提现记录");
        binding.noDataLayout.noDataText.setText("暂无提现记录哦~");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawalsRecordAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * show is true only for the initial load; pull gestures already show the refresh layout's own
     * indicator.
     */
    public final void loadRecords(boolean show) {
        if (show){
            showProgressDialog();
        }
        presenter.loadRecords(pageIndex);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_lin_back) {
            finish();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1 and clears load-more state, so the answer is handled
        // by the refresh branch.
        pageIndex = 1;
        loadingMore = false;
        refreshing = true;
        loadRecords(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // With no records yet there is nothing to page after, so the gesture is ended without a
        // request.
        if (records.size() > 0) {
            loadingMore = true;
            pageIndex++;
            loadRecords(false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }


}
