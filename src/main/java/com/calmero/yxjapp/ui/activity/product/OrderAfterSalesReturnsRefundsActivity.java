/*
 * Collects a return-and-refund or exchange request for the sub-orders handed in by the calling
 * screen, then submits it through the presenter. initViews turns the intent into one editable
 * refund entry per sub-order and starts the refund-reason request. The item list, the voucher
 * picture grid and, for exchanges, the address section are built only after those reasons arrive.
 * Adding pictures needs OSS credentials from the presenter: a tap made before they arrive is
 * remembered, and the picker opens once showUploadResult delivers them. Picked images are uploaded
 * and their returned keys are kept for the request. A successful submit opens the result screen,
 * and that screen's OK result closes this one with a flag for the caller.
 */
package com.calmero.yxjapp.ui.activity.product;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.StringUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.request.AfterSalesReturnsRefundsInfo;
import com.calmero.yxjapp.bean.request.OrderRefundGeneralRequest;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;
import com.calmero.yxjapp.bean.response.OrderRefundReasonResponse;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityAfterSalesSalesRefundBinding;
import com.calmero.yxjapp.oss.OSSUploadFile;
import com.calmero.yxjapp.ui.adapter.AfterSalesReturnsRefundsAdapter;
import com.calmero.yxjapp.ui.adapter.AfterSalesSelectPicAdapter;
import com.calmero.yxjapp.ui.presenter.AfterSalesRefundPresenter;
import com.calmero.yxjapp.ui.view.AfterSalesRefundViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.popup.OrderDetailsMailingNumberPopup;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderAfterSalesReturnsRefundsActivity extends BaseMvpActivity<ActivityAfterSalesSalesRefundBinding, AfterSalesRefundViewContract.IAfterSalesRefundView, AfterSalesRefundPresenter> implements View.OnClickListener, AfterSalesSelectPicAdapter.OnItemClickListener, AfterSalesRefundViewContract.IAfterSalesRefundView, AfterSalesReturnsRefundsAdapter.OnUpdateItemDataListeners {

    /**
     * Mode label taken from the "intentState" extra. It is compared with the return-and-refund and
     * exchange labels to choose the amount check, the refund type and whether an address is
     * required.
     */
    public String refundState;
    /**
     * Shared by reference with the item adapter. Each entry's reasonRefundStatus is an index into
     * this list, so the list must keep the order the user picked from.
     */
    public List<OrderRefundReasonResponse> refundReasons = new ArrayList<>();
    /**
     * One entry per sub-order, in the same order as the adapter rows. It is replaced slot by slot
     * through onItemDataChanged and read as a whole on commit.
     */
    public List<AfterSalesReturnsRefundsInfo> refundInfos;
    public AddressInfo selectedAddress;
    public AfterSalesSelectPicAdapter picAdapter;
    /**
     * Keys returned by the OSS upload. The list is created in initRefundViews, so it exists only
     * after the reason request has succeeded, and the picker caps it at three.
     */
    public List<String> voucherPaths;
    /**
     * Upload credentials from the presenter; null until showUploadResult stores them.
     */
    public OssInfo ossInfo;
    public ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> subOrders;
    /**
     * Set when the user taps add before credentials exist. showUploadResult clears it and opens
     * the picker, so the tap is not lost.
     */
    public boolean waitingForOssInfo;

    /**
     * Reason-click callback from the item adapter. It refills the shared list in place rather than
     * reassigning it, so the adapter's reference stays valid. A null or empty list leaves the
     * current reasons untouched.
     */
    private void replaceRefundReasons(List list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        refundReasons.clear();
        refundReasons.addAll(list);
    }

    /**
     * The commit handler later reads this TextView as the parcel number. The colour change marks
     * the field as filled.
     */
    private void setMailingNumber(OrderDetailsMailingNumberPopup popup, String number) {
        popup.dismiss();
        binding.tvIdNum.setText(number);
        binding.tvIdNum.setTextColor(getResources().getColor(R.color.text_1d));
    }

    /**
     * Result from the address list or add-address screen. Only an OK result that carries an Intent
     * replaces selectedAddress. The address line joins its parts with spaces and uses an empty
     * county when it is null, so province P, city C, no county and detail D show as "P C  D".
     */
    private void onAddressResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) return;

        selectedAddress = (AddressInfo) data.getSerializableExtra("addressBean");
        binding.tvAddress.setVisibility(View.VISIBLE);
        binding.tvAddress.setText(selectedAddress.getProvince() + " " + selectedAddress.getCity() + " " + (selectedAddress.getCounty() == null ? "" : selectedAddress.getCounty()) + " " + selectedAddress.getDetail());
        binding.tvAddressName.setText(selectedAddress.getName());
        binding.tvAddressPhone.setText(StringUtils.formatPhone(selectedAddress.getPhone()));
    }

    /**
     * Called from the upload listener. The keys are appended at once, while dismissing the dialog
     * and refreshing the grid are posted to the UI thread, whichever thread the listener calls
     * from.
     */
    public final void onVouchersUploaded(List<String> keys) {
        voucherPaths.addAll(keys);
        runOnUiThread(this::refreshPicList);
    }

    /**
     * Ends the progress dialog shown before the upload and passes the full key list to the grid
     * adapter.
     */
    private void refreshPicList() {
        dismissProgressDialog();
        picAdapter.setPics(voucherPaths);
    }

    /**
     * This is the submit path that leads to the result screen. The result screen
     * is started with request code 1000, and its RESULT_OK in onActivityResult closes this screen
     * with "isApplyAfterSales" set to true.
     */
    @Override
    public void showRefundSubmitted(String refundId) {
        dismissProgressDialog();
        Intent intent = new Intent(context, OrderAfterSalesResultActivity.class);
        Bundle bundle = new Bundle();
        // The sub-order list received from the caller is forwarded unchanged to the result screen.
        bundle.putParcelableArrayList("orderListBean", subOrders);
        bundle.putString("refundId", refundId);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1000);
    }

    /**
     * Picture adding needs credentials first. Without them a progress dialog is shown and the same
     * "RefundOrder" request as in initViews is repeated, and showUploadResult continues to the
     * picker.
     */
    @Override
    public void onAddPic() {
        if (ossInfo == null) {
            waitingForOssInfo = true;
            showProgressDialog();
            presenter.requestOssInfo("RefundOrder");
        } else {
            openPicturePicker();
        }
    }

    @Override
    public void onPreviewPic(int position, List<String> pics) {

    }

    /**
     * The local list is shortened first, then the adapter gets both the position and the updated
     * list, so the two stay in step.
     */
    @Override
    public void onDeletePic(int position) {
        voucherPaths.remove(position);
        picAdapter.removePic(position, voucherPaths);
    }

    /**
     * An edited entry from the adapter is stored only if it is non-null and its position is inside
     * the list, so out-of-range positions are ignored.
     */
    @Override
    public void onItemDataChanged(AfterSalesReturnsRefundsInfo afterSalesReturnsRefundsInfo, int position) {
        if (afterSalesReturnsRefundsInfo != null && refundInfos.size() > position) {
            refundInfos.set(position, afterSalesReturnsRefundsInfo);
        }
    }

    /**
     * Hides whichever progress dialog is showing, such as the credential request or the submit,
     * and toasts the presenter's text.
     */
    @Override
    public void onError(String onRefundError) {
        dismissProgressDialog();
        ToastUtils.show(context, onRefundError);
    }

    @Override
    public void showRefundFailed(String message) {
        dismissProgressDialog();
        ToastUtils.show(context, message);
    }

    /**
     * Picks the first address flagged as default. For example, with [A, B(default)] B is chosen,
     * and with [A, B] and no default A is chosen. A null or empty list leaves the fields as they
     * are and shows a prompt to add delivery details in the phone field.
     */
    @Override
    public void showAddressList(List<AddressInfo> addressList) {
        if (addressList != null && addressList.size() > 0) {
            for (AddressInfo addressInfo : addressList) {
                if (addressInfo.getDefault()) {
                    selectedAddress = addressInfo;
                    break;
                }
            }
            // Falls back to the first entry only if no default was found and no address had been
            // chosen earlier.
            if (selectedAddress == null) {
                selectedAddress = addressList.get(0);
            }
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(selectedAddress.getProvince() + " " + selectedAddress.getCity() + " " + (selectedAddress.getCounty() == null ? "" : selectedAddress.getCounty()) + " " + selectedAddress.getDetail());
            binding.tvAddressName.setText(selectedAddress.getName());
            binding.tvAddressPhone.setText(StringUtils.formatPhone(selectedAddress.getPhone()));
        } else {
            binding.tvAddressPhone.setText("请添加收货信息");
        }
    }

    /**
     * Credentials arrived. The dialog from initViews or onAddPic is hidden and the credentials are
     * kept for later uploads. The picker opens only if a tap was waiting.
     */
    @Override
    public void showUploadResult(OssInfo ossInfo2) {
        dismissProgressDialog();
        ossInfo = ossInfo2;
        if (waitingForOssInfo) {
            waitingForOssInfo = false;
            openPicturePicker();
        }
    }

    /**
     * Asks for camera and storage permissions. On denial the settings dialog opens with the same
     * request code. On grant, the picker may select up to three minus the current count, so with
     * one voucher already uploaded two more can be picked.
     */
    public final void openPicturePicker() {
        AndPermission.with(context)
                .requestCode(102)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int code, @NonNull List<String> strings) {
                        AndPermission.defaultSettingDialog((Activity) context, 102).show();
                    }

                    @Override
                    public void onSucceed(int code, @NonNull List<String> strings) {
                        int remaining = 3 - voucherPaths.size();
                        openMatisse(remaining);
                    }
                }).start();
    }

    /**
     * The parameter is the maximum number of selectable images, not a span count. Only JPEG and
     * PNG are offered, camera capture goes through the file-provider authority, and the result
     * returns to onActivityResult with request code 23.
     */
    public final void openMatisse(int spanCount) {
        Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true).countable(true)
                .capture(true).maxSelectable(spanCount)
                .originalEnable(true)
                .captureStrategy(new CaptureStrategy(true, "com.calmero.yxjapp.fileProvider"))
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).thumbnailScale(0.85f)
                .forResult(23);
    }

    /**
     * Handles request code 23 from the picker and 1000 from the result screen. Other codes, and
     * any non-OK result, do nothing here beyond the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 23 && resultCode == RESULT_OK) {
            Matisse.obtainResult(data);
            List<String> paths = Matisse.obtainPathResult(data);
            Log.d("Matisse", "路径：" + paths);

            // The dialog stays until onVouchersUploaded's UI step dismisses it. ossInfo is
            // non-null here because the picker opens only after credentials have arrived.
            showProgressDialog();
            new OSSUploadFile(context, ossInfo.getAccessKeyId(), ossInfo.getAccessKeySecret(),
                    ossInfo.getSecretToken(), ossInfo.getEndpoint(), ossInfo.getBucketName(),
                    ossInfo.getAccessUrl())
                    .uploadFiles("RefundOrder", paths, new OSSUploadFile.UploadImageListener() {
                        @Override
                        public void onUploadSuccess(ArrayList<String> data) {
                            onVouchersUploaded(data);
                        }

                        @Override
                        public void onUploadError(String message, List<String> successUrl, List<Integer> positionList) {
                            runOnUiThread(() -> showUploadMessage(positionList, message));
                            onVouchersUploaded(successUrl);
                        }

                        private void showUploadMessage(List positions, String message) {
                            if (positions != null && positions.size() > 0) {
                                ToastUtils.show(context, positions.size() + "张" + message);
                            } else {
                                ToastUtils.show(context, message);
                            }
                        }
                    });
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            // The result screen confirmed the request. This screen reports isApplyAfterSales true
            // to its own caller and closes.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isApplyAfterSales", true);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_sales_refund;
    }

    @Override
    public AfterSalesRefundPresenter getPresenter() {
        return new AfterSalesRefundPresenter();
    }

    @Override
    public AfterSalesRefundViewContract.IAfterSalesRefundView getView() {
        return this;
    }

    /**
     * Intent data is read first because it starts the reason request. The credential request's
     * progress dialog is dismissed by showUploadResult or onError.
     */
    @Override
    public void initViews() {
        initIntentData();
        setClickListeners();
        showProgressDialog();
        presenter.requestOssInfo("RefundOrder");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.after_sales_sales_refund_lin_back:
                finish();
                break;
            case R.id.after_sales_sales_refund_rel_id_num:
                // The commit listener is attached after show. Its callback closes the popup and
                // shows the number.
                OrderDetailsMailingNumberPopup popup = new OrderDetailsMailingNumberPopup(context);
                popup.show();
                popup.setOnCommitClickListener(number -> setMailingNumber(popup, number));
                break;
            case R.id.after_sales_sales_refund_tv_commit:
                if (refundInfos != null && refundInfos.size() > 0) {
                    OrderRefundGeneralRequest request = new OrderRefundGeneralRequest();
                    // The request carries one sub-order id, taken from the first entry, for all
                    // items.
                    request.setSubOrderId(refundInfos.get(0).getSubOrderId());
                    List<OrderRefundGeneralRequest.OrderInfosDTO> orderInfos = new ArrayList<>();

                    for (AfterSalesReturnsRefundsInfo refundInfo : refundInfos) {
                        OrderRefundGeneralRequest.OrderInfosDTO orderInfosDTO = new OrderRefundGeneralRequest.OrderInfosDTO();
                        orderInfosDTO.setCommodityId(refundInfo.getCommodityId());

                        // Only in return-and-refund mode must every amount be positive. The first
                        // bad entry aborts the whole submit with a toast, and nothing is sent.
                        if ("退货退款".equals(refundState)) {
                            if (refundInfo.getReasonRefundPrice() <= 0) {
                                ToastUtils.show(context, "请输入正确申请退款金额");
                                return;
                            }
                        }

                        // BigDecimal.valueOf uses the double's string form, so 12.5 becomes 12.5
                        // and not its binary expansion.
                        orderInfosDTO.setRefundAmount(BigDecimal.valueOf(refundInfo.getReasonRefundPrice()));
                        orderInfosDTO.setRefundNumber(refundInfo.getReasonRefundNumber());
                        orderInfosDTO.setGoodStatus(refundInfo.getGoodStatus());
                        orderInfosDTO.setSpecId(refundInfo.getSpecId());

                        OrderRefundGeneralRequest.OrderInfosDTO.RefundReasonDTO refundReason = new OrderRefundGeneralRequest.OrderInfosDTO.RefundReasonDTO();
                        // -1 is the value set in initIntentData and means no reason was chosen.
                        // Any such entry stops the submit, and any other value indexes
                        // refundReasons.
                        int reasonStatus = refundInfo.getReasonRefundStatus();
                        if (reasonStatus < 0) {
                            ToastUtils.show(context, "请选择换货原因");
                            return;
                        }

                        OrderRefundReasonResponse reason = refundReasons.get(reasonStatus);
                        refundReason.setCode(reason.getCode());
                        refundReason.setDesc(reason.getDesc());
                        orderInfosDTO.setRefundReason(refundReason);
                        orderInfos.add(orderInfosDTO);
                    }

                    request.setOrderInfos(orderInfos);
                    // The number comes from the text set by setMailingNumber. It is checked only
                    // after all items, so item errors are reported first.
                    String parcel = binding.tvIdNum.getText().toString();
                    if (TextUtils.isEmpty(parcel)) {
                        ToastUtils.show(context, "请输入寄件单号");
                        return;
                    }
                    request.setParcel(parcel);

                    // Return-and-refund sends "GoodAmount". Exchange sends "Change" and requires
                    // an address. Any other state sends neither a type nor an address.
                    if ("退货退款".equals(refundState)) {
                        request.setRefundType("GoodAmount");
                    } else if ("换货".equals(refundState)) {
                        request.setRefundType("Change");
                        if (selectedAddress == null) {
                            ToastUtils.show(context, "请选择收货地址");
                            return;
                        }
                        OrderRefundGeneralRequest.AddressInfoDTO address = new OrderRefundGeneralRequest.AddressInfoDTO();
                        address.setProvince(selectedAddress.getProvince());
                        address.setCity(selectedAddress.getCity());
                        address.setCounty(selectedAddress.getCounty());
                        address.setStreet(selectedAddress.getCounty());
                        address.setDetail(selectedAddress.getDetail());
                        address.setName(selectedAddress.getName());
                        address.setPhone(selectedAddress.getPhone());
                        request.setAddressInfo(address);
                    }

                    // Vouchers are attached only when at least one upload succeeded; otherwise the
                    // field is left unset.
                    if (voucherPaths.size() > 0) {
                        request.setVouchers(voucherPaths);
                    }

                    // Dismissed by showRefundSubmitted, showRefundFailed or onError.
                    showProgressDialog();
                    presenter.submitRefund(request);
                } else {
                    ToastUtils.show(context, "商品信息异常，请返回重试");
                }
                break;
            // With an address already chosen, the list opens in pick mode; otherwise the add
            // screen opens and is asked to return the new address. Both results go to
            // onAddressResult.
            case R.id.after_sales_sales_refund_rel_address:
                Intent intent;
                if (selectedAddress != null) {
                    intent = new Intent(context, AddressListActivity.class);
                    intent.putExtra("isItemClick", true);
                } else {
                    intent = new Intent(context, AddAddressActivity.class);
                    intent.putExtra("isAdd", true);
                    intent.putExtra("backData", true);
                }
                launchIntentForResult(intent, result -> onAddressResult(result));
                break;
            default:
                break;
        }
    }

    /**
     * Copies each sub-order's display fields into a new entry. By default the full quantity and
     * total price are requested and the reason index is -1. The reason request starts only when
     * there is at least one sub-order.
     */
    public final void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            refundState = intent.getStringExtra("intentState");
            subOrders = intent.getParcelableArrayListExtra("orderListBean");
            refundInfos = new ArrayList<>();
            if (subOrders != null && subOrders.size() > 0) {
                loadRefundReasons();
                for (OrderDetailsResponse.SubOrderDetailInfosDTO subOrder : subOrders) {
                    AfterSalesReturnsRefundsInfo refundInfo = new AfterSalesReturnsRefundsInfo();
                    refundInfo.setCheckClick(subOrder.isCheckClick());
                    refundInfo.setCommodityHoldUserId(subOrder.getCommodityHoldUserId());
                    refundInfo.setCommodityId(subOrder.getCommodityId());
                    refundInfo.setRemake(subOrder.getRemake());
                    refundInfo.setCommodityImages(subOrder.getCommodityImages());
                    refundInfo.setNumber(subOrder.getNumber());
                    refundInfo.setPrice(subOrder.getPrice());
                    refundInfo.setCommodityTitle(subOrder.getCommodityTitle());
                    refundInfo.setMainOrderId(subOrder.getMainOrderId());
                    refundInfo.setStatus(subOrder.getStatus());
                    refundInfo.setSpecId(subOrder.getSpecId());
                    refundInfo.setSpecName(subOrder.getSpecName());
                    refundInfo.setTotalPrice(subOrder.getTotalPrice());
                    refundInfo.setSubOrderId(subOrder.getSubOrderId());
                    refundInfo.setCommodityHoldUserName(subOrder.getCommodityHoldUserName());
                    refundInfo.setReasonRefundNumber(subOrder.getNumber());
                    refundInfo.setReasonRefundPrice(subOrder.getTotalPrice());
                    refundInfo.setReasonRefundStatus(-1);
                    refundInfo.setGoodStatus(subOrder.getGoodStatus());
                    refundInfos.add(refundInfo);
                }
            }
        }
    }

    /**
     * Appends the reasons and builds the screen only on code "200"; other codes and network errors
     * just toast. The item list, picture grid and voucherPaths are therefore set up only after a
     * successful response.
     */
    public final void loadRefundReasons() {
        HttpUtils.newGetBuilder().url(HttpConfig.refundReasonUrl).build().execute(new ResponseCallBack<List<OrderRefundReasonResponse>>(List.class, OrderRefundReasonResponse.class) {
            @Override
            public void onResponse(Response<List<OrderRefundReasonResponse>> response, int id) {
                if (TextUtils.equals(response.getCode(), "200")) {
                    refundReasons.addAll(response.getData());
                    initRefundViews();
                } else {
                    ToastUtils.show(context, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show(context, e.getMessage());
            }
        });
    }

    public final void setClickListeners() {
        binding.linearBack.setOnClickListener(this);
        binding.relIdNum.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.relAddress.setOnClickListener(this);
    }

    /**
     * The title is the mode label. For an exchange the address row is shown and the presenter is
     * asked for addresses, which come back through showAddressList. The picture adapter's limit of
     * 3 matches the picker's count, and the change animation is set to zero so grid updates redraw
     * without a cross-fade.
     */
    public final void initRefundViews() {
        binding.tvTitle.setText(refundState);
        if ("换货".equals(refundState)) {
            binding.relAddress.setVisibility(View.VISIBLE);
            presenter.loadAddressList();
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AfterSalesReturnsRefundsAdapter adapter = new AfterSalesReturnsRefundsAdapter(this, refundReasons, refundState);
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(refundInfos);
        adapter.setUpdateListener(this);
        adapter.setReasonClickListener(this::replaceRefundReasons);

        voucherPaths = new ArrayList<>();
        picAdapter = new AfterSalesSelectPicAdapter(this, 3);
        binding.picRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        binding.picRecyclerView.getItemAnimator().setChangeDuration(0L);
    }
}
