/*
 * Bottom sheet for sharing a ShareInfo link to a WeChat chat, WeChat Moments or QQ. onCreate wires
 * the buttons and prepares thumbData: from a bundled logo when there is no main image URL,
 * otherwise from a bitmap that BitmapUtils.loadBitmap delivers through a callback. Each share
 * button sends the request through the matching SDK and then dismisses the dialog; QQ results come
 * back as toasts through BaseUiListener. A WeChat share made before thumbData is ready falls back
 * to the bundled logo as thumbnail.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calmero.component.utils.BitmapUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.response.ShareInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class SharedDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private final ShareInfo shareInfo;
    /**
     * Compressed thumbnail for WeChat; null until prepared, or when no bitmap could be decoded or
     * loaded.
     */
    private byte[] thumbData;
    private Bitmap bitmap;


    public SharedDialog(@NonNull Context context, ShareInfo shareInfo) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
        this.shareInfo = shareInfo;
    }


    /**
     * Docked to the bottom at screen width; requires an Activity context because of the cast.
     */
    private void initViews() {
        setCanceledOnTouchOutside(true); // 点击对话框以外的地方可关闭
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM); // 设置靠底部对齐
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        lp.width = dm.widthPixels; // 设置宽度
        this.onWindowAttributesChanged(lp);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Both WeChat branches share and dismiss through runOnUiThread, passing true for a chat
        // and false for Moments.
        if (i == R.id.popup_shared_wxq) {
            ((Activity) mContext).runOnUiThread(() -> {
                shareToWx(mContext,thumbData, false);
                dismiss();
            });

        } else if (i == R.id.popup_shared_wx) {
            ((Activity) mContext).runOnUiThread(() -> {
                shareToWx(mContext, thumbData, true);
                dismiss();
            });

        } else if (i == R.id.popup_shared_qq) {
            // QQ shares directly; its outcome is reported later through BaseUiListener toasts,
            // after the dialog is gone.
            shareToQQ();
            dismiss();

        } else if (i == R.id.popup_shared_bt_cancel) {
            dismiss();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_shared);
        this.initViews();
        LinearLayout wxq = findViewById(R.id.popup_shared_wxq);
        LinearLayout wx = findViewById(R.id.popup_shared_wx);
        LinearLayout qq = findViewById(R.id.popup_shared_qq);
        Button bt_cancel = findViewById(R.id.popup_shared_bt_cancel);
        wxq.setOnClickListener(this);
        wx.setOnClickListener(this);
        qq.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);

        // No main image URL: use the bundled logo, compressed by BitmapUtils.compressToSize with a
        // 32768 limit.
        if (TextUtils.isEmpty(shareInfo.getMainImageUrl())) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_share_logo);
            if (null == bitmap) {
                thumbData = null;
            } else {
                thumbData = BitmapUtils.compressToSize(bitmap, 32768);
            }
        } else {
            // The callback sets thumbData whenever the load finishes, which may be after the user
            // has already tapped share; a null bitmap from the loader leaves thumbData null.
            BitmapUtils.loadBitmap(shareInfo.getMainImageUrl(), bitmap -> {
                this.bitmap = bitmap;
                if (null == bitmap) {
                    thumbData = null;
                } else {
                    thumbData = BitmapUtils.compressToSize(bitmap, 32768);
                }
            });
        }

    }

    private void shareToQQ() {
        Bundle bundle = new Bundle();
        // These are the bundle keys Tencent.shareToQQ reads; the image goes as its URL, not as
        // thumbData.
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareInfo.getTitle());
        bundle.putString("summary", shareInfo.getSimpleContent());
        bundle.putString("targetUrl", shareInfo.getContentUrl());
        bundle.putString("imageUrl", shareInfo.getMainImageUrl());
        bundle.putString("appName", "示例应用");

        // The Tencent instance lives on the application object, is created on the first QQ share
        // and is reused afterwards.
        if (null == BaseApp.getInstance().tencent) {
            BaseApp.getInstance().tencent = Tencent.createInstance("YOUR_QQ_APP_ID", BaseApp.getInstance().getApplicationContext());
        }
        // Needs mContext to be an Activity; BaseUiListener receives success, failure and cancel.
        BaseApp.getInstance().tencent.shareToQQ((Activity) mContext, bundle, new BaseUiListener());
    }

    /**
     * 分享到微信，发送网页类型
     *
     * @param context        context
     * @param wxCircleOrFans 分享类型 true好友，false朋友圈
     */
    private void shareToWx(Context context, byte[] thumbData, boolean wxCircleOrFans) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // Without WeChat installed the user gets a toast and nothing is sent.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showToast(context, "您还没有安装微信");
            return;
        }
        // 初始化一个WXWebpageObject对象，填写url
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareInfo.getContentUrl();
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareInfo.getTitle();
        msg.description = shareInfo.getSimpleContent();// 描述
        // Uses the prepared thumbnail when present; otherwise the logo is decoded here and set
        // through setThumbImage.
        if (thumbData != null) {
            msg.thumbData = thumbData;
        } else {
            msg.setThumbImage(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_share_logo));
        }
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";// transaction用于唯一标识一个请求（可自定义）
        req.message = msg;
        // 表示发送给朋友圈  WXSceneTimeline  表示发送给好友  WXSceneSession
        if (wxCircleOrFans) { //发给好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // 调用api接口，发送数据到微信
        wxApi.sendReq(req);

    }

    /**
     * Turns QQ share results into toasts on mContext and ignores warnings; the private constructor
     * means only this dialog creates it.
     */
    public class BaseUiListener implements IUiListener {
        private BaseUiListener() {
        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.showToast(mContext, "分享成功");
        }

        @Override
        public void onError(UiError e) {
            ToastUtils.showToast(mContext, "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.showToast(mContext, "分享已取消");
        }

        @Override
        public void onWarning(int code) {

        }
    }

}
