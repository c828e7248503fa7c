/*
 * Shows a paged list of renovation workers with pull-to-refresh and load-more, above a row of
 * entry buttons that open search, messages, building materials or a titled RenovationActivity.
 * Each page is requested through presenter.loadRenovationList, and every reply comes back to
 * showRenovationList, which appends or replaces depending on isLoadingMore. pageNum and
 * isLoadingMore are shared by loadMore, showRenovationList and onError. onError rolls the page
 * back so a failed load-more can be retried. The message badge count is refreshed through
 * HomeFragment.loadUnreadCount on the first load and after login.
 */
package com.calmero.yxjapp.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpFragment;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.RenovationInfo;
import com.calmero.yxjapp.bean.response.RenovationListInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;
import com.calmero.yxjapp.databinding.FragmentRenovationBinding;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.decoration.RenovationActivity;
import com.calmero.yxjapp.ui.activity.decoration.RenovationListDetailsActivity;
import com.calmero.yxjapp.ui.activity.decoration.SearchHistoryActivity;
import com.calmero.yxjapp.ui.activity.product.BasicMaterialsActivity;
import com.calmero.yxjapp.ui.adapter.RenovationAdapter;
import com.calmero.yxjapp.ui.presenter.RenovationPresenter;
import com.calmero.yxjapp.ui.view.RenovationViewContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修页签：按服务类型进入各装修人列表，下方是所在城市的装修人（分页、下拉刷新）
 */
public class RenovationFragment extends BaseMvpFragment<FragmentRenovationBinding,
        RenovationViewContract.IRenovationView, RenovationPresenter>
        implements RenovationViewContract.IRenovationView, View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<RenovationInfo>, RenovationAdapter.IConsultationMethodSelectListener {

    public RenovationAdapter adapter;
    /**
     * Kept in the same order as the adapter's rows, because onMethodSelected looks a worker up
     * here by adapter position.
     */
    public final List<RenovationInfo> renovationList = new ArrayList<>();
    /**
     * One-based page counter. loadMore increments it before requesting, and onError decrements it
     * if that request fails.
     */
    public int pageNum = 1;
    /**
     * True only between a loadMore request and its reply or error. It alone decides append versus
     * replace, since the isRefresh argument of showRenovationList is not read.
     */
    public boolean isLoadingMore;
    /**
     * Set on the first successful reply, even an empty one, and never set by onError.
     * hasLoadedData reports it.
     */
    public boolean loaded;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_renovation;
    }

    @Override
    public RenovationPresenter getPresenter() {
        return new RenovationPresenter();
    }

    @Override
    public RenovationViewContract.IRenovationView getMvpView() {
        return this;
    }

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RenovationAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        adapter.setConsultationListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.locationNoDataLayout.noDataText.setText("暂无装修人员");

        // All of these views share onClick, which tells them apart by view id.
        for (View v : new View[]{binding.linSearch, binding.relMessage, binding.linGjjl, binding.linZsj, binding.linZgr,
                binding.linJcfc, binding.linPpzcs, binding.linAzywx, binding.linJzbj}) {
            v.setOnClickListener(this);
        }
        // Both refresh paths restart from page 1. reload also turns load-more back on before
        // loading.
        binding.refreshLayout.setOnRefreshListener(layout -> reload());
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        loadData();
    }

    public boolean hasLoadedData() {
        return loaded;
    }

    /**
     * 第一页
     */
    public void loadData() {
        pageNum = 1;
        // Clearing the flag makes the coming reply replace the list instead of appending to it.
        isLoadingMore = false;
        presenter.loadRenovationList(pageNum, "", null, true);
        refreshUnreadCount();
    }

    public void refreshStatus() {
        refreshUnreadCount();
    }

    /**
     * 城市切换、下拉刷新后从第一页重新加载
     */
    public void reload() {
        binding.refreshLayout.setEnableLoadMore(true);
        loadData();
    }

    public void refreshUnreadCount() {
        HomeFragment.loadUnreadCount(binding.tvMessage);
    }

    public void onLogin(boolean isLogin) {
        if (isLogin) refreshUnreadCount();
    }

    public void onLogout(boolean isLogout) {
        if (isLogout) binding.tvMessage.setVisibility(View.GONE);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Example: with page 1 shown, pulling up requests page 2. If that fails, onError sets
        // pageNum back to 1, so the next pull asks for page 2 again.
        pageNum++;
        isLoadingMore = true;
        presenter.loadRenovationList(pageNum, "", null, false);
    }

    @Override
    public void showRenovationList(RenovationListInfo info, boolean isRefresh) {
        loaded = true;
        // A null reply or null data is treated as an empty page, so both branches below still run
        // and finish the layout's refresh or load-more state.
        List<RenovationInfo> data = info == null || info.getData() == null ? new ArrayList<>() : info.getData();
        if (isLoadingMore) {
            isLoadingMore = false;
            renovationList.addAll(data);
            adapter.addDatas(data, false);
            // A page with fewer than 20 items is taken as the last one. Exactly 20 leaves
            // load-more open, while 7 ends it with the no-more-data state.
            if (data.size() < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }
        // A first-page result replaces the whole list. The adapter gets the full list with true,
        // whereas appended pages are passed alone with false.
        renovationList.clear();
        renovationList.addAll(data);
        adapter.addDatas(renovationList, true);
        binding.refreshLayout.finishRefresh();
        // The empty placeholder is toggled only here, so a short or empty load-more page never
        // hides the rows already shown.
        binding.locationNoDataLayout.noDataLayout.setVisibility(renovationList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(renovationList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showRenovationPrivateInfo(RenovationPrivateInfo renovationPrivateInfo) {
    }

    @Override
    public void showPhoneVerify() {
    }

    @Override
    public void onError(String msg) {
        // Undo the page increment from loadMore, then close whichever spinner is running. The
        // toast is shown in both cases.
        if (isLoadingMore) {
            isLoadingMore = false;
            pageNum--;
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishRefresh();
        }
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void onItemClick(View view, int position, RenovationInfo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", data);
        openActivityWithExtras(RenovationListDetailsActivity.class, bundle);
    }

    /**
     * 咨询：进入装修人详情页，在那里选择咨询方式
     */
    @Override
    public void onMethodSelected(int position) {
        // Consulting opens the same details screen as tapping the row. The position must be valid
        // in renovationList.
        onItemClick(null, position, renovationList.get(position));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.renovation_lin_search) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "wyzx");
            openActivityWithExtras(SearchHistoryActivity.class, bundle);
        } else if (id == R.id.renovation_rel_message) {
            // Opening messages is delegated to the home fragment reached through
            // MainActivity.instance.
            MainActivity.instance.homeFragment.openMessages();
        } else if (id == R.id.renovation_lin_jcfc) {
            openActivity(BasicMaterialsActivity.class);
        } else {
            // Any id not matched earlier lands in this chain, and one that matches none of these
            // tests gets "家政保洁". For example, renovation_lin_zgr gives the title "找工人".
            String title = id == R.id.renovation_lin_gjjl ? "管家监理" : id == R.id.renovation_lin_zsj ? "找设计"
                    : id == R.id.renovation_lin_zgr ? "找工人" : id == R.id.renovation_lin_ppzcs ? "品牌主材商"
                    : id == R.id.renovation_lin_azywx ? "安装与维修" : "家政保洁";
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            openActivityWithExtras(RenovationActivity.class, bundle);
        }
    }
}
