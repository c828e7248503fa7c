/*
 * Lets the user write an article with a title, a body and up to nine images, either as a new piece
 * or as an edit of an existing article passed in the launching intent. In new mode it fills the
 * form from the first draft the presenter returns, if any. Images are chosen with Matisse once
 * runtime permissions are granted and uploaded to OSS with credentials fetched through the
 * presenter. The returned URLs collect in imagePaths, which feeds both the grid adapter and every
 * payload sent. Publishing or keeping a draft picks a presenter call from hasDraft and isEdit; the
 * presenter answers through the view callbacks, which dismiss the progress dialog and mostly
 * finish the activity.
 */
package com.calmero.yxjapp.ui.activity.decoration;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ArticleDetailsInfo;
import com.calmero.yxjapp.bean.response.OpusDraftInfo;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.databinding.ActivityPublishArticBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.oss.OSSUploadFile;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.adapter.SelectPicAdapter;
import com.calmero.yxjapp.ui.presenter.PublishArticlePresenter;
import com.calmero.yxjapp.ui.view.PublishArticleViewContract;
import com.calmero.yxjapp.weight.dialog.CommonDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 发布文章页面
 * </pre>
 */
public class PublishArticleActivity extends BaseMvpActivity<ActivityPublishArticBinding, PublishArticleViewContract.IPublishArticleView, PublishArticlePresenter>
        implements PublishArticleViewContract.IPublishArticleView, View.OnClickListener, SelectPicAdapter.OnItemClickListener {
    /**
     * Grid adapter built with a limit of 9; the same 9 sets how many images the picker may still
     * add.
     */
    public SelectPicAdapter picAdapter;
    /**
     * The one list of image URLs for the form, filled from the edited article, the first draft or
     * finished uploads; every payload sent to the presenter takes its images from here.
     */
    public List<String> imagePaths;
    /**
     * Stays null until showArticleImageUpload runs; onAdd checks it before any picker can open.
     */
    public OssInfo ossInfo;
    /**
     * Set when the user taps add before credentials arrive, and cleared in showArticleImageUpload
     * so the picker opens only once.
     */
    public boolean uploadPending;
    /**
     * True only after showDraftList received at least one draft; it routes publish and keep-edits
     * to the draft calls.
     */
    public boolean hasDraft;
    public OpusDraftInfo draftInfo;
    /**
     * Set only on the new-article publish path; showDraftDetail reads it to choose between
     * updating the draft and closing.
     */
    public boolean publishPending;
    /**
     * First role of the logged-in user; stays null otherwise, and the payloads then skip setType.
     */
    public String articleType;

    /**
     * Edit-mode state read from the intent extras "isEdit", "articleId" and "articleDetailsInfo".
     */
    public ArticleDetailsInfo articleDetails;
    public boolean isEdit;
    public String articleId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_artic;
    }

    @Override
    public PublishArticlePresenter getPresenter() {
        return new PublishArticlePresenter();
    }

    @Override
    public void initViews() {
        // Must run before the intent handling below, which adds to imagePaths and calls
        // picAdapter.
        initPicList();
        bindClickListeners();
        UserInfo user = UserInfoProvide.getCurrentUser();
        // A user only counts as logged in with a non-empty token; a missing or empty role list
        // leaves articleType null.
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            List<String> role = user.getRole();
            if (role != null && role.size() > 0) {
                articleType = role.get(0);
            }
        }
        // The dialog shown here is dismissed by showArticleImageUpload or onError once the
        // credential request answers.
        showProgressDialog();
        presenter.fetchOssInfo("ArticleOpusImage");
        //如果是编辑状态，则不获取草稿
        Intent intent = getIntent();
        if (null != intent) {
            isEdit = intent.getBooleanExtra("isEdit", false);
            // Precondition: with isEdit true the intent must carry articleDetailsInfo, since it is
            // dereferenced without a null check.
            if (isEdit) {
                articleId = intent.getStringExtra("articleId");
                articleDetails = (ArticleDetailsInfo) intent.getSerializableExtra("articleDetailsInfo");
                binding.titleEditText.setText(articleDetails.getTitle());
                binding.contentEditText.setText(articleDetails.getText());
                imagePaths.addAll(articleDetails.getImageUrls());
                if (imagePaths.size() > 0) {
                    picAdapter.setPics(imagePaths);
                }
            } else {
                presenter.fetchDrafts();
            }
        } else {
            // With no intent at all the screen acts as a new article and asks for drafts.
            presenter.fetchDrafts();
        }
    }

    public final void initPicList() {
        imagePaths = new ArrayList<>();
        picAdapter = new SelectPicAdapter(this, 9);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        // A zero change duration removes RecyclerView's default cross-fade when setPics rebinds
        // items.
        binding.recyclerView.getItemAnimator().setChangeDuration(0L);
    }

    public final void requestPermissionsAndPick() {
        AndPermission.with(context).requestCode(102)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // A denial opens AndPermission's settings dialog under the same request
                        // code 102.
                        AndPermission.defaultSettingDialog((Activity) context, 102).show();
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // Only the free slots may be chosen: with 4 images already, 9 - 4 = 5.
                        openPicker(9 - imagePaths.size());
                    }
                }).start();
    }

    public final void openPicker(int maxSelectable) {
        // JPEG and PNG only, with camera capture through the given FileProvider authority; the
        // result comes back to onActivityResult under request code 23.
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
                .forResult(23);
    }

    public final void bindClickListeners() {
        binding.crossLayout.setOnClickListener(this);
        binding.publishTextView.setOnClickListener(this);
    }

    @Override
    public void setDraftSaved(boolean success) {
        // Shows the result toast, then refreshes the home fragment through the static
        // MainActivity.instance when it exists, loading its data first if it has not loaded yet.
        // The activity finishes whether or not the call succeeded.
        dismissProgressDialog();
        if (success) {
            ToastUtils.show(context, "发布成功");
        } else {
            ToastUtils.show(context, "发布失败");
        }
        if (null != MainActivity.instance) {
            if (null != MainActivity.instance.homeFragment) {
                if (!MainActivity.instance.homeFragment.hasLoadedData()) {
                    MainActivity.instance.homeFragment.loadData();
                }
                MainActivity.instance.homeFragment.refreshStatus();
            }
        }
        finish();
    }

    @Override
    public void showArticleImageUpload(OssInfo ossInfo) {
        // Keeps the credentials for later uploads and resumes an add that was tapped before they
        // arrived.
        dismissProgressDialog();
        this.ossInfo = ossInfo;
        if (uploadPending) {
            uploadPending = false;
            requestPermissionsAndPick();
        }
    }

    @Override
    public void showDraftList(List<OpusDraftInfo> draftList) {
        dismissProgressDialog();
        // Only the first draft is used; keeping it in draftInfo sends later saves to that draft.
        // The list itself must not be null.
        if (draftList.size() > 0) {
            hasDraft = true;
            draftInfo = draftList.get(0);
            binding.titleEditText.setText(draftInfo.getTitle());
            binding.contentEditText.setText(draftInfo.getText());
            imagePaths.addAll(draftInfo.getImageUrls());
            if (imagePaths.size() > 0) {
                picAdapter.setPics(imagePaths);
            }
        }
    }

    @Override
    public void showDraftDetail(OpusDraftInfo opusDraftInfo) {
        //获取草稿后直接发布（仅在新建模式下触发）
        if (publishPending) {
            // Hands the draft the presenter returned straight back to updateDraft; without the
            // flag the screen just closes.
            presenter.updateDraft(opusDraftInfo);
        } else {
            dismissProgressDialog();
            finish();
        }
    }

    @Override
    public void setPublishLoading(boolean loading) {
        // Same follow-up as setDraftSaved, with the edit-result messages.
        dismissProgressDialog();
        if (loading) {
            ToastUtils.show(context, "编辑成功");
        } else {
            ToastUtils.show(context, "编辑失败");
        }
        if (null != MainActivity.instance) {
            if (null != MainActivity.instance.homeFragment) {
                if (!MainActivity.instance.homeFragment.hasLoadedData()) {
                    MainActivity.instance.homeFragment.loadData();
                }
                MainActivity.instance.homeFragment.refreshStatus();
            }
        }
        finish();
    }

    @Override
    public void setPublishEnabled(boolean enabled) {
        dismissProgressDialog();
        finish();
    }

    @Override
    public void onError(String error) {
        dismissProgressDialog();
        ToastUtils.show(context, error);
    }

    private void saveDraftOrExit(String title, String text, CommonDialog dialog, boolean save) {
        // title and text are the values read when the dialog opened. An existing draft is saved
        // under its article id; otherwise the content is sent to publish with the user's type. On
        // this branch the activity stays open until a presenter callback finishes it.
        if (save) {
            showProgressDialog();
            OpusDraftInfo opusDraftInfo = new OpusDraftInfo();
            opusDraftInfo.setTitle(title);
            opusDraftInfo.setText(text);
            if (imagePaths.size() > 0) {
                opusDraftInfo.setImageUrls(imagePaths);
            }
            if (hasDraft) {
                if (draftInfo != null) {
                    opusDraftInfo.setArticleId(draftInfo.getArticleId());
                }
                presenter.saveDraft(opusDraftInfo);
            } else {
                //添加类型
                if (!TextUtils.isEmpty(articleType)) {
                    opusDraftInfo.setType(articleType);
                }
                //发布
                presenter.publish(opusDraftInfo);
            }
            dialog.dismiss();
        } else {
            dialog.dismiss();
            finish();
        }
    }

    public final void confirmExit() {
        String title = binding.titleEditText.getText().toString();
        String text = binding.contentEditText.getText().toString();
        // Only the text fields decide this: images with an empty title and body still close at
        // once without a prompt.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
            finish();
            return;
        }
        CommonDialog dialog = new CommonDialog(context);
        dialog.show();
        dialog.showTitle("将此次编辑保留吗？");
        dialog.showCancelBtn("不保留");
        dialog.showConfirmBtn("保留");
        // The listener's boolean is true for the confirm button, which keeps the edits.
        dialog.setOnItemClickListener(save -> saveDraftOrExit(title, text, dialog, save));
    }

    @Override
    public void onAdd() {
        // Without credentials an upload cannot start, so they are fetched first and the add
        // resumes in showArticleImageUpload.
        if (ossInfo == null) {
            uploadPending = true;
            showProgressDialog();
            presenter.fetchOssInfo("ArticleOpusImage");
        } else {
            requestPermissionsAndPick();
        }
    }

    @Override
    public void onDelete(int pos) {
        // The list is trimmed first so the adapter gets the updated list together with the removed
        // position.
        imagePaths.remove(pos);
        picAdapter.removePic(pos, imagePaths);
    }

    public final void appendImages(List<String> paths) {
        // The list changes on the calling thread, which may be the upload's, while the adapter
        // refresh is posted to the UI thread.
        imagePaths.addAll(paths);
        runOnUiThread(this::refreshPicList);
    }

    private void refreshPicList() {
        // Closes the dialog opened before the upload in onActivityResult.
        dismissProgressDialog();
        picAdapter.setPics(imagePaths);
    }

    @Override
    public void onPreview(int pos, List<String> paths) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 23 must match the value passed to the picker in openPicker, so cancelled or
        // unrelated results are ignored here.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            Matisse.obtainResult(data);
            List<String> comperssedPathList = Matisse.obtainPathResult(data);
            Log.d("Matisse", "路径：" + comperssedPathList);
            // ossInfo is non-null here, because the picker only opens from onAdd with credentials
            // present or from showArticleImageUpload after storing them.
            showProgressDialog();
            OSSUploadFile ossUploadFile = new OSSUploadFile(
                    context,
                    ossInfo.getAccessKeyId(),
                    ossInfo.getAccessKeySecret(),
                    ossInfo.getSecretToken(),
                    ossInfo.getEndpoint(),
                    ossInfo.getBucketName(),
                    ossInfo.getAccessUrl());
            // Uploads go under the same "ArticleOpusImage" name used to fetch the credentials.
            ossUploadFile.uploadFiles("ArticleOpusImage", comperssedPathList, new OSSUploadFile.UploadImageListener() {
                @Override
                public void onUploadSuccess(ArrayList<String> onSuccess) {
                    appendImages(onSuccess);
                }

                @Override
                public void onUploadError(String error, List<String> successList, List<Integer> errorList) {//失败
                    // A partial failure still keeps the successes: if 3 are picked and 1 fails,
                    // the toast shows the count 1 before the error and 2 URLs are appended.
                    runOnUiThread(() -> showUploadToast(errorList, error));
                    appendImages(successList);
                }

                private void showUploadToast(List<Integer> errorList, String error) {
                    if (errorList != null && errorList.size() > 0) {
                        ToastUtils.show(context, errorList.size() + "张" + error);
                    } else {
                        ToastUtils.show(context, error);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        String title;
        String text;
        switch (view.getId()) {
            case R.id.publish_article_lin_cross:
                confirmExit();
                break;
            case R.id.publish_article_tv_publish:
                title = binding.titleEditText.getText().toString();
                text = binding.contentEditText.getText().toString();
                // Checks run in order: title present, title at most 40 chars (41 is rejected),
                // body present, at least one image. The first failure shows its toast and stops.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.show(this, "请填写标题");
                    return;
                } else if (title.length() > 40) {
                    ToastUtils.show(this, "标题最多输入40个字哦");
                    return;
                }
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show(this, "请添加正文");
                    return;
                }
                if (imagePaths.size() == 0) {
                    ToastUtils.show(context, "请上传图片");
                    return;
                }
                showProgressDialog();
                // An existing draft is updated in place with the current form before it is sent.
                if (hasDraft) {
                    draftInfo.setTitle(title);
                    draftInfo.setText(text);
                    if (imagePaths.size() > 0) {
                        draftInfo.setImageUrls(imagePaths);
                    }
                    presenter.updateDraft(draftInfo);
                } else {
                    if (isEdit) {
                        OpusDraftInfo opusDraftInfoByArticleId = new OpusDraftInfo();
                        opusDraftInfoByArticleId.setArticleId(articleId);
                        opusDraftInfoByArticleId.setTitle(title);
                        opusDraftInfoByArticleId.setText(text);
                        //添加类型
                        if (!TextUtils.isEmpty(articleType)) {
                            opusDraftInfoByArticleId.setType(articleType);
                        }
                        if (imagePaths.size() > 0) {
                            opusDraftInfoByArticleId.setImageUrls(imagePaths);
                        }
                        // In edit mode the article id, form content and type go to the presenter's
                        // deleteDraft call.
                        presenter.deleteDraft(opusDraftInfoByArticleId);
                    } else {
                        // The flag makes the showDraftDetail callback send the returned draft to
                        // updateDraft.
                        publishPending = true;
                        OpusDraftInfo opusDraftInfoByArticle = new OpusDraftInfo();
                        opusDraftInfoByArticle.setTitle(title);
                        opusDraftInfoByArticle.setText(text);
                        if (!TextUtils.isEmpty(articleType)) {
                            opusDraftInfoByArticle.setType(articleType);
                        }
                        if (imagePaths.size() > 0) {
                            opusDraftInfoByArticle.setImageUrls(imagePaths);
                        }
                        presenter.publish(opusDraftInfoByArticle);
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        // In edit mode back gets the default handling with no keep-edits prompt; otherwise
        // confirmExit runs and the key is consumed.
        if (isEdit) return super.onKeyDown(keyCode, event);
        confirmExit();
        return true;
    }

    @Override
    public PublishArticleViewContract.IPublishArticleView getView() {
        return this;
    }
}
