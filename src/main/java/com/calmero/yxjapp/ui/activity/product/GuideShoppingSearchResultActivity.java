/*
 * Shows a paged list of commodities for a search keyword, lets the user check items and pick a
 * spec quantity for each, and returns the checked items as JSON to the calling screen. Each page
 * request posts the keyword, page index and optional region, and `showMaterials` either replaces
 * or appends results depending on the `isRefreshing` and `isLoadingMore` flags. Checked items are
 * copied into `selectedList`, keyed by commodity id, which drives the bottom counter, the send
 * button colour and an expandable popup list. Edits made in the popup are pushed back into the
 * main list by commodity id, so both lists stay in step.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.BaseView;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.KeyboardUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsListInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityGuideShoppingSearchResultBinding;
import com.calmero.yxjapp.ui.adapter.GuideShoppingAdapter;
import com.calmero.yxjapp.ui.adapter.GuideShoppingPopupAdapter;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.ProductAddCardDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Handles the search box, button clicks, and main-list item and spec clicks. The popup adapter's
 * callbacks are wired to private methods through method references in `bindListeners`.
 */
public class GuideShoppingSearchResultActivity extends BaseMvpActivity<ActivityGuideShoppingSearchResultBinding, BaseView, BasePresenter> implements
        TextView.OnEditorActionListener,
        View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<BrandMaterialsInfo>,
        GuideShoppingAdapter.OnItemSpecClickListener,
        GuideShoppingPopupAdapter.OnItemSpecClickListener {

    /**
     * Keyword sent as `searchText`; it changes only when a non-empty search is submitted.
     */
    public String searchKeyword;

    /**
     * Holds the same items as the main adapter, in the same order, so adapter positions index into
     * it directly.
     */
    public List<BrandMaterialsInfo> materialsList;
    /**
     * Items the user has checked, with at most one entry per commodity id; its size is the number
     * shown on the bottom counter.
     */
    public ArrayList<BrandMaterialsInfo> selectedList;

    public GuideShoppingAdapter adapter;
    public GuideShoppingPopupAdapter popupAdapter;

    /**
     * One-based page number for the next request; it is rolled back by one when a load-more
     * returns nothing or fails.
     */
    public int pageIndex = 1;
    /**
     * These two flags tell the response handlers which mode a request was sent in; with both
     * false, the request is treated as a plain initial load.
     */
    public boolean isRefreshing;
    public boolean isLoadingMore = false;

    public Animation arrowAnimation;
    /**
     * True while the popup of selected items is hidden; `onClick` reads it to decide which way to
     * toggle the popup.
     */
    public boolean isPopupCollapsed = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_shopping_search_result;
    }

    /**
     * Returns no presenter, because this activity sends its requests and handles their callbacks
     * itself.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    /**
     * Setup happens only when an intent is present. The first load runs with both mode flags false
     * and a progress dialog, so it goes through the plain-load branch of `showMaterials`.
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            String searchContent = intent.getStringExtra("searchContent");
            searchKeyword = searchContent;
            binding.editText.setText(searchContent);
            // `initData` must run before the request is sent and before any callback, because the
            // callbacks write into `materialsList` and `selectedList`.
            initData();
            initListRecycler();
            initPopupRecycler();
            // Must come after both recycler setups, because it registers listeners on `adapter`
            // and `popupAdapter`.
            bindListeners();
            loadData(true);
        }
    }

    public final void bindListeners() {
        binding.bottomTvNumberLayout.setOnClickListener(this);
        binding.bottomTvSend.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setSpecClickListener(this);
        binding.linBack.setOnClickListener(this);
        // Pull-to-refresh and load-more reload silently through `loadData(false)`; only the first
        // load and searches show the progress dialog.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.editText.setOnEditorActionListener(this);
        binding.popupLayout.setOnClickListener(this);
        popupAdapter.setOnItemClickListener(this::toggleSelectedItem);
        popupAdapter.setSpecClickListener(this::showAddCardDialog);
    }

    /**
     * Runs the downward arrow animation once at start, so the arrow begins in the collapsed
     * position that matches `isPopupCollapsed` being true.
     */
    public final void initData() {
        materialsList = new ArrayList<>();
        selectedList = new ArrayList<>();
        arrowAnimation = AnimationUtils.loadAnimation(this, com.calmero.component.R.anim.rotate_arrow_bottom);
        arrowAnimation.setInterpolator(new LinearInterpolator());
        // Inverts the fill-after setting loaded from the resource; that setting decides whether
        // the arrow keeps its end rotation after the animation.
        arrowAnimation.setFillAfter(!arrowAnimation.getFillAfter());
        binding.bottomImArrow.startAnimation(arrowAnimation);
    }

    public final void initListRecycler() {
        binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuideShoppingAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initPopupRecycler() {
        binding.popupRecycler.setLayoutManager(new LinearLayoutManager(this));
        popupAdapter = new GuideShoppingPopupAdapter(this);
        binding.popupRecycler.setAdapter(popupAdapter);
    }

    /**
     * Resets to page one and switches to refresh mode, so the response replaces the list instead
     * of appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        isLoadingMore = false;
        isRefreshing = true;
        loadData(false);
    }

    /**
     * When the list is empty there is nothing to page past, so the load-more spinner just stops
     * without a request.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (materialsList.size() > 0) {
            // Advance the page cursor before fetching the next chunk.
            pageIndex++;
            isLoadingMore = true;
            loadData(false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Uses `materialsList` at the given position rather than the passed item. Checking an item
     * gives its first spec a quantity of 1 and selects it; unchecking clears every spec's quantity
     * and selection. The result is then added to or removed from `selectedList`.
     */
    @Override
    public void onItemClick(View itemView, int position, BrandMaterialsInfo info) {
        BrandMaterialsInfo item = materialsList.get(position);
        item.setCheckClick(!item.isCheckClick());

        List<BrandMaterialsInfo.SpecsDTO> specs = item.getSpecs();
        if (specs != null && specs.size() > 0) {
            if (!item.isCheckClick()) {
                for (int i = 0; i < specs.size(); i++) {
                    BrandMaterialsInfo.SpecsDTO specItem = specs.get(i);
                    specItem.setNumber(0);
                    specItem.setSelect(false);
                    specs.set(i, specItem);
                }
            } else {
                BrandMaterialsInfo.SpecsDTO specItem = specs.get(0);
                specItem.setNumber(1);
                specItem.setSelect(true);
                specs.set(0, specItem);
            }
            item.setSpecs(specs);
        }

        materialsList.set(position, item);
        // Redraws only the changed row.
        adapter.updateItem(position, materialsList.get(position), materialsList.get(position).getCommodityId());

        if (item.isCheckClick()) {
            addOrUpdateSelected(item);
        } else {
            removeSelected(item.getCommodityId());
        }
    }

    public void showMaterials(BrandMaterialsListInfo materialsListInfo) {
        // A null payload shows the empty state and ends any pending refresh or load-more, rolling
        // the page cursor back for the latter.
        binding.noDataLayout.noDataText.setVisibility(View.VISIBLE);
        // The empty state is shown for a null payload whatever the mode was. For example, with
        // `pageIndex` at 3 during a load-more, it goes back to 2 so the next attempt asks for page
        // 3 again.
        if (materialsListInfo == null) {
            dismissProgressDialog();
            if (isRefreshing) {
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            } else if (isLoadingMore) {
                pageIndex--;
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore();
            }
            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }

        // Prepares each item before display: it resets the guide tab to 0, records the lowest and
        // highest spec cost price, and preselects the first spec.
        List<BrandMaterialsInfo> list = materialsListInfo.getData();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BrandMaterialsInfo itemInfo = list.get(i);
                itemInfo.setGuideCurrentTab(0);
                List<BrandMaterialsInfo.SpecsDTO> specs = itemInfo.getSpecs();

                if (specs != null && specs.size() > 0) {
                    BrandMaterialsInfo.SpecsDTO firstItem = specs.get(0);
                    itemInfo.setMaxPrice(firstItem.getCostPrice());
                    itemInfo.setMinPrice(firstItem.getCostPrice());

                    // Starts from the first spec's cost and widens the range. For example, costs
                    // 12.5, 9 and 15 end with a minimum of 9 and a maximum of 15; the comparisons
                    // also accept equal values.
                    for (BrandMaterialsInfo.SpecsDTO specItem : specs) {
                        BigDecimal cost = specItem.getCostPrice();
                        if (cost.compareTo(itemInfo.getMaxPrice()) > -1) {
                            itemInfo.setMaxPrice(cost);
                        }
                        if (cost.compareTo(itemInfo.getMinPrice()) < 1) {
                            itemInfo.setMinPrice(cost);
                        }
                    }

                    firstItem.setSelect(true);
                    specs.set(0, firstItem);
                    itemInfo.setSpecs(specs);
                }
                list.set(i, itemInfo);
            }
        }

        // Refresh mode: replaces the whole list, or empties it when the page is empty, and
        // switches between the list and the empty view to match.
        if (isRefreshing) {
            dismissProgressDialog();
            isRefreshing = false;
            if (list != null && list.size() > 0) {
                materialsList.clear();
                materialsList.addAll(list);
            } else {
                materialsList.clear();
            }

            if (materialsList.size() > 0) {
                binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
            adapter.addDatas(materialsList, true);
            binding.refreshLayout.finishRefresh();
        } else if (isLoadingMore) {
            dismissProgressDialog();
            isLoadingMore = false;
            if (list != null && list.size() > 0) {
                materialsList.addAll(list);
                adapter.addDatas(list, false);
                if (list.size() < 20) {
                    binding.refreshLayout.setEnableAutoLoadMore(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                // An empty page means the cursor moved past the last page, so it steps back and
                // load-more is switched off.
                pageIndex--;
                binding.refreshLayout.setEnableAutoLoadMore(false);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (list != null && list.size() > 0) {
                dismissProgressDialog();
                materialsList.clear();
                materialsList.addAll(list);

                binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.addDatas(materialsList, true);
            } else {
                dismissProgressDialog();
                binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the spec dialog for a main-list row. The dialog's callback captures this item and
     * position so that `applyMaterialSpecSelection` updates the same row.
     */
    @Override
    public void onItemSpecClick(int position) {
        BrandMaterialsInfo item = materialsList.get(position);
        ProductAddCardDialog dialog = new ProductAddCardDialog(context, item, "确认");
        dialog.show();
        dialog.setOnClickListener((name, price, currentPosition, dialog1) -> applyMaterialSpecSelection(item, position, name, price, currentPosition, dialog1));
    }

    /**
     * Selects only the spec at `currentPosition` and stores the dialog's `price` value as its
     * number, clearing every other spec. The item is then always marked checked, both adapters are
     * refreshed at `position`, and the item is added to or updated in `selectedList`.
     */
    private void applyMaterialSpecSelection(BrandMaterialsInfo item, int position, String name, int price, int currentPosition, Dialog dialog) {
        List<BrandMaterialsInfo.SpecsDTO> specs = item.getSpecs();
        if (specs != null && specs.size() > 0) {
            for (int i = 0; i < specs.size(); i++) {
                if (currentPosition == i) {
                    specs.get(i).setSelect(true);
                    specs.get(i).setNumber(price);
                } else {
                    specs.get(i).setSelect(false);
                    specs.get(i).setNumber(0);
                }
            }
            item.setSpecs(specs);
        }

        item.setCheckClick(true);
        materialsList.set(position, item);
        popupAdapter.updateItem(position, materialsList.get(position), materialsList.get(position).getCommodityId());
        adapter.updateItem(position, materialsList.get(position), materialsList.get(position).getCommodityId());
        dialog.dismiss();

        if (item.isCheckClick()) {
            addOrUpdateSelected(item);
        } else {
            removeSelected(item.getCommodityId());
        }
    }

    /**
     * Hides the popup and plays the downward arrow animation. It is called from a tap on the popup
     * backdrop and when the last selected item is removed.
     */
    public final void collapsePopup() {
        arrowAnimation = AnimationUtils.loadAnimation(this, com.calmero.component.R.anim.rotate_arrow_bottom);
        arrowAnimation.setInterpolator(new LinearInterpolator());
        isPopupCollapsed = true;
        binding.popupLayout.setVisibility(View.GONE);
        arrowAnimation.setFillAfter(!arrowAnimation.getFillAfter());
        binding.bottomImArrow.startAnimation(arrowAnimation);
    }

    /**
     * Popup row tap: flips the item's checked state. Unchecking clears all spec quantities,
     * removes the item from `selectedList` and the popup, and closes the popup once nothing is
     * left. In every case the main list is then synced by commodity id.
     */
    private void toggleSelectedItem(View itemView, int position, BrandMaterialsInfo info) {
        BrandMaterialsInfo item = selectedList.get(position);
        item.setCheckClick(!item.isCheckClick());

        if (!item.isCheckClick()) {
            List<BrandMaterialsInfo.SpecsDTO> specs = item.getSpecs();
            for (int i = 0; i < specs.size(); i++) {
                BrandMaterialsInfo.SpecsDTO specItem = specs.get(i);
                specItem.setNumber(0);
                specItem.setSelect(false);
                specs.set(i, specItem);
            }
            item.setSpecs(specs);
        }

        selectedList.set(position, item);
        if (item.isCheckClick()) {
            addOrUpdateSelected(item);
            popupAdapter.updateItem(position, selectedList.get(position), selectedList.get(position).getCommodityId());
        } else {
            removeSelected(item.getCommodityId());
            popupAdapter.removeItem(position);
            if (selectedList == null || selectedList.size() == 0) {
                collapsePopup();
            }
        }

        syncMaterialItem(item);
    }

    /**
     * Opens the spec dialog for a popup row, binding its confirmation to `applyPopupSpecSelection`
     * for that same position.
     */
    private void showAddCardDialog(int position) {
        BrandMaterialsInfo item = selectedList.get(position);
        ProductAddCardDialog dialog = new ProductAddCardDialog(context, item, "确认");
        dialog.show();
        dialog.setOnClickListener((name, price, currentPosition, dialog1) -> applyPopupSpecSelection(item, position, name, price, currentPosition, dialog1));
    }

    /**
     * Applies the chosen spec in the same way as `applyMaterialSpecSelection`, but for a popup
     * row: the item is marked checked, the popup row is refreshed, and the change is copied into
     * the main list through `syncMaterialItem`.
     */
    private void applyPopupSpecSelection(BrandMaterialsInfo item, int position, String name, int price, int currentPosition, Dialog dialog) {
        List<BrandMaterialsInfo.SpecsDTO> specs = item.getSpecs();
        if (specs != null && specs.size() > 0) {
            for (int i = 0; i < specs.size(); i++) {
                if (currentPosition == i) {
                    specs.get(i).setSelect(true);
                    specs.get(i).setNumber(price);
                } else {
                    specs.get(i).setSelect(false);
                    specs.get(i).setNumber(0);
                }
            }
            item.setSpecs(specs);
        }

        item.setCheckClick(true);
        selectedList.set(position, item);
        dialog.dismiss();
        if (item.isCheckClick()) {
            addOrUpdateSelected(item);
            popupAdapter.updateItem(position, selectedList.get(position), selectedList.get(position).getCommodityId());
        } else {
            removeSelected(item.getCommodityId());
            popupAdapter.removeItem(position);
            if (selectedList == null || selectedList.size() == 0) {
                collapsePopup();
            }
        }

        syncMaterialItem(item);
    }

    /**
     * Matches items by commodity id. The counter and send-button colour change only when a new
     * entry is appended, because replacing an existing entry leaves the count unchanged.
     */
    public void addOrUpdateSelected(BrandMaterialsInfo addColorProductInfo) {
        // Stays true when the commodity is not yet in the selection
        boolean isFind = true;
        for (int i = 0; i < selectedList.size(); i++) {
            if (selectedList.get(i).getCommodityId().equals(addColorProductInfo.getCommodityId())) {
                selectedList.set(i, addColorProductInfo);
                isFind = false;
                break;
            }
        }

        if (isFind) {
            selectedList.add(addColorProductInfo);
            binding.bottomTvNumber.setText(String.valueOf(selectedList.size()));
            binding.bottomTvSend.setBackgroundResource(R.drawable.shape_guide_shapping_red_rectangle_bg);
        }
    }

    /**
     * Removes at most the first entry with this id; an id that is not present leaves the list
     * unchanged. The counter and button are then refreshed, and the button turns grey at zero.
     */
    public void removeSelected(String commodityId) {
        if (selectedList.size() > 0) {
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i).getCommodityId().equals(commodityId)) {
                    selectedList.remove(i);
                    break;
                }
            }
        }

        if (selectedList.size() > 0) {
            binding.bottomTvNumber.setText(String.valueOf(selectedList.size()));
            binding.bottomTvSend.setBackgroundResource(R.drawable.shape_guide_shapping_red_rectangle_bg);
        } else {
            binding.bottomTvNumber.setText("0");
            binding.bottomTvSend.setBackgroundResource(R.drawable.shape_guide_shapping_gray_rectangle_bg);
        }
    }

    /**
     * Finds the main-list row with the same commodity id, replaces it with `info` and redraws only
     * that row. It stops at the first match and does nothing when there is no match.
     */
    public void syncMaterialItem(BrandMaterialsInfo info) {
        if (materialsList == null || materialsList.size() <= 0) {
            return;
        }

        for (int i = 0; i < materialsList.size(); i++) {
            if (materialsList.get(i).getCommodityId().equals(info.getCommodityId())) {
                materialsList.set(i, info);
                adapter.updateItem(i, info, info.getCommodityId());
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening the popup is ignored when nothing is selected. Opening fills the popup
            // adapter from `selectedList`, replacing its previous contents; closing only hides it.
            case R.id.guide_shopping_search_result_bottom_tv_number_layout:
                if (isPopupCollapsed) {
                    if (selectedList.size() == 0) {
                        return;
                    }
                    arrowAnimation = AnimationUtils.loadAnimation(this, com.calmero.component.R.anim.rotate_arrow_top);
                    arrowAnimation.setInterpolator(new LinearInterpolator());
                    isPopupCollapsed = false;
                    binding.popupLayout.setVisibility(View.VISIBLE);
                    popupAdapter.addDatas(selectedList, true);
                } else {
                    arrowAnimation = AnimationUtils.loadAnimation(this, com.calmero.component.R.anim.rotate_arrow_bottom);
                    arrowAnimation.setInterpolator(new LinearInterpolator());
                    isPopupCollapsed = true;
                    binding.popupLayout.setVisibility(View.GONE);
                }
                // Shared by both directions: the newly loaded up or down animation is played on
                // the bottom arrow.
                arrowAnimation.setFillAfter(!arrowAnimation.getFillAfter());
                binding.bottomImArrow.startAnimation(arrowAnimation);
                break;
            // Sends nothing while the selection is empty. Otherwise it serialises the selected
            // items with Gson into the `commodityList` extra and finishes with `RESULT_OK`.
            case R.id.guide_shopping_search_result_bottom_tv_send:
                if (selectedList.size() > 0) {
                    String json = new Gson().toJson(selectedList);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("commodityList", json);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.guide_shopping_search_result_lin_back:
                finish();
                break;
            case R.id.guide_shopping_search_result_popup_layout:
                collapsePopup();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    /**
     * An empty box shows a toast and sends no request. Otherwise the keyword is stored and the
     * search runs in refresh mode from page one, so the results replace the current list.
     */
    public void search() {
        String search = binding.editText.getText().toString();
        if (TextUtils.isEmpty(search)) {
            ToastUtils.showToast(context, "请输入要搜索的内容");
            return;
        }

        searchKeyword = search;
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        pageIndex = 1;
        isRefreshing = true;
        isLoadingMore = false;
        loadData(true);
    }

    /**
     * `loading` controls only the progress dialog; every path through it dismisses the dialog
     * again when the request ends.
     */
    public final void loadData(boolean loading) {
        if (loading) {
            showProgressDialog();
        }

        requestMaterials();
    }

    /**
     * The body always carries the page index, a page size of 20 and the keyword. The `region`
     * object is added only when a province is set; it then always includes the city, and the
     * county only when it is non-empty.
     */
    public void requestMaterials() {
        JSONObject json = new JSONObject();
        json.put("index", pageIndex);
        json.put("size", "20");
        json.put("searchText", searchKeyword);

        if (!TextUtils.isEmpty(Constants.province)) {
            JSONObject region = new JSONObject();
            region.put("province", Constants.province);
            region.put("city", Constants.city);
            if (!TextUtils.isEmpty(Constants.county)) {
                region.put("county", Constants.county);
            }
            json.put("region", region);
        }

        HttpUtils.newPostStringBuilder().mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json.toString())
                .url(HttpConfig.commodityIndexUrl)
                .build()
                .execute(new ResponseCallBack<BrandMaterialsListInfo>(BrandMaterialsListInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.showToast(context, e.getMessage());
                        if (isRefreshing) {
                            isRefreshing = false;
                            binding.refreshLayout.finishRefresh();
                        } else if (isLoadingMore) {
                            pageIndex--;
                            isLoadingMore = false;
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(Response<BrandMaterialsListInfo> response, int id) {
                        // The response code is compared as the string "200"; any other code shows
                        // the server message and ends the pending refresh or load-more without
                        // touching the list.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            showMaterials(response.getData());
                        } else {
                            dismissProgressDialog();
                            ToastUtils.showToast(context, response.getMsg());
                            if (isRefreshing) {
                                isRefreshing = false;
                                binding.refreshLayout.finishRefresh();
                            } else if (isLoadingMore) {
                                pageIndex--;
                                isLoadingMore = false;
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }
}
