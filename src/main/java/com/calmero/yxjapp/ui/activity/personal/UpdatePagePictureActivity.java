/*
 * Lets the user view and replace the background picture of their personal home page. On open it
 * shows the saved background URL. When that is empty, it shows one of four bundled images, picked
 * at random once and remembered in preferences. Replacing the picture runs as a chain: the update
 * tap fetches OSS upload credentials if none are cached, then requests camera and storage
 * permissions and opens a single-image Matisse picker. It then uploads the chosen file under the
 * UserBg group and posts the resulting URL to the server. ossInfo and mPendingPick carry state
 * across these asynchronous steps.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityUpdatePagePictureBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.oss.OSSUploadFile;
import com.calmero.yxjapp.utils.HttpUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.Call;

/**
 * 修改个人主页图片
 *
 */
public class UpdatePagePictureActivity extends BaseMvpActivity<ActivityUpdatePagePictureBinding, BaseView, BasePresenter> implements View.OnClickListener {

    /**
     * Upload credentials from the ossAcsInfoUrl response. It stays null until the first successful
     * fetch, and onClick reuses it for every later upload on this screen.
     */
    private OssInfo ossInfo;
    /** 获取 OSS 凭证后，自动触发图片选择。 */
    private boolean mPendingPick;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_page_picture;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    /**
     * With no cached user info, no picture is drawn, but the click listeners are still attached
     * below.
     */
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarMode(this, false);
        UserInfo userInfo = UserInfoProvide.getUserInfo();
        if (userInfo != null) {
            String bgUrl = userInfo.getBgUrl();
            if (TextUtils.isEmpty(bgUrl)){
                // -1 means no preset has been chosen yet, so the random pick below happens only
                // once and the stored value is reused on later visits.
                int imageId = SPUtils.getInstance(BaseApp.getContext()).getInt("homePageTopBg", -1);
                if (imageId < 0){
                    // nextInt(1, 5) excludes 5, giving a value from 1 to 4, one per bundled image.
                    imageId = ThreadLocalRandom.current().nextInt(1, 5);//[min, max)
                    SPUtils.getInstance(BaseApp.getContext()).putInt("homePageTopBg", imageId);
                }
                // Any value other than 1, 2 or 3, including 4 or an unexpected stored number,
                // falls through to the fourth image.
                if (imageId == 1){
                    binding.updatePagePictureImg.setImageResource(R.mipmap.icon_home_page_top_bg1);
                }else if(imageId == 2) {
                    binding.updatePagePictureImg.setImageResource(R.mipmap.icon_home_page_top_bg2);
                }else if(imageId == 3) {
                    binding.updatePagePictureImg.setImageResource(R.mipmap.icon_home_page_top_bg3);
                }else{
                    binding.updatePagePictureImg.setImageResource(R.mipmap.icon_home_page_top_bg4);
                }
            }else {
                GlideUtil.loadImage(context, bgUrl, binding.updatePagePictureImg);
            }
        }

        binding.updatePagePictureRelRoot.setOnClickListener(this);
        binding.updatePagePictureTvUpdate.setOnClickListener(this);
    }

    /**
     * 保存用户背景图到服务器
     * @param url 背景图地址
     */
    private void saveBgUrl(String url) {
        // Called with the progress dialog already showing; both callbacks dismiss it before doing
        // anything else.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.changeBgUrl)
                .addParams("bgUrl", url)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        dismissProgressDialog();
                        // Only the code "200" counts as success; any other code shows the server's
                        // message instead.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // Reloading from the uploaded URL replaces the local-file preview
                            // drawn in onActivityResult. Writing bgUrl into the cached UserInfo
                            // makes initViews show the new picture next time.
                            GlideUtil.loadImage(context, url, binding.updatePagePictureImg);
                            // 同步本地缓存
                            UserInfo userInfo = UserInfoProvide.getUserInfo();
                            userInfo.setBgUrl(url);
                            UserInfoProvide.saveUserInfo(userInfo);
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * Handles the picker result; 23 is the request code passed to forResult in pickImage, and a
     * cancelled pick or missing data is ignored.
     */
    @Override
    public void onActivityResult (int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 23 && resultCode == RESULT_OK && data != null){
            Matisse.obtainResult(data);
            List<String> mPaths = Matisse.obtainPathResult(data);
            Log.d("Matisse", "路径：" + mPaths);
            if(mPaths.size()>0) {
                String path = mPaths.get(0);
                // Shows the picked local file as a preview straight away, before the upload
                // finishes.
                GlideUtil.loadImage(context, path, binding.updatePagePictureImg);
                showProgressDialog();
                // pickImage is only called after ossInfo has been assigned, either by onClick or
                // by fetchOssInfo, so the credentials come from that cached response.
                OSSUploadFile ossUploadFile = new OSSUploadFile(context, ossInfo.getAccessKeyId(), ossInfo.getAccessKeySecret(), ossInfo.getSecretToken(), ossInfo.getEndpoint(), ossInfo.getBucketName(), ossInfo.getAccessUrl());
                // The picker allows one image, so the list holds a single path; "UserBg" matches
                // the ossGroup used when the credentials were fetched.
                ossUploadFile.uploadFiles("UserBg", mPaths, new OSSUploadFile.UploadImageListener() {
                    @Override
                    public void onUploadError(String errMsg, List<String> successKeys, List<Integer> failIndex) {
                        // Posted to the UI thread because it dismisses a dialog and shows a toast;
                        // the toast appends the indexes of the failed files.
                        runOnUiThread(() -> reportFailure(failIndex));
                    }

                    /**
                     * 提示图片上传失败。
                     */
                    private void reportFailure(List<Integer> failIndex) {
                        dismissProgressDialog();
                        ToastUtils.show(context, "图片上传失败，请重试！" + failIndex.toString());
                    }

                    @Override
                    public void onUploadSuccess(ArrayList<String> imageList) {
                        // An empty list dismisses the progress dialog without saving.
                        if (imageList.size() > 0) {
                            // 图片路径
                            if (TextUtils.isEmpty(imageList.get(0))) {
                                // The progress dialog is dismissed before return.
                                dismissProgressDialog();
                                ToastUtils.show(context, "请重新选择图片上传");
                                return;
                            }
                            // The first returned URL becomes the new background; saveBgUrl
                            // dismisses the dialog when its request ends.
                            saveBgUrl(imageList.get(0));
                        } else {
                            dismissProgressDialog();
                        }
                    }
                });
            }
        }
    }

    /**
     * Handles the close tap and the update tap; the update tap either opens the picker or defers
     * it until credentials arrive.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.update_page_picture_layout:
                // Closes the screen with RESULT_OK and an empty intent, the same result the back
                // key gives.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.update_page_picture_tv_update:
                if (ossInfo == null) {
                    // The flag lets fetchOssInfo open the picker by itself once the credentials
                    // arrive, so the user does not have to tap again.
                    mPendingPick = true;
                    showProgressDialog();
                    fetchOssInfo();
                } else {
                    pickImage();
                }
                break;
        }
    }

    /**
     * The back key ends the screen with RESULT_OK, as the close tap does, rather than the default
     * cancelled result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取 OSS 凭证，成功后缓存，如有待选图片则触发图片选择。
     */
    private void fetchOssInfo() {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.ossAcsInfoUrl)
                .addParams("ossGroup", "UserBg")
                .build()
                .execute(new ResponseCallBack<OssInfo>(OssInfo.class) {
                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OssInfo> response, int id) {
                        dismissProgressDialog();
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // The credentials are cached before the picker opens, because
                            // onActivityResult reads them when uploading.
                            ossInfo = response.getData();
                            if (mPendingPick) {
                                // The flag is cleared before picking, so a later fetch does not
                                // reopen the picker without a new tap.
                                mPendingPick = false;
                                pickImage();
                            }
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }

    /**
     * 申请相机/存储权限后打开 Matisse 相册。
     */
    private void pickImage() {
        // 102 is used both for this request and for the settings dialog shown on denial.
        AndPermission.with(context)
                .requestCode(102)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // On denial, the library's dialog pointing to the app's permission
                        // settings is shown, and no picker opens.
                        AndPermission.defaultSettingDialog((Activity) context, 102).show();
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // Offers one JPEG or PNG image, with camera capture saved through the
                        // app's file provider; the result returns to onActivityResult under code
                        // 23.
                        Matisse.from(UpdatePagePictureActivity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .showSingleMediaType(true)
                                .countable(true)
                                .capture(true)
                                .maxSelectable(1)
                                .originalEnable(true)
                                .captureStrategy(new CaptureStrategy(true, "com.calmero.yxjapp.fileProvider"))
                                .theme(R.style.Matisse_Zhihu)
                                .imageEngine(new GlideEngine())
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .forResult(23);
                    }
                })
                .start();
    }

}
