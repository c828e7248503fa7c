/*
 * Shows a paged list of commodities fetched by a JSON POST and lets the user pick items and spec
 * quantities, mirroring each pick into GuideShoppingActivity.instance. onViewCreated builds the
 * list and adapter, wires the click and load-more listeners, then requests the first page.
 * toGetAllMaterials posts pageIndex with a fixed size of 20 and an optional region, and
 * handleMaterialsResponse fills the shared list and adapter. The static brandMaterials list and
 * adapter are kept index-aligned: click handlers read an item by adapter position from the list,
 * change its selection and specs, write it back and push it to the adapter. pageIndex,
 * isRefreshing and isLoadingMore are read by the response handlers to choose between replacing,
 * appending and rolling back a page.
 */
package com.calmero.yxjapp.ui.fragment.guide;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ToastUtils;
import com.calmero.component.view.CustomProgressDialogBg;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.FragmentGuideTabShoppingBinding;
import com.calmero.yxjapp.ui.activity.product.GuideShoppingActivity;
import com.calmero.yxjapp.ui.adapter.GuideShoppingAdapter;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.ProductAddCardDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 商城列表
 */
public class GuideShoppingMallFragment extends Fragment implements BaseRecyclerViewAdapter.OnItemClickListener<BrandMaterialsInfo>, GuideShoppingAdapter.OnItemSpecClickListener {
    /**
     * Inflated in onCreateView; every later view access goes through it, including the network
     * callbacks.
     */
    public FragmentGuideTabShoppingBinding binding;
    /**
     * Static, so shared by every instance of this fragment; initView replaces it and onDestroy
     * sets it to null, which handleMaterialsResponse checks to drop late responses.
     */
    public static GuideShoppingAdapter adapter;
    /**
     * Static source list that the click handlers index by adapter position, so it must hold the
     * same items in the same order as the adapter; each response path that changes one also
     * changes the other.
     */
    public static List<BrandMaterialsInfo> brandMaterials;
    /**
     * 是否是刷新加载
     */
    public boolean isRefreshing;
    /**
     * 是否是加载更多加载
     */
    public boolean isLoadingMore = false;
    /**
     * 1-based page number sent as index; loadMore advances it before the request, and a failed or
     * empty load-more moves it back so it again names the last page that loaded.
     */
    public int pageIndex = 1;
    /**
     * Created lazily by showProgressDialog and reused for every later request.
     */
    public CustomProgressDialogBg progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide_tab_shopping, container, false);
        View view = binding.getRoot();
        // The root is detached from any parent before it is returned, since a View that already
        // has a parent cannot be added to the fragment's container.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared list and drops the shared adapter, so a response arriving after
        // destruction returns early in handleMaterialsResponse.
        if (brandMaterials != null) {
            brandMaterials.clear();
        }
        if (adapter != null) {
            adapter = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before bindListeners, which registers listeners on the adapter that
        // initView creates.
        initView();
        bindListeners();

        // loadData(true) calls showProgressDialog again, and the isShowing check makes that second
        // call a no-op. Neither paging flag is set here, so the first page's result is handled by
        // the final branches of the response handlers.
        showProgressDialog();
        loadData(true);
    }

    public final void initView() {
        // A new list is made on each view creation, so items from an earlier view are not reused.
        brandMaterials = new ArrayList<>();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GuideShoppingAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
    }

    public final void bindListeners() {
        adapter.setOnItemClickListener(this);
        adapter.setSpecClickListener(this);

        // Pull-to-refresh is disabled; only load-more paging is wired.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
    }

    @Override
    public void onItemClick(View view, int position, BrandMaterialsInfo data) {
        // The item is read from brandMaterials by position rather than taken from data, which
        // relies on the list staying aligned with the adapter.
        BrandMaterialsInfo materialsInfo = brandMaterials.get(position);
        // An unchecked item whose commodity id the activity already holds was picked elsewhere, so
        // the click is refused with a toast saying the product is already selected, and nothing
        // changes.
        if (!materialsInfo.isCheckClick() && !GuideShoppingActivity.instance.isNotSelected(materialsInfo.getCommodityId())) {
            ToastUtils.showToast(getActivity(), "此商品已选择");
            return;
        }
        // Toggles the check state; the spec rewrite below depends on the new value.
        materialsInfo.setCheckClick(!materialsInfo.isCheckClick());
        List<BrandMaterialsInfo.SpecsDTO> specs = materialsInfo.getSpecs();
        if (specs != null && specs.size() > 0) {
            // Unchecking zeroes every spec's number and selection. Checking selects only the first
            // spec with number 1 and leaves the others as they are. Example: with three specs on
            // an unchecked item, one tap gives spec 0 number 1 and selected; a second tap gives
            // all three number 0 and unselected.
            if (!materialsInfo.isCheckClick()){
                for (int i = 0; i < specs.size(); i++) {
                    BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(i);
                    specsDTO.setNumber(0);
                    specsDTO.setSelect(false);
                    specs.set(i, specsDTO);
                }
            }else {
                BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(0);
                specsDTO.setNumber(1);
                specsDTO.setSelect(true);
                specs.set(0, specsDTO);
            }
            materialsInfo.setSpecs(specs);
        }
        brandMaterials.set(position, materialsInfo);
        // The adapter row is refreshed before the activity's selection is updated.
        adapter.updateItem(position, brandMaterials.get(position), brandMaterials.get(position).getCommodityId());
        // Checked items are added or replaced in the activity's selection; unchecked ones are
        // removed by commodity id.
        if (materialsInfo.isCheckClick()){
            GuideShoppingActivity.instance.addOrUpdateSelected(materialsInfo);
        }else {
            GuideShoppingActivity.instance.removeSelectedItem(materialsInfo.getCommodityId());
        }
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // An empty list means nothing has loaded, so load-more is closed at once without advancing
        // the page.
        if (brandMaterials.size() > 0) {
            // The page is advanced before the request, and the error paths and the empty-page path
            // move it back. Example: with page 2 loaded, load-more requests page 3, and a failure
            // leaves pageIndex at 2.
            pageIndex = pageIndex + 1;
            isLoadingMore = true;
            loadData(false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public final void loadData(boolean isRefresh) {
        // isRefresh only decides whether the progress dialog is shown; the requested page always
        // comes from pageIndex.
        if (isRefresh) {
            showProgressDialog();
        }
        toGetAllMaterials();
    }

    public void showProgressDialog() {
        // The dialog is built once from getContext and cannot be dismissed by touching outside it.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialogBg(getContext());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Showing only when not already showing lets several loads call this without stacking
        // dialogs.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Replaces the first list item with the same commodity id and refreshes that adapter row; does
     * nothing when the list is null or empty, or when no item matches.
     */
    public void updateItem(BrandMaterialsInfo info) {
        if (brandMaterials != null && brandMaterials.size() > 0) {
            for (int i = 0; i < brandMaterials.size(); i++) {
                if (brandMaterials.get(i).getCommodityId().equals(info.getCommodityId())) {
                    brandMaterials.set(i, info);
                    adapter.updateItem(i, info, info.getCommodityId());
                    return;
                }
            }
        }
    }

    @Override
    public void onItemSpecClick(int position) {
        BrandMaterialsInfo materialsInfo = brandMaterials.get(position);
        // Same guard as onItemClick: an item already selected elsewhere cannot be opened here.
        if (!materialsInfo.isCheckClick() && !GuideShoppingActivity.instance.isNotSelected(materialsInfo.getCommodityId())) {
            ToastUtils.showToast(getActivity(), "此商品已选择");
            return;
        }
        // The listener receives the chosen quantity as select and the chosen spec index as i.
        ProductAddCardDialog dialog = new ProductAddCardDialog(getActivity(), materialsInfo, "确认");
        dialog.show();
        dialog.setOnClickListener((num, select, i, mDialog) -> {
            List<BrandMaterialsInfo.SpecsDTO> specs = materialsInfo.getSpecs();
            if (specs != null && specs.size() > 0) {
                // Only spec i is selected, with quantity select; every other spec is cleared to 0.
                // Example: with three specs, i = 1 and select = 4, spec 1 gets number 4 and is
                // selected, while specs 0 and 2 get number 0.
                for (int j = 0; j < specs.size(); j++) {
                    if (i == j){
                        specs.get(j).setSelect(true);
                        specs.get(j).setNumber(select);
                    }else {
                        specs.get(j).setSelect(false);
                        specs.get(j).setNumber(0);
                    }
                }
                materialsInfo.setSpecs(specs);
            }
            // Confirming in the dialog marks the item checked, so it is added or updated in the
            // activity's selection below.
            materialsInfo.setCheckClick(true);
            brandMaterials.set(position, materialsInfo);
            adapter.updateItem(position, brandMaterials.get(position), brandMaterials.get(position).getCommodityId());
            mDialog.dismiss();
            if (materialsInfo.isCheckClick()){
                GuideShoppingActivity.instance.addOrUpdateSelected(materialsInfo);
            }else {
                GuideShoppingActivity.instance.removeSelectedItem(materialsInfo.getCommodityId());
            }
        });
    }

    public void toGetAllMaterials() {
        JSONObject jsonObject = new JSONObject();
        // Request body: index is the current page and size is the string 20. This matches the
        // page-size check in handleMaterialsResponse, so both must change together.
        jsonObject.put("index", pageIndex);
        jsonObject.put("size", "20");

        // A region object is sent only when a province is set; city goes with it as it stands, and
        // county is added only when non-empty.
        if (!TextUtils.isEmpty(Constants.province)) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("province", Constants.province);
            jsonObject1.put("city", Constants.city);
            if (!TextUtils.isEmpty(Constants.county)) {
                jsonObject1.put("county", Constants.county);
            }
            jsonObject.put("region", jsonObject1);
        }

        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.commodityIndexUrl)
                .build()
                .execute(new ResponseCallBack<BrandMaterialsListInfo>(BrandMaterialsListInfo.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport error the dialog is closed and the exception message is
                        // shown.
                        dismissProgressDialog();
                        ToastUtils.showToast(getActivity(), e.getMessage());

                        // A failed load-more rolls pageIndex back so the next attempt asks for the
                        // same page; a failed first load shows the empty container in place of the
                        // list.
                        if (isRefreshing) {
                            isRefreshing = false;
                            binding.refreshLayout.finishRefresh();
                        } else if (isLoadingMore) {
                            pageIndex = pageIndex - 1;
                            isLoadingMore = false;
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(Response<BrandMaterialsListInfo> response, int id) {
                        // Only a code of exactly 200 passes the payload on; any other code shows
                        // the server message.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            handleMaterialsResponse(response.getData());
                        } else {
                            dismissProgressDialog();
                            ToastUtils.showToast(getActivity(), response.getMsg());

                            // Rollback mirrors onError, but with neither flag set the views are
                            // left as they are.
                            if (isRefreshing) {
                                isRefreshing = false;
                                binding.refreshLayout.finishRefresh();
                            } else if (isLoadingMore) {
                                pageIndex = pageIndex - 1;
                                isLoadingMore = false;
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    public void handleMaterialsResponse(BrandMaterialsListInfo response) {
        // A response that arrives after the adapter was dropped in onDestroy is ignored.
        if (adapter == null) {
            return;
        }
        // emptyContent is hidden on every response. Whether the list or the empty container
        // shows is decided below.
        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);

        if (response != null) {
            List<BrandMaterialsInfo> data = response.getData();
            if (data != null && data.size() > 0) {
                // Each item is prepared before it reaches the list: the guide tab is set to 0, min
                // and max cost price are computed over its specs, and the first spec is selected.
                for (int j=0; j<data.size(); j++) {
                    BrandMaterialsInfo info = data.get(j);
                    info.setGuideCurrentTab(0);
                    List<BrandMaterialsInfo.SpecsDTO> specs = info.getSpecs();
                    if (specs != null && specs.size() > 0) {
                        BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(0);
                        // Both bounds start at the first spec's cost price. compareTo above -1
                        // means not smaller, and below 1 means not larger. Example: costs 5, 3 and
                        // 8 give max 8 and min 3.
                        info.setMaxPrice(specsDTO.getCostPrice());
                        info.setMinPrice(specsDTO.getCostPrice());
                        for (BrandMaterialsInfo.SpecsDTO ele: specs) {
                            BigDecimal price = ele.getCostPrice();
                            if (price.compareTo(info.getMaxPrice()) > -1) {
                                info.setMaxPrice(price);
                            }
                            if (price.compareTo(info.getMinPrice()) < 1) {
                                info.setMinPrice(price);
                            }
                        }
                        // Only the selected flag is set on the first spec; its number stays as the
                        // server sent it.
                        specsDTO.setSelect(true);
                        specs.set(0, specsDTO);
                        info.setSpecs(specs);
                    }
                    data.set(j, info);
                }
            }
            // Refresh path: the list is replaced by this page, or emptied when the page has no
            // items, and the empty container shows when nothing remains.
            if (isRefreshing) {
                dismissProgressDialog();
                isRefreshing = false;

                if (data != null && data.size() > 0) {
                    brandMaterials.clear();
                    brandMaterials.addAll(data);
                } else {
                    brandMaterials.clear();
                }

                if (brandMaterials.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }

                adapter.addDatas(brandMaterials, true);
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                // Load-more path: only the new page is appended, to both the list and the adapter.
                dismissProgressDialog();
                isLoadingMore = false;

                if (data != null && data.size() > 0) {
                    brandMaterials.addAll(data);

                    adapter.addDatas(data, false);

                    // A page shorter than the 20 requested is the last one, so paging ends.
                    // Example: page 3 returns 12 items, they are appended, and the footer reports
                    // no more data.
                    if (data.size() < 20) {
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty page is rolled back so pageIndex still names the last page that
                    // returned items.
                    pageIndex = pageIndex - 1;

                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // First load, with neither flag set: a non-empty page replaces the list; otherwise
                // the empty container is shown.
                if (data != null && data.size() > 0) {
                    dismissProgressDialog();

                    brandMaterials.clear();
                    brandMaterials.addAll(data);

                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);

                    adapter.addDatas(brandMaterials, true);
                } else {
                    dismissProgressDialog();

                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        } else {
            // A null payload on a 200 response is handled like an empty first page.
            dismissProgressDialog();

            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
