/*
 * Shows one product's page: a square image banner, a spec grid, the price or price range, a brand
 * and origin line, report and detail image lists, and a list of other products from the same store
 * with their cart counts. Loading runs as a chain: initViews builds the adapters and calls
 * reloadProductDetail, showProductDetail fills the page and asks the presenter for the store's
 * products by category, showProductMaterials fills that list and asks for the cart, and
 * showCartMerchants copies cart quantities onto the listed products. The selected spec fields and
 * buyNumber are shared state read by the share, favorite, add-to-cart and buy-now taps;
 * showProductDetail sets them to the first spec once details arrive. Store-list cart changes go
 * through the presenter, come back through showCartNumberChanged or showAddedToCart, and end with
 * a fresh cart load, while sharing calls the fan, follow and share HTTP endpoints directly.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.photo.PhotoViewActivity;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.TopCommodityCategory;
import com.calmero.yxjapp.bean.request.CommodityCollectionRequest;
import com.calmero.yxjapp.bean.request.ShareCommodityToFansRequest;
import com.calmero.yxjapp.bean.request.ShopCartAddRequest;
import com.calmero.yxjapp.bean.request.ShopCartNumSelectRequest;
import com.calmero.yxjapp.bean.response.BrandMaterialsDetailInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;
import com.calmero.yxjapp.bean.response.FollowAndFansResponse;
import com.calmero.yxjapp.bean.response.ProductDetailsReportImagesInfo;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityProductDetailsBinding;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.adapter.ProductDetailsSpecsAdapter;
import com.calmero.yxjapp.ui.adapter.ReportAdapter;
import com.calmero.yxjapp.ui.adapter.ShopDetailAdapter;
import com.calmero.yxjapp.ui.presenter.CommonCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.ProductDetailsPresenter;
import com.calmero.yxjapp.ui.view.CommonCollectionViewContract;
import com.calmero.yxjapp.ui.view.ProductDetailsViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.BizierEvaluator;
import com.calmero.yxjapp.weight.dialog.SharedProductToFansDialog;
import com.calmero.yxjapp.weight.dialog.ShopProductAddCardDialog;
import com.calmero.yxjapp.weight.dialog.ShoppingCartNumberSelectDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Product details activity
 */
public class ProductDetailsActivity
        extends BaseMvpActivity<ActivityProductDetailsBinding, ProductDetailsViewContract.IProductDetailsView, ProductDetailsPresenter>
        implements ProductDetailsViewContract.IProductDetailsView, View.OnClickListener, ProductDetailsSpecsAdapter.OnItemClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<BrandMaterialsInfo>, ShopDetailAdapter.AddShoppingCartListener {

    /**
     * banner URL list
     */
    public ArrayList<String> bannerImageUrls;
    /**
     * Product Specs Adapter
     */
    public ProductDetailsSpecsAdapter specsAdapter;
    /**
     * Purchase quantity
     */
    public int buyNumber = 1;
    /**
     * Product specifications
     */
    public List<BrandMaterialsDetailInfo.SpecsDTO> specs;

    /**
     * Other products from the same store, rebuilt by initShopProducts from the category query. The
     * selectedPosition and position values that the store adapter callbacks pass back are indexes
     * into this list, and showCartMerchants rewrites the spec numbers of its items in place.
     */
    public List<BrandMaterialsInfo> shopProducts;
    /**
     * Adapter for the store list; it receives shopProducts through addDatas and is redrawn with
     * notifyDataSetChanged after every local count change. This activity is both its item-click
     * listener and its add-to-cart listener.
     */
    public ShopDetailAdapter shopDetailAdapter;
    /**
     * Goods id
     */
    public String commodityId;
    /**
     * Product Details
     */
    public BrandMaterialsDetailInfo productDetail;
    /**
     * Selected specifications Id
     */
    public String selectedSpecId = "";
    /**
     * Selected specifications name
     */
    public String selectedSpecName = "";
    /**
     * Selected specification price
     */
    public BigDecimal selectedSpecPrice = BigDecimal.ZERO;
    /**
     * Whether the other user list has already been tried for sharing
     */
    public boolean retried;
    /**
     * Number of items in the shopping cart
     */
    public int shoppingCartCount = 0;
    /**
     * Report picture URL list
     */
    public ArrayList<String> reportImageUrls = new ArrayList<>();
    /**
     * List of detail chart address
     */
    public ArrayList<String> reportPictureUrls = new ArrayList<>();

    /**
     * Layout resource behind ActivityProductDetailsBinding, whose views every method here reaches
     * through the binding field.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    /**
     * Returns a new ProductDetailsPresenter on each call; every detail, store-list, cart and shop
     * request below goes through the inherited presenter field.
     */
    @Override
    public ProductDetailsPresenter getPresenter() {
        return new ProductDetailsPresenter();
    }

    /**
     * This activity is the view handed to the MVP base, so its IProductDetailsView methods below
     * are the callbacks that receive presenter results.
     */
    @Override
    public ProductDetailsViewContract.IProductDetailsView getView() {
        return this;
    }

    /**
     * Setup order matters: the spec adapter, the store adapter and the shopProducts list must all
     * exist before reloadProductDetail, because showProductDetail and showProductMaterials write
     * into them as soon as results arrive.
     */
    @Override
    public void initViews() {
        // Set the height of the status bar
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // The top spacer takes the status bar height in pixels so the page content starts below
        // it; width matches the parent, and the WRAP_CONTENT height is replaced right after.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.height = statusBarHeight;
        binding.topView.setLayoutParams(linearParams);
        // Get commodity id
        Intent intent = getIntent();
        // commodityId stays null when the intent has no extra under this key. It is the same key
        // onItemClick uses to open another product, and the value is sent as-is to
        // loadProductDetails.
        if (intent != null) {
            commodityId = intent.getStringExtra("commodityId");
        }
        // Set the height of the Banner to be 1:1
        adjustBannerHeight();
        // Register click events
        bindClickListeners();
        // The spec grid stays empty until showProductDetail hands it the specs list.
        initSpecsList();
        // Initialize product list
        initShopList();
        // Request data
        reloadProductDetail();
    }

    /**
     * Register click events
     */
    public final void bindClickListeners() {
        // All eleven controls share onClick, which dispatches on the view id of the tapped
        // control.
        binding.backImage.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.cartLayout.setOnClickListener(this);
        binding.collectionImage.setOnClickListener(this);
        binding.addCartText.setOnClickListener(this);
        binding.payText.setOnClickListener(this);
        binding.minusLayout.setOnClickListener(this);
        binding.plusLayout.setOnClickListener(this);
        binding.numberText.setOnClickListener(this);
        binding.shopDetailLayout.setOnClickListener(this);
        binding.chatLayout.setOnClickListener(this);
    }

    /**
     * Initialize the specification list
     */
    public final void initSpecsList() {
        // Specs are laid out three per row, so for example five specs give one row of 3 and one
        // row of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.specsRecyclerView.setLayoutManager(layoutManager);
        specsAdapter = new ProductDetailsSpecsAdapter(this);
        binding.specsRecyclerView.setAdapter(specsAdapter);
        // Taps on a spec come back to onItemClick(int), which updates the selected spec id, name
        // and price.
        specsAdapter.setOnItemClickListener(this);
    }

    /**
     * Initialize product list
     */
    public final void initShopList() {
        // Initialize product data set
        shopProducts = new ArrayList<>();
        // Vertical list; the adapter starts empty and is filled in showProductMaterials.
        binding.shopRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopDetailAdapter = new ShopDetailAdapter(context);
        binding.shopRecyclerView.setAdapter(shopDetailAdapter);
        // Item taps open another ProductDetailsActivity for that product; plus, minus and
        // spec-dialog taps arrive in onAddToCart.
        shopDetailAdapter.setOnItemClickListener(this);
        shopDetailAdapter.setAddShoppingCartListener(this);
    }

    /**
     * Set the height of the Banner
     */
    public final void adjustBannerHeight() {
        // Obtain the width of the screen
        int screenWidth = DisplayUtils.getScreenWidth(this);
        // Set 1:1 ratio
        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
        // Banner height is set to the screen width in pixels, making it square: on a 1080 px wide
        // screen the banner is 1080 px tall.
        params.height = screenWidth;
        binding.banner.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // Each branch keys on a view id. Branches that need loaded data check productDetail first;
        // the add-to-cart, buy-now, shop and chat branches call reloadProductDetail when it is
        // still null instead of acting.
        switch (v.getId()) {
            case R.id.product_details_img_back: // Return
                finish();
                break;
            // Sharing needs both loaded details and a selected spec, since the shared message
            // carries selectedSpecId, selectedSpecName and selectedSpecPrice.
            case R.id.product_details_img_share: // Share
                // Product data exists
                if (productDetail != null) {
                    if (!TextUtils.isEmpty(selectedSpecId)) {
                        // Request data
                        showProgressDialog();
                        // Starts with page 1 of the fan list (isFan false selects fanListUrl);
                        // when that yields nothing, loadFansForShare switches once to the follow
                        // list.
                        loadFansForShare(1, false);
                    } else {
                        // Specifications
                        ToastUtils.showToast(context, "请选择规格");
                    }
                } else {
                    // The product does not exist
                    ToastUtils.showToast(context, "商品不存在");
                }
                break;
            case R.id.product_details_lin_cart: // Shopping cart
                openActivity(ShoppingCartActivity.class);
                break;
            case R.id.product_details_img_collection: // Favorites
                // Favoriting is a toggle: an existing favorites record on extendItem means cancel,
                // no record means collect with the selected spec. A fresh
                // CommonCollectionPresenter with an anonymous view is built on each tap, and its
                // callbacks keep productDetail's favorites record in step so the next tap takes
                // the other branch.
                if (productDetail != null) {
                    CommonCollectionPresenter collectionPresenter = new CommonCollectionPresenter(new CommonCollectionViewContract.ICommonCollectionView() {

                        @Override
                        public void showCollectionCancelled() {
                            // Remove collection
                            binding.collectionImage.setImageResource(R.mipmap.icon_product_collection_unselect);
                            // Set the collection to null
                            if (productDetail.getExtendItem() != null && productDetail.getExtendItem().getFavorites() != null) {
                                productDetail.getExtendItem().setFavorites(null);
                            }
                        }

                        @Override
                        public void showCollectionResult(CommodityCollectionRequest request) {
                            // Collection interface
                            binding.collectionImage.setImageResource(R.mipmap.icon_product_collection);
                            // The local favorites record is updated or created with the commodity
                            // id, spec id and spec number from the request, so a later tap finds
                            // it and cancels.
                            if (productDetail.getExtendItem() != null) {
                                if (productDetail.getExtendItem().getFavorites() != null) {
                                    BrandMaterialsDetailInfo.ExtendItemDTO.FavoritesDTO favoritesDTO = productDetail.getExtendItem().getFavorites();
                                    favoritesDTO.setCommodityFavoritesId(commodityId);
                                    favoritesDTO.setSpecId(request.getSpecId());
                                    favoritesDTO.setSpecNumber(request.getSpecNumber());
                                    // Set data
                                    productDetail.getExtendItem().setFavorites(favoritesDTO);
                                } else {
                                    BrandMaterialsDetailInfo.ExtendItemDTO.FavoritesDTO favoritesDTO = new BrandMaterialsDetailInfo.ExtendItemDTO.FavoritesDTO();
                                    favoritesDTO.setCommodityFavoritesId(commodityId);
                                    favoritesDTO.setSpecId(request.getSpecId());
                                    favoritesDTO.setSpecNumber(request.getSpecNumber());
                                    // Set data
                                    productDetail.getExtendItem().setFavorites(favoritesDTO);
                                }
                            } else {
                                // The product came without an extend item, so both the extend item
                                // and its favorites record are created and attached.
                                BrandMaterialsDetailInfo.ExtendItemDTO extendItemDTO = new BrandMaterialsDetailInfo.ExtendItemDTO();
                                BrandMaterialsDetailInfo.ExtendItemDTO.FavoritesDTO favoritesDTO = new BrandMaterialsDetailInfo.ExtendItemDTO.FavoritesDTO();
                                favoritesDTO.setCommodityFavoritesId(commodityId);
                                favoritesDTO.setSpecId(request.getSpecId());
                                favoritesDTO.setSpecNumber(request.getSpecNumber());
                                extendItemDTO.setFavorites(favoritesDTO);
                                productDetail.setExtendItem(extendItemDTO);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showToast(context, msg);
                        }
                    });
                    // Cancel uses the spec id stored on the favorites record rather than the
                    // current selection, so it targets what was actually collected.
                    if (productDetail.getExtendItem() != null) {
                        if (productDetail.getExtendItem().getFavorites() != null) {
                            // Remove collection
                            collectionPresenter.cancelCollection(productDetail.getCommodityId(),
                                    productDetail.getExtendItem().getFavorites().getSpecId());
                        } else {
                            if (!TextUtils.isEmpty(selectedSpecId)) {
                                // The request carries the current selection; buyNumber is sent as
                                // a string spec number, so a quantity of 2 becomes "2".
                                CommodityCollectionRequest request = new CommodityCollectionRequest();
                                request.setCommodityId(productDetail.getCommodityId());
                                request.setSpecId(selectedSpecId);
                                request.setSpecPrice(selectedSpecPrice);
                                request.setSpecName(selectedSpecName);
                                request.setSpecNumber(String.valueOf(buyNumber));
                                // Request data
                                collectionPresenter.collectCommodity(request);
                            } else {
                                ToastUtils.showToast(context, "请选择规格后进行收藏");
                            }
                        }
                    } else {
                        // Same collect request as above, for products whose details arrived
                        // without an extend item.
                        if (!TextUtils.isEmpty(selectedSpecId)) {
                            CommodityCollectionRequest request = new CommodityCollectionRequest();
                            request.setCommodityId(productDetail.getCommodityId());
                            request.setSpecId(selectedSpecId);
                            request.setSpecPrice(selectedSpecPrice);
                            request.setSpecName(selectedSpecName);
                            request.setSpecNumber(String.valueOf(buyNumber));
                            // Request data
                            collectionPresenter.collectCommodity(request);
                        } else {
                            ToastUtils.showToast(context, "请选择规格后进行收藏");
                        }
                    }
                } else {
                    // The product does not exist
                    ToastUtils.showToast(context, "商品不存在");
                }
                break;
            // Add to cart first reads a locally stored cart total under "shoppingChartNum",
            // defaulting to 0; at 100 or more the add is refused with a toast and no request is
            // sent.
            case R.id.product_details_tv_add_cart: // Add to Cart
                // Product data exists
                if (productDetail != null) {
                    // Determine if the number of items in the shopping cart has reached 100
                    if (SPUtils.getInstance(context).getInt("shoppingChartNum", 0) >= 100) {
                        // Tip
                        ToastUtils.showToast(context, "您的购物车总数已满，请先清理后 继续加入购物车");
                        // Returns from onClick entirely rather than breaking, so neither a
                        // progress dialog nor a request follows.
                        return;
                    }
                    if (!TextUtils.isEmpty(selectedSpecId)) {
                        if (productDetail != null) {
                            // Request data
                            showProgressDialog();
                            // Build data
                            ShopCartAddRequest request = new ShopCartAddRequest();
                            // Sends commodityId from the intent rather than productDetail's id,
                            // with buyNumber as the initial spec number; success arrives in the
                            // no-argument showAddedToCart, which adds buyNumber to the badge.
                            request.setCommodityId(commodityId);
                            request.setSpecId(selectedSpecId);
                            request.setInitSpecNumber(buyNumber);
                            // Request data
                            presenter.addToCart(request);
                        } else {
                            reloadProductDetail();
                        }
                    } else {
                        // Specifications
                        ToastUtils.showToast(context, "请选择规格");
                    }
                } else {
                    reloadProductDetail();
                }
                break;
            // Buy now skips the cart: it builds a one-merchant, one-item order list from the
            // current selection and hands it to OrderConfirmActivity.
            case R.id.product_details_tv_pay: // Immediate purchase
                // Product data exists
                if (productDetail != null) {
                    if (!TextUtils.isEmpty(selectedSpecId)) {
                        // Shopping cart category
                        if (productDetail != null) {
                            ArrayList<ShoppingCartMerchantInfo> shoppingCartMerchantInfoList = new ArrayList<>();
                            ShoppingCartMerchantInfo shoppingCartMerchantInfo = new ShoppingCartMerchantInfo();
                            // The merchant wrapper takes this product's holder user id and name
                            // and holds a single commodity.
                            shoppingCartMerchantInfo.setHoldUserId(productDetail.getHoldUserId());
                            shoppingCartMerchantInfo.setHoldUserName(productDetail.getHoldUserName());
                            List<ShoppingCartInfo> shoppingCartInfoList = new ArrayList<>();
                            ShoppingCartInfo shoppingCartInfo = new ShoppingCartInfo();
                            shoppingCartInfo.setCommodityId(productDetail.getCommodityId());
                            shoppingCartInfo.setSpecId(selectedSpecId);
                            shoppingCartInfo.setTitle(productDetail.getTitle());
                            shoppingCartInfo.setSpecName(selectedSpecName);
                            shoppingCartInfo.setMainImages(productDetail.getMainImages());
                            shoppingCartInfo.setPrice(selectedSpecPrice);
                            shoppingCartInfo.setNumber(buyNumber);
                            shoppingCartInfo.setStatus(productDetail.getStatus());
                            // Line total is unit price times quantity, e.g. 12.50 × 3 = 37.50;
                            // multiplying by a scale-0 BigDecimal keeps the price's two decimals.
                            shoppingCartInfo.setTotalPrice(selectedSpecPrice.multiply(new BigDecimal(buyNumber)));
                            BrandMaterialsDetailInfo.RegionDTO region = productDetail.getRegion();
                            ShoppingCartInfo.RegionDTO regionDTO = new ShoppingCartInfo.RegionDTO();
                            // Region fields are copied only when the product has a region;
                            // otherwise an empty RegionDTO is still attached.
                            if (region != null) {
                                regionDTO.setProvince(region.getProvince());
                                regionDTO.setCity(region.getCity());
                                regionDTO.setCounty(region.getCounty());
                            }
                            shoppingCartInfo.setRegion(regionDTO);
                            shoppingCartInfoList.add(shoppingCartInfo);
                            shoppingCartMerchantInfo.setCommodities(shoppingCartInfoList);
                            shoppingCartMerchantInfoList.add(shoppingCartMerchantInfo);
                            Bundle extras = new Bundle();
                            // The order list travels as a parcelable array list under the
                            // "payList" key.
                            extras.putParcelableArrayList("payList", shoppingCartMerchantInfoList);
                            // Open the payment page
                            openActivityWithExtras(OrderConfirmActivity.class, extras);
                        } else {
                            reloadProductDetail();
                        }
                    } else {
                        // Specifications
                        ToastUtils.showToast(context, "请选择规格");
                    }
                } else {
                    reloadProductDetail();
                }
                break;
            // An empty quantity field is reset to 1 and nothing is decremented.
            case R.id.product_details_tv_minus: // cut down
                if (binding.numberText.getText().toString().equals("")) {
                    buyNumber = 1;
                    binding.numberText.setText("1");
                    return;
                }
                // The new count is parsed from the text field, not taken from buyNumber, so
                // whatever the field shows is the base; "3" becomes 2.
                buyNumber = Integer.parseInt(binding.numberText.getText().toString()) - 1;
                // Quantity floor is 1: from "1" the result 0 is rolled back to 1 and the field
                // keeps its text.
                if (buyNumber < 1) {
                    // Minimum purchase quantity 1
                    buyNumber = buyNumber + 1;
                    return;
                }
                binding.numberText.setText(String.valueOf(buyNumber));
                break;
            case R.id.product_details_tv_plus: // increase
                if (binding.numberText.getText().toString().equals("")) {
                    buyNumber = 1;
                    binding.numberText.setText("1");
                    return;
                }
                // Same parse-from-text rule as minus; "4" becomes 5.
                buyNumber = Integer.parseInt(binding.numberText.getText().toString()) + 1;
                // A result below 1 is rolled back to the parsed value and the field is left
                // unchanged.
                if (buyNumber < 1) {
                    buyNumber = buyNumber - 1;
                    return;
                }
                binding.numberText.setText(String.valueOf(buyNumber));
                break;
            case R.id.product_details_tv_number: // quantity
                // The dialog opens with the current text; the value it reports goes to
                // setBuyNumber, which ignores anything below 1.
                ShoppingCartNumberSelectDialog dialog = new ShoppingCartNumberSelectDialog(context, binding.numberText.getText().toString());
                dialog.show();
                dialog.setOnItemClickListener(position -> setBuyNumber(position));
                break;
            case R.id.product_details_lin_shop_detail: //Stalls
                // The store page receives this product's holder user id and name.
                if (productDetail != null) {
                    // Request stall
                    Bundle extras = new Bundle();
                    extras.putString("holdUserId", productDetail.getHoldUserId());
                    extras.putString("holdUserName", productDetail.getHoldUserName());
                    openActivityWithExtras(ShopDetailActivity.class, extras);
                } else {
                    reloadProductDetail();
                }
                break;
            case R.id.product_details_lin_chat: // kf
                // Chat needs the store's customer-service user, so shop info is loaded first;
                // showProductShop then opens the chat or reports that none is available.
                if (productDetail != null) {
                    // Request store kf information
                    showProgressDialog();
                    presenter.loadShopInfo(productDetail.getHoldUserId());
                } else {
                    reloadProductDetail();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request product details
     */
    public final void reloadProductDetail() {
        // Request data
        showProgressDialog();
        // Starts the load chain. The progress dialog shown here is hidden by onError or at the end
        // of the cart step in showCartMerchants, not by showProductDetail on success.
        presenter.loadProductDetails(commodityId);
    }

    /**
     * Fills the page from the details and starts the next step: productDetail is stored and the
     * store's products in the same categories are requested before any view work.
     */
    @Override
    public void showProductDetail(BrandMaterialsDetailInfo data) {
        if (data != null) {
            productDetail = data;
            // Get product category
            List<BrandMaterialsDetailInfo.CategoriesDTO> categories = data.getCategories();
            // Get the list of products belonging to the store by product category
            presenter.loadMaterialsByCategory(data.getHoldUserId(), categories);
            // Delivery info is hidden when there is no region or the region has no province;
            // otherwise the layout keeps its default visibility.
            BrandMaterialsDetailInfo.RegionDTO region = data.getRegion();
            if (region == null) {
                binding.deliveryLayout.setVisibility(View.GONE);
            } else {
                if (region.getProvince() == null) {
                    binding.deliveryLayout.setVisibility(View.GONE);
                }
            }
            // Special handling of delivery time for products of specified types
            for (BrandMaterialsDetailInfo.CategoriesDTO category : categories) {
                // Only the first category matching C1 or C4 counts: C1 shows the delivery image
                // and its cutoff text, C4 its own cutoff text plus the freight note, and the loop
                // stops at that match.
                if (category.getId().equals(TopCommodityCategory.C1.getId())) {
                    binding.deliveryImage.setVisibility(View.VISIBLE);
                    binding.deliveryText.setText("现货，23:00前下单，预计明日送达");
                    break;
                } else if (category.getId().equals(TopCommodityCategory.C4.getId())) {
                    binding.deliveryText.setText("现货，18:00前下单，预计明日送达");
                    binding.freightText.setVisibility(View.VISIBLE);
                    break;
                }
            }

            // Specs are stored and handed to the grid only when there is at least one; the specs
            // field then drives the default selection and onItemClick(int).
            if (data.getSpecs() != null) {
                if (data.getSpecs().size() > 0) {
                    specs = data.getSpecs();
                    specsAdapter.setSpecs(specs);
                }
            }

            // The banner is built only for a non-empty image list; bannerImageUrls is also the
            // list the photo viewer receives on a banner tap.
            if (data.getMainImages() != null) {
                if (data.getMainImages().size() > 0) {
                    bannerImageUrls = data.getMainImages();
                    initBanner();
                }
            }
            // Self operated products
            if (data.isSelfOperated()) {
                binding.selfSupportText.setVisibility(View.VISIBLE);
            }
            // Product title
            binding.titleText.setText(data.getTitle());
            // Builds the brand and origin line by attribute name: brand appends its label, value
            // and a space; origin appends a leading space, its label, value and a newline. The two
            // JSON image attributes fill the report and detail URL lists instead.
            StringBuilder stringBuilder = new StringBuilder();
            List<BrandMaterialsDetailInfo.AttributesDTO> attributes = data.getAttributes();
            if (attributes != null) {
                if (attributes.size() > 0) {
                    // Product attributes
                    for (int i = 0; i < attributes.size(); i++) {
                        BrandMaterialsDetailInfo.AttributesDTO dto = attributes.get(i);
                        String key = dto.getName();
                        String value = dto.getValue();
                        if ("checkReportbrand".equals(key)) {
                            // Product Brand
                            if (!TextUtils.isEmpty(value)) {
                                stringBuilder.append("品牌：").append(value).append(" ");
                            }
                        } else if ("checkReportplace".equals(key)) {
                            // Product origin
                            if (!TextUtils.isEmpty(value)) {
                                stringBuilder.append(" 产地：").append(value).append("\n");
                            }
                        } else if ("checkReportImages".equals(key)) {
                            // Report picture
                            if (!TextUtils.isEmpty(value)) {
                                Gson gsons = new Gson();
                                // The value is a JSON array that Gson parses into
                                // ProductDetailsReportImagesInfo items; only each item's url is
                                // kept, appended to reportImageUrls.
                                List<ProductDetailsReportImagesInfo> reportImages = gsons.fromJson(value, new TypeToken<List<ProductDetailsReportImagesInfo>>() {
                                }.getType());
                                // Set picture URL
                                if (reportImages != null) {
                                    if (reportImages.size() > 0) {
                                        for (ProductDetailsReportImagesInfo reportImagesInfo : reportImages) {
                                            // Report picture URL
                                            reportImageUrls.add(reportImagesInfo.getUrl());
                                        }
                                    }
                                }
                            }
                        } else if ("checkReportimg".equals(key)) {
                            // Detail chart
                            if (!TextUtils.isEmpty(value)) {
                                Gson gsons = new Gson();
                                // Same JSON array format as the report images, feeding
                                // reportPictureUrls instead.
                                List<ProductDetailsReportImagesInfo> reportImages = gsons.fromJson(value, new TypeToken<List<ProductDetailsReportImagesInfo>>() {
                                }.getType());
                                // Set picture URL
                                if (reportImages != null) {
                                    if (reportImages.size() > 0) {
                                        for (ProductDetailsReportImagesInfo reportImagesInfo : reportImages) {
                                            // Detail chart URL
                                            reportPictureUrls.add(reportImagesInfo.getUrl());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // View the product information and prepare to display
                    if (stringBuilder.length() > 0) {
                        // The trailing newline is cut: with brand A and origin B the text is brand
                        // label and A, two spaces, origin label and B, then a newline, and the
                        // substring up to the last newline drops that break.
                        if (stringBuilder.toString().contains("\n")) {
                            // Remove the last newline character
                            String string = stringBuilder.substring(0, stringBuilder.toString().lastIndexOf("\n"));
                            // Set property value
                            binding.brandText.setText(string);
                        } else {
                            // Set property value
                            binding.brandText.setText(stringBuilder.toString());
                        }
                    }
                    // Whether there is a report picture
                    if (reportImageUrls.size() > 0) {
                        // Report images get their own vertical list; a tap opens the photo viewer
                        // on all report URLs, starting at the tapped index.
                        binding.reportLayout.setVisibility(View.VISIBLE);
                        binding.reportRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        ReportAdapter reportAdapter = new ReportAdapter(context);
                        binding.reportRecyclerView.setAdapter(reportAdapter);
                        reportAdapter.addDatas(reportImageUrls, true);
                        reportAdapter.setOnItemClickListener((view, position, url) -> showReportImages(view, position, url));
                    }
                    // Is there a detailed chart
                    if (reportPictureUrls.size() > 0) {
                        // Detail images follow the same pattern with reportPictureUrls and
                        // showReportPictures.
                        binding.detailImgsLayout.setVisibility(View.VISIBLE);
                        binding.detailImgsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        ReportAdapter reportAdapter = new ReportAdapter(context);
                        binding.detailImgsRecyclerView.setAdapter(reportAdapter);
                        reportAdapter.addDatas(reportPictureUrls, true);
                        reportAdapter.setOnItemClickListener((view, position, url) -> showReportPictures(view, position, url));
                    }
                } else {
                    // With an empty attribute list the brand line is hidden and neither image list
                    // is set up.
                    binding.brandText.setVisibility(View.GONE);
                }
            } else {
                binding.brandText.setVisibility(View.GONE);
            }
            // Product price
            List<BrandMaterialsDetailInfo.SpecsDTO> specs = data.getSpecs();
            if (specs != null) {
                if (specs.size() > 0) {
                    // Start from the price of the first specification
                    data.setMaxPrice(specs.get(0).getCostPrice());
                    data.setMinPrice(specs.get(0).getCostPrice());
                    // Specification
                    for (BrandMaterialsDetailInfo.SpecsDTO spec : specs) {
                        // Get the price of each specification
                        BigDecimal specPrice = spec.getCostPrice();
                        // The maximum price of the product
                        if (specPrice.compareTo(data.getMaxPrice()) > -1) {
                            data.setMaxPrice(specPrice);
                        }
                        // The minimum price of the product
                        if (specPrice.compareTo(data.getMinPrice()) < 1) {
                            data.setMinPrice(specPrice);
                        }
                    }
                }
            }
            productDetail = data;
            // Set money
            if (data.getMinPrice().compareTo(data.getMaxPrice()) < 0) {
                binding.moneyStageText.setText(data.getMinPrice() + "-" + data.getMaxPrice());
            } else {
                binding.moneyStageText.setText(String.valueOf(data.getMinPrice()));
            }
            // Product is favorite
            if (data.getExtendItem() != null) {
                if (data.getExtendItem().getFavorites() != null) {
                    binding.collectionImage.setImageResource(R.mipmap.icon_product_collection);
                } else {
                    binding.collectionImage.setImageResource(R.mipmap.icon_product_collection_unselect);
                }
            }
            // Select a specification as the one to be purchased
            if (this.specs != null && this.specs.size() > 0) {
                BrandMaterialsDetailInfo.SpecsDTO spec = this.specs.get(0);
                selectedSpecName = spec.getName();
                selectedSpecId = spec.getCommoditySpecId();
                BigDecimal money = spec.getCostPrice() != null ? spec.getCostPrice() : new BigDecimal(0);
                selectedSpecPrice = money;
                // Set money
                if (productDetail != null) {
                    if (binding.moneyStageText.getText().toString().contains("-")) {
                        if (productDetail.getMinPrice().compareTo(productDetail.getMaxPrice()) < 0) {
                            binding.moneyLayout.setVisibility(View.VISIBLE);
                            binding.moneyText.setText(money.toString());
                        }
                    } else {
                        binding.moneyStageText.setText(money.toString());
                    }
                }
                // Set the default leading position to 0
                specsAdapter.selectedPosition = 0;
                specsAdapter.notifyDataSetChanged();
            }
        } else {
            // Hide activity wait
            dismissProgressDialog();
            ToastUtils.showToast(context, "查询失败，请返回重试");
        }
    }

    /**
     * Replaces the store list with the new products, priced by initShopProducts, and shows or
     * hides the section. Whatever came back, it then loads the cart so showCartMerchants can put
     * counts on these items.
     */
    @Override
    public void showProductMaterials(List<BrandMaterialsInfo> datas) {
        if (datas != null) {
            if (datas.size() > 0) {
                // Initialize product data
                shopProducts.clear();
                initShopProducts(datas);
                // Product list
                shopDetailAdapter.addDatas(shopProducts, true);
                binding.shopLayout.setVisibility(View.VISIBLE);
            } else {
                binding.shopLayout.setVisibility(View.GONE);
            }
        } else {
            binding.shopLayout.setVisibility(View.GONE);
        }
        // Request shopping cart data
        showProgressDialog();
        presenter.loadShoppingCart();
    }

    /**
     * Initialize product information
     */
    public final void initShopProducts(List<BrandMaterialsInfo> data) {
        // For each product, max and min are derived from the spec cost prices the same way as in
        // showProductDetail, and every spec's cart number starts at 0 until showCartMerchants
        // fills real counts. Products without specs are added unchanged.
        for (BrandMaterialsInfo dto : data) {
            List<BrandMaterialsInfo.SpecsDTO> specs = dto.getSpecs();
            if (specs != null) {
                if (specs.size() > 0) {
                    dto.setMaxPrice(specs.get(0).getCostPrice());// Product maximum price
                    dto.setMinPrice(specs.get(0).getCostPrice());// Product minimum price
                    for (BrandMaterialsInfo.SpecsDTO spec : specs) {
                        spec.setNumber(0);
                        // Get the price of each specification
                        BigDecimal specPrice = spec.getCostPrice();
                        // The maximum price of the product
                        if (specPrice.compareTo(dto.getMaxPrice()) > -1) {
                            dto.setMaxPrice(specPrice);
                        }
                        // The minimum price of the product
                        if (specPrice.compareTo(dto.getMinPrice()) < 1) {
                            dto.setMinPrice(specPrice);
                        }
                    }
                }
            }
            shopProducts.add(dto);
        }
    }

    /**
     * The cart is empty: the badge is hidden and the local count zeroed, so a later
     * showAddedToCart counts up from 0.
     */
    @Override
    public void resetCartCount() {
        // Hide waiting progressbar
        dismissProgressDialog();
        // Shopping cart emptied
        shoppingCartCount = 0;
        binding.shoppingCartNumberText.setVisibility(View.GONE);
    }

    /**
     * Called when a store cart change succeeds. It moves the first spec's count by one according to
     * type, then reloads the cart so server numbers win.
     */
    @Override
    public void showCartNumberChanged(String type, int position) {
        // Hide Progress
        dismissProgressDialog();
        // Store operation succeeded, modify product item quantity
        BrandMaterialsInfo shopProduct = shopProducts.get(position);
        if (shopProduct != null) {
            List<BrandMaterialsInfo.SpecsDTO> specs = shopProduct.getSpecs();
            if (specs != null) {
                if (specs.size() > 0) {
                    BrandMaterialsInfo.SpecsDTO spec = specs.get(0);
                    if (spec != null) {
                        // A null number counts as 0; with decr 2 becomes 1, and with any other
                        // type null becomes 1.
                        Integer number = spec.getNumber() == null ? 0 : spec.getNumber();
                        if ("decr".equals(type)) {
                            spec.setNumber(number - 1);
                        } else {
                            spec.setNumber(number + 1);
                        }
                        specs.set(0, spec);
                        shopProduct.setSpecs(specs);
                        shopProducts.set(position, shopProduct);
                        // Product adapter
                        shopDetailAdapter.notifyDataSetChanged();
                        // Pull up the shopping cart
                        showProgressDialog();
                        presenter.loadShoppingCart();
                    }
                }
            }
        }
    }

    /**
     * Shared failure callback: hides the progress dialog the pending request showed and toasts the
     * message.
     */
    @Override
    public void onError(String msg) {
        // Remove wait
        dismissProgressDialog();
        // Tip
        ToastUtils.showToast(context, msg);
    }

    /**
     * Opens another product page for the tapped store item; the commodityId extra is read back in
     * that page's initViews.
     */
    @Override
    public void onItemClick(View view, int position, BrandMaterialsInfo data) {
        Bundle extras = new Bundle();
        extras.putString("commodityId", data.getCommodityId());
        openActivityWithExtras(ProductDetailsActivity.class, extras);
    }

    /**
     * Spec grid tap: copies name, id and price of specs[position] into the selection, using the
     * same price display rule as the default selection; negative positions are ignored. It indexes
     * the same specs list the grid was given in showProductDetail.
     */
    @Override
    public void onItemClick(int position) {
        if (position >= 0) {
            // Specification data
            BrandMaterialsDetailInfo.SpecsDTO spec = specs.get(position);
            selectedSpecName = spec.getName();
            selectedSpecId = spec.getCommoditySpecId();
            BigDecimal money = spec.getCostPrice() != null ? spec.getCostPrice() : new BigDecimal(0);
            selectedSpecPrice = money;
            // Set money
            if (productDetail != null) {
                if (binding.moneyStageText.getText().toString().contains("-")) {
                    if (productDetail.getMinPrice().compareTo(productDetail.getMaxPrice()) < 0) {
                        binding.moneyLayout.setVisibility(View.VISIBLE);
                        binding.moneyText.setText(money.toString());
                    }
                } else {
                    binding.moneyStageText.setText(money.toString());
                }
            }
        }
    }

    /**
     * Store-list add or remove entry point. With isSpecDialog a spec picker dialog handles the
     * choice and reports back into addSpecToCart; otherwise the product's first spec is used
     * directly.
     */
    @Override
    public void onAddToCart(boolean isSpecDialog, int selectedPosition, BrandMaterialsInfo shopProduct, String type, int number, View view) {
        // Small window selection box, open the shopping cart
        if (isSpecDialog) {
            ShopProductAddCardDialog addCardDialog = new ShopProductAddCardDialog(context, shopProduct);
            addCardDialog.show();
            // Shopping cart number increase/decrease, shopping cart addition
            addCardDialog.setOnClickListener((specId, initNumber, specPosition, dialog) -> addSpecToCart(shopProduct, selectedPosition, type, view, specId, initNumber, specPosition, dialog));
        } else {
            // First specification of the product
            BrandMaterialsInfo.SpecsDTO spec = shopProducts.get(selectedPosition).getSpecs().get(0);
            if (spec != null) {
                // Show progress
                showProgressDialog();
                // Decrement sets the cart quantity to number; when the spec currently shows 1, the
                // request is additionally marked last.
                if ("decr".equals(type)) {
                    // Current number
                    Integer shopNumber = spec.getNumber();
                    // Change then number
                    ShopCartNumSelectRequest request = new ShopCartNumSelectRequest();
                    // Commodity id
                    request.setCommodityId(shopProduct.getCommodityId());
                    // Specification ID
                    request.setSpecId(shopProduct.getSpecs().get(0).getCommoditySpecId());
                    // quantity
                    request.setNumber(String.valueOf(number));
                    // User
                    request.setHoldUserId(shopProduct.getHoldUserId());
                    if (shopNumber == 1) {
                        request.setLast(true);
                    }
                    // Request data
                    presenter.changeCartNumber(request, type, selectedPosition);
                } else {
                    // Increment: a spec with a positive count changes the cart quantity; otherwise
                    // it is a fresh add, reported through showAddedToCart with spec index 0 and no
                    // dialog, which also flies a dot from view to the cart icon.
                    if (spec.getNumber() != null && spec.getNumber() > 0) {
                        // Number exists, change the number
                        ShopCartNumSelectRequest request = new ShopCartNumSelectRequest();
                        // Commodity id
                        request.setCommodityId(shopProduct.getCommodityId());
                        // Specification Id
                        request.setSpecId(shopProduct.getSpecs().get(0).getCommoditySpecId());
                        // quantity
                        request.setNumber(String.valueOf(number));
                        // User
                        request.setHoldUserId(shopProduct.getHoldUserId());
                        // Request data
                        presenter.changeCartNumber(request, type, selectedPosition);
                    } else {
                        // No number, add to shopping cart
                        ShopCartAddRequest request = new ShopCartAddRequest();
                        request.setCommodityId(shopProduct.getCommodityId());
                        request.setSpecId(shopProduct.getSpecs().get(0).getCommoditySpecId());
                        request.setInitSpecNumber(number);
                        // Shopping cart adds goods
                        presenter.addToCartAndNotify(request, selectedPosition, 0, type, number, view, null);
                    }
                }
            } else {
                ToastUtils.showToast(context, "该商品已下架");
            }
        }
    }

    /**
     * Add the specification chosen in the dialog to the shopping cart
     */
    private void addSpecToCart(BrandMaterialsInfo shopProduct, int selectedPosition, String type, View view, String specId, int initNumber, int specPosition, Dialog dialog) {
        // Negative spec positions from the dialog are ignored. The dialog and spec index are
        // passed along so showAddedToCart can update that spec's count and dismiss the dialog.
        if (specPosition >= 0) {
            showProgressDialog();
            ShopCartAddRequest request = new ShopCartAddRequest();
            request.setCommodityId(shopProduct.getCommodityId());
            request.setSpecId(specId);
            request.setInitSpecNumber(initNumber);
            presenter.addToCartAndNotify(request, selectedPosition, specPosition, type, initNumber, view, dialog);
        }
    }

    /**
     * Result of a store-list add: number is added to, or with decr subtracted from, the count of
     * spec position on product selectedPosition, e.g. 2 plus 1 gives 3; then the dialog, if any,
     * is closed and the fly-to-cart animation starts from view.
     */
    @Override
    public void showAddedToCart(int selectedPosition, int position, String type, int number, View view, Dialog dialog) {
        // Specifications
        BrandMaterialsInfo brandMaterialsInfo = shopProducts.get(selectedPosition);
        if (brandMaterialsInfo != null) {
            List<BrandMaterialsInfo.SpecsDTO> specs = brandMaterialsInfo.getSpecs();
            if (specs != null) {
                if (specs.size() > 0) {
                    BrandMaterialsInfo.SpecsDTO spec = specs.get(position);
                    if (spec != null) {
                        // A null count is treated as 0 before the change.
                        Integer shopNumber = spec.getNumber() == null ? 0 : spec.getNumber();
                        if ("decr".equals(type)) {
                            spec.setNumber(shopNumber - number);
                        } else {
                            spec.setNumber(shopNumber + number);
                        }
                        specs.set(position, spec);
                        brandMaterialsInfo.setSpecs(specs);
                        shopProducts.set(selectedPosition, brandMaterialsInfo);
                        // Product adapter
                        shopDetailAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // packup
        if (dialog != null) {
            dialog.dismiss();
        }
        // Play animation
        int[] addCartLocation = new int[2];
        // The window coordinates of the tapped view's top-left corner are the start point; the
        // cart icon is measured the same way, so both points share one coordinate space.
        view.getLocationInWindow(addCartLocation);
        playAddToCartAnimation(addCartLocation);
    }

    /**
     * Load animation
     */
    public void playAddToCartAnimation(int[] addCartLocation) {
        // A temporary ImageView is added to the decor view so it can travel across the whole
        // window; it is removed when the animation ends.
        ImageView goods = new ImageView(this);
        goods.setImageResource(R.drawable.shape_shopping_cart_bizier);
        goods.setScaleType(ImageView.ScaleType.MATRIX);
        ((ViewGroup) this.getWindow().getDecorView()).addView(goods);
        // The coordinates of the animation target
        int[] cartLocation = new int[2];
        // The end point is the centre of the cart layout; the control point sits 100 px left of
        // the horizontal midpoint of start and end and 200 px above the start, so the path arcs
        // upward. Start (600,1500) and an 80×80 cart at (40,1700) give end (80,1740) and control
        // (240,1300).
        binding.cartLayout.getLocationInWindow(cartLocation);
        // Start point
        android.graphics.Point startP = new android.graphics.Point(addCartLocation[0], addCartLocation[1]);
        // Controller point point:
        android.graphics.Point controlP = new android.graphics.Point(((startP.x + (cartLocation[0] + binding.cartLayout.getWidth() / 2)) / 2) - 100, startP.y - 200);
        // End point
        android.graphics.Point endP = new android.graphics.Point(cartLocation[0] + binding.cartLayout.getWidth() / 2,
                cartLocation[1] + binding.cartLayout.getHeight() / 2);

        // Animation
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BizierEvaluator(controlP), startP, endP);
        // 600 ms flight; the evaluator's values are Points, which updateBezierPoint casts and
        // applies on every frame.
        valueAnimator.setDuration(600);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateBezierPoint(goods, animation);
            }
        });
        // animation completed
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On end the floating view is removed and the cart reloaded, so the badge and
                // store-list counts come from showCartMerchants rather than the local adjustments.
                super.onAnimationEnd(animation);
                ((ViewGroup) ProductDetailsActivity.this.getWindow().getDecorView()).removeView(goods);
                showProgressDialog();
                presenter.loadShoppingCart();
            }
        });
    }

    /**
     * Moves the view to the current point of the animation
     */
    public static void updateBezierPoint(ImageView view, ValueAnimator animation) {
        // The animated value is a Point in window pixels, applied as the view's absolute x and y.
        Point currentPoint = (Point) animation.getAnimatedValue();
        view.setX(currentPoint.x);
        view.setY(currentPoint.y);
    }

    /**
     * Applies a cart snapshot: the badge shows cartNumber when positive, then each store-list
     * product found among this store's cart entries gets that entry's number on all of its specs.
     */
    @Override
    public void showCartMerchants(List<ShoppingCartMerchantInfo> datas, int cartNumber) {
        // Set shopping cart quantity
        shoppingCartCount = cartNumber;
        // Synchronize the quantity of the product shopping cart
        if (shoppingCartCount > 0) {
            binding.shoppingCartNumberText.setVisibility(View.VISIBLE);
            binding.shoppingCartNumberText.setText(String.valueOf(shoppingCartCount));
        } else {
            binding.shoppingCartNumberText.setVisibility(View.GONE);
        }
        if (datas != null) {
            if (datas.size() > 0) {
                // Indexes of the products found in the shopping cart
                List<Integer> businessIndexList = new ArrayList<>();
                // Store traversal
                for (int i = 0; i < datas.size(); i++) {
                    // Merchants in the shopping cart
                    ShoppingCartMerchantInfo merchantInfo = datas.get(i);
                    // Only the merchant whose holder id equals this product's store is used; cart
                    // entries of other stores do not touch the list.
                    if (productDetail.getHoldUserId().equals(merchantInfo.getHoldUserId())) {
                        // Product traversal
                        for (int j = 0; j < shopProducts.size(); j++) {
                            BrandMaterialsInfo brandMaterialsInfo = shopProducts.get(j);
                            List<ShoppingCartInfo> shoppingCartInfos = merchantInfo.getCommodities();
                            if (shoppingCartInfos != null) {
                                if (shoppingCartInfos.size() > 0) {
                                    for (int i1 = 0; i1 < shoppingCartInfos.size(); i1++) {
                                        ShoppingCartInfo shoppingCartInfo = shoppingCartInfos.get(i1);
                                        // Matching is by commodity id; every spec of a matched
                                        // product gets the entry's number, not just one spec, and
                                        // the break means the first matching entry wins. The
                                        // product index is recorded for the clearing pass.
                                        if (shoppingCartInfo.getCommodityId().equals(brandMaterialsInfo.getCommodityId())) {
                                            // Adjust specifications quantity
                                            List<BrandMaterialsInfo.SpecsDTO> specs = brandMaterialsInfo.getSpecs();
                                            if (specs != null) {
                                                if (specs.size() > 0) {
                                                    for (int i2 = 0; i2 < specs.size(); i2++) {
                                                        // Set quantity
                                                        BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(i2);
                                                        specsDTO.setNumber(shoppingCartInfo.getNumber());
                                                        specs.set(i2, specsDTO);
                                                    }
                                                    brandMaterialsInfo.setSpecs(specs);
                                                    shopProducts.set(j, brandMaterialsInfo);
                                                    businessIndexList.add(j);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Clearing pass: any product index not recorded above has all spec numbers set to
                // 0. With recorded indexes [0, 2] and four products, products 1 and 3 are zeroed.
                if (businessIndexList.size() > 0) {
                    // Record whether the product i matches the product ID of the specified shopping cart
                    boolean bei = false;
                    // Traverse, determine whether the shopping cart has the product
                    for (int i = 0; i < shopProducts.size(); i++) {
                        // The products in the shopping cart have been assigned values. If there are other products that do not have values, they are cleared
                        for (int j = 0; j < businessIndexList.size(); j++) {
                            if (i == businessIndexList.get(j)) {
                                bei = true;
                            } else {
                                bei = false;
                            }
                            if (bei) {
                                break;
                            }
                        }
                        // Products not in the shopping cart
                        if (!bei) {
                            BrandMaterialsInfo brandMaterialsInfo = shopProducts.get(i);
                            List<BrandMaterialsInfo.SpecsDTO> specs = brandMaterialsInfo.getSpecs();
                            if (specs != null) {
                                if (specs.size() > 0) {
                                    for (int i3 = 0; i3 < specs.size(); i3++) {
                                        // Set quantity
                                        BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(i3);
                                        specsDTO.setNumber(0);
                                        specs.set(i3, specsDTO);
                                    }
                                    brandMaterialsInfo.setSpecs(specs);
                                }
                            }
                            shopProducts.set(i, brandMaterialsInfo);
                        }
                    }
                }
            } else {
                // Traverse, determine whether the shopping cart has the product
                for (int i = 0; i < shopProducts.size(); i++) {
                    // An empty merchant list zeroes every spec count on the store list.
                    BrandMaterialsInfo brandMaterialsInfo = shopProducts.get(i);
                    List<BrandMaterialsInfo.SpecsDTO> specs = brandMaterialsInfo.getSpecs();
                    if (specs != null) {
                        if (specs.size() > 0) {
                            for (int i3 = 0; i3 < specs.size(); i3++) {
                                // Set quantity
                                BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(i3);
                                specsDTO.setNumber(0);
                                specs.set(i3, specsDTO);
                            }
                            brandMaterialsInfo.setSpecs(specs);
                        }
                    }
                    shopProducts.set(i, brandMaterialsInfo);
                }
            }
        } else {
            // Traverse, determine whether the shopping cart has the product
            for (int i = 0; i < shopProducts.size(); i++) {
                // Null cart data is handled like an empty cart: every count goes to 0.
                BrandMaterialsInfo brandMaterialsInfo = shopProducts.get(i);
                List<BrandMaterialsInfo.SpecsDTO> specs = brandMaterialsInfo.getSpecs();
                if (specs != null) {
                    if (specs.size() > 0) {
                        for (int i3 = 0; i3 < specs.size(); i3++) {
                            // Set quantity
                            BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(i3);
                            specsDTO.setNumber(0);
                            specs.set(i3, specsDTO);
                        }
                        brandMaterialsInfo.setSpecs(specs);
                    }
                }
                shopProducts.set(i, brandMaterialsInfo);
            }
        }
        // One redraw after all edits, then the progress dialog shown before the cart load is
        // hidden.
        shopDetailAdapter.notifyDataSetChanged();
        // Hide Progress
        dismissProgressDialog();
    }

    /**
     * Result for the main add-to-cart button: the badge grows locally by buyNumber, so 3 in the
     * cart plus 2 bought shows 5, without reloading the cart.
     */
    @Override
    public void showAddedToCart() {
        // Hide Progress
        dismissProgressDialog();
        ToastUtils.showToast(context, "商品已添加至购物车");
        // Synchronize the quantity of the product shopping cart
        shoppingCartCount += buyNumber;
        if (shoppingCartCount > 0) {
            binding.shoppingCartNumberText.setVisibility(View.VISIBLE);
            binding.shoppingCartNumberText.setText(String.valueOf(shoppingCartCount));
        } else {
            binding.shoppingCartNumberText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductShop(ShopInfo data) {
        // Hide Progress
        dismissProgressDialog();
        // Null shop info only hides progress; a shop with an empty customer-service user id gets a
        // toast instead of a chat.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getKfUserId())) {
                Bundle extras = new Bundle();
                extras.putString("chatUserId", data.getKfUserId());
                extras.putString("chatUserName", data.getName());
                extras.putString("chatUserHead", data.getAvatar());
                // Extras identify the customer-service user, shown with the store's name and
                // avatar, and flag the chat as a store chat.
                extras.putBoolean("chatUserIsShop", true);
                // Jump to store inquiry page
                openActivityWithExtras(ChatConsultationActivity.class, extras);
            } else {
                ToastUtils.showToast(context, "当前店铺客服不可用");
            }
        }
    }

    /**
     * Fetches up to 200 fans (isFan false) or followed users (isFan true) for page index and opens
     * a picker to share the product. A failure or empty result switches once to the other list
     * through retried; once that is set, the user is told there is no one to share with.
     */
    public void loadFansForShare(int index, boolean isFan) {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("index", index);
        // Page size is sent as a string while index is sent as a number.
        jsonParam.put("size", "200");
        HttpUtils.newPostStringBuilder().url(isFan ? HttpConfig.followListUrl : HttpConfig.fanListUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonParam.toString())
                .build()
                .execute(new ResponseCallBack<FollowAndFansResponse>(FollowAndFansResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Hide activity wait
                        dismissProgressDialog();
                        // A transport error also triggers the single switch to the other list.
                        if (!retried) {
                            retried = true;
                            loadFansForShare(index, !isFan);
                        } else {
                            ToastUtils.showToast(context, "您暂无可分享粉丝");
                        }
                    }

                    @Override
                    public void onResponse(Response<FollowAndFansResponse> response, int id) {
                        // Hide activity wait
                        dismissProgressDialog();
                        // Every path below other than a 200 code with a non-empty data list ends
                        // in the same retry-once-or-toast step; only that case opens the picker.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            FollowAndFansResponse followAndFansResponse = response.getData();
                            if (followAndFansResponse != null) {
                                // Is there a selectable fan list
                                if (followAndFansResponse.getData() != null) {
                                    if (followAndFansResponse.getData().size() > 0) {
                                        // Pull up the selection fan interface
                                        if (followAndFansResponse.getData() != null) {
                                            if (followAndFansResponse.getData().size() > 0) {
                                                // Pull up the fan interface
                                                SharedProductToFansDialog sharedDialog =
                                                        new SharedProductToFansDialog(context, followAndFansResponse.getData());
                                                sharedDialog.show();
                                                // Select fan
                                                sharedDialog.setOnSharedFansListener(position -> shareToFan(followAndFansResponse, sharedDialog, position));
                                            } else {
                                                if (!retried) {
                                                    retried = true;
                                                    loadFansForShare(index, !isFan);
                                                } else {
                                                    ToastUtils.showToast(context, "您暂无可分享粉丝");
                                                }
                                            }
                                        } else {
                                            if (!retried) {
                                                retried = true;
                                                loadFansForShare(index, !isFan);
                                            } else {
                                                ToastUtils.showToast(context, "您暂无可分享粉丝");
                                            }
                                        }
                                    } else {
                                        if (!retried) {
                                            retried = true;
                                            loadFansForShare(index, !isFan);
                                        } else {
                                            ToastUtils.showToast(context, "您暂无可分享粉丝");
                                        }
                                    }
                                } else {
                                    if (!retried) {
                                        retried = true;
                                        loadFansForShare(index, !isFan);
                                    } else {
                                        ToastUtils.showToast(context, "您暂无可分享粉丝");
                                    }
                                }
                            } else {
                                if (!retried) {
                                    retried = true;
                                    loadFansForShare(index, !isFan);
                                } else {
                                    ToastUtils.showToast(context, "您暂无可分享粉丝");
                                }
                            }
                        } else {
                            if (!retried) {
                                retried = true;
                                loadFansForShare(index, !isFan);
                            } else {
                                ToastUtils.showToast(context, "您暂无可分享粉丝");
                            }
                        }
                    }

                    // Builds a one-item share request from productDetail and the current spec
                    // selection, addressed to the chosen user's id, and posts it as JSON through
                    // sendShareToFans together with the dialog so it can close on success.
                    private void shareToFan(FollowAndFansResponse followAndFansResponse, SharedProductToFansDialog sharedDialog, int position) {
                        // Point to the fan
                        FollowAndFansInfo fansInfo = followAndFansResponse.getData().get(position);
                        String targetUserId = fansInfo.getUserId();
                        ShareCommodityToFansRequest request = new ShareCommodityToFansRequest();
                        // Set product information
                        List<ShareCommodityToFansRequest.CommodityInfosDTO> commodityInfos = new ArrayList<>();
                        ShareCommodityToFansRequest.CommodityInfosDTO infosDTO = new ShareCommodityToFansRequest.CommodityInfosDTO();
                        // Information about the selected product
                        infosDTO.setCommodityId(productDetail.getCommodityId());
                        infosDTO.setCommodityTitle(productDetail.getTitle());
                        infosDTO.setMainImages(productDetail.getMainImages());
                        infosDTO.setSpecId(selectedSpecId);
                        infosDTO.setSpecPrice(selectedSpecPrice);
                        infosDTO.setSpecName(selectedSpecName);
                        commodityInfos.add(infosDTO);
                        request.setCommodityInfos(commodityInfos);
                        request.setTargetUserId(targetUserId);
                        // Request data
                        showProgressDialog();
                        sendShareToFans(sharedDialog, new Gson().toJson(request));
                    }
                });
    }

    /**
     * Posts the share. The dialog closes only when the server answers code 200 with data true; a
     * 200 with false leaves it open without a message, and other codes show the server message.
     */
    public void sendShareToFans(SharedProductToFansDialog sharedDialog, String postData) {
        HttpUtils.newPostStringBuilder().url(HttpConfig.commodityShareUserUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(postData)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    // Transport errors hide progress and show the exception's message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Hide activity wait
                        dismissProgressDialog();
                        //Tip
                        ToastUtils.showToast(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            Boolean data = response.getData();
                            if (data) {
                                // share with fans
                                ToastUtils.showToast(context, "分享成功");
                                sharedDialog.dismiss();
                            }
                        } else {
                            // Tip
                            ToastUtils.showToast(context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Initialize the banner
     */
    public final void initBanner() {
        // Set the adapter
        binding.banner
                .setAdapter(new BannerImageAdapter<String>(bannerImageUrls) {

                    // Each page is center-cropped and loaded through GlideUtil; tapping opens the
                    // photo viewer on the whole banner list at that page.
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        // Set the picture cropping method
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideUtil.loadImage(ProductDetailsActivity.this, data, holder.imageView);
                        // Open the picture on click
                        holder.imageView.setOnClickListener(view -> openPhoto(position, view));
                    }

                    /**
                     * Open image layer
                     */
                    private void openPhoto(int position, View view) {
                        // The viewer gets the full URL list under "urlList" and the start index
                        // under "currentPosition"; the report and detail viewers use the same
                        // keys.
                        Intent intent = new Intent(context, PhotoViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("urlList", bannerImageUrls);
                        bundle.putInt("currentPosition", position);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                })
                // Add life cycle observation
                .addBannerLifecycleObserver(this)
                // Set indicator
                .setIndicator(new RectangleIndicator(this))
                // Set the height of the indicator
                .setIndicatorHeight(DisplayUtils.dp2px(context, 2.0F))
                .setIndicatorWidth(DisplayUtils.dp2px(context, 14.0F), DisplayUtils.dp2px(context, 14.0F));
    }

    /**
     * Show report picture
     */
    private void showReportImages(View v, int position, String url) {
        // Opens the viewer on every report image URL, starting at the tapped index.
        Intent intent = new Intent(context, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("urlList", reportImageUrls);
        bundle.putInt("currentPosition", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Show detail chart
     */
    private void showReportPictures(View view, int position, String url) {
        // Same as the report viewer, but with the detail image list.
        Intent intent = new Intent(context, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("urlList", reportPictureUrls);
        bundle.putInt("currentPosition", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Set the right quantity
     */
    private void setBuyNumber(int number) {
        // Values of 0 or less are ignored, leaving buyNumber and the field unchanged; a value of 5
        // sets both to 5.
        if (number > 0) {
            buyNumber = number;
            binding.numberText.setText(String.valueOf(buyNumber));
        }
    }
}
