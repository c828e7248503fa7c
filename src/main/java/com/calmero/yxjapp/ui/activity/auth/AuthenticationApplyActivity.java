/*
 * Collects a worker identity-certification application (region, real name, phone, verification
 * code, ID number, work type and front and back ID photos) and sends it through the presenter.
 * initViews reads the intent extras and either prefills from a passed certification (editing) or
 * asks the presenter for existing certifications. It also requests OSS upload parameters and
 * starts a HandlerThread that parses the region JSON, then signals pickerHandler to build the
 * address picker on the main thread. A photo tap waits for ossInfo, picks one image with Matisse,
 * uploads it, and stores the returned URL by side. Submit copies the form into
 * certificationRequest and either resubmits directly or confirms first; the presenter answers
 * through the show* callbacks.
 */
package com.calmero.yxjapp.ui.activity.auth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.CountDownTimerUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.UserType;
import com.calmero.yxjapp.bean.city.CityJsonBean;
import com.calmero.yxjapp.bean.city.CityLevelsListDate;
import com.calmero.yxjapp.bean.request.UserApplyCertificationRequest;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.UserApplyCertificationResponse;
import com.calmero.yxjapp.bean.response.UserSimplePhoneInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.databinding.ActivityAuthenticationApplyBinding;
import com.calmero.yxjapp.oss.OSSUploadFile;
import com.calmero.yxjapp.ui.presenter.AuthenticationApplyPresenter;
import com.calmero.yxjapp.ui.view.AuthenticationApplyViewContract;
import com.calmero.yxjapp.weight.dialog.CommonDialog;
import com.calmero.yxjapp.weight.dialog.CommonTypeBottomSelectDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 申请认证页
 */
public class AuthenticationApplyActivity extends BaseMvpActivity<ActivityAuthenticationApplyBinding, AuthenticationApplyViewContract.IAuthenticationApplyView, AuthenticationApplyPresenter>
        implements AuthenticationApplyViewContract.IAuthenticationApplyView, View.OnClickListener {


    /**
     * Set only by a successful upload in onActivityResult; submit copies it as it stands, so it is
     * null when no front photo was uploaded.
     */
    public String identityFrontUrl;//身份证正面
    public String identityBackUrl;//身份证反面
    /**
     * Replaced on every successful code request; showApplyError cancels it and calls onFinish
     * itself.
     */
    public CountDownTimerUtils countDownTimer; //倒计时

    /**
     * Set by the photo tap before the picker opens and read again when the upload returns,
     * choosing which URL field and which preview receive the image.
     */
    public boolean isFrontPicking; // 是否在上传身份证正面
    /**
     * Set when a photo tap arrives before ossInfo exists; showImageUploaded clears it and opens
     * the picker.
     */
    public boolean isUploadPending; // 是否待上传
    /**
     * Submit is blocked until this is true; it becomes true as soon as the get-code tap is
     * handled, before the request's result is known.
     */
    public boolean isCodeRequested; // 是否已获取验证码
    public boolean isAuth; // 是否已认证过
    /**
     * True only when initViews received an authResponse extra. It makes submit call
     * resubmitCertification2 without a confirmation dialog and stops showPhoneInfo from
     * overwriting the phone field.
     */
    public boolean isEditing; // 是否正在编辑态
    public String phone; // 手机号

    /**
     * Filled from a passed or rejected certification's region, from Constants, or from the picker;
     * submit copies them into region.
     */
    public String province, city, county; //省，市，区
    public OptionsPickerView addressPickerView; // Option Picker
    /**
     * These three lists are written by MyRunnable on the worker thread and read by
     * showAddressPicker only after the message hop to the main thread.
     */
    public ArrayList<CityJsonBean> provinceList; // 所有省
    public ArrayList<ArrayList<String>> cityList; // 所有城市
    public ArrayList<ArrayList<ArrayList<String>>> areaList; // 所有地区
    public CityLevelsListDate cityLevelsData; // 省市区三级联动，Json解析工具类

    /**
     * The bottom dialog returns an index into this array, and onClick maps it back to a UserType
     * name by comparing the label text, so each label must match one of the branches there.
     */
    public String[] workTypes = {"拆除工", "水电工", "木工", "油漆工", "瓦工"}; // 工种
    /**
     * Holds a UserType enum name. It starts from the "type" extra and can be replaced by the
     * editing data, a matched certification or the work-type dialog; submit sends it as the
     * request type.
     */
    public String userType; // 用户类型
    public UserApplyCertificationResponse certificationResponse; // 可编辑态界面数据
    /**
     * Built from editing or rejected data, or created empty at submit, and reused across submits,
     * so prefilled fields such as certificationId, nick and wxNumber carry into the request.
     */
    public UserApplyCertificationRequest certificationRequest; // 发起身份申请提交数据
    public UserApplyCertificationRequest.RegionBean region; // 发起身份申请时的省市区选择
    /**
     * Null until the presenter delivers it; photo taps are deferred while it is null.
     */
    public OssInfo ossInfo; // oss上传参数
    /**
     * Static, so the field is shared across instances; each initViews assigns a new thread, and
     * onDestroy quits it and clears the field.
     */
    public static HandlerThread workerThread;
    public static MyRunnable workerRunnable;
    /**
     * Used as the province for the city list only when Constants.province is non-empty.
     */
    public String defaultProvince; // 省市区选择默认值。省
    public Handler workerHandler;

    @SuppressLint("HandlerLeak")
    public final Handler pickerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                showAddressPicker(); // 三级联动的地址选择
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_apply;
    }

    @Override
    public void initViews() {
        // 用于获取传递过来的数据：是否有认证过，选择用户类型
        Intent intent = getIntent();
        if (intent != null) {
            isAuth = intent.getBooleanExtra("isAuth", false);
            userType = intent.getStringExtra("type");
            certificationResponse = (UserApplyCertificationResponse) intent.getSerializableExtra("authResponse");
            // For a first application with any of the listed worker types, secondRelativeLayout is
            // made visible; for other types, or when isAuth is true, it keeps its layout
            // visibility.
            if (!isAuth) {
                if (userType.equals(UserType.WORKER.name())) {
                    binding.secondRelativeLayout.setVisibility(View.VISIBLE);
                } else if (userType.equals(UserType.DEMOLITION_WORKER.name())) {
                    binding.secondRelativeLayout.setVisibility(View.VISIBLE);
                } else if (userType.equals(UserType.PLUMBER_WORKER.name())) {
                    binding.secondRelativeLayout.setVisibility(View.VISIBLE);
                } else if (userType.equals(UserType.WOOD_WORKER.name())) {
                    binding.secondRelativeLayout.setVisibility(View.VISIBLE);
                } else if (userType.equals(UserType.PAINTER_WORKER.name())) {
                    binding.secondRelativeLayout.setVisibility(View.VISIBLE);
                } else if (userType.equals(UserType.TILE_WORKER.name())) {
                    binding.secondRelativeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        bindClickListeners();
        // Closed by whichever presenter callback arrives, such as showCertificationList,
        // showImageUploaded or onError.
        showProgressDialog();
        if (certificationResponse == null) {
            // 新增申请认证：获取已有的认证列表
            presenter.loadCertificationTypes();
        } else {
            // 修改申请数据：填充该userType的身份认证信息
            isEditing = true;
            // In editing, the stored type replaces the "type" extra. The verification code is
            // blanked so a new one must be entered, and the experience unit is fixed to "Year".
            userType = certificationResponse.getType();
            certificationRequest = new UserApplyCertificationRequest();
            certificationRequest.setCertificationId(certificationResponse.getCertificationId());
            certificationRequest.setNick(certificationResponse.getNick());
            certificationRequest.setRealName(certificationResponse.getRealName());
            certificationRequest.setPhone(certificationResponse.getPhone());
            certificationRequest.setVerifyCode("");
            certificationRequest.setWxNumber(certificationResponse.getWxNumber());
            certificationRequest.setType(certificationResponse.getType());
            certificationRequest.setExperienceLength(certificationResponse.getExperienceLength());
            certificationRequest.setExperienceUnit("Year");
            certificationRequest.setDesc(certificationResponse.getDesc());
            certificationRequest.setIdentityNumber(certificationResponse.getIdentityNumber());
            if (certificationResponse.getRegion() != null) {
                province = certificationResponse.getRegion().getProvince();
                city = certificationResponse.getRegion().getCity();
                county = certificationResponse.getRegion().getCounty();
                region = new UserApplyCertificationRequest.RegionBean();
                region.setProvince(province);
                region.setCity(city);
                region.setCounty(county);
                binding.firstText.setText(province + " " + city + " " + county);
            } else {
                province = Constants.province;
                city = Constants.city;
                county = Constants.county;
                binding.firstText.setText(Constants.province + " " + Constants.city + " " + Constants.county);
            }
            binding.thirdEditText.setText(certificationResponse.getRealName());
            binding.fourthEditText.setText(certificationResponse.getPhone());
            binding.secondEditText.setText(certificationResponse.getIdentityNumber());
            // Maps the stored type name to its label. Any type not listed, WORKER included, keeps
            // 拆除工; for example, PLUMBER_WORKER shows 水电工.
            String workType = "拆除工";
            if (certificationResponse.getType().equals(UserType.DEMOLITION_WORKER.name())) {
                workType = "拆除工";
            } else if (certificationResponse.getType().equals(UserType.PLUMBER_WORKER.name())) {
                workType = "水电工";
            } else if (certificationResponse.getType().equals(UserType.WOOD_WORKER.name())) {
                workType = "木工";
            } else if (certificationResponse.getType().equals(UserType.PAINTER_WORKER.name())) {
                workType = "油漆工";
            } else if (certificationResponse.getType().equals(UserType.TILE_WORKER.name())) {
                workType = "瓦工";
            }
            binding.fifthText.setText(workType);
            binding.fifthText.setTextColor(getResources().getColor(R.color.text_1d));
        }
        // 获取OSS上传参数信息
        presenter.requestOssInfo("UserCertificationIdNumber");
        // 系统有设置省份和城市：使用系统省份作为默认值
        if (!TextUtils.isEmpty(Constants.province) && !TextUtils.isEmpty(Constants.city)) {
            defaultProvince = Constants.province;
        } else {
            // 系统没有省市，赋默认值
            defaultProvince = "陕西省";
        }
        // 新建一个线程，用于初始化省市区的json数据
        workerThread = new HandlerThread("myThread");
        workerThread.start();//必须要开启线程，初始化后的工作handler与这个线程关联
        workerHandler = new Handler(workerThread.getLooper());//获得初始化的handler
        workerRunnable = new MyRunnable();
        workerHandler.post(workerRunnable);//把runnable传给初始化后的handler
    }

    /**
     * On success, any running timer is cancelled before a new one starts with the response's
     * remainderTime (converted with intValue), so two timers never drive the same view. On failure
     * only a toast is shown.
     */
    public void handleCodeResult(TextView view, CodeCmsResponse response, boolean isSuccess, String message) {
        if (isSuccess) {
            // 重新开始倒计时
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countDownTimer = new CountDownTimerUtils(view, response.getRemainderTime().intValue(), 1L);
            countDownTimer.start();
        } else {
            ToastUtils.showToast(context, message);
        }
    }

    /**
     * Registers this activity for each tappable view; onClick dispatches by resource id, and an id
     * with no matching case does nothing.
     */
    public final void bindClickListeners() {
        binding.firstLayout.setOnClickListener(this);
        binding.secondRelativeLayout.setOnClickListener(this);
        binding.thirdLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
        binding.thirdText.setOnClickListener(this);
        binding.fourthText.setOnClickListener(this);
        binding.firstRelativeLayout.setOnClickListener(this);
    }

    @Override
    public void showCodeResult(CodeCmsResponse codeCmsResponse) {
        dismissProgressDialog();
        // 倒计时
        TextView tvGetCode = findViewById(R.id.authentication_apply_tv_get_code);
        handleCodeResult(tvGetCode, codeCmsResponse, true, "");
    }

    @Override
    public void showApplyError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
        // 更新获取验证码界面的显示效果：恢复正常
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    @Override
    public void showSubmitSuccess() {
        dismissProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("authStatus", "startApply");
        openActivityWithExtras(AuthenticationCommitsActivity.class, bundle);
        finish();
    }

    @Override
    public void showApplySubmitted() {
        dismissProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("authStatus", "startApply");
        openActivityWithExtras(AuthenticationCommitsActivity.class, bundle);
        finish();
    }

    @Override
    public void showCertificationList(List<UserApplyCertificationResponse> responses) {
        dismissProgressDialog();
        if (responses != null && responses.size() > 0) {
            // 解析信息填充
            for (UserApplyCertificationResponse response : responses) {
                String authType = response.getType();
                if (userType.equals(UserType.WORKER.name())) {
                    if (authType.equals(UserType.WORKER.name())) userType = UserType.DEMOLITION_WORKER.name();
                    else userType = authType;
                    // Only a rejected certification is copied into the request, carrying its
                    // certificationId; another status just sets userType and ends the scan.
                    if ("Reject".equals(response.getStatus())) {
                        certificationRequest = new UserApplyCertificationRequest();
                        certificationRequest.setCertificationId(response.getCertificationId());
                        certificationRequest.setNick(response.getNick());
                        certificationRequest.setRealName(response.getRealName());
                        certificationRequest.setPhone(response.getPhone());
                        certificationRequest.setVerifyCode("");
                        certificationRequest.setWxNumber(response.getWxNumber());
                        certificationRequest.setType(userType);
                        certificationRequest.setExperienceLength(response.getExperienceLength());
                        certificationRequest.setExperienceUnit("Year");
                        certificationRequest.setDesc(response.getDesc());
                        certificationRequest.setIdentityNumber(response.getIdentityNumber());
                        if (response.getRegion() != null) {
                            province = response.getRegion().getProvince();
                            city = response.getRegion().getCity();
                            county = response.getRegion().getCounty();
                            region = new UserApplyCertificationRequest.RegionBean();
                            region.setProvince(province);
                            region.setCity(city);
                            region.setCounty(county);
                            binding.firstText.setText(province + " " + city + " " + county);
                        }
                        binding.thirdEditText.setText(response.getRealName());
                        binding.fourthEditText.setText(response.getPhone());
                        binding.secondEditText.setText(response.getIdentityNumber());
                        // Same label mapping as in initViews, applied to the userType just chosen.
                        String workType = "拆除工";
                        if (userType.equals(UserType.DEMOLITION_WORKER.name())) {
                            workType = "拆除工";
                        } else if (userType.equals(UserType.PLUMBER_WORKER.name())) {
                            workType = "水电工";
                        } else if (userType.equals(UserType.WOOD_WORKER.name())) {
                            workType = "木工";
                        } else if (userType.equals(UserType.PAINTER_WORKER.name())) {
                            workType = "油漆工";
                        } else if (userType.equals(UserType.TILE_WORKER.name())) {
                            workType = "瓦工";
                        }
                        binding.fifthText.setText(workType);
                        binding.fifthText.setTextColor(getResources().getColor(R.color.text_1d));
                    }
                    return;
                } else {
                    // An entry of the same type that is not rejected still ends the scan without
                    // prefilling anything.
                    if (userType.equals(authType)) {
                        if ("Reject".equals(response.getStatus())) {
                            certificationRequest = new UserApplyCertificationRequest();
                            certificationRequest.setCertificationId(response.getCertificationId());
                            certificationRequest.setNick(response.getNick());
                            certificationRequest.setRealName(response.getRealName());
                            certificationRequest.setPhone(response.getPhone());
                            certificationRequest.setVerifyCode("");
                            certificationRequest.setWxNumber(response.getWxNumber());
                            certificationRequest.setType(userType);
                            certificationRequest.setExperienceLength(response.getExperienceLength());
                            certificationRequest.setExperienceUnit("Year");
                            certificationRequest.setDesc(response.getDesc());
                            certificationRequest.setIdentityNumber(response.getIdentityNumber());
                            if (response.getRegion() != null) {
                                province = response.getRegion().getProvince();
                                city = response.getRegion().getCity();
                                county = response.getRegion().getCounty();
                                region = new UserApplyCertificationRequest.RegionBean();
                                region.setProvince(province);
                                region.setCity(city);
                                region.setCounty(county);
                                binding.firstText.setText(province + " " + city + " " + county);
                            }
                            binding.thirdEditText.setText(response.getRealName());
                            binding.fourthEditText.setText(response.getPhone());
                            binding.secondEditText.setText(response.getIdentityNumber());
                        }
                        return;
                    }
                }
            }
        } else {
            // 获取用户手机号
            presenter.loadUserPhoneInfo();
        }
    }

    @Override
    public void showPhoneInfo(UserSimplePhoneInfo response) {
        dismissProgressDialog();
        phone = response.getPhone();
        if (!isEditing && !TextUtils.isEmpty(phone))
            binding.fourthEditText.setText(phone);
    }

    /**
     * 云端已提供上传所需参数
     */
    @Override
    public void showImageUploaded(OssInfo bean) {
        // Also ends the progress dialog opened by a deferred photo tap. The picker then opens with
        // isFrontPicking as that tap set it.
        dismissProgressDialog();
        ossInfo = bean;
        if (isUploadPending) {
            isUploadPending = false;
            openImagePicker();
        }
    }

    @Override
    public void onError(String msg) {
        dismissProgressDialog();
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void onClick(View v) {
        // Each case matches a view id; the front and back cases share one path that differs only
        // in isFrontPicking.
        switch (v.getId()) {
            case R.id.authentication_apply_lin_back: // 返回
                finish();
                break;
            case R.id.authentication_apply_rel_type: // 类型(工种)选择
                // A new dialog is created on every tap, and its listener is attached after show.
                CommonTypeBottomSelectDialog mCommonTypeBottomSelectDialog = new CommonTypeBottomSelectDialog(this, workTypes);
                mCommonTypeBottomSelectDialog.show();
                mCommonTypeBottomSelectDialog.setOnItemClickListener(index -> {
                    // The chosen label is mapped back to its enum name; for example, index 2 is 木工
                    // and gives WOOD_WORKER.
                    if ("拆除工".equals(workTypes[index])) {
                        userType = UserType.DEMOLITION_WORKER.name();
                    } else if ("水电工".equals(workTypes[index])) {
                        userType = UserType.PLUMBER_WORKER.name();
                    } else if ("木工".equals(workTypes[index])) {
                        userType = UserType.WOOD_WORKER.name();
                    } else if ("油漆工".equals(workTypes[index])) {
                        userType = UserType.PAINTER_WORKER.name();
                    } else if ("瓦工".equals(workTypes[index])) {
                        userType = UserType.TILE_WORKER.name();
                    }
                    binding.fifthText.setText(workTypes[index]);
                    binding.fifthText.setTextColor(getResources().getColor(R.color.text_1d));
                });
                break;
            case R.id.authentication_apply_tv_get_code: // 获取验证码
                // The typed phone is sent without any check here; the presenter's answer comes
                // through showCodeResult or showApplyError.
                String codePhone = binding.fourthEditText.getText().toString();
                isCodeRequested = true;
                showProgressDialog();
                presenter.requestVerifyCode(codePhone);
                break;
            case R.id.authentication_apply_rel_city: // 城市选择
                // Null until the background parse and showAddressPicker have finished, so an early
                // tap does nothing.
                if (null != addressPickerView)
                    addressPickerView.show();
                break;
            case R.id.authentication_apply_lin_id_card_z: // 身份证正面
            case R.id.authentication_apply_im_id_card_z:
                // isFrontPicking is set before the ossInfo check, so a deferred open after a
                // missing ossInfo still picks the front side.
                isFrontPicking = true;
                openImagePickerWhenReady();
                break;
            case R.id.authentication_apply_lin_id_card_f: // 身份证反面
            case R.id.authentication_apply_im_id_card_f:
                isFrontPicking = false;
                openImagePickerWhenReady();
                break;
            case R.id.authentication_apply_tv_commit: // 提交
                // Only the earlier get-code tap is checked here, not the code text that was
                // entered.
                if (!isCodeRequested) {
                    ToastUtils.showToast(context, "请获取验证码");
                    return;
                }
                String userName = binding.thirdEditText.getText().toString();
                String phoneNumber = binding.fourthEditText.getText().toString();
                String verifyCode = binding.firstEditText.getText().toString();
                String idCardNumber = binding.secondEditText.getText().toString();
                // Kept when prefilled, so ids and fields not on the form survive; the fields set
                // below are always overwritten from the form.
                if (certificationRequest == null) {
                    certificationRequest = new UserApplyCertificationRequest();
                }
                if (region == null) {
                    region = new UserApplyCertificationRequest.RegionBean();
                }
                // region always takes the current province, city and county, whether they came
                // from prefill, Constants or the picker.
                region.setProvince(province);
                region.setCity(city);
                region.setCounty(county);
                certificationRequest.setRealName(userName);
                certificationRequest.setPhone(phoneNumber);
                certificationRequest.setVerifyCode(verifyCode);
                certificationRequest.setType(userType);
                certificationRequest.setIdentityNumber(idCardNumber);
                certificationRequest.setIdentityFrontUrl(identityFrontUrl);
                certificationRequest.setIdentityBackUrl(identityBackUrl);
                certificationRequest.setRegion(region);
                // An edit resubmits at once. A new application first shows a confirmation dialog
                // whose title warns that the work type cannot be changed afterwards.
                if (isEditing) {
                    showProgressDialog();
                    presenter.resubmitCertification2(certificationRequest);
                } else {
                    CommonDialog cmd = new CommonDialog(context);
                    cmd.show();
                    cmd.showTitle("请确认信息填写无误，工种选择后不可修改！");
                    cmd.showCancelBtn("取消");
                    cmd.showConfirmBtn("确认");
                    // The dialog's boolean goes to confirmSubmit; only a true value submits.
                    cmd.setOnItemClickListener(this::confirmSubmit);
                }
                break;
        }
    }

    /** Opens the picker, or, without ossInfo, once the upload parameters arrive. */
    private void openImagePickerWhenReady() {
        // Uses the same upload scene string as the request in initViews, and showImageUploaded
        // resumes the open.
        if (ossInfo == null) {
            isUploadPending = true;
            showProgressDialog();
            presenter.requestOssInfo("UserCertificationIdNumber");
        } else {
            openImagePicker();
        }
    }

    /**
     * Asks for camera and storage permissions under request code 102. On grant, Matisse opens for
     * one JPEG or PNG, with camera capture through the app's file provider, and returns under code
     * 23 to onActivityResult. On denial, a settings dialog for code 102 is shown.
     */
    public final void openImagePicker() {
        AndPermission.with(context)
                .requestCode(102)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int i, @NonNull List<String> list) {
                        Matisse.from(AuthenticationApplyActivity.this)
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

                    @Override
                    public void onFailed(int i, @NonNull List<String> list) {
                        AndPermission.defaultSettingDialog((Activity) context, 102).show();
                    }
                }).start();
    }

    /**
     * Runs on workerThread. It reads the same file three times: all provinces, then the cities of
     * one province, then the areas of one province and city, falling back to 陕西省 and 西安市. For
     * example, with Constants empty it loads the cities of 陕西省 and the areas of 陕西省/西安市. An
     * exception is printed and no message is sent, so the picker is never built.
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            try {
                cityLevelsData = new CityLevelsListDate(AuthenticationApplyActivity.this);
                provinceList = cityLevelsData.initJsonData("citys_data.json");
                cityList = cityLevelsData.initJsonData1("citys_data.json", TextUtils.isEmpty(Constants.province) ? "陕西省" : defaultProvince);
                areaList = cityLevelsData.initJsonData2("citys_data.json", !TextUtils.isEmpty(Constants.province) ? Constants.province : "陕西省", TextUtils.isEmpty(Constants.city) ? "西安市" : Constants.city);
                // JSON解析完成，这里通知主界面的Handler进行界面操作
                pickerHandler.sendEmptyMessage(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main thread after the parse. The selection handler writes province, city and
     * county from provinceList's nested city and area data, not from cityList or areaList, then
     * shows them in firstText.
     */
    public final void showAddressPicker() {
        //加载控件
        addressPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            try {
                province = provinceList.get(options1).getName();
                city = provinceList.get(options1).getCity().get(options2).getName();
                county = provinceList.get(options1).getCity().get(options2).getArea().get(options3);
                // 将选择的地址显示到TextView
                binding.firstText.setText(province + " " + city + " " + county);
            } catch (Exception e) {
                province = provinceList.get(options1).getName();
                city = provinceList.get(options1).getCity().get(options2).getName();
                binding.firstText.setText(province + " " + city + " " + county);
            }
        }).setCancelColor(context.getResources().getColor(R.color.text_1d))
                .setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(16)
                .setTypeface(Typeface.DEFAULT).build();
        //设置默认选中项
        addressPickerView.setSelectOptions(cityLevelsData.getProvincePosition(), cityLevelsData.getCityPosition());
        // 设置选择的三级单位
        addressPickerView.setPicker(provinceList, cityList, areaList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            Matisse.obtainResult(data);
            List<String> paths = Matisse.obtainPathResult(data); // 图片路径
            Log.d("Matisse", "路径：" + paths);
            if (paths.size() > 0) {
                showProgressDialog();
                OSSUploadFile uploadFile = new OSSUploadFile(context, ossInfo.getAccessKeyId(), ossInfo.getAccessKeySecret(), ossInfo.getSecretToken(), ossInfo.getEndpoint(), ossInfo.getBucketName(), ossInfo.getAccessUrl());
                uploadFile.uploadFiles("UserCertificationIdNumber", paths, new OSSUploadFile.UploadImageListener() {
                    @Override
                    public void onUploadSuccess(ArrayList<String> urls) {
                        // The listener's results are applied on the main thread; the front or back
                        // target is chosen by isFrontPicking at the time the upload returns.
                        if (urls.size() > 0) runOnUiThread(() -> {
                            // UI update is run on the main thread
                            dismissProgressDialog();
                            if (isFrontPicking) {
                                identityFrontUrl = urls.get(0);
                                binding.thirdLayout.setVisibility(View.GONE);
                                binding.secondImage.setVisibility(View.VISIBLE);
                                // The preview shows the local file, not the uploaded URL, with
                                // corners of 6dp converted to pixels.
                                GlideUtil.loadRoundImage(context, paths.get(0), DisplayUtils.dp2px(context, 6.0f), binding.secondImage);
                            } else {
                                identityBackUrl = urls.get(0);
                                binding.secondLayout.setVisibility(View.GONE);
                                binding.firstImage.setVisibility(View.VISIBLE);
                                GlideUtil.loadRoundImage(context, paths.get(0), DisplayUtils.dp2px(context, 6.0f), binding.firstImage);
                            }
                        });
                    }

                    @Override
                    public void onUploadError(String msg, List<String> failedUrls, List<Integer> failedIndexs) {
                        runOnUiThread(() -> {
                            // UI update is run on the main thread
                            dismissProgressDialog();
                            // The failed indexes reported by the uploader are appended to the
                            // toast.
                            ToastUtils.showToast(context, "身份证上传失败，请重试！" + failedIndexs.toString());
                        });
                    }
                });
            }
        }
    }

    /**
     * Cancel leaves the form and certificationRequest unchanged, so a later submit rebuilds the
     * request from the form again.
     */
    private void confirmSubmit(boolean isConfirm) {
        if (isConfirm) {
            showProgressDialog();
            presenter.submitCertification2(certificationRequest);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending parse work is removed so it cannot call back into a destroyed activity.
        // quit() stops the looper, and a parse already running still finishes.
        if (workerHandler != null) {
            workerHandler.removeCallbacks(workerRunnable);//移除未执行的解析任务
            workerHandler = null;
        }
        if (workerThread != null) {
            workerThread.quit();
            workerThread = null;
        }
    }

    @Override
    public AuthenticationApplyPresenter getPresenter() {
        // Returns a new presenter on every call.
        return new AuthenticationApplyPresenter();
    }

    @Override
    public AuthenticationApplyViewContract.IAuthenticationApplyView getView() {
        // The activity is its own view for the presenter contract.
        return this;
    }


}
