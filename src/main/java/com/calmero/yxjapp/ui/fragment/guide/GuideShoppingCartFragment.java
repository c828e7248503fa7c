/*
 * Shows the guide's shopping cart as a list of commodities and lets the user tick items or pick a
 * spec and quantity, mirroring each change into GuideShoppingActivity.instance. onViewCreated
 * builds the adapter and list, shows a progress dialog and posts one request. The callback
 * flattens the vendor-grouped response into BrandMaterialsInfo beans and passes them to showCart,
 * which derives price ranges, preselects the first spec and fills the adapter. Taps then edit a
 * bean in cartItems, redraw its row by position, and add it to or remove it from the activity's
 * selection. cartItems and shoppingAdapter are static, so the static selectSpec and every instance
 * share the latest fragment's list and adapter between initView and onDestroy.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.StringCallback;
import com.calmero.component.utils.ToastUtils;
import com.calmero.component.view.CustomProgressDialogBg;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.FragmentGuideTabShoppingBinding;
import com.calmero.yxjapp.ui.activity.product.GuideShoppingActivity;
import com.calmero.yxjapp.ui.adapter.GuideShoppingAdapter;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.ProductAddCardDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the row-click and the spec-click listener for the adapter, and both handlers
 * refuse an unchecked item that the activity already reports as selected.
 */
public class GuideShoppingCartFragment extends Fragment implements BaseRecyclerViewAdapter.OnItemClickListener<BrandMaterialsInfo>,
        GuideShoppingAdapter.OnItemSpecClickListener {

    /**
     * Static so that selectSpec can reach it; it is replaced on each initView and set to null in
     * onDestroy, so it is only usable while a view exists.
     */
    public static GuideShoppingAdapter shoppingAdapter;
    /**
     * Backing list whose positions match the adapter's rows; it is created empty in initView and
     * refilled wholesale by showCart.
     */
    public static List<BrandMaterialsInfo> cartItems;
    public FragmentGuideTabShoppingBinding binding;
    /**
     * Created lazily on the first showProgress call and reused afterwards.
     */
    public CustomProgressDialogBg progressDialog;//进度条

    /**
     * Must run after initView, because it registers on the adapter created there; refresh and
     * load-more are both disabled because the cart is fetched once as a single page.
     */
    public final void initListeners() {
        shoppingAdapter.setOnItemClickListener(this);
        shoppingAdapter.setSpecClickListener(this);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Creates a fresh static list and adapter each time the view is built, replacing those of any
     * earlier fragment.
     */
    public final void initView() {
        cartItems = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shoppingAdapter = new GuideShoppingAdapter(getActivity());

        binding.recyclerView.setAdapter(shoppingAdapter);
    }

    @Override
    public void onItemClick(View v, int position, BrandMaterialsInfo itemBean) {
        BrandMaterialsInfo shoppingTrolleyGoodsBean = cartItems.get(position);
        if (shoppingTrolleyGoodsBean.isCheckClick() ||
                GuideShoppingActivity.instance.isNotSelected(shoppingTrolleyGoodsBean.getCommodityId())) {
            shoppingTrolleyGoodsBean.setCheckClick(!shoppingTrolleyGoodsBean.isCheckClick());
        } else {
            ToastUtils.show(getActivity(), "此商品已选择");
            return;
        }

        // Checking sets only the first spec to quantity 1 and selected and leaves the others as
        // they were, while unchecking zeroes and deselects every spec. With three specs, checking
        // leaves spec 0 at 1 and selected; unchecking sets all three to 0 and not selected.
        List<BrandMaterialsInfo.SpecsDTO> specs = shoppingTrolleyGoodsBean.getSpecs();
        if (specs != null && specs.size() > 0) {
            for (int i = 0; i < specs.size(); i++) {
                if (shoppingTrolleyGoodsBean.isCheckClick()) {
                    BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(0);
                    specsDTO.setNumber(1);
                    specsDTO.setSelect(true);
                    specs.set(0, specsDTO);
                    continue;
                }
                BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(i);
                specsDTO.setNumber(0);
                specsDTO.setSelect(false);
                specs.set(i, specsDTO);
            }
            shoppingTrolleyGoodsBean.setSpecs(specs);
        }

        // Writes the bean back and redraws that row so the check box and the spec quantities shown
        // match the data.
        cartItems.set(position, shoppingTrolleyGoodsBean);
        shoppingAdapter.updateItem(position, cartItems.get(position), cartItems.get(position).getCommodityId());
        // Keeps the activity's selection in step: a checked item is added or replaced there, and
        // an unchecked one is removed by commodity id.
        if (shoppingTrolleyGoodsBean.isCheckClick()) {
            GuideShoppingActivity.instance.addOrUpdateSelected(shoppingTrolleyGoodsBean);
        } else {
            GuideShoppingActivity.instance.removeSelectedItem(shoppingTrolleyGoodsBean.getCommodityId());
        }
    }

    /**
     * 选择商品规格
     *
     * @param position
     */
    @Override
    public void onItemSpecClick(int position) {
        BrandMaterialsInfo shoppingTrolleyGoodsBean = cartItems.get(position);
        if (!shoppingTrolleyGoodsBean.isCheckClick() &&
                !GuideShoppingActivity.instance.isNotSelected(shoppingTrolleyGoodsBean.getCommodityId())) {
            ToastUtils.show(getActivity(), "此商品已选择");
            return;
        }
        ProductAddCardDialog dialog = new ProductAddCardDialog(getActivity(), shoppingTrolleyGoodsBean, "确认");
        dialog.show();
        // The listener is set after show and captures the bean and the position from the moment
        // the dialog opened.
        dialog.setOnClickListener((optionName, optionCount, selectedPosition, dialog1) -> {
            selectSpec(shoppingTrolleyGoodsBean, position, optionName, optionCount, selectedPosition, dialog1);
        });
    }

    /**
     * Static and dependent on the static cartItems and shoppingAdapter, so it must be called while
     * a fragment's view is alive. It makes the spec at selectedPosition the only selected one,
     * with quantity optionCount, and zeroes the rest; for example, selectedPosition 1 and count 3
     * over three specs give quantities 0, 3, 0. optionName is not read here.
     */
    public static void selectSpec(BrandMaterialsInfo shoppingTrolleyGoodsBean, int position,
                                  String optionName, int optionCount, int selectedPosition, Dialog dialog) {
        List<BrandMaterialsInfo.SpecsDTO> specs = shoppingTrolleyGoodsBean.getSpecs();
        if (specs != null && specs.size() > 0) {
            for (int j = 0; j < specs.size(); j++) {
                if (selectedPosition == j) {
                    BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(selectedPosition);
                    specsDTO.setSelect(true);
                    specsDTO.setNumber(optionCount);
                    continue;
                }
                BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(j);
                specsDTO.setSelect(false);
                specsDTO.setNumber(0);
            }
            shoppingTrolleyGoodsBean.setSpecs(specs);
        }
        // Picking a spec always checks the item, so the branch below always adds or updates the
        // selection rather than removing it.
        shoppingTrolleyGoodsBean.setCheckClick(true);

        cartItems.set(position, shoppingTrolleyGoodsBean);
        shoppingAdapter.updateItem(position, cartItems.get(position), cartItems.get(position).getCommodityId());
        // The dialog is closed before the activity's selection is updated.
        dialog.dismiss();
        if (shoppingTrolleyGoodsBean.isCheckClick()) {
            GuideShoppingActivity.instance.addOrUpdateSelected(shoppingTrolleyGoodsBean);
        } else {
            GuideShoppingActivity.instance.removeSelectedItem(shoppingTrolleyGoodsBean.getCommodityId());
        }
    }

    /**
     * 刷新指定的单个商品数据
     */
    public void updateItem(BrandMaterialsInfo shoppingTrolleyGoodsBean) {
        // Replaces the first row whose commodity id matches and redraws it; if nothing matches, or
        // the list is null or empty, nothing happens. equals is called on the stored item's id, so
        // stored items need a non-null commodity id.
        if (cartItems != null && cartItems.size() > 0) {
            for (int i = 0; i < cartItems.size(); i++) {
                if (cartItems.get(i).getCommodityId().equals(shoppingTrolleyGoodsBean.getCommodityId())) {
                    cartItems.set(i, shoppingTrolleyGoodsBean);
                    shoppingAdapter.updateItem(i, shoppingTrolleyGoodsBean, shoppingTrolleyGoodsBean.getCommodityId());
                    break;
                }
            }
        }
    }

    public void showProgress() {
        // Repeated calls reuse one dialog and show it at most once; touching outside does not
        // close it, so it stays until hideProgress runs.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialogBg(getContext());
            progressDialog.setCanceledOnTouchOutside(false);
        }

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        // Does nothing if the dialog was never created or is already hidden, which lets every
        // response path call it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示数据
     *
     * @param shoppingTrolleyGoodsBeanList
     */
    public void showCart(List<BrandMaterialsInfo> shoppingTrolleyGoodsBeanList) {
        // The text view is made visible first; the branches below then show or hide its container.
        binding.noDataLayout.noDataText.setVisibility(View.VISIBLE);
        if (shoppingTrolleyGoodsBeanList != null && shoppingTrolleyGoodsBeanList.size() > 0) {
            for (int i = 0; i < shoppingTrolleyGoodsBeanList.size(); i++) {
                List<BrandMaterialsInfo.SpecsDTO> specs = shoppingTrolleyGoodsBeanList.get(i).getSpecs();
                if (specs != null && specs.size() > 0) {
                    // Seeds max and min with the first spec's cost and then scans every spec:
                    // compareTo > -1 means greater or equal, and < 1 means less or equal. Costs 5,
                    // 3 and 8 give min 3 and max 8, which replace the totalPrice values set while
                    // parsing.
                    shoppingTrolleyGoodsBeanList.get(i).setMaxPrice(specs.get(0).getCostPrice());
                    shoppingTrolleyGoodsBeanList.get(i).setMinPrice(specs.get(0).getCostPrice());
                    for (BrandMaterialsInfo.SpecsDTO specsDTO : specs) {
                        BigDecimal costPrice = specsDTO.getCostPrice();
                        if (costPrice.compareTo(shoppingTrolleyGoodsBeanList.get(i).getMaxPrice()) > -1) {
                            shoppingTrolleyGoodsBeanList.get(i).setMaxPrice(costPrice);
                        }
                        if (costPrice.compareTo(shoppingTrolleyGoodsBeanList.get(i).getMinPrice()) < 1) {
                            shoppingTrolleyGoodsBeanList.get(i).setMinPrice(costPrice);
                        }
                    }
                    // The first spec is marked selected for display, but its number is left as
                    // parsed.
                    BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(0);
                    specsDTO.setSelect(true);
                    shoppingTrolleyGoodsBeanList.get(i).setSpecs(specs);
                }
                shoppingTrolleyGoodsBeanList.set(i, shoppingTrolleyGoodsBeanList.get(i));
            }
            // cartItems is cleared and refilled in place rather than replaced, so anything holding
            // the static list sees the new contents.
            hideProgress();
            cartItems.clear();
            cartItems.addAll(shoppingTrolleyGoodsBeanList);

            binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            shoppingAdapter.addDatas(cartItems, true);
        } else {
            // A null or empty list shows the empty-cart message and hides the list.
            hideProgress();
            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.noDataText.setText("购物车竟然是空的~");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; if the root already has a parent it is removed, so the
        // returned view is unattached.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide_tab_shopping, container, false);
        View view = binding.getRoot();
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Dismisses a progress dialog that is still showing, clears the shared list and drops the
        // static adapter reference.
        super.onDestroy();
        hideProgress();
        if (cartItems != null) {
            cartItems.clear();
        }
        if (shoppingAdapter != null) {
            shoppingAdapter = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initView creates the list and adapter used by initListeners and by the
        // response handling, and the progress dialog is shown before the request so that showCart,
        // the msg branch or onError can hide it.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListeners();
        showProgress();
        loadCartData();
    }

    public void loadCartData() {
        // 创建 JSONObject
        JSONObject paJson = new JSONObject();
        // Page 1 with a size of 200, both sent as strings; no later page is ever requested.
        paJson.put("index", "1");// 页码，从1开始
        paJson.put("size", "200");// 每页的数据量
        HttpUtils.newPostStringBuilder()
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(paJson.toString())
                .url(HttpConfig.shopCartListUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // The callback can arrive after the fragment is detached, and returning
                        // early avoids touching getActivity or the binding in that state.
                        if (!isAdded()) return;
                        JSONObject jsonObject = JSON.parseObject(response);
                        // Only a code of "200" is parsed; another code shows msg as a toast when
                        // present, and a response with no code, or with a non-200 code and no msg,
                        // changes nothing here.
                        if (jsonObject.containsKey("code")) {
                            if (TextUtils.equals(jsonObject.getString("code"), "200")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                List<BrandMaterialsInfo> listBeans = new ArrayList<>();
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        // data is a list of vendors, each grouping its
                                        // commodities; vendors without a commodities key are
                                        // skipped, and each commodity becomes one bean carrying
                                        // its vendor's id and name.
                                        JSONObject vendorObject = jsonArray.getJSONObject(i);
                                        if (!vendorObject.containsKey("commodities")) {
                                            continue;
                                        }
                                        JSONArray commodities = vendorObject.getJSONArray("commodities");
                                        if (commodities != null && commodities.size() > 0) {
                                            for (int j = 0; j < commodities.size(); j++) {
                                                BrandMaterialsInfo bean = new BrandMaterialsInfo();
                                                // Every parsed bean is tagged with guide tab 1.
                                                bean.setGuideCurrentTab(1);
                                                JSONObject itemBean = commodities.getJSONObject(j);
                                                // A commodity whose status is present but not
                                                // "Shelve" is dropped; one with no status key is
                                                // kept, with its status left unset.
                                                if (itemBean.containsKey("status")) {
                                                    String status = itemBean.getString("status");
                                                    if (!"Shelve".equals(status)) {
                                                        continue;
                                                    }
                                                    bean.setStatus(itemBean.getString("status"));
                                                }
                                                //供应商id
                                                if (vendorObject.containsKey("holdUserId")) {
                                                    bean.setHoldUserId(vendorObject.getString("holdUserId"));
                                                }
                                                //供应商名称
                                                if (vendorObject.containsKey("holdUserName")) {
                                                    bean.setHoldUserName(vendorObject.getString("holdUserName"));
                                                }
                                                if (itemBean.containsKey("commodityId")) {
                                                    bean.setCommodityId(itemBean.getString("commodityId"));
                                                }
                                                if (itemBean.containsKey("title")) {
                                                    bean.setTitle(itemBean.getString("title"));
                                                }
                                                if (itemBean.containsKey("totalPrice")) {
                                                    // totalPrice seeds max, min and min cost price;
                                                    // showCart later overwrites max and min with the
                                                    // spec cost range whenever specs exist.
                                                    bean.setMaxPrice(itemBean.getBigDecimal("totalPrice"));
                                                    bean.setMinPrice(itemBean.getBigDecimal("totalPrice"));
                                                    bean.setMinCostPrice(itemBean.getBigDecimal("totalPrice"));
                                                }
                                                if (itemBean.containsKey("mainImages")) {
                                                    JSONArray mainImages = itemBean.getJSONArray("mainImages");
                                                    if (mainImages != null && mainImages.size() > 0) {
                                                        List<String> mainImgArray = mainImages.toJavaList(String.class);
                                                        bean.setMainImages(mainImgArray);
                                                    }
                                                }
                                                // 无规格的商品原样加入列表: a commodity without
                                                // commoditySpecs, or with an empty array, still gets
                                                // an empty, non-null spec list.
                                                List<BrandMaterialsInfo.SpecsDTO> numberBeans = new ArrayList<>();
                                                if (itemBean.containsKey("commoditySpecs")) {
                                                    JSONArray commoditySpecs = itemBean.getJSONArray("commoditySpecs");
                                                    if (commoditySpecs != null && commoditySpecs.size() > 0) {
                                                        for (int k = 0; k < commoditySpecs.size(); k++) {
                                                            // Each spec copies only the keys present: specId
                                                            // becomes the commodity spec id, price the cost
                                                            // price and number the quantity.
                                                            BrandMaterialsInfo.SpecsDTO specsDTO = new BrandMaterialsInfo.SpecsDTO();
                                                            JSONObject specObject = commoditySpecs.getJSONObject(k);
                                                            if (specObject.containsKey("specId")) {
                                                                specsDTO.setCommoditySpecId(specObject.getString("specId"));
                                                            }
                                                            if (specObject.containsKey("specName")) {
                                                                specsDTO.setName(specObject.getString("specName"));
                                                            }
                                                            if (specObject.containsKey("price")) {
                                                                specsDTO.setCostPrice(specObject.getBigDecimal("price"));//成本价格
                                                            }
                                                            if (specObject.containsKey("number")) {
                                                                specsDTO.setNumber(specObject.getInteger("number"));
                                                            }
                                                            numberBeans.add(specsDTO);
                                                        }
                                                    }
                                                }
                                                bean.setSpecs(numberBeans);
                                                listBeans.add(bean);
                                            }
                                        }
                                    }
                                }
                                // Called even when no commodity survived the filtering, in which
                                // case showCart shows the empty-cart message.
                                showCart(listBeans);
                            } else if (jsonObject.containsKey("msg")) {
                                hideProgress();
                                ToastUtils.show(getActivity(), jsonObject.getString("msg"));
                            }
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (!isAdded()) return;
                        hideProgress();
                        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataLayout.noDataText.setText("购物车竟然是空的~");
                    }
                });
    }
}
