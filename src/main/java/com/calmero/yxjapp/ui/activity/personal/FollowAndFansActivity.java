/*
 * Shows a paged list of followed users or of fans, chosen by the "title" extra: the follow title
 * first asks the presenter for follow categories, while any other title loads the list directly.
 * showFansEmpty and showFollowAndFansList load a page with bFollow true, handing along any pinned
 * entries. showFollowAndFans merges each reply into items, choosing refresh, load-more or
 * first-load handling from the isRefreshing and isLoadingMore flags. Tapping an item checks
 * certification over HTTP and opens one of two detail screens. Follow, remark and pin changes go
 * through the presenter and come back as callbacks that patch items by position and refresh the
 * adapter.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;
import com.calmero.yxjapp.bean.response.FollowAndFansResponse;
import com.calmero.yxjapp.bean.response.UserCertificationInfoInfoResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityFollowAndFansBinding;
import com.calmero.yxjapp.ui.activity.decoration.RenovationListDetailsActivity;
import com.calmero.yxjapp.ui.adapter.FollowAndFansAdapter;
import com.calmero.yxjapp.ui.presenter.FollowAndFansPresenter;
import com.calmero.yxjapp.ui.view.FollowAndFansViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.FollowSettingRealNameDialog;
import com.calmero.yxjapp.weight.popup.FollowSettingPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 关注 详情
 */
public class FollowAndFansActivity extends BaseMvpActivity<ActivityFollowAndFansBinding, FollowAndFansViewContract.IFollowAndFansView, FollowAndFansPresenter>
        implements FollowAndFansViewContract.IFollowAndFansView, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener<FollowAndFansInfo>, FollowAndFansAdapter.OnFollowListener, FollowAndFansAdapter.OnFollowSettingListener {
    /**
     * One-based; raised before a load-more request and lowered again when that page comes back
     * empty or fails.
     */
    public int page = 1;
    public FollowAndFansAdapter adapter;
    /**
     * The list on screen; every position from the adapter, popup or presenter indexes into it.
     */
    public List<FollowAndFansInfo> items;
    /**
     * Together with isRefreshing this picks the branch in showFollowAndFans; both false means the
     * first load.
     */
    public boolean isLoadingMore = false;                        //是否在执行加载更多任务
    public boolean isRefreshing;                                 //是否 正在刷新
    public String title;


    /**
     * @Description: 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_lin_back) {
            finish();
        }
    }


    /**
     * @Description: 初始化视图
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is missing, which sends loadData down the non-follow
            // branch.
            title = intent.getStringExtra("title");
        }
        binding.includeTopLayout.titleText.setText(title);
        initAdapter();
        bindListeners();
        // true only here, so the progress dialog appears on the first load; later pulls rely on
        // the refresh header.
        loadData(true);
    }

    @Override
    public void showFansEmpty() {
        // No pinned entries, so the page is loaded in follow mode with a null list.
        presenter.loadFollowList(page, true, null);
    }

    @Override
    public void showFollowAndFansList(List<FollowAndFansInfo> jjrFollowList) {
        // The pinned entries ride along so showFollowAndFans can put them ahead of the page.
        presenter.loadFollowList(page, true, jjrFollowList);
    }


    /**
     * @Description: 监听
     */
    public final void bindListeners() {
        binding.includeTopLayout.backLayout.setOnClickListener(this);                                     //返回点击事件


        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Back to the first page; isLoadingMore is cleared so the reply takes the refresh
            // branch.
            page = 1;
            isLoadingMore = false;
            isRefreshing = true;
            // 处理下拉刷新逻辑
            loadData(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more is only attempted once something has loaded; otherwise the footer is
            // closed at once.
            if (items.size() > 0) {
                page++;
                isLoadingMore = true;
                loadData(false);
            } else {
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setOnItemClickListener(this);
        adapter.setOnFollowListener(this);
        adapter.setOnFollowSettingListener(this);
    }


    /**
     * @Description: 加载adapter
     */
    public final void initAdapter() {
        items = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowAndFansAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * @Description: 回调
     */
    @Override
    public void onItemClick(View view, int position, FollowAndFansInfo bean) {
        // Items without a user id ignore the tap.
        if (!TextUtils.isEmpty(bean.getUserId())) {
            showProgressDialog();
            checkCertification(bean.getUserId());
        }
    }

    /**
     * @Description: 判断是否是 认证用户
     */
    public final void checkCertification(String userId) {
        // Only a non-empty certificationId on the first type entry opens the certified-user
        // screen. An error, a non-200 code, a null body or an empty list falls back to the
        // ordinary user screen.
        HttpUtils.newGetBuilder()
                .url(HttpConfig.certificationInfoOtherUrl)
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<UserCertificationInfoInfoResponse>(UserCertificationInfoInfoResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        openUserDetails(userId);
                    }

                    @Override
                    public void onResponse(Response<UserCertificationInfoInfoResponse> response, int id) {
                        dismissProgressDialog();
                        // The response code is compared as the string "200".
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UserCertificationInfoInfoResponse data = response.getData();
                            if (data != null) {
                                List<UserCertificationInfoInfoResponse.TypeInfosDTO> typeInfos = data.getTypeInfos();
                                if (typeInfos != null && typeInfos.size() > 0) {
                                    UserCertificationInfoInfoResponse.TypeInfosDTO typeInfosDTO = typeInfos.get(0);
                                    if (typeInfosDTO != null) {
                                        if (TextUtils.isEmpty(typeInfosDTO.getCertificationId())) {
                                            openUserDetails(userId);
                                        } else {
                                            openRenovationDetails(userId, typeInfosDTO.getCertificationId());
                                        }
                                    } else {
                                        openUserDetails(userId);
                                    }
                                } else {
                                    openUserDetails(userId);
                                }
                            } else {
                                openUserDetails(userId);
                            }
                        } else {
                            openUserDetails(userId);
                        }
                    }
                });
    }

    /**
     * @Description: 加载数据
     */
    public final void loadData(boolean b) {
        // The flag only decides whether the progress dialog is shown.
        if (b) {
            showProgressDialog();
        }
        // The follow tab goes through categories first; any other title loads the list with
        // bFollow false and no pinned entries.
        if ("关注".equals(title)) {
            presenter.loadFollowCategories();
        } else {
            presenter.loadFollowList(page, false, null);
        }
    }

    /**
     * @Description: 打开普通用户详情
     */
    public final void openUserDetails(String userId) {
        Bundle b = new Bundle();
        b.putString("userId", userId);
        openActivityWithExtras(OrdinaryUserDetailsPageActivity.class, b);
    }

    /**
     * @Description: 成功返回数据
     */
    @Override
    public void showFollowAndFans(FollowAndFansResponse response, boolean bFollow, List<FollowAndFansInfo> jjrFollowList) {
        dismissProgressDialog();
        if (response != null) {
            // This local list holds the new page and shadows the field; this.items is what is
            // shown.
            List<FollowAndFansInfo> items = response.getData();
            if (isRefreshing) {
                isRefreshing = false;
                // Pinned entries are marked top and placed first, then page entries whose userId
                // matches a pinned one are dropped, so each user appears once. For example, pinned
                // [A,B] plus page [B,C] gives [A,B,C].
                if (bFollow) {
                    // 集合里面有数据
                    if (null != jjrFollowList && jjrFollowList.size() > 0) {
                        this.items.clear();
                        for (int i = 0; i < jjrFollowList.size(); i++) {
                            FollowAndFansInfo fansInfo = jjrFollowList.get(i);
                            fansInfo.setTop(true);
                            jjrFollowList.set(i, fansInfo);
                        }
                        this.items.addAll(jjrFollowList);
                        if (null != items && items.size() > 0) {
                            for (int i = 0; i < items.size(); i++) {
                                FollowAndFansInfo fansInfo;
                                for (int j = 0; j < jjrFollowList.size(); j++) {
                                    fansInfo = jjrFollowList.get(j);
                                    fansInfo.setTop(true);
                                    jjrFollowList.set(j, fansInfo);
                                    if (fansInfo.getUserId().equals(items.get(i).getUserId())) {
                                        // Removing shifts the next element into index i, so i is
                                        // stepped back to check that index again.
                                        items.remove(i);
                                        // 移除后重新检查当前下标
                                        i--;
                                        break;
                                    }
                                }
                            }
                            this.items.addAll(items);
                        }
                    } else {
                        // 集合里面无数据
                        if (items != null && items.size() > 0) {
                            this.items.clear();
                            this.items.addAll(items);
                        } else {
                            this.items.clear();
                        }
                    }
                } else {
                    if (items != null && items.size() > 0) {
                        this.items.clear();
                        this.items.addAll(items);
                    } else {
                        this.items.clear();
                    }
                }
                // Switches between the list and the empty view depending on whether anything
                // survived the merge.
                if (this.items.size() > 0) {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.setFollowData(this.items, true, "关注".equals(title));
                } else {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                binding.refreshLayout.finishRefresh();

            } else if (isLoadingMore) {
                isLoadingMore = false;
                // New rows are appended to items, but the adapter gets only the new page with
                // false, whereas refresh hands it the full list with true.
                if (items != null && items.size() > 0) {
                    this.items.addAll(items);
                    adapter.setFollowData(items, false, "关注".equals(title));
                    // A page shorter than 20 entries is treated as the last one, and the footer
                    // switches to no-more-data.
                    if (items.size() < 20) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }

                } else {
                    // An empty page steps page back so it again points at the last page that held
                    // data.
                    page--;
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // First load: the same merge as on refresh, but there is no refresh animation to
                // end.
                if (bFollow) {
                    // 集合里面有数据
                    if (null != jjrFollowList && jjrFollowList.size() > 0) {
                        this.items.clear();
                        for (int i = 0; i < jjrFollowList.size(); i++) {
                            FollowAndFansInfo fansInfo = jjrFollowList.get(i);
                            fansInfo.setTop(true);
                            jjrFollowList.set(i, fansInfo);
                        }
                        this.items.addAll(jjrFollowList);
                        if (null != items && items.size() > 0) {
                            for (int i = 0; i < items.size(); i++) {
                                for (FollowAndFansInfo fansInfo : jjrFollowList) {
                                    if (fansInfo.getUserId().equals(items.get(i).getUserId())) {
                                        items.remove(i);
                                        // 移除后重新检查当前下标
                                        i--;
                                        break;
                                    }
                                }
                            }
                            this.items.addAll(items);
                        }
                    } else {
                        // 集合里面无数据
                        if (items != null && items.size() > 0) {
                            this.items.clear();
                            this.items.addAll(items);
                        } else {
                            this.items.clear();
                        }
                    }
                } else {
                    if (items != null && items.size() > 0) {
                        this.items.clear();
                        this.items.addAll(items);
                    } else {
                        this.items.clear();
                    }
                }
                if (this.items.size() > 0) {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.setFollowData(this.items, true, "关注".equals(title));
                } else {
                    binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        } else {
            // A null response shows the empty view and leaves items as they were.
            binding.includeNoDataLayout.noDataContainer.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * @Description: 返回执行失败操作
     */
    @Override
    public void onError(String message) {
        dismissProgressDialog();
        // Unwinds whichever request was pending; a failed load-more steps page back, so the next
        // attempt asks for the same page again.
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            page--;
            binding.refreshLayout.finishLoadMore();
        }
        ToastUtils.showToast(context, message);
    }

    /**
     * @Description: 关注 /取消关注
     */
    @Override
    public void onFollowChanged(boolean bFollow, int position) {
        // The position comes from the adapter and indexes items.
        FollowAndFansInfo val = this.items.get(position);
        showProgressDialog();
        presenter.updateFollow(val.getUserId(), position, bFollow);
    }


    /**
     * @Description: 修改备注成功
     */
    @Override
    public void showRemarkChanged(int position, String classifyName) {
        dismissProgressDialog();
        FollowAndFansInfo followAndFansInfo = this.items.get(position);
        // The new remark is stored on the entry and the whole list is redrawn.
        followAndFansInfo.setRemake(classifyName);
        this.items.set(position, followAndFansInfo);
        adapter.notifyDataSetChanged();
    }

    /**
     * @Description: 更多
     */
    @Override
    public void onSettingClick(int position) {
        // The popup gets the position and entry, and each of its callbacks hands that position
        // back.
        FollowSettingPopup followSettingPopup = new FollowSettingPopup(context, position, items.get(position));
        followSettingPopup.show();
        followSettingPopup.setOnFollowSettingClickListener(new FollowSettingPopup.OnFollowSettingClickListener() {
            @Override
            public void onUpdateRealNameClick(int position) {
                FollowSettingRealNameDialog realNameDialog = new FollowSettingRealNameDialog(context);
                realNameDialog.show();
                // The name entered in the dialog goes straight to updateRemark for the same
                // position.
                realNameDialog.setOnSetRealNameListeners(name -> updateRemark(position, name));
            }

            /**
             * @Description: 修改备注
             */
            private void updateRemark(int position, String name) {
                showProgressDialog();
                presenter.setRemark(position, items.get(position).getUserId(), name);
            }

            @Override
            public void onTopClick(int position, boolean bTop) {
                showProgressDialog();
                // The pin state is applied locally only when the presenter answers through
                // showPinChanged.
                presenter.setPinned(position, items.get(position).getUserId(), bTop);
            }

            @Override
            public void onCancelFollowClick(int position) {
                FollowAndFansInfo val = items.get(position);
                showProgressDialog();
                // Same request as unfollowing from the row button: updateFollow with false.
                presenter.updateFollow(val.getUserId(), position, false);
            }
        });
    }

    /**
     * @Description: 修改 关注状态
     */
    @Override
    public void setFollowState(int position, boolean isFocus) {
        dismissProgressDialog();
        // The fan count is kept as a string and empty counts as 0. Following turns "12" into "13";
        // unfollowing turns it into "11", but never goes below "0".
        String fansNumber = items.get(position).getFansNumber();
        long number = 0;
        if (!TextUtils.isEmpty(fansNumber)) {
            number = Long.parseLong(fansNumber);
        }
        if (isFocus) {
            items.get(position).setFollows(true);
            items.get(position).setFansNumber(String.valueOf(number + 1));
        } else {
            items.get(position).setFollows(false);
            items.get(position).setFansNumber(number == 0 ? String.valueOf(0) : String.valueOf(number - 1));
        }
        // Only this row is updated, with "update" as the tag passed to the adapter.
        adapter.updateItem(position, items.get(position), "update");
    }

    /**
     * @Description: 修改 置顶状态
     */
    @Override
    public void showPinChanged(int position, boolean bTop) {
        dismissProgressDialog();
        FollowAndFansInfo fansInfo = this.items.get(position);
        fansInfo.setTop(bTop);
        this.items.set(position, fansInfo);
        // The entry is moved: pinned entries go to the front, unpinned ones to the end. For
        // example, pinning C in [A,B,C] gives [C,A,B], and unpinning A gives [B,C,A].
        items.remove(position);
        if (bTop) {
            items.add(0, fansInfo);
        } else {
            items.add(fansInfo);
        }
        adapter.setFollowData(items, true, "关注".equals(title));
    }

    /**
     * @Description: 加载布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_and_fans;
    }

    /**
     * @Description: 加载 Presenter
     */
    @Override
    public FollowAndFansPresenter getPresenter() {
        return new FollowAndFansPresenter();
    }


    /**
     * @Description: 获取 View
     */
    @Override
    public FollowAndFansViewContract.IFollowAndFansView getView() {
        return this;
    }


    /**
     * @Description: 打开认证用户详情
     */
    public final void openRenovationDetails(String userId, String certificationId) {
        // Both ids are passed, unlike openUserDetails, which sends userId alone.
        Bundle b = new Bundle();
        b.putString("userId", userId);
        b.putString("certificationId", certificationId);
        openActivityWithExtras(RenovationListDetailsActivity.class, b);
    }

}
