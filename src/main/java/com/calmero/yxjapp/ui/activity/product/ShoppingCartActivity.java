/*
 * Runs the shopping cart screen: the presenter's cart load fills a merchant adapter, and selection
 * changes come back through updateHandler to refresh the total, the pay-button count and the
 * select-all box. The pay, delete and share buttons each walk the adapter's merchants and their
 * commodities to pick the selected ones. For orders and deletes, the detail ids they send are
 * limited to commodities whose status is "Shelve". Sharing loads the IM friend list on
 * msgTabThread, caches it in static fields, shows a picker dialog, and sends the selected
 * commodities as JSON on chatMessageThread. A share response arriving through RxBus ends that
 * flow, and releaseResources, called from it and from onDestroy, stops both threads and drops the
 * cached friends and the subscription.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.calmero.client.TcpHelper;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.event.RxBus;
import com.calmero.component.event.RxSubscriptions;
import com.calmero.component.json.JsonUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.core.ImStatus;
import com.calmero.core.exception.ImException;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.model.requst.ChatMessage;
import com.calmero.core.model.resp.SendChatMessageResp;
import com.calmero.core.model.resp.SendGuideChatMessageResp;
import com.calmero.core.model.resp.UserFriendListBody;
import com.calmero.core.packets.Command;
import com.calmero.core.packets.MessageType;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.OrderConfirmRequest;
import com.calmero.yxjapp.bean.request.ShopCartRemoveRequest;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.databinding.ActivityShoppingCartBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.message.MessageActivity;
import com.calmero.yxjapp.ui.adapter.ShoppingCartMerchantAdapter;
import com.calmero.yxjapp.ui.presenter.ShoppingCartPresenter;
import com.calmero.yxjapp.ui.view.ShoppingCartViewContract;
import com.calmero.yxjapp.weight.dialog.CommonDialog;
import com.calmero.yxjapp.weight.dialog.SharedProductToImFriendDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 购物车页面：商品选择、结算、删除，以及把选中的商品分享给IM好友
 */


public class ShoppingCartActivity extends
        BaseMvpActivity<ActivityShoppingCartBinding, ShoppingCartViewContract.IShoppingCartView, ShoppingCartPresenter>
        implements ShoppingCartViewContract.IShoppingCartView, View.OnClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<ShoppingCartInfo>,
        ShoppingCartMerchantAdapter.DelInvalidCommodityListener, ShoppingCartMerchantAdapter.OnItemClickListener {


    /**
     * Holds the merchant list that is shown; most methods here read and change getDatas() in place
     * rather than working on a copy, so their edits are what the screen shows after a notify call.
     */
    public ShoppingCartMerchantAdapter merchantAdapter;
    /**
     * Starts as a separate list in initViews and is cleared and refilled on each load in
     * showShoppingCart. Handler case 11 and the delete click reassign it to the adapter's own
     * list, so from then on both names refer to the same list.
     */
    public List<ShoppingCartMerchantInfo> merchantList;
    /**
     * Set once in initViews from the stored current user; sendChatMessage reads its user id as the
     * sender of shared commodities.
     */
    public UserInfo user;
    @SuppressLint("HandlerLeak")
    public final Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int count;
            // What 10 recalculates the total money and the selected count; what 11 syncs the
            // select-all checkbox with the merchants' own select flags.
            switch (msg.what) {
                case 10:
                    count = 0;
                    BigDecimal totalPrice;
                    //选中商品集合
                    List<ShoppingCartMerchantInfo> clist = merchantAdapter.getDatas();
                    //统计总价
                    int number;
                    BigDecimal price, money;
                    price = BigDecimal.ZERO;
                    // Sums number times unit price over every selected commodity of every
                    // merchant; for example, a selection of 2 at 3.50 and 1 at 10 gives 7.00 plus
                    // 10, so the total is 17.00 and the count is 2.
                    for (ShoppingCartMerchantInfo item :
                            clist) {
                        List<ShoppingCartInfo> shopCarts = item.getCommodities();
                        for (ShoppingCartInfo c : shopCarts) {
                            if (c.getSelect()) {
                                count++;
                                number = c.getNumber();
                                totalPrice = new BigDecimal(number).multiply(c.getPrice());
                                price = price.add(totalPrice);
                            }
                        }

                    }

                    // A total of zero or less shows "0" and a pay count of 0 even if zero-priced
                    // commodities are selected; otherwise the BigDecimal is shown with its own
                    // scale.
                    if (price.compareTo(BigDecimal.ZERO) > 0) {
                        money = price;
                        binding.shoppingCartTvMoney.setText(money.toString());
                        binding.shoppingCartTvPay.setText(String.format("去结算(%d)", count));
                    } else {
                        binding.shoppingCartTvMoney.setText("0");
                        binding.shoppingCartTvPay.setText("去结算(0)");
                    }
                    break;
                case 11:
                    // Collects one select flag per merchant, in adapter order, for the three
                    // ShoppingCartMerchantInfo checks below.
                    List<Boolean> bs = new ArrayList<>();
                    merchantList = merchantAdapter.getDatas();
                    for (ShoppingCartMerchantInfo item :
                            merchantList) {
                        bs.add(item.getSelect());
                    }

                    // The three checks run in sequence and each may set the box: it is unchecked
                    // when every merchant, or at least one merchant, is unselected, and checked
                    // only when all merchants are selected.
                    boolean allFalse = ShoppingCartMerchantInfo.isAllFalse(bs);
                    if (allFalse) {
                        binding.shoppingCartCheckboxAll.setChecked(false);
                    }

                    boolean allTrue = ShoppingCartMerchantInfo.isAllTrue(bs);
                    if (allTrue) {
                        //商家全部选中
                        binding.shoppingCartCheckboxAll.setChecked(true);
                    }

                    boolean haveOneFalse = ShoppingCartMerchantInfo.isHaveOneFalse(bs);
                    if (haveOneFalse) {
                        //商家部分选中
                        binding.shoppingCartCheckboxAll.setChecked(false);
                    }
                    break;
            }
        }
    };
    /**
     * Kept so releaseResources can remove it from RxSubscriptions; set to null there so a second
     * release skips this step.
     */
    public Disposable chatSubscription;


    //发送到好友的购物车静态资源
    public static List<UserFriendListBody.FriendStatus> friendStatusList;
    /**
     * Static so that the share-result handler and the friend-list callback can reach the dialog
     * currently shown, whichever path opened it.
     */
    public static SharedProductToImFriendDialog sharedProductDialog;

    /**
     * Created lazily on the first send to a friend and quit in releaseResources; being static, it
     * is shared by every instance of this screen.
     */
    public static HandlerThread chatMessageThread;
    /**
     * Replaced by a new runnable on each send, so removeCallbacks in releaseResources can only
     * remove the most recent one.
     */
    public static ChatMessageRunnable chatMessageRunnable;
    /**
     * Background thread on which MsgTabChatRunnable loads the friend list; started in initViews
     * and started again on a share click if a release has nulled it.
     */
    public static HandlerThread msgTabThread;
    /**
     * Bound to chatMessageThread's looper; both are created together in sendCommodityToFriend.
     */
    public Handler chatHandler;
    public Handler msgTabHandler;
    public MsgTabChatRunnable msgTabRunnable;

    @Override
    public void initViews() {
        // The order matters: the adapter has to exist before bindClickListeners, because that
        // method registers listeners on it.
        user = UserInfoProvide.getCurrentUser();
        showEmptyCartText();
        initMerchantAdapter();
        bindClickListeners();
        merchantList = new ArrayList<>();
        // Starts the friend-list thread up front, so the first share click can post to
        // msgTabHandler without creating it.
        msgTabThread = new HandlerThread("msgTabChatThread");
        msgTabThread.start();
        msgTabHandler = new Handler(msgTabThread.getLooper());
        msgTabRunnable = new MsgTabChatRunnable();

        // Share results can arrive off the main thread; observeOn moves handleShareResult onto the
        // main thread, where it touches dialogs and starts activities.
        chatSubscription = RxBus.getDefault().toObservable(SendGuideChatMessageResp.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleShareResult);
        RxSubscriptions.add(chatSubscription);
    }

    public final void showEmptyCartText() {
        binding.noDataLayout.noDataText.setText("购物车竟然是空的~");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * The adapter gets updateHandler so that its selection changes can trigger the total and
     * select-all refreshes in handleMessage.
     */
    public final void initMerchantAdapter() {
        binding.shoppingCartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter = new ShoppingCartMerchantAdapter(this, updateHandler);
        binding.shoppingCartRecyclerView.setAdapter(merchantAdapter);
    }

    /**
     * Turns every selected commodity, across all merchants, into one BrandMaterialsInfo carrying
     * its merchant's holder id and name; Gson serializes the list. It returns null when nothing is
     * selected, and both share paths test for that null.
     */
    public final String buildSelectedShareJson() {
        List<BrandMaterialsInfo> res = new ArrayList<>();
        for (ShoppingCartMerchantInfo item : merchantAdapter.getDatas()) {
            for (ShoppingCartInfo c : item.getCommodities()) {
                if (c.getSelect()) {
                    BrandMaterialsInfo info = new BrandMaterialsInfo();
                    info.setHoldUserId(item.getHoldUserId());
                    info.setHoldUserName(item.getHoldUserName());
                    info.setCommodityId(c.getCommodityId());
                    info.setTitle(c.getTitle());
                    info.setMainImages(c.getMainImages());
                    // A cart line has a single unit price, so max, min and min cost price all get
                    // that same value.
                    info.setMaxPrice(c.getPrice());
                    info.setMinPrice(c.getPrice());
                    info.setMinCostPrice(c.getPrice());
                    info.setStatus(c.getStatus());
                    // Each entry gets exactly one spec, built from the cart line's spec name, id,
                    // quantity and unit price.
                    List<BrandMaterialsInfo.SpecsDTO> specs = new ArrayList<>();
                    BrandMaterialsInfo.SpecsDTO spc = new BrandMaterialsInfo.SpecsDTO();
                    spc.setName(c.getSpecName());
                    spc.setNumber(c.getNumber());
                    spc.setCommoditySpecId(c.getSpecId());
                    spc.setCostPrice(c.getPrice());
                    specs.add(spc);
                    info.setSpecs(specs);
                    res.add(info);
                }
            }
        }
        if (res.size() > 0) {
            Gson gson = new Gson();
            return gson.toJson(res);
        }
        return null;
    }

    @Override
    public ShoppingCartPresenter getPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    public ShoppingCartViewContract.IShoppingCartView getView() {
        return this;
    }

    @Override
    public void showShoppingCart(List<ShoppingCartMerchantInfo> shopCartInfos) {
        // Each load resets the money label, pay count and select-all box, because the adapter is
        // given fresh data with no carried-over selection.
        dismissProgressDialog();
        commodityNum = 0;
        if (shopCartInfos != null && shopCartInfos.size() > 0) {
            binding.shoppingCartCheckboxAll.setChecked(false);
            binding.shoppingCartTvMoney.setText("0");
            binding.shoppingCartTvPay.setText("去结算(0)");
            binding.shoppingCartRecyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.noDataContainer.setVisibility(View.GONE);
            // merchantList is cleared and refilled rather than replaced, so any code holding the
            // same list object sees the new contents.
            merchantList.clear();
            merchantList.addAll(shopCartInfos);
            merchantAdapter.updateMerchants(shopCartInfos, true);
            // "shoppingChartNum" stores the number of merchants, not commodities; the delete and
            // clear paths write the same key after changing the list.
            SPUtils.getInstance(context).put("shoppingChartNum", merchantList.size());
            // commodityNum counts every commodity across merchants; the delete click compares it
            // with removableCount to choose between a partial remove and clearing.
            for (ShoppingCartMerchantInfo item :
                    merchantList) {
                List<ShoppingCartInfo> shopCarts = item.getCommodities();
                if (shopCarts != null && shopCarts.size() > 0) {
                    commodityNum += shopCarts.size();
                }
            }

        } else {
            // On a null or empty result the list is hidden, the empty view is shown and the stored
            // count becomes 0; merchantList and the adapter are left as they were.
            SPUtils.getInstance(context).put("shoppingChartNum", 0);
            binding.shoppingCartRecyclerView.setVisibility(View.GONE);
            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
            binding.shoppingCartTvMoney.setText("0");
            binding.shoppingCartTvPay.setText("去结算(0)");
            binding.shoppingCartCheckboxAll.setChecked(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Stops both background threads, drops the static friend cache, unregisters the friend-list
     * packet handler and removes the RxBus subscription. Each step tests for null first and nulls
     * its field, so the method can run twice.
     */
    public final void releaseResources() {
        // The list is static and shared; clearing it makes the next share click reload friends
        // instead of reusing this list.
        if (friendStatusList != null) {
            friendStatusList.clear();
        }
        if (msgTabHandler != null) {
            msgTabHandler.removeCallbacks(msgTabRunnable);
            msgTabHandler = null;
        }
        if (msgTabThread != null) {
            msgTabThread.quit();
            msgTabThread = null;
        }
        if (chatHandler != null) {
            chatHandler.removeCallbacks(chatMessageRunnable);
            chatHandler = null;
        }

        if (chatMessageThread != null) {
            chatMessageThread.quit();
            chatMessageThread = null;
        }
        // Unregistered unconditionally, keyed by the USER_FRIEND_LIST command number used in
        // loadShareableFriends.
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_FRIEND_LIST.getNumber());
        if (chatSubscription != null) {
            // Removes any sticky event of type SendChatMessageResp before dropping the
            // subscription.
            RxBus.getDefault().removeStickyEvent(SendChatMessageResp.class);
            RxSubscriptions.remove(chatSubscription);
            chatSubscription = null;
        }
    }

    @Override
    public void showItemsRemoved(Map<Integer, List<Integer>> removed) {
        dismissProgressDialog();
        if (merchantAdapter.getDatas() != null && merchantAdapter.getDatas().size() > 0) {
            if (removed.size() > 0) {
                List<Integer> removeIndex = new ArrayList<>();

                for (Map.Entry<Integer, List<Integer>> v : removed.entrySet()) {
                    int key = v.getKey();
                    List<Integer> value = v.getValue();
                    ShoppingCartMerchantInfo item = merchantAdapter.getDatas().get(key);
                    List<ShoppingCartInfo> shopCarts = item.getCommodities();

                    if (shopCarts != null && shopCarts.size() > 0) {
                        // The snapshot keeps the indices pointing at the original positions while
                        // items are removed by identity; for [A, B, C] and indices [0, 2], copy
                        // gives A then C, leaving [B].
                        List<ShoppingCartInfo> copy = new ArrayList<>(shopCarts);

                        for (Integer index :
                                value) {
                            shopCarts.remove(copy.get(index));
                        }
                        // A merchant left with no commodities is not removed at once, so the
                        // merchant indices of other map entries stay valid during the loop.
                        if (shopCarts.size() > 0) {
                            merchantAdapter.getDatas().get(key).setCommodities(shopCarts);
                        } else {
                            removeIndex.add(key);
                        }
                    }
                }
                if (removeIndex.size() > 0) {
                    // Removes emptied merchants starting from the end of removeIndex, and skips
                    // any index that is no longer below the current size.
                    for (int i = removeIndex.size() - 1; i >= 0; i--) {
                        if (merchantAdapter.getDatas().size() != 0) {

                            int rIndex = removeIndex.get(i);
                            if (rIndex < merchantAdapter.getDatas().size()) {
                                merchantAdapter.getDatas().remove(rIndex);
                            }

                        }
                    }
                }
                merchantAdapter.notifyDataSetChanged();
                // Re-derives each merchant's status from its remaining commodities: "Shelve" if
                // any commodity is "Shelve", else "UnShelve". Merchants with a null or empty
                // commodity list keep their status.
                for (int i = 0; i < merchantAdapter.getDatas().size(); i++) {
                    List<ShoppingCartInfo> shopCarts = merchantAdapter.getDatas().get(i).getCommodities();
                    boolean isInvalid = false;
                    if (shopCarts != null && shopCarts.size() > 0) {
                        for (ShoppingCartInfo item :
                                shopCarts) {
                            if ("Shelve".equals(item.getStatus())) {
                                if (!isInvalid) {
                                    isInvalid = true;
                                }
                            }
                        }

                        if (isInvalid) {
                            merchantAdapter.getDatas().get(i).setStatus("Shelve");
                        } else {
                            merchantAdapter.getDatas().get(i).setStatus("UnShelve");
                        }
                    }

                }

                // Passes the adapter its own list again after the status changes.
                merchantAdapter.setDatas(merchantAdapter.getDatas());

            }

        }
        // These steps run even when the map was empty, so every remove result stores the merchant
        // count and clears the money, the pay count and select-all.
        SPUtils.getInstance(context).put("shoppingChartNum", merchantAdapter.getDatas().size());
        if (merchantAdapter.getDatas().size() == 0) {
            binding.shoppingCartRecyclerView.setVisibility(View.GONE);
            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
        }
        binding.shoppingCartTvMoney.setText("0");
        binding.shoppingCartTvPay.setText("去结算(0)");
        binding.shoppingCartCheckboxAll.setChecked(false);
        // commodityNum is recounted only while merchants remain; when the list is empty it keeps
        // its previous value.
        if (merchantAdapter.getDatas().size() > 0) {
            commodityNum = 0;
            for (ShoppingCartMerchantInfo item : merchantAdapter.getDatas()) {
                List<ShoppingCartInfo> shopCarts = item.getCommodities();
                if (shopCarts != null && shopCarts.size() > 0) {
                    commodityNum += shopCarts.size();
                }
            }
        }


    }

    public final void bindClickListeners() {
        binding.shoppingCartLinBack.setOnClickListener(this);
        binding.shoppingCartTvRight.setOnClickListener(this);
        binding.shoppingCartRelSelectAll.setOnClickListener(this);
        binding.shoppingCartTvPay.setOnClickListener(this);
        binding.shoppingCartTvGuideSend.setOnClickListener(this);
        // The adapter reports per-merchant deletes to onDeleteInvalidCommodities and commodity
        // clicks to onItemClick.
        merchantAdapter.setInvalidListener(this);
        //商家全选
        merchantAdapter.setOnCommodityClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Dispatches the five views registered in bindClickListeners: back, select all, share, pay
        // and delete.
        switch (v.getId()) {
            case R.id.shopping_cart_lin_back:

                finish();

                break;
            case R.id.shopping_cart_rel_select_all:

                // The box's current state decides the direction: unchecked means select
                // everything, checked means clear everything.
                if (!binding.shoppingCartCheckboxAll.isChecked()) {
                    binding.shoppingCartCheckboxAll.setChecked(true);
                    int idx0 = 0;
                    BigDecimal price;
                    BigDecimal totalPrice;
                    int number;
                    for (idx0 = 0; idx0 < merchantAdapter.getDatas().size(); idx0++) {
                        merchantAdapter.getDatas().get(idx0).setSelect(true);
                        List<ShoppingCartInfo> shopCarts = merchantAdapter.getDatas().get(idx0).getCommodities();
                        if (shopCarts != null && shopCarts.size() > 0) {

                            // Only commodities whose status is "Shelve" are set selected; the
                            // others keep whatever selection they had.
                            for (ShoppingCartInfo sc : shopCarts) {
                                //处理失效商品不可选中
                                if ("Shelve".equals(sc.getStatus())) {
                                    sc.setSelect(true);
                                }
                            }
                            merchantAdapter.getDatas().get(idx0).setCommodities(shopCarts);
                        }
                    }
                    merchantAdapter.notifyDataSetChanged();
                    //选中商品集合
                    int count = 0;
                    List<ShoppingCartMerchantInfo> clist = merchantAdapter.getDatas();
                    //统计总价
                    price = BigDecimal.ZERO;
                    // Same total as handler case 10, worked out inline here because this path does
                    // not post what 10.
                    for (ShoppingCartMerchantInfo item :
                            clist) {
                        List<ShoppingCartInfo> sc = item.getCommodities();
                        for (ShoppingCartInfo c : sc) {
                            if (c.getSelect()) {
                                count++;
                                number = c.getNumber();
                                totalPrice = new BigDecimal(number).multiply(c.getPrice());
                                price = price.add(totalPrice);
                            }
                        }

                    }

                    if (price.compareTo(BigDecimal.ZERO) > 0) {
                        binding.shoppingCartTvMoney.setText(price.toString());
                        binding.shoppingCartTvPay.setText(String.format("去结算(%d)", count));
                    } else {
                        binding.shoppingCartTvMoney.setText("0");
                        binding.shoppingCartTvPay.setText("去结算(0)");

                    }

                } else {
                    // Clears the merchant flags and every commodity flag, then resets the money
                    // and pay count to zero without recalculating.
                    binding.shoppingCartCheckboxAll.setChecked(false);
                    int idx, idx0;
                    for (idx = 0; idx < merchantAdapter.getDatas().size(); idx++) {
                        merchantAdapter.getDatas().get(idx).setSelect(false);
                        // The inner loop clears the commodities of every merchant, so each outer
                        // pass leaves the same state.
                        for (idx0 = 0; idx0 < merchantAdapter.getDatas().size(); idx0++) {

                            List<ShoppingCartInfo> shopCarts = merchantAdapter.getDatas().get(idx0).getCommodities();
                            if (shopCarts != null && shopCarts.size() > 0) {
                                for (ShoppingCartInfo sc : shopCarts) {
                                    sc.setSelect(false);
                                }
                                merchantAdapter.getDatas().get(idx0).setCommodities(shopCarts);
                            }
                        }
                    }
                    binding.shoppingCartTvMoney.setText("0");
                    binding.shoppingCartTvPay.setText("去结算(0)");
                    merchantAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.shopping_cart_tv_guide_send:
                // The JSON is built here only to check that something is selected;
                // sendCommodityToFriend builds it again from the selection at send time.
                String selectedShareJson = buildSelectedShareJson();
                if (selectedShareJson == null) {
                    ToastUtils.show(context, "请选择要发送的商品");
                } else {
                    // With no cached friends, the list is fetched on msgTabThread, and the
                    // callback opens the picker. With a cached list, the picker opens right away.
                    if (friendStatusList == null || friendStatusList.size() <= 0) {
                        // A successful share nulls the thread in releaseResources, so it is
                        // created again here before posting.
                        if (msgTabThread == null) {
                            msgTabThread = new HandlerThread("msgTabChatThread");
                            msgTabThread.start();
                            msgTabHandler = new Handler(msgTabThread.getLooper());
                            msgTabRunnable = new MsgTabChatRunnable();
                        }
                        msgTabHandler.post(msgTabRunnable);
                    } else {
                        // The listener passes the position picked in the dialog, which indexes
                        // friendStatusList as sorted by loadShareableFriends.
                        sharedProductDialog = new SharedProductToImFriendDialog(context, friendStatusList);
                        sharedProductDialog.show();
                        sharedProductDialog.setOnSharedFansListener(i -> sendCommodityToFriend(i));

                    }
                }
                break;
            case R.id.shopping_cart_tv_pay:
                // For each merchant with at least one selected commodity, builds a copy holding
                // only the selected commodities. These are the adapter's own commodity objects, so
                // totalPrice is written onto them.
                ArrayList<ShoppingCartMerchantInfo> pushList = new ArrayList<>();
                //商品移交订单中心
                for (ShoppingCartMerchantInfo item :
                        merchantAdapter.getDatas()) {
                    //被选中的商品
                    ShoppingCartMerchantInfo shop = new ShoppingCartMerchantInfo();
                    // Copies only header fields; the commodity list is set below, and only when
                    // non-empty.
                    shop.setHoldUserName(item.getHoldUserName());
                    shop.setShopCartId(item.getShopCartId());
                    shop.setStatus(item.getStatus());
                    shop.setSelect(item.getSelect());
                    shop.setRemake(item.getRemake());
                    List<ShoppingCartInfo> shopCarts = new ArrayList<>();
                    for (ShoppingCartInfo sc : item.getCommodities()) {
                        if (sc.getSelect()) {
                            //处理总价
                            BigDecimal total = new BigDecimal(sc.getNumber());
                            // Line total is quantity times unit price; for example, 3 at 12.50
                            // gives 37.50.
                            sc.setTotalPrice(total.multiply(sc.getPrice()));
                            //被选中的商品
                            shopCarts.add(sc);
                        }
                    }
                    if (shopCarts.size() > 0) {
                        shop.setCommodities(shopCarts);
                        pushList.add(shop);
                    }
                }
                if (pushList.size() > 0) {
                    // Builds the order request from the adapter's full list, separately from
                    // pushList, with one entry per selected merchant or per selected commodity.
                    ArrayList<OrderConfirmRequest.ShopCartInfo> ShopCartInfos = new ArrayList<>();
                    if (pushList.get(0).getCommodities() != null && pushList.get(0).getCommodities().size() > 0) {
                        for (int idx0 = 0; idx0 < merchantAdapter.getDatas().size(); idx0++) {

                            //商家全选 选中状态的购物车
                            if (merchantAdapter.getDatas().get(idx0).getSelect()) {
                                //商家全选
                                ShoppingCartMerchantInfo merchantInfo = merchantAdapter.getDatas().get(idx0);
                                // A merchant whose own flag is set gets one entry holding the
                                // detail ids of its "Shelve" commodities.
                                List<ShoppingCartInfo> shopCarts = merchantInfo.getCommodities();
                                if (shopCarts != null && shopCarts.size() > 0) {
                                    OrderConfirmRequest.ShopCartInfo shopInfo = new OrderConfirmRequest.ShopCartInfo();
                                    List<String> shopCartDetailIds = new ArrayList<>();
                                    for (int j = 0; j < shopCarts.size(); j++) {
                                        //处理失效商品不能选中
                                        if ("Shelve".equals(shopCarts.get(j).getStatus())) {
                                            shopCartDetailIds.add(shopCarts.get(j).getShopCartDetailId());

                                        }
                                    }
                                    // The entry is all=true only when every commodity of the
                                    // merchant is "Shelve"; for example, 3 of 3 gives true and 2
                                    // of 3 gives false.
                                    shopInfo.setAll(shopCartDetailIds.size() == shopCarts.size() ? true : false);

                                    shopInfo.setShopCartId(merchantInfo.getShopCartId());
                                    shopInfo.setShopCartDetailIds(shopCartDetailIds);

                                    ShopCartInfos.add(shopInfo);
                                }
                            } else {
                                // For a merchant whose flag is not set, each selected commodity
                                // gets its own entry with all=false. The k == j test adds only
                                // that commodity's detail id, and only when it is "Shelve".
                                List<ShoppingCartInfo> CommoditySelectDatas = merchantAdapter.getDatas().get(idx0).getCommodities();
                                for (int j = 0; j < CommoditySelectDatas.size(); j++) {
                                    if (CommoditySelectDatas.get(j).getSelect()) {
                                        ShoppingCartMerchantInfo merchantInfo = merchantAdapter.getDatas().get(idx0);
                                        List<ShoppingCartInfo> shopCarts = merchantInfo.getCommodities();
                                        if (shopCarts != null && shopCarts.size() > 0) {
                                            OrderConfirmRequest.ShopCartInfo shopInfo = new OrderConfirmRequest.ShopCartInfo();
                                            shopInfo.setAll(false);
                                            shopInfo.setShopCartId(merchantInfo.getShopCartId());
                                            List<String> shopCartDetailIds = new ArrayList<>();
                                            for (int k = 0; k < shopCarts.size(); k++) {
                                                if (k == j) {
                                                    //处理失效商品不能选中
                                                    if ("Shelve".equals(CommoditySelectDatas.get(k).getStatus())) {
                                                        shopCartDetailIds.add(shopCarts.get(k).getShopCartDetailId());

                                                    }
                                                }
                                            }
                                            shopInfo.setShopCartDetailIds(shopCartDetailIds);
                                            ShopCartInfos.add(shopInfo);
                                        }
                                    }

                                }
                            }
                        }


                        // OrderConfirmActivity receives the filtered merchants under "payList" and
                        // the request entries under "shopCartInfos".
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("payList", pushList);
                        bundle.putParcelableArrayList("shopCartInfos", ShopCartInfos);
                        openActivityWithExtras(OrderConfirmActivity.class, bundle);

                    } else {
                        ToastUtils.show(context, "您还没有选择商品");
                    }
                } else {
                    ToastUtils.show(context, "您还没有选择商品");
                }
                break;
            case R.id.shopping_cart_tv_right:
                // Builds the delete request the same way as the pay request. It also counts
                // removableCount, the "Shelve" commodities being considered, and invalidCount, the
                // other commodities being considered. It records per-merchant indices for
                // showItemsRemoved.
                removableCount = 0;
                invalidCount = 0;
                Map<Integer, List<Integer>> removeForeShow = new HashMap<>();
                List<ShopCartRemoveRequest> removeCarts = new ArrayList<>();
                merchantList = merchantAdapter.getDatas();
                for (int i = 0; i < merchantList.size(); i++) {
                    Boolean select = merchantList.get(i).getSelect();
                    List<Integer> deleteIndex = new ArrayList<>();
                    // A selected merchant contributes all its "Shelve" commodities in one request,
                    // with all=true only if every commodity is "Shelve".
                    if (select) {
                        //商家全选 选中状态的购物车
                        ShoppingCartMerchantInfo merchantInfo = merchantList.get(i);
                        List<ShoppingCartInfo> shopCarts = merchantInfo.getCommodities();
                        if (shopCarts != null && shopCarts.size() > 0) {
                            ShopCartRemoveRequest shopInfo = new ShopCartRemoveRequest();
                            List<String> shopCartDetailIds = new ArrayList<>();
                            for (int j = 0; j < shopCarts.size(); j++) {
                                //处理失效商品不能选中

                                if ("Shelve".equals(shopCarts.get(j).getStatus())) {

                                    // The index recorded here is the commodity's position in the
                                    // merchant's list, which showItemsRemoved later resolves
                                    // against a snapshot of that list.
                                    shopCartDetailIds.add(shopCarts.get(j).getShopCartDetailId());
                                    deleteIndex.add(j);
                                    removableCount++;
                                } else {
                                    invalidCount++;
                                }
                            }


                            shopInfo.setAll(shopCartDetailIds.size() == shopCarts.size() ? true : false);
                            shopInfo.setShopCartId(merchantInfo.getShopCartId());
                            shopInfo.setShopCartDetailIds(shopCartDetailIds);
                            removeCarts.add(shopInfo);
                        }
                    } else {

                        List<ShoppingCartInfo> data = merchantList.get(i).getCommodities();
                        for (int j = 0; j < data.size(); j++) {

                            // An unselected merchant contributes one request per selected
                            // commodity, and that request's id list is empty when the commodity is
                            // not "Shelve".
                            if (data.get(j).getSelect()) {
                                ShoppingCartMerchantInfo merchantInfo = merchantList.get(i);
                                List<ShoppingCartInfo> shopCarts = merchantInfo.getCommodities();
                                if (shopCarts != null && shopCarts.size() > 0) {
                                    ShopCartRemoveRequest shopInfo = new ShopCartRemoveRequest();
                                    shopInfo.setAll(false);
                                    shopInfo.setShopCartId(merchantInfo.getShopCartId());
                                    List<String> shopCartDetailIds = new ArrayList<>();


                                    for (int k = 0; k < shopCarts.size(); k++) {
                                        if (k == j) {
                                            //处理失效商品不能选中
                                            if ("Shelve".equals(data.get(k).getStatus())) {
                                                shopCartDetailIds.add(shopCarts.get(k).getShopCartDetailId());
                                                deleteIndex.add(k);
                                                removableCount++;
                                            } else {
                                                invalidCount++;
                                            }
                                        }
                                    }

                                    shopInfo.setShopCartDetailIds(shopCartDetailIds);
                                    removeCarts.add(shopInfo);
                                }
                            }

                        }

                    }

                    // Every merchant gets an entry, possibly empty. showItemsRemoved later removes
                    // commodities by these indices once the server confirms the delete.
                    removeForeShow.put(i, deleteIndex);
                }


                // removeCarts can hold entries with empty id lists, so the dialog may appear with
                // a removableCount of 0.
                if (removeCarts.size() > 0) {
                    CommonDialog commonDialog = new CommonDialog(context);
                    commonDialog.show();
                    String showText = "确认将这" + removableCount + "个商品删除吗？";
                    commonDialog.showTitle(showText);
                    commonDialog.showCancelBtn("取消");
                    commonDialog.showConfirmBtn("确认");
                    commonDialog.setOnItemClickListener(conf -> {
                        // A partial remove is used if any considered commodity is not "Shelve", or
                        // if the cart holds more commodities than are being removed. For example,
                        // 5 in the cart with 2 removable gives a partial remove, while 5 of 5 all
                        // "Shelve" clears the cart through the presenter.
                        if (conf) {
                            showProgressDialog();
                            //购物车中还有其他商品时只删除选中的商品
                            if (invalidCount > 0 || commodityNum > removableCount) {

                                presenter.removeCartItems(removeCarts, removeForeShow);

                            } else {
                                presenter.clearInvalidItems();
                            }

                        }
                    });


                } else {
                    // Reached only when no merchant contributed a request, that is, nothing was
                    // selected.
                    ToastUtils.show(context, "请选择要删除的商品");
                }

                break;
        }
    }

    /**
     * Total commodities across merchants, updated on load and after removes and reset to 0 by
     * onCartCleared.
     */
    public int commodityNum = 0;
    /**
     * Reset on each delete click; counts considered commodities whose status is not "Shelve".
     */
    public int invalidCount = 0;
    /**
     * Reset on each delete click; counts considered "Shelve" commodities and is the number shown
     * in the confirm dialog.
     */
    public int removableCount = 0;

    @Override
    public void showError(String msg) {
        dismissProgressDialog();
        ToastUtils.show(context, msg);
    }

    @Override
    public void onItemClick(View view, int position, ShoppingCartInfo item) {
        // Commodities with status "UnShelve" do nothing on click; any other status opens the
        // detail screen with its commodity id.
        if ("UnShelve".equals(item.getStatus())) {
            //失效商品不打开详情
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("commodityId", item.getCommodityId());
        openActivityWithExtras(ProductDetailsActivity.class, bundle);
    }

    @Override
    public void onError(String msg) {
        dismissProgressDialog();
        binding.shoppingCartRecyclerView.setVisibility(View.GONE);
        binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
        ToastUtils.show(context, msg);
    }

    @Override
    public void onResume() {
        // Reloads the cart every time the screen returns to the foreground, so changes made on
        // other screens, such as after placing an order, show up.
        super.onResume();
        showProgressDialog();
        loadCart();
    }

    public final void loadCart() {
        // Shows the progress dialog again, which onResume has already done; the presenter's result
        // callbacks close it.
        showProgressDialog();
        // 调用购物车接口
        presenter.loadShoppingCart("1");
    }

    private void sendCommodityToFriend(int position) {
        // Reads the friend from the static cached list at the picked position, then builds the
        // share JSON from the current selection.
        UserFriendListBody.FriendStatus status = friendStatusList.get(position);
        String friendUserId = status.getFriendUserId();
        String selectedShareJson = buildSelectedShareJson();
        if (selectedShareJson == null) {
            ToastUtils.show(context, "请选择要发送的商品");
        } else {
            // Thread and handler are created together the first time, or again after
            // releaseResources has nulled them.
            if (chatMessageThread == null) {
                chatMessageThread = new HandlerThread("chatMessageThread");
                chatMessageThread.start();
                chatHandler = new Handler(chatMessageThread.getLooper());
            }
            // A new runnable per send carries that send's friend id, type and JSON to the
            // background thread.
            chatMessageRunnable = new ChatMessageRunnable(friendUserId, MessageType.Commodity, selectedShareJson);
            chatHandler.post(chatMessageRunnable);
        }
    }

    public void sendChatMessage(String friendUserId, MessageType messageType, String json) {
        // Sends a Commodity-type chat message from the current user to the friend with the IM
        // token; ImException is swallowed, so this method reports no failure, and
        // handleShareResult is the only place here that reports a share outcome.
        try {
            TcpHelper.signChat(ChatMessage.ofText(user.getUserId(), friendUserId, messageType, json), Constants.imToken, null);
        } catch (ImException e) {
            // 发送失败时忽略
        }
    }

    /**
     * 确认后删除商家下选中的商品
     *
     * @param adapterIndex 商家adapter中索引位置
     * @param itemIndex    选中的商品在该商家商品列表中的索引
     */
    @Override
    public void onDeleteInvalidCommodities(int adapterIndex, List<Integer> itemIndex) {
        if (itemIndex.size() > 0) {
            CommonDialog commonDialog = new CommonDialog(context);
            commonDialog.show();
            commonDialog.showTitle("确认将这" + itemIndex.size() + "个商品删除吗？");
            commonDialog.showCancelBtn("取消");
            commonDialog.showConfirmBtn("确认");
            // Cancelling passes conf=false, which makes removeCommodities do nothing.
            commonDialog.setOnItemClickListener(conf -> removeCommodities(adapterIndex, itemIndex, conf));

        } else {

            ToastUtils.show(context, "请选择要删除的商品");


        }
    }

    @Override
    public void onCartCleared() {
        // Empties the adapter and resets the stored count, the labels and select-all; the stored
        // merchant count becomes 0.
        dismissProgressDialog();
        commodityNum = 0;
        if (merchantAdapter.getDatas() != null && merchantAdapter.getDatas().size() > 0) {

            merchantAdapter.clearDatas();
            merchantAdapter.notifyDataSetChanged();
        }
        SPUtils.getInstance(context).put("shoppingChartNum", merchantAdapter.getDatas().size());
        if (merchantAdapter.getDatas().size() == 0) {
            binding.shoppingCartRecyclerView.setVisibility(View.GONE);
            binding.noDataLayout.noDataContainer.setVisibility(View.VISIBLE);
        }
        binding.shoppingCartTvMoney.setText("0");
        binding.shoppingCartTvPay.setText("去结算(0)");
        binding.shoppingCartCheckboxAll.setChecked(false);

    }

    /**
     * Builds a single remove request for one merchant from adapter-reported indices; data is a raw
     * List whose elements are cast to int.
     */
    private void removeCommodities(int mIndex, List data, boolean conf) {
        if (conf) {

            //Map<商家index，被选中commodity index集合>

            Map<Integer, List<Integer>> removeForeShow = new HashMap<>();
            //删除商品数据集
            List<ShopCartRemoveRequest> removeCarts = new ArrayList<>();
            //商家商品对象
            ShopCartRemoveRequest shopInfo = new ShopCartRemoveRequest();
            List<String> shopCartDetailIds = new ArrayList<>();
            ShoppingCartMerchantInfo merchantInfo = merchantAdapter.getDatas().get(mIndex);
            if (merchantInfo != null) {
                shopInfo.setShopCartId(merchantInfo.getShopCartId());
                // all is true only when the adapter holds this single merchant and every one of
                // its commodities is chosen.
                if (merchantAdapter.getDatas().size() > 1) {
                    shopInfo.setAll(false);

                } else {
                    shopInfo.setAll(true);

                }
                //选中的
                List<ShoppingCartInfo> shopCarts = merchantInfo.getCommodities();


                if (shopCarts != null && shopCarts.size() > 0) {
                    // Indices at or past the commodity count are skipped when collecting detail
                    // ids.
                    for (int k = 0; k < data.size(); k++) {
                        int mdx = (int) data.get(k);
                        if (shopCarts.size() > mdx) {
                            shopCartDetailIds.add(shopCarts.get(mdx).getShopCartDetailId());
                        }
                    }
                    // A shorter id list forces all=false; for example, with one merchant of 3
                    // commodities, [0, 1, 2] keeps all=true, while [0, 2] sets false.
                    if (shopCartDetailIds.size() < shopCarts.size()) {
                        shopInfo.setAll(false);
                    }

                    // The index map holds the full index list as given, including any index
                    // skipped above, and showItemsRemoved applies it once the presenter confirms.
                    removeForeShow.put(mIndex, data);
                    shopInfo.setShopCartDetailIds(shopCartDetailIds);
                    removeCarts.add(shopInfo);
                    showProgressDialog();
                    presenter.removeCartItems(removeCarts, removeForeShow);
                }
            }
        }
    }

    private void handleShareResult(SendGuideChatMessageResp chatResp) throws Exception {
        // Codes C200, C210 and C211 all count as a successful share; any other code only shows the
        // response message and leaves the dialog open.
        Log.e("-jim-", "购物车：" + chatResp.getCode() + "   " + chatResp.getMessage());
        if (Objects.equals(chatResp.getCode(), ImStatus.C200.getCode())
                || Objects.equals(chatResp.getCode(), ImStatus.C210.getCode())
                || Objects.equals(chatResp.getCode(), ImStatus.C211.getCode())) {
            ToastUtils.show(context, "分享成功");
            if (sharedProductDialog != null) {
                sharedProductDialog.dismiss();
                sharedProductDialog = null;
            }
            // Finishes any open MessageActivity instance before opening a new one, so only the new
            // instance stays open.
            if (MessageActivity.instance != null) {
                MessageActivity.instance.finish();
            }
            // Releases before finishing, which stops the share threads and clears the friend
            // cache, so the next visit fetches friends again.
            releaseResources();
            openActivity(MessageActivity.class);
            finish();
        } else {
            ToastUtils.show(context, chatResp.getMessage());

        }
    }

    /**
     * Carries one send's arguments onto chatMessageThread, where run calls sendChatMessage.
     */
    public class ChatMessageRunnable implements Runnable {
        public final String friendUserId;
        public final MessageType messageType;
        public final String content;

        public ChatMessageRunnable(String friendUserId, MessageType messageType, String content) {
            this.friendUserId = friendUserId;
            this.messageType = messageType;
            this.content = content;
        }

        @Override
        public void run() {
            sendChatMessage(friendUserId, messageType, content);
        }
    }

    /**
     * Posted to msgTabHandler so the friend-list request starts from msgTabThread rather than the
     * main thread.
     */
    public class MsgTabChatRunnable implements Runnable {
        @Override
        public void run() {
            loadShareableFriends();
        }
    }

    /**
     * 加载当前IM用户可以分享的好友列表
     */
    public final void loadShareableFriends() {
        // Requests the friend list over TCP with the IM token; on success the list is stored in
        // the static friendStatusList that later share clicks reuse.
        TcpHelper.send(Command.USER_FRIEND_LIST, Constants.imToken, new com.calmero.client.Callback<UserFriendListBody>() {
            @Override
            public void onSuccess(UserFriendListBody userFriendListBody) {
                Log.e("-jim-", "用户好友消息列表: " + JsonUtil.getInstance().toJson(userFriendListBody));
                friendStatusList = userFriendListBody.getMessageStatuses();
                if (friendStatusList != null && friendStatusList.size() > 0) {
                    // Friends with more unread messages come first. Among equal unread counts, a
                    // friend with a last message comes before one without, and of two with
                    // messages the newer createTime comes first. For example, unread counts of 3
                    // and 1 put the 3 first.
                    Collections.sort(friendStatusList, (o1, o2) -> {
                        com.calmero.core.packets.Message lastMessage = o1.getLastMessage();
                        com.calmero.core.packets.Message lastMessage1 = o2.getLastMessage();
                        if (o2.getUnReadCount().compareTo(o1.getUnReadCount()) > 0) {
                            return 1;
                        } else if (o1.getUnReadCount().compareTo(o2.getUnReadCount()) > 0) {
                            return -1;
                        } else if (o1.getUnReadCount().compareTo(o2.getUnReadCount()) == 0) {
                            // When o1 has a message and o2 does not, or o1's message is newer, -1
                            // keeps o1 ahead.
                            if (lastMessage != null) {
                                if (lastMessage1 != null) {
                                    if (lastMessage1.getCreateTime().compareTo(lastMessage.getCreateTime()) > 0) {
                                        return 1;
                                    } else if (lastMessage1.getCreateTime().compareTo(lastMessage.getCreateTime()) >= 0) {
                                        return 0;
                                    }
                                }
                                return -1;
                            } else if (lastMessage1 != null) {
                                return 1;
                            }
                            return 0;
                        }
                        return 0;
                    });
                    // The dialog is created and shown through runOnUiThread because this callback
                    // is not guaranteed to arrive on the main thread.
                    ShoppingCartActivity.this.runOnUiThread(() -> {

                        sharedProductDialog = new SharedProductToImFriendDialog(context, friendStatusList);
                        sharedProductDialog.show();
                        sharedProductDialog.setOnSharedFansListener(i -> sendCommodityToFriend(i));

                    });

                } else {
                    // An empty or null list leaves friendStatusList empty or null, so the next
                    // share click requests the list again.
                    ToastUtils.show(context, "您暂无可分享好友");

                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed request leaves the cache as it was and shows the same message as an
                // empty list.
                ToastUtils.show(context, "您暂无可分享好友");
                Log.e("-jim-", "用户好友消息列表异常: code=" + code + "  message: " + msg);
            }
        });
    }


}
