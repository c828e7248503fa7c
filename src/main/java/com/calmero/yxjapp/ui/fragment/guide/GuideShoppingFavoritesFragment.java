/*
 * Shows a paged list of favourited products, turns each server entry into a one-spec
 * BrandMaterialsInfo, and lets the user pick items or a spec. Each pick is reported to
 * GuideShoppingActivity.instance. Control runs from onViewCreated through initView, initRefresh
 * and loadData into requestFavorites, whose callback hands the page to handleProductList. The page
 * counter and the refreshing and loadingMore flags decide which branch updates the list, the
 * footer and the empty placeholder. The static favoriteList and adapter are shared by every
 * instance of the fragment, and onDestroy clears the list and drops the adapter.
 */
package com.calmero.yxjapp.ui.fragment.guide;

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
import com.calmero.yxjapp.bean.response.ProductToFansInfo;
import com.calmero.yxjapp.bean.response.ProductToFansListInfo;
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
 * 收藏夹
 */
public class GuideShoppingFavoritesFragment extends Fragment implements BaseRecyclerViewAdapter.OnItemClickListener<BrandMaterialsInfo>, GuideShoppingAdapter.OnItemSpecClickListener {

    public FragmentGuideTabShoppingBinding binding;
    /**
     * Static, so its contents are shared across instances; positions passed to the click handlers
     * index into this list, so it must stay in step with the adapter's rows.
     */
    public static List<BrandMaterialsInfo> favoriteList;
    public CustomProgressDialogBg progressDialog;
    /**
     * Static and set to null in onDestroy; handleProductList checks for null so a response that
     * arrives after destruction stops early.
     */
    public static GuideShoppingAdapter adapter;
    /**
     * One-based page index sent as "index"; it is incremented before a load-more and decremented
     * when that load-more fails or comes back empty, so the same page is asked for again next
     * time.
     */
    public int page = 1;
    public boolean refreshing;
    /**
     * Together with refreshing, picks which branch of the response handling updates the footer and
     * the list.
     */
    public boolean loadingMore = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide_tab_shopping, container, false);
        View view = binding.getRoot();  //获得最外层布局
        // A view can be returned only if it has no parent, so the root is detached if it already
        // sits in one.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (null != parent) {
            parent.removeView(view);
        }
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing affects every holder of the static list, not just this instance.
        if (null != favoriteList) {
            favoriteList.clear();
        }
        if (null != adapter) {
            adapter = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initRefresh, because initRefresh registers listeners on the
        // adapter that initView creates.
        initView();
        initRefresh();
        // showProgress is called again inside loadData(true), but its isShowing check means the
        // dialog is shown only once.
        showProgress();
        loadData(true);
    }


    public final void initView() {
        // A fresh list replaces the static reference each time the view is built, so data from an
        // earlier view is not reused.
        favoriteList = new ArrayList<>();
        binding.noDataLayout.noDataText.setText("收藏夹是空的~");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GuideShoppingAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initRefresh() {
        adapter.setOnItemClickListener(this);
        adapter.setSpecClickListener(this);
        // Pull-down refresh is turned off; only the load-more footer triggers further requests.
        binding.refreshLayout.setEnableRefresh(false);
        // 上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> onLoadMore(refreshlayout));
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // With nothing loaded yet there is no next page to fetch, so the footer animation is
        // simply ended instead of requesting page 2.
        if (favoriteList.size() > 0) {
            page++;
            loadingMore = true;
            loadData(false);
        } else {
            refreshlayout.finishLoadMore();
        }
    }

    /**
     * The first load passes true to show the blocking dialog; load-more passes false and relies on
     * the footer's own indicator.
     */
    public final void loadData(boolean show_loading) {
        if (show_loading) {
            showProgress();
        }
        requestFavorites();
    }


    /**
     * 收藏夹
     */
    public void requestFavorites() {
        MediaType mediaType = MediaType.
                parse("application/json; charset=utf-8");
        // The body carries the current page as "index" and a page size of 20 sent as the string
        // "20".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("index", page);
        jsonObject.put("size", "20");
        HttpUtils.newPostStringBuilder()
                .mediaType(mediaType)
                .content(jsonObject.toString())
                .url(HttpConfig.favoritesListUrl)
                .build()
                .execute(new ResponseCallBack<ProductToFansListInfo>(ProductToFansListInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure a load-more rolls back the page and ends the footer, while a
                        // first load shows the empty placeholder in place of the list.
                        dismissProgress();
                        ToastUtils.show(getActivity(), e.getMessage());
                        if (refreshing) {
                            refreshing = false;
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (loadingMore) {
                                page--;
                                loadingMore = false;
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onResponse(Response<ProductToFansListInfo> response, int id) {
                        // Success is only a code equal to the string "200"; a missing data body
                        // and any other code are handled the same way as onError, without the
                        // toast.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (null != response.getData()) {
                                handleProductList(response.getData().getData());
                            } else {
                                dismissProgress();
                                if (refreshing) {
                                    refreshing = false;
                                    binding.refreshLayout.finishRefresh();
                                } else {
                                    if (loadingMore) {
                                        page--;
                                        loadingMore = false;
                                        binding.refreshLayout.finishLoadMore();
                                    } else {
                                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                        binding.recyclerView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            dismissProgress();
                            if (refreshing) {
                                refreshing = false;
                                binding.refreshLayout.finishRefresh();
                            } else {
                                if (loadingMore) {
                                    page--;
                                    loadingMore = false;
                                    binding.refreshLayout.finishLoadMore();
                                } else {
                                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 处理收藏夹数据
     */
    public void handleProductList(List<ProductToFansInfo> list) {
        // A null adapter means the fragment was destroyed while the request was in flight.
        if (null == adapter) {
            dismissProgress();
            return;
        }
        binding.noDataLayout.noDataText.setVisibility(View.VISIBLE);
        if (null != list && list.size() > 0) {
            // Each entry becomes a product with exactly one spec, and its max, min and cost prices
            // are all set from that spec's price.
            List<BrandMaterialsInfo> favoritesList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                ProductToFansInfo fansInfo = list.get(i);
                BrandMaterialsInfo info = new BrandMaterialsInfo();
                info.setCommodityId(fansInfo.getCommodityId());
                info.setTitle(fansInfo.getCommodityTitle());
                info.setMainImages(fansInfo.getCommodityMainImages());

                info.setMaxPrice(fansInfo.getSpecPrice()); // 最大同步售价
                info.setMinPrice(fansInfo.getSpecPrice()); // 最小同步售价
                info.setMinCostPrice(fansInfo.getSpecPrice()); // 成本售价


                // 规格参数
                List<BrandMaterialsInfo.SpecsDTO> itemSpecs = new ArrayList<>();
                BrandMaterialsInfo.SpecsDTO dto = new BrandMaterialsInfo.SpecsDTO();
                dto.setName(fansInfo.getSpecName());
                // An empty spec number or the literal text "null" becomes 0; any other value goes
                // through Integer.parseInt, which throws NumberFormatException if it is not a
                // whole number.
                dto.setNumber(!TextUtils.isEmpty(fansInfo.getSpecNumber()) && !TextUtils.equals("null", fansInfo.getSpecNumber()) ? Integer.parseInt(fansInfo.getSpecNumber()) : 0);
                dto.setCommoditySpecId(fansInfo.getSpecId());
                dto.setCostPrice(fansInfo.getSpecPrice());
                itemSpecs.add(dto);
                info.setSpecs(itemSpecs);
                info.setGuideCurrentTab(2); // 收藏夹
                favoritesList.add(info);
            }


            // Max and min prices are recomputed over all specs, starting from the first spec's
            // cost price; compareTo > -1 means greater or equal and < 1 means less or equal. With
            // specs at 12.50, 9.90 and 15.00 this gives max 15.00 and min 9.90. Since each item
            // built above has one spec, max and min both end up equal to that spec's price.
            if (favoritesList.size() > 0) {
                for (int f = 0; f < favoritesList.size(); f++) {
                    BrandMaterialsInfo item = favoritesList.get(f);
                    List<BrandMaterialsInfo.SpecsDTO> specs = item.getSpecs();
                    if (null != specs && specs.size() > 0) {
                        // 商品规格参数
                        favoritesList.get(f).setMaxPrice(specs.get(0).getCostPrice()); // 默认商品规格一售价
                        favoritesList.get(f).setMinPrice(specs.get(0).getCostPrice()); // 默认商品规格一售价
                        for (BrandMaterialsInfo.SpecsDTO dto : specs) {
                            BigDecimal costPrice = dto.getCostPrice(); // 商品成本价
                            if (costPrice.compareTo(favoritesList.get(f).getMaxPrice()) > -1) {
                                favoritesList.get(f).setMaxPrice(costPrice);
                            }
                            if (costPrice.compareTo(favoritesList.get(f).getMinPrice()) < 1) {
                                favoritesList.get(f).setMinPrice(costPrice);
                            }
                        }
                        specs.get(0).setSelect(true); // 默认选中第一个规格
                        favoritesList.get(f).setSpecs(specs);
                    }
                    favoritesList.set(f, favoritesList.get(f));
                }
            }

            // On refresh the whole list is replaced, and the placeholder or list is shown
            // depending on whether the new page has items.
            if (refreshing) { // 下拉刷新
                dismissProgress();
                refreshing = false;
                if (favoritesList.size() > 0) {
                    favoriteList.clear();
                    favoriteList.addAll(favoritesList);
                } else {
                    favoriteList.clear();
                }
                if (favoriteList.size() > 0) {
                    binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
                adapter.addDatas(favoriteList, true);
                binding.refreshLayout.finishRefresh();
            } else {
                if (loadingMore) { // 上拉加载
                    dismissProgress();
                    loadingMore = false;
                    if (favoritesList.size() > 0) {
                        // favoriteList gets the new page appended, while the adapter receives only
                        // the new page with false, so both end up holding the same rows.
                        favoriteList.addAll(favoritesList);
                        adapter.addDatas(favoritesList, false);
                        // A page shorter than the requested 20 is taken as the last one. For
                        // example, 7 items end paging with no more data, while exactly 20 leave
                        // load-more open.
                        if (favoritesList.size() < 20) {
                            binding.refreshLayout.setEnableAutoLoadMore(false);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    } else {
                        // An empty load-more page rolls the counter back, so the page index
                        // matches the last page that actually returned data.
                        page--;
                        binding.refreshLayout.setEnableAutoLoadMore(false);
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else { // 页面首次加载
                    // First load: the list is filled and the list view shown, or the empty
                    // placeholder is shown when nothing was converted.
                    if (favoritesList.size() > 0) {
                        dismissProgress();
                        favoriteList.clear();
                        favoriteList.addAll(favoritesList);
                        binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.addDatas(favoriteList, true);
                    } else {
                        dismissProgress();
                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // A null or empty server list during load-more ends paging and rolls back the page;
            // otherwise the empty placeholder is shown.
            dismissProgress();
            if (loadingMore) {
                page--;
                loadingMore = false;
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 商品选择
     */
    @Override
    public void onItemClick(View view, int position, BrandMaterialsInfo item) {
        // The row is read from favoriteList by position rather than from the item argument. A
        // toggle is allowed when the item is already checked here (so it can be unchecked) or when
        // the activity reports the commodity as not yet selected; otherwise a toast is shown.
        BrandMaterialsInfo info = favoriteList.get(position);
        if (info.isCheckClick() || GuideShoppingActivity.instance.isNotSelected(info.getCommodityId())) {
            info.setCheckClick(!info.isCheckClick());
            List<BrandMaterialsInfo.SpecsDTO> specs = info.getSpecs();
            if (null != specs && specs.size() > 0) {
                // Unchecking sets every spec's quantity to 0 and deselects it; checking selects
                // the first spec with quantity 1.
                if (!info.isCheckClick()) {
                    for (int i = 0; i < specs.size(); i++) {
                        BrandMaterialsInfo.SpecsDTO dto = specs.get(i);
                        dto.setNumber(0);
                        dto.setSelect(false);
                        specs.set(i, dto);
                    }
                } else {
                    BrandMaterialsInfo.SpecsDTO dto = specs.get(0);
                    dto.setNumber(1);
                    dto.setSelect(true);
                    specs.set(0, dto);
                }
                info.setSpecs(specs);
            }
            favoriteList.set(position, info);
            adapter.updateItem(position, favoriteList.get(position), favoriteList.get(position).getCommodityId());
            // The activity's selection is kept in step: a checked item is added or updated, and an
            // unchecked one is removed by commodity id.
            if (info.isCheckClick()) {
                GuideShoppingActivity.instance.addOrUpdateSelected(info);
            } else {
                GuideShoppingActivity.instance.removeSelectedItem(info.getCommodityId());
            }
        } else {
            ToastUtils.show(getActivity(), "此商品已选择");
        }
    }

    @Override
    public void onItemSpecClick(int position) {
        BrandMaterialsInfo info = favoriteList.get(position);
        // Uses the same gate as onItemClick, so a commodity already selected elsewhere cannot be
        // edited here.
        if (info.isCheckClick() || GuideShoppingActivity.instance.isNotSelected(info.getCommodityId())) {
            ProductAddCardDialog dialog = new ProductAddCardDialog(getActivity(), info, "确认");
            dialog.show();
            // The dialog reports the chosen spec index and quantity. That spec is selected with
            // the quantity, and every other spec is cleared to quantity 0.
            dialog.setOnClickListener((tempSpecName, tempSpecNum, tempCurrentIndex, clickedDialog) -> {
                List<BrandMaterialsInfo.SpecsDTO> specs = info.getSpecs();
                if (null != specs && specs.size() > 0) {
                    for (int i = 0; i < specs.size(); i++) {
                        if (tempCurrentIndex == i) {
                            specs.get(i).setSelect(true);
                            specs.get(i).setNumber(tempSpecNum);
                        } else {
                            specs.get(i).setSelect(false);
                            specs.get(i).setNumber(0);
                        }
                    }
                    info.setSpecs(specs);
                }
                // Confirming a spec always marks the item checked, so the row is refreshed and the
                // item is pushed into the activity's selection before the dialog closes.
                info.setCheckClick(true);
                favoriteList.set(position, info);
                adapter.updateItem(position, favoriteList.get(position), favoriteList.get(position).getCommodityId());
                clickedDialog.dismiss();

                if (info.isCheckClick()) {
                    GuideShoppingActivity.instance.addOrUpdateSelected(info);
                } else {
                    GuideShoppingActivity.instance.removeSelectedItem(info.getCommodityId());
                }
            });
        } else {
            ToastUtils.show(getActivity(), "此商品已选择");
        }
    }

    /**
     * 显示进度框
     */
    public void showProgress() {
        // The dialog is created lazily from the fragment's context on first use and cannot be
        // cancelled by touching outside it.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialogBg(getContext());
            //点击外部不可取消dialog
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (progressDialog != null && (!progressDialog.isShowing())) {
            progressDialog.show();
        }
    }

    /**
     * 隐藏进度框
     */
    public void dismissProgress() {
        // Dismisses only a showing dialog, so it is safe to call from every response branch even
        // when no dialog was shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Replaces the first entry whose commodity id matches createInfo and refreshes that adapter
     * row; if nothing matches or the list is empty, nothing changes.
     */
    public void updateItem(BrandMaterialsInfo createInfo) {
        if (null != favoriteList && favoriteList.size() > 0) {
            for (int p = 0; p < favoriteList.size(); p++) {
                String commodityId = favoriteList.get(p).getCommodityId();
                if (commodityId.equals(createInfo.getCommodityId())) {
                    favoriteList.set(p, createInfo);
                    adapter.updateItem(p, createInfo, createInfo.getCommodityId());
                    break;
                }
            }
        }
    }

}
