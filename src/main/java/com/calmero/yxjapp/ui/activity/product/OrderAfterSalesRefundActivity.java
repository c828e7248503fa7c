/*
 * Runs the "request a refund" screen for one or more sub-orders passed in the "orderListBean"
 * extra. On start it asks the presenter for upload credentials and loads the refund-reason list;
 * only once that list arrives are the reason/goods-status list and the three-slot voucher picture
 * grid set up. Adding a picture goes credentials → permissions → Matisse picker → upload, and each
 * uploaded URL is appended to voucherPaths. Commit turns every sub-order plus its chosen reason
 * index into one OrderRefundGeneralRequest for the presenter. A successful submit opens the result
 * screen with request code 1000, and this screen finishes when that screen returns RESULT_OK.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.AddressInfo;
import com.calmero.yxjapp.bean.request.OrderRefundGeneralRequest;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;
import com.calmero.yxjapp.bean.response.OrderRefundReasonResponse;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityAfterSalesRefundBinding;
import com.calmero.yxjapp.oss.OSSUploadFile;
import com.calmero.yxjapp.ui.adapter.AfterSalesSelectPicAdapter;
import com.calmero.yxjapp.ui.adapter.ApplyAfterSalesChildAdapter;
import com.calmero.yxjapp.ui.presenter.AfterSalesRefundPresenter;
import com.calmero.yxjapp.ui.view.AfterSalesRefundViewContract;
import com.calmero.yxjapp.utils.HttpUtils;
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

/**
 * 订单-申请售后-我要退款
 */
public class OrderAfterSalesRefundActivity extends BaseMvpActivity<ActivityAfterSalesRefundBinding, AfterSalesRefundViewContract.IAfterSalesRefundView, AfterSalesRefundPresenter> implements View.OnClickListener, AfterSalesSelectPicAdapter.OnItemClickListener, AfterSalesRefundViewContract.IAfterSalesRefundView {
    /**
     * Created only after the reason list loads; it shows each sub-order with its reason and
     * goods-status choices and reports them back through the two listeners set in
     * loadRefundReasons.
     */
    public ApplyAfterSalesChildAdapter childAdapter;
    /**
     * Reason dictionary: each sub-order's reasonRefundStatus is an index into this list, so
     * replacing its contents changes which reason a stored index points to.
     */
    public List<OrderRefundReasonResponse> refundReasons = new ArrayList<>();
    // 传过来的数据
    public ArrayList<OrderDetailsResponse.SubOrderDetailInfosDTO> orderDetails;

    /**
     * Null until showUploadResult stores it; onActivityResult reads its credentials, which is why
     * onAddPic opens the picker only once this is set.
     */
    public OssInfo ossInfo;
    // 图片
    public List<String> voucherPaths;
    /**
     * Created together with voucherPaths on the successful reason response; onDeletePic and
     * updatePicList both use it.
     */
    public AfterSalesSelectPicAdapter picAdapter;
    /**
     * Set by onAddPic when credentials are missing, so the next showUploadResult continues
     * straight into the permission request.
     */
    public boolean waitingForOssInfo;//等待OSS信息返回的标志

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_refund;
    }

    @Override
    public AfterSalesRefundPresenter getPresenter() {
        return new AfterSalesRefundPresenter();
    }

    @Override
    public AfterSalesRefundViewContract.IAfterSalesRefundView getView() {
        return this;
    }

    @Override
    public void initViews() {
        initOrderData();
        bindClickListeners();
        // Kept up until showUploadResult or onError dismisses it.
        showProgressDialog();
        // 请求OSS上传信息
        presenter.requestOssInfo("RefundOrder");
    }

    /**
     * 初始化接收过来的订单数据
     */
    public final void initOrderData() {
        binding.titleText.setText("我要退款");
        Intent intent = getIntent();
        if (intent != null) {
            orderDetails = intent.getParcelableArrayListExtra("orderListBean");
            // Reasons, and with them both adapters and voucherPaths, are loaded only when at least
            // one sub-order arrived; otherwise commit shows the "goods info error" toast.
            if (orderDetails != null && orderDetails.size() > 0) {
                for (OrderDetailsResponse.SubOrderDetailInfosDTO dto : orderDetails) {
                    // -1 marks "no reason chosen yet"; commit refuses to submit while any
                    // sub-order still holds a negative value.
                    dto.setReasonRefundStatus(-1);
                }
                // 请求退款相关配置数据
                loadRefundReasons();
            }
        }
    }

    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        binding.backLayout.setOnClickListener(this);
        binding.commitText.setOnClickListener(this);
    }

    /**
     * 请求申请售后-我要退款-相关字典数据
     */
    public final void loadRefundReasons() {
        // The response is parsed as a list of OrderRefundReasonResponse; any code other than "200"
        // shows the server message and leaves the lists unset.
        HttpUtils.newPostFormBuilder().url(HttpConfig.refundReasonUrl)
                .build()
                .execute(new ResponseCallBack<List<OrderRefundReasonResponse>>(List.class, OrderRefundReasonResponse.class) {
                    @Override
                    public void onResponse(Response<List<OrderRefundReasonResponse>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // Appended, not replaced, so a second successful call would give
                            // duplicate entries.
                            refundReasons.addAll(response.getData());
                            // 初始化适配器
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(OrderAfterSalesRefundActivity.this));
                            childAdapter = new ApplyAfterSalesChildAdapter(OrderAfterSalesRefundActivity.this, refundReasons);
                            binding.recyclerView.setAdapter(childAdapter);
                            childAdapter.setSubOrders(orderDetails);
                            childAdapter.setGoodsStatusClickListener((position, goodStatus) -> {
                                // 更新点选后的退货状态
                                OrderDetailsResponse.SubOrderDetailInfosDTO dto = orderDetails.get(position);
                                // Writes the chosen goods status into the shared DTO; commit
                                // copies it into the request.
                                dto.setGoodStatus(goodStatus);
                                orderDetails.set(position, dto);
                            });
                            childAdapter.setReasonRefundClickListener(new ApplyAfterSalesChildAdapter.OnReasonRefundClickListener() {
                                @Override
                                public void onReasonListChanged(List<OrderRefundReasonResponse> newList) {
                                    // 选择退款/退货原因
                                    if (newList != null && newList.size() > 0) {
                                        // An empty or null list is ignored, so the previous
                                        // reasons stay usable for the indices already stored.
                                        refundReasons.clear();
                                        refundReasons.addAll(newList);
                                    }
                                }

                                @Override
                                public void onReasonSelected(int refundParentPosition, int refundChildPosition, String remake) {
                                    // 退款原因
                                    OrderDetailsResponse.SubOrderDetailInfosDTO dto = orderDetails.get(refundParentPosition);
                                    // The child position is stored as the index that commit looks
                                    // up in refundReasons; the remark argument is not kept.
                                    dto.setReasonRefundStatus(refundChildPosition);
                                    orderDetails.set(refundParentPosition, dto);
                                }
                            });
                            // 保存多张图片
                            voucherPaths = new ArrayList<>();
                            // Three picture slots, matching the 3 - voucherPaths.size() limit
                            // passed to the picker in requestPermissions.
                            picAdapter = new AfterSalesSelectPicAdapter(OrderAfterSalesRefundActivity.this, 3);
                            binding.picRecyclerView.setLayoutManager(new GridLayoutManager(OrderAfterSalesRefundActivity.this, 4));
                            binding.picRecyclerView.setAdapter(picAdapter);
                            picAdapter.setOnItemClickListener(OrderAfterSalesRefundActivity.this);
                            // 将图片列表的一项默认动画时长设为0
                            binding.picRecyclerView.getItemAnimator().setChangeDuration(0L);
                        } else {
                            // On failure the picture grid is never set up either.
                            ToastUtils.show(context, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show(context, e.getMessage());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the chosen local paths are uploaded with the stored credentials, under
        // the same "RefundOrder" key that was used to request them.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            Matisse.obtainResult(data);
            List<String> mSelectUri = Matisse.obtainPathResult(data);
            Log.d("Matisse", "路径：" + mSelectUri);
            showProgressDialog();
            // 上传文件
            OSSUploadFile ossUtils = new OSSUploadFile(context,
                    ossInfo.getAccessKeyId(),
                    ossInfo.getAccessKeySecret(),
                    ossInfo.getSecretToken(),
                    ossInfo.getEndpoint(),
                    ossInfo.getBucketName(),
                    ossInfo.getAccessUrl());
            // Each path is uploaded; on success the full list of uploaded URLs is appended.
            ossUtils.uploadFiles("RefundOrder", mSelectUri, new OSSUploadFile.UploadImageListener() {
                @Override
                public void onUploadSuccess(ArrayList<String> uploadedFiles) {
                    addVouchers(uploadedFiles);
                }

                @Override
                public void onUploadError(String message, List<String> uploadedFiles, List<Integer> failPoints) {
                    // The toast is posted to the UI thread, and files that did upload are still
                    // added, so a partial failure keeps the successful pictures.
                    runOnUiThread(() -> showUploadMessage(failPoints, message));
                    addVouchers(uploadedFiles);
                }

                private void showUploadMessage(List<Integer> failPoints, String message) {
                    String result = "";
                    if (failPoints != null && failPoints.size() > 0) {
                        // With two failures and message m the toast reads "2张" + m; with no fail
                        // count only m is shown.
                        result = (failPoints.size() + "张" + message);
                    } else {
                        result = message;
                    }
                    ToastUtils.show(context, result);
                }
            });
        }else if (requestCode == 1000 && resultCode == RESULT_OK) {
            // 1000 is the request code from showRefundSubmitted; the result screen returns
            // RESULT_OK on every exit it handles, so this screen closes too and tells its own
            // caller an after-sales request was made.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isApplyAfterSales", true);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 显示已上传的对应数量的图片
     */
    private void updatePicList() {
        // Shows the current voucherPaths, which already hold every successful upload.
        dismissProgressDialog();
        picAdapter.setPics(voucherPaths);
    }

    /**
     * 添加成功后的图片
     *
     * @param files 已上传的图片地址
     */
    public final void addVouchers(List<String> files) {
        // Can be reached from an upload callback, so the list is extended on the calling thread
        // and only the adapter refresh is posted to the UI thread.
        voucherPaths.addAll(files);
        runOnUiThread(() -> updatePicList());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.after_sales_refund_lin_back:
                // 返回
                finish();
                break;
            case R.id.after_sales_refund_tv_commit:
                // 提交
                // 请求申请售后
                if (orderDetails != null && orderDetails.size() > 0) {
                    OrderRefundGeneralRequest request = new OrderRefundGeneralRequest();
                    // The request carries only the first sub-order's id; every sub-order still
                    // gets its own entry in orderInfos.
                    request.setSubOrderId(orderDetails.get(0).getSubOrderId());
                    // 订单信息
                    List<OrderRefundGeneralRequest.OrderInfosDTO> orderInfos = new ArrayList<>();
                    for (OrderDetailsResponse.SubOrderDetailInfosDTO order : orderDetails) {
                        OrderRefundGeneralRequest.OrderInfosDTO info = new OrderRefundGeneralRequest.OrderInfosDTO();
                        info.setCommodityId(order.getCommodityId());
                        // The refund amount is each item's full total price; no partial amount is
                        // taken from the screen.
                        info.setRefundAmount(BigDecimal.valueOf(order.getTotalPrice()));
                        info.setRefundNumber(order.getNumber());
                        info.setGoodStatus(order.getGoodStatus());
                        info.setSpecId(order.getSpecId());
                        // 退款原因
                        OrderRefundGeneralRequest.OrderInfosDTO.RefundReasonDTO refundReason =
                                new OrderRefundGeneralRequest.OrderInfosDTO.RefundReasonDTO();
                        int reasonSelected = order.getReasonRefundStatus();
                        // One sub-order without a reason aborts the whole submit before anything
                        // is sent.
                        if (reasonSelected < 0) {
                            ToastUtils.show(context, "请选择换货原因");
                            return;
                        }
                        // Index taken from onReasonSelected; it reads whatever refundReasons holds
                        // at this moment.
                        OrderRefundReasonResponse reason = refundReasons.get(reasonSelected);
                        refundReason.setCode(reason.getCode());
                        refundReason.setDesc(reason.getDesc());
                        info.setRefundReason(refundReason);
                        orderInfos.add(info);
                    }
                    request.setOrderInfos(orderInfos);
                    // Fixed type for this screen; a refund of the amount only.
                    request.setRefundType("Amount");
                    // 图片返回值
                    if (voucherPaths.size() > 0) {
                        request.setVouchers(voucherPaths);
                    }
                    request.setRemake(binding.describeEdit.getText().toString());
                    // 提交申请
                    showProgressDialog();
                    // The outcome arrives in showRefundSubmitted or showRefundFailed, both of
                    // which dismiss the dialog.
                    presenter.submitRefund(request);

                } else {
                    ToastUtils.show(context, "商品信息异常，请返回重试");
                    return;
                }
                break;
        }
    }

    /* 选取图片的成员变量的内容 */
    private final int RC_CHOOSE_PHOTO = 102;//权限申请的请求码
    /**
     * 102 tags the permission request and its settings dialog; 23 tags the picker result checked
     * in onActivityResult.
     */
    private final int REQUEST_CODE_CHOOSE = 23;//访问相册的请求码

    @Override
    public void onAddPic() {
        //先检查OSS数据是否已请求到本地，有则可选图片，没有则进入请求后等待OSS上传许可信息后再选择图片
        if (ossInfo == null) {
            // Credentials are fetched first; the flag makes showUploadResult open the permission
            // request once they arrive.
            waitingForOssInfo = true;
            showProgressDialog();
            presenter.requestOssInfo("RefundOrder");
        } else {
            requestPermissions();
        }
    }

    @Override
    public void onDeletePic(int position) {
        // The list is changed first so the adapter gets the already shortened list with the
        // removed position.
        voucherPaths.remove(position);
        picAdapter.removePic(position, voucherPaths);
    }

    @Override
    public void showRefundFailed(String message) {
        dismissProgressDialog();
        ToastUtils.show(context, message);
    }

    /**
     * 申请售后提交后，跳转退货结果页面
     *
     * @param refundId 退货流水号
     */
    @Override
    public void showRefundSubmitted(String refundId) {
        // The sub-orders and the returned refund id go to the result screen, and its answer comes
        // back in onActivityResult under 1000.
        dismissProgressDialog();
        Intent intent = new Intent(context, OrderAfterSalesResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("orderListBean", orderDetails);
        bundle.putString("refundId", refundId);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void showAddressList(List<AddressInfo> addressInfoList) {

    }

    @Override
    public void onPreviewPic(int position, List<String> images) {

    }

    @Override
    public void onError(String message) {
        // waitingForOssInfo is not cleared here, so a later successful credentials response still
        // goes on to the picker.
        dismissProgressDialog();
        ToastUtils.show(context, message);
    }

    @Override
    public void showUploadResult(OssInfo ossInfo) {
        dismissProgressDialog();
        this.ossInfo = ossInfo;
        // Only a response that arrives while onAddPic is waiting leads to the picker; the one
        // requested from initViews just stores the credentials.
        if (waitingForOssInfo) {
            waitingForOssInfo = false;
            requestPermissions();
        }
    }

    /**
     * 请求权限
     */
    public final void requestPermissions() {
        // 申请相机与存储权限
        AndPermission.with(context)
                .requestCode(RC_CHOOSE_PHOTO)
                .permission(Manifest.permission.CAMERA, // 打开相机
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, // 写入外部存储器（例如sd卡）
                        Manifest.permission.READ_EXTERNAL_STORAGE) // 访问外部存储器（例如sd卡）
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> grantPermissions) {
                        // Denial shows the library's dialog pointing to the system settings
                        // instead of opening the picker.
                        AndPermission.defaultSettingDialog((Activity) context, RC_CHOOSE_PHOTO).show();
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Remaining slots: with one picture already uploaded, at most two more can
                        // be picked.
                        openMatisse(3 - voucherPaths.size());
                    }
                })
                .start();
    }

    /**
     * 选取照片
     */
    public final void openMatisse(int maxSelectable) {
        // JPEG and PNG only, with camera capture saved through the app's file provider, numbered
        // selection and the given maximum; the result comes back under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .maxSelectable(maxSelectable)
                .originalEnable(true)
                .captureStrategy(new CaptureStrategy(true, "com.calmero.yxjapp.fileProvider"))
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .forResult(REQUEST_CODE_CHOOSE);
    }
}
