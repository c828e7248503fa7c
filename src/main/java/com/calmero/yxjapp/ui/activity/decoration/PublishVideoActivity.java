/*
 * Screen for publishing a new short video or editing an existing one. On start it asks the
 * presenter for upload credentials. After permission checks the user picks one video; the video is
 * uploaded, then a cover image made from it is uploaded, and the cover is shown in a grid.
 * videoUrl, thumbnailUrl, videoSize and selectedPics hold the state that the upload chain fills
 * and the publish button reads. Picking waits for ossInfo: onAdd defers through pendingUpload
 * until showVideoUpload delivers it. Publishing sends an OpusVideoInfo through modifyVideo in edit
 * mode or publishVideo otherwise, and both result callbacks refresh the home tab and close the
 * screen.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OpusVideoInfo;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.databinding.ActivityPublishVideoBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.oss.OSSUploadFile;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.adapter.SelectPicAdapter;
import com.calmero.yxjapp.ui.presenter.PublishArticleVideoPresenter;
import com.calmero.yxjapp.ui.view.PublishArticleVideoViewContract;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.valviza.video_lib.choose.activity.ChooseImageActivity;
import com.valviza.video_lib.choose.util.VideoFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布视频
 */
public class PublishVideoActivity extends BaseMvpActivity<ActivityPublishVideoBinding, PublishArticleVideoViewContract.IPublishArticleVideoView, PublishArticleVideoPresenter>
        implements PublishArticleVideoViewContract.IPublishArticleVideoView, View.OnClickListener, SelectPicAdapter.OnItemClickListener {
    /**
     * Grid adapter showing the chosen cover; its list is selectedPics, which is handed to it again
     * after every change.
     */
    public SelectPicAdapter picAdapter;

    // 发布的视频地址
    public String videoUrl;
    // 发布的视频缩略图
    public String thumbnailUrl;
    // 上传oss信息
    public OssInfo ossInfo;

    /**
     * First role of the logged-in user, set in initViews only when a user with a non-empty token
     * exists; otherwise it stays null and no type is set on the published info.
     */
    public String userRole;

    // 视频上传大小文件
    public long videoSize = 0;
    // 视频播放时长
    public long videoDuration = 0;

    /**
     * Backing list for picAdapter, created in initRecyclerView, so initViews must call that before
     * edit mode adds the existing cover to it.
     */
    public List<String> selectedPics;
    // 是否点击的新增视频，等待oss信息返回后再选择视频
    public boolean pendingUpload;

    /**
     * Read from the "isEdit" extra; when true, publishing calls modifyVideo with videoId as the
     * article id instead of publishVideo.
     */
    public boolean isEditMode;
    public String videoId;
    public String videoTitle;

    /**
     * The grid is built first because edit mode writes into selectedPics and picAdapter below. The
     * progress dialog shown before the credentials request is dismissed by showVideoUpload or
     * onError. In edit mode the incoming URLs prefill videoUrl and thumbnailUrl, so the user can
     * publish without uploading again.
     */
    @Override
    public void initViews() {
        initRecyclerView();
        bindClickListeners();

        UserInfo userInfo = UserInfoProvide.getCurrentUser();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            List<String> role = userInfo.getRole();
            if (role != null && role.size() > 0) {
                userRole = role.get(0);
            }
        }
        showProgressDialog();
        presenter.requestOssInfo("ArticleOpusVideo");

        Intent intent = getIntent();
        if (intent != null) {
            isEditMode = intent.getBooleanExtra("isEdit", false);
            if (isEditMode) {
                videoId = intent.getStringExtra("videoId");
                thumbnailUrl = intent.getStringExtra("videoBgUrl");
                videoUrl = intent.getStringExtra("videoUrl");
                videoTitle = intent.getStringExtra("videoTitle");
                binding.titleEditText.setText(videoTitle);
                // The existing cover becomes the grid entry, the same shape addUploadedCover
                // produces after a fresh upload.
                selectedPics.add(thumbnailUrl);
                picAdapter.setPics(selectedPics);
            }
        }
    }

    /**
     * Only the close area and publish text are wired here; add and delete taps reach this activity
     * through the adapter listener set in initRecyclerView.
     */
    public final void bindClickListeners() {
        binding.crossLayout.setOnClickListener(this);
        binding.publishTextView.setOnClickListener(this);
    }


    /**
     * Result of an edit: dismisses the dialog and reports success or failure. If MainActivity is
     * alive with a home fragment, it loads that fragment's data when not yet loaded and refreshes
     * its status. The screen finishes in both cases, so a failed edit is not retried here.
     */
    @Override
    public void setVideoPublishEnabled(boolean success) {
        dismissProgressDialog();
        if (success) {
            ToastUtils.show(context, "编辑成功");
        } else {
            ToastUtils.show(context, "编辑失败");
        }
        if (MainActivity.instance != null) {
            if (MainActivity.instance.homeFragment != null) {
                if (!MainActivity.instance.homeFragment.hasLoadedData()) {
                    MainActivity.instance.homeFragment.loadData();
                }
                MainActivity.instance.homeFragment.refreshStatus();
            }
        }
        finish();
    }

    /**
     * Credentials are needed before picking, since the upload chain reads ossInfo directly.
     * Without them the request is repeated, and pendingUpload makes showVideoUpload go on to the
     * permission step once they arrive.
     */
    @Override
    public void onAdd() {
        if (ossInfo == null) {
            pendingUpload = true;
            showProgressDialog();
            presenter.requestOssInfo("ArticleOpusVideo");
        } else {
            requestCameraPermission();
        }
    }

    /**
     * Stores the credentials; only when an add was waiting does it clear the flag and continue, so
     * the first request from initViews just caches them.
     */
    @Override
    public void showVideoUpload(OssInfo ossInfo) {
        dismissProgressDialog();
        this.ossInfo = ossInfo;
        if (pendingUpload) {
            pendingUpload = false;
            requestCameraPermission();
        }
    }

    /**
     * Result of a new publish; same flow as setVideoPublishEnabled with publish wording, finishing
     * whether or not it succeeded.
     */
    @Override
    public void setVideoUploading(boolean success) {
        dismissProgressDialog();
        if (success) {
            ToastUtils.show(context, "发布成功");
        } else {
            ToastUtils.show(context, "发布失败");
        }
        if (MainActivity.instance != null) {
            if (MainActivity.instance.homeFragment != null) {
                if (!MainActivity.instance.homeFragment.hasLoadedData()) {
                    MainActivity.instance.homeFragment.loadData();
                }
                MainActivity.instance.homeFragment.refreshStatus();
            }
        }
        finish();
    }

    /**
     * Removes the first entry whatever position is passed, and blanks both URLs, so the publish
     * check on videoUrl fails until another video is uploaded. With an empty list only the URLs
     * are cleared.
     */
    @Override
    public void onDelete(int position) {
        thumbnailUrl = "";
        videoUrl = "";
        if (selectedPics.size() > 0) {
            selectedPics.remove(0);
            picAdapter.removePic(0, selectedPics);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_video;
    }

    @Override
    public PublishArticleVideoPresenter getPresenter() {
        return new PublishArticleVideoPresenter();
    }

    @Override
    public PublishArticleVideoViewContract.IPublishArticleVideoView getView() {
        return this;
    }

    @Override
    public void onError(String errorMsg) {
        dismissProgressDialog();
        ToastUtils.show(context, errorMsg);
    }

    /**
     * Three-column grid; the adapter is built with 1 and takes this activity as its listener for
     * add, delete and preview.
     */
    public final void initRecyclerView() {
        selectedPics = new ArrayList<>();
        picAdapter = new SelectPicAdapter(this, 1);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(picAdapter);

        picAdapter.setOnItemClickListener(this);
        // 将条目动画时长设为0，避免闪烁
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
    }

    /**
     * Asks for camera and both storage permissions under request code 102. On denial the library's
     * settings dialog is shown instead of the picker; on grant the flow continues in
     * chooseAndUploadVideo.
     */
    public final void requestCameraPermission() {
        AndPermission.with(context)
                .requestCode(102)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        AndPermission.defaultSettingDialog((Activity) context, 102).show();
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        chooseAndUploadVideo();
                    }
                })
                .start();
    }

    /**
     * Requests the storage permissions again and on grant opens ChooseImageActivity with showVideo
     * set to 2 and singleChoose set to true, then waits for its result. A result counts only with
     * RESULT_OK and non-null data; cancelling leaves all state untouched.
     */
    public final void chooseAndUploadVideo() {
        AndPermission.with(context)
                .requestCode(102)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        AndPermission.defaultSettingDialog((Activity) context, 102).show();
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        Intent intent = new Intent(PublishVideoActivity.this, ChooseImageActivity.class);
                        intent.putExtra("showVideo", 2);
                        intent.putExtra("singleChoose", true);
                        launchIntentForResult(intent, result -> {
                            // 选择视频后先上传视频，再上传缩略图
                            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                                String videoPath = result.getData().getStringExtra("extra_video_path");
                                // Missing size or duration extras default to 0; videoSize is later
                                // sent in the video info.
                                videoSize = result.getData().getLongExtra("extra_video_size", 0);
                                videoDuration = result.getData().getLongExtra("extra_video_duration", 0);
                                // The dialog stays up across both uploads and is dismissed by
                                // addUploadedCover or resetVideoState.
                                showProgressDialog();
                                // ossInfo is non-null here because onAdd only reaches this path
                                // after credentials were stored.
                                OSSUploadFile ossUploadFile = new OSSUploadFile(context,
                                        ossInfo.getAccessKeyId(),
                                        ossInfo.getAccessKeySecret(),
                                        ossInfo.getSecretToken(),
                                        ossInfo.getEndpoint(),
                                        ossInfo.getBucketName(),
                                        ossInfo.getAccessUrl());
                                // Upload callbacks pass toast and view work to runOnUiThread, so
                                // it runs on the main thread whichever thread the uploader reports
                                // on.
                                ossUploadFile.uploadFile("ArticleOpusVideo",
                                        videoPath, new OSSUploadFile.UploadImageListener() {
                                            @Override
                                            public void onUploadError(String error, List<String> errorPaths, List<Integer> errorCodes) {
                                                runOnUiThread(() -> showUploadError(errorCodes, error));
                                            }

                                            @Override
                                            public void onUploadSuccess(ArrayList<String> images) {
                                                // The cover is generated from the local video file
                                                // only after the video upload succeeds; an empty
                                                // path ends with a failure toast and a full reset,
                                                // leaving videoUrl empty.
                                                String videoThumbnailPath = VideoFileUtils.saveVideoThumbnail(context, videoPath);
                                                if (TextUtils.isEmpty(videoThumbnailPath)) {
                                                    runOnUiThread(() -> showUploadFailure());
                                                    return;
                                                }
                                                // A second uploader with the same credentials and
                                                // folder name sends the cover image.
                                                OSSUploadFile ossUploadFile = new OSSUploadFile(context,
                                                        ossInfo.getAccessKeyId(),
                                                        ossInfo.getAccessKeySecret(),
                                                        ossInfo.getSecretToken(),
                                                        ossInfo.getEndpoint(),
                                                        ossInfo.getBucketName(),
                                                        ossInfo.getAccessUrl());
                                                ossUploadFile.uploadFile("ArticleOpusVideo",
                                                        videoThumbnailPath,
                                                        new OSSUploadFile.UploadImageListener() {
                                                            @Override
                                                            public void onUploadError(String error, List<String> errorPaths, List<Integer> errorCodes) {
                                                                runOnUiThread(() -> showUploadError(errorCodes, error));
                                                            }

                                                            @Override
                                                            public void onUploadSuccess(ArrayList<String> thumbnailAry) {
                                                                // images, the video upload result, is captured from
                                                                // the outer callback so both URLs are applied
                                                                // together.
                                                                runOnUiThread(() -> handleUploadSuccess(images, thumbnailAry));
                                                            }

                                                            // An empty cover result is reported as a failed
                                                            // video upload and resets everything, including a
                                                            // cover prefilled in edit mode.
                                                            private void handleUploadSuccess(ArrayList<String> images, ArrayList<String> thumbnailAry) {
                                                                if (thumbnailAry.size() > 0) {
                                                                    addUploadedCover(images, thumbnailAry.get(0));
                                                                } else {
                                                                    ToastUtils.show(context, "视频上传失败");
                                                                    resetVideoState();
                                                                }
                                                            }
                                                        });
                                            }

                                            // A non-empty error code list puts the upload-failed
                                            // prefix before the message; otherwise the raw error
                                            // is shown. Either way all video state is reset.
                                            private void showUploadError(List<Integer> errorCodes, String error) {
                                                if (errorCodes != null && errorCodes.size() > 0) {
                                                    ToastUtils.show(context, "视频上传失败：" + error);
                                                } else {
                                                    ToastUtils.show(context, error);
                                                }
                                                resetVideoState();
                                            }

                                            private void showUploadFailure() {
                                                ToastUtils.show(context, "视频上传失败");
                                                resetVideoState();
                                            }
                                        });
                            }
                        });
                    }
                })
                .start();
    }

    /**
     * Clears the URLs, list, size and duration and hands the empty list to the adapter, so after
     * any upload failure the publish check requires a new upload.
     */
    public final void resetVideoState() {
        dismissProgressDialog();
        videoUrl = "";
        thumbnailUrl = "";
        selectedPics.clear();
        picAdapter.setPics(selectedPics);
        videoSize = 0;
        videoDuration = 0;
    }

    /**
     * Takes the first URL of each upload result. An empty images list keeps the previous videoUrl,
     * and an empty thumbnail keeps the previous thumbnailUrl. The cover is appended, so an
     * existing entry stays; e.g. images [v.mp4] and cover c.jpg on an empty list give videoUrl
     * v.mp4 and selectedPics [c.jpg].
     */
    public final void addUploadedCover(List<String> images, String thumbnail) {
        if (images.size() > 0) {
            videoUrl = images.get(0);
        }
        if (!TextUtils.isEmpty(thumbnail)) {
            thumbnailUrl = thumbnail;
        }
        dismissProgressDialog();
        selectedPics.add(thumbnailUrl);
        picAdapter.setPics(selectedPics);
    }

    /**
     * Preview taps do nothing on this screen.
     */
    @Override
    public void onPreview(int position, List<String> selectedPics) {
    }

    /**
     * Checks run in order: an empty title stops first, then a title over 40 chars, then a missing
     * videoUrl. length() counts UTF-16 units, so a 40-character Chinese title passes and 41
     * characters are rejected.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.publish_video_lin_cross) {
            finish();
        } else if (id == R.id.publish_video_tv_publish) {
            String title = binding.titleEditText.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.show(this, "请填写标题");
                return;
            } else if (title.length() > 40) {
                ToastUtils.show(this, "标题最多输入40个字哦");
                return;
            }
            if (TextUtils.isEmpty(videoUrl)) {
                ToastUtils.show(context, "请上传视频");
                return;
            }
            // Both result callbacks and onError dismiss this dialog.
            showProgressDialog();
            if (isEditMode) {
                // The edit and new branches build the same info; only the edit branch sets the
                // article id, and each calls its own presenter method.
                OpusVideoInfo videoInfo = new OpusVideoInfo();
                videoInfo.setTitle(title);
                if (!TextUtils.isEmpty(userRole)) {
                    videoInfo.setType(userRole);
                }
                videoInfo.setVideoUrls(videoUrl);
                videoInfo.setArticleId(videoId);
                OpusVideoInfo.VideoInfoDTO videoInfoDTO = new OpusVideoInfo.VideoInfoDTO();
                // The video type is always sent as mp4, with the uploaded size and the cover URL.
                videoInfoDTO.setVideoType("mp4");
                videoInfoDTO.setSize(videoSize);
                videoInfoDTO.setThumbnailUrl(thumbnailUrl);
                videoInfo.setVideoInfo(videoInfoDTO);
                presenter.modifyVideo(videoInfo);
            } else {
                OpusVideoInfo videoInfo = new OpusVideoInfo();
                videoInfo.setTitle(title);
                if (!TextUtils.isEmpty(userRole)) {
                    videoInfo.setType(userRole);
                }
                videoInfo.setVideoUrls(videoUrl);
                OpusVideoInfo.VideoInfoDTO videoInfoDTO = new OpusVideoInfo.VideoInfoDTO();
                videoInfoDTO.setVideoType("mp4");
                videoInfoDTO.setSize(videoSize);
                videoInfoDTO.setThumbnailUrl(thumbnailUrl);
                videoInfo.setVideoInfo(videoInfoDTO);
                presenter.publishVideo(videoInfo);
            }
        }
    }
}
