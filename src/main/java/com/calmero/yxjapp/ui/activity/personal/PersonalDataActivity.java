/*
 * Shows the signed-in user's profile from the locally cached UserInfo: avatar, id, nickname, sex,
 * birthday, region and signature. Each field can be changed from a row tap, which opens
 * PersonalDataEditActivity, a choice dialog, a picker or the image chooser. Every change shows a
 * progress dialog and goes to the presenter. The presenter answers through the show… callbacks,
 * which dismiss the dialog, update the text view and write the new value back through
 * UserInfoProvide, so the reload in onResume sees it. Avatar changes need OSS upload info first,
 * and the chooser opens only once ossInfo is set. Region choices come from lists parsed on a
 * HandlerThread, after which a message to uiHandler builds the picker on the main thread.
 */
package com.calmero.yxjapp.ui.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.TimePickerUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.city.CityJsonBean;
import com.calmero.yxjapp.bean.city.CityLevelsListDate;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.user.UserAddressInfo;
import com.calmero.yxjapp.bean.response.user.UserBirthdayInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.databinding.ActivityPersonalDataBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.oss.OSSUploadFile;
import com.calmero.yxjapp.ui.presenter.PersonalDataPresenter;
import com.calmero.yxjapp.ui.view.PersonalDataViewContract;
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
 * <pre>
 *     desc   : 个人信息页面
 * </pre>
 */
public class PersonalDataActivity extends BaseMvpActivity<ActivityPersonalDataBinding, PersonalDataViewContract.IPersonalDataView, PersonalDataPresenter> implements PersonalDataViewContract.IPersonalDataView, View.OnClickListener {

    //用户性别选择名称
    public String sexNames[] = {"男", "女"};
    //城市选择控件
    public OptionsPickerView cityPicker;
    /**
     * Reloaded from UserInfoProvide on every onResume; the update callbacks fetch their own fresh
     * copy from the provider instead of using this field.
     */
    public UserInfo userInfo;
    /**
     * Set when the avatar row is tapped before OSS info has arrived, so showAvatarUpload opens the
     * chooser once it comes in; cleared there so later OSS replies do not reopen it.
     */
    public boolean isOpenPicture; //判断是否打开图片选择控件

    /**
     * Upload credentials and target returned for requestOssInfo("UserAvatar"); null until
     * showAvatarUpload runs, and read in onActivityResult to build the OSSUploadFile.
     */
    public OssInfo ossInfo;

    /**
     * These four are filled by MyRunnable on the loader thread and read by initCityPicker on the
     * main thread after uiHandler gets its message; provinces, cityList and areaList are the three
     * picker levels.
     */
    public CityLevelsListDate cityLevels;
    public ArrayList<CityJsonBean> provinces;
    public ArrayList<ArrayList<ArrayList<String>>> areaList;
    public ArrayList<ArrayList<String>> cityList;

    //城市数据加载线程的Handler
    public Handler chatHandler;
    /**
     * Static, so these fields are shared by every instance of this activity; onDestroy quits the
     * thread and sets it to null.
     */
    public static HandlerThread chatThread;
    //城市数据加载任务
    public static MyRunnable chatRunnable;

    // UI Handler
    @SuppressLint("HandlerLeak")
    public final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message builds the city picker. The handler was created on the thread that
            // constructed the activity, so MyRunnable's message brings this work back to the UI
            // thread; an exception is only printed.
            super.handleMessage(msg);
            try {
                initCityPicker();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    // Presenter监听
    @Override
    public PersonalDataPresenter getPresenter() {
        return new PersonalDataPresenter();
    }

    @Override
    public PersonalDataViewContract.IPersonalDataView getView() {
        return this;
    }

    // 控件绑定
    @Override
    public void initViews() {
        // OSS info is fetched up front so a later avatar tap can open the chooser at once;
        // showAvatarUpload dismisses the progress dialog when it arrives.
        bindListener();
        showProgressDialog();
        presenter.requestOssInfo("UserAvatar");
    }

    // 加载用户数据
    public final void loadUserInfo() {
        //获取之前保存的用户信息
        userInfo = UserInfoProvide.getUserInfo();
        // Profile views are filled only for a cached user with a non-empty token; otherwise they
        // keep their layout defaults, but the city loader below still starts.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {

            if (TextUtils.isEmpty(userInfo.getAvatar())) {
                binding.imageView3.setImageResource(R.mipmap.icon_head);
            } else {
                GlideUtil.loadImage(context, userInfo.getAvatar(), binding.imageView3);
            }
            binding.textView4.setText(String.valueOf(userInfo.getUserId()));

            //昵称控制
            if (TextUtils.isEmpty(userInfo.getNick())) {
                // Placeholder text when there is no nickname; the dark grey color is applied only
                // to real values, so placeholders keep the layout's color.
                binding.textView6.setText("游客");
            } else {
                binding.textView6.setText(userInfo.getNick());
                binding.textView6.setTextColor(getResources().getColor(R.color.color_black_646464));
            }
            //性别控制
            if (userInfo.getSex() != null && userInfo.getSex() != null) {
                // 1 shows 男 and any other non-null value 女; applySex stores dialog index + 1, so
                // sexNames[0] maps to 1 and sexNames[1] to 2.
                if (userInfo.getSex() == 1) {
                    binding.textView8.setText("男");
                } else {
                    binding.textView8.setText("女");
                }
                binding.textView8.setTextColor(getResources().getColor(R.color.color_black_646464));
            }
            //生日控制
            UserBirthdayInfo userBirthdayInfo = userInfo.getUserBirthday();
            if (userBirthdayInfo != null) {
                String year = userBirthdayInfo.getYear();
                String month = userBirthdayInfo.getMonth();
                if (!TextUtils.isEmpty(year)) {
                    // Only year and month are shown here, e.g. year "1990" and month "5" give
                    // "1990年5月"; showBirthday later writes the full "1990-5-12" form.
                    binding.textView1.setText(year + "年" + month + "月");
                    binding.textView1.setTextColor(getResources().getColor(R.color.color_black_646464));
                }
            }
            //地区控制
            UserAddressInfo userAddressInfo = userInfo.getUserAddress();
            if (userAddressInfo != null) {
                String province = userAddressInfo.getProvince();
                String city = userAddressInfo.getCity();
                String county = userAddressInfo.getCounty();
                if (!TextUtils.isEmpty(province)) {
                    // County is appended only when non-empty: 陕西省, 西安市 and an empty county give
                    // "陕西省 西安市".
                    binding.textView2.setText(province + " " + city + (!TextUtils.isEmpty(county) ? " " + county : ""));
                    binding.textView2.setTextColor(getResources().getColor(R.color.color_black_646464));
                }
            }
            //签名控制
            if (TextUtils.isEmpty(userInfo.getSignature())) {
                binding.textView9.setText(getResources().getString(R.string.text_autograph));
            } else {
                binding.textView9.setText(userInfo.getSignature());
            }
        }

        // 开启城市数据加载线程
        if (chatHandler == null) {
            chatThread = new HandlerThread("chatMessageThread");
            chatThread.start();
            chatHandler = new Handler(chatThread.getLooper());
            chatRunnable = new MyRunnable();
            chatHandler.post(chatRunnable);
        }
    }

    // 绑定点击事件
    public final void bindListener() {
        binding.layout.setOnClickListener(this);
        binding.relativeLayout3.setOnClickListener(this);
        binding.relativeLayout4.setOnClickListener(this);
        binding.relativeLayout5.setOnClickListener(this);
        binding.relativeLayout1.setOnClickListener(this);
        binding.relativeLayout2.setOnClickListener(this);
        binding.relativeLayout6.setOnClickListener(this);
    }

    // 调用相册方法
    public final void openPhoto() {
        // Asks for camera and storage permissions under request code 102. On grant it opens
        // Matisse for one JPEG or PNG, with camera capture through the app's file provider, and
        // the result returns to onActivityResult under request code 23. On refusal it shows the
        // library's settings dialog.
        AndPermission.with(context).requestCode(102)
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantModelData) {
                        Matisse.from(PersonalDataActivity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .showSingleMediaType(true)
                                .countable(true)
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
                    public void onFailed(int requestCode, @NonNull List<String> loadModelDataApp) {
                        AndPermission.defaultSettingDialog((Activity) context, 102).show();
                    }
                }).start();
    }

    // 城市控件
    public final void initCityPicker() {
        // On submit, the three wheel indices pick province, city and area names out of provinces,
        // and the choice goes to updateArea with progress shown; the reply arrives in
        // showAreaChanged.
        cityPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            try {
                String province = provinces.get(options1).getName();
                String city = provinces.get(options1).getCity().get(options2).getName();
                String area = provinces.get(options1).getCity().get(options2).getArea().get(options3);
                // 获取选中的城市
                showProgressDialog();
                presenter.updateArea(province, city, area);
            } catch (Exception e) {
                // When the chosen city has no area at that index the lookup above throws, and the
                // update is sent with an empty area instead.
                String province = provinces.get(options1).getName();
                String city = provinces.get(options1).getCity().get(options2).getName();
                showProgressDialog();
                presenter.updateArea(province, city, "");
            }
        }).setCancelColor(context.getResources().getColor(R.color.color_black_646464)).setSubmitColor(context.getResources().getColor(R.color.theme_color)).setLineSpacingMultiplier(2.0f)
                .setContentTextSize(16).setTypeface(Typeface.DEFAULT)//字体样式
                .build();
        // The wheels start at the province and city positions held by cityLevels.
        cityPicker.setSelectOptions(cityLevels.getProvincePosition(), cityLevels.getCityPosition());
        cityPicker.setPicker(provinces, cityList, areaList);
    }

    // 点击事件实现
    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle b;
        switch (v.getId()) {
            // The back row returns RESULT_OK with an empty intent, the same as the hardware back
            // key in onKeyDown.
            case R.id.personal_data_lin_back:
                intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.personal_data_rel_nick_name:
                //昵称修改
                b = new Bundle();
                b.putString("title", getString(R.string.text_nick_name));
                b.putString("content", binding.textView6.getText().toString());
                b.putInt("maxLength", 9);
                openActivityWithExtras(PersonalDataEditActivity.class, b);
                break;
            case R.id.personal_data_rel_sex: {
                //性别选择控制
                CommonTypeBottomSelectDialog typeBottomSelectDialog = new CommonTypeBottomSelectDialog(this, sexNames);
                typeBottomSelectDialog.show();
                // The chosen dialog index goes to updateSex, and the result comes back through
                // showGenderChecked.
                typeBottomSelectDialog.setOnItemClickListener(this::updateSex);
                break;
            }
            case R.id.personal_data_rel_birthday: {
                //生日设置
                TimePickerUtils.getInstance(this).showDatePicker(this::updateBirthday);
                break;
            }
            case R.id.personal_data_rel_city://地区控制
                // cityPicker stays null until the city data are parsed and the picker is built, so
                // taps before then do nothing.
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.personal_data_rel_signature://个人签名
                b = new Bundle();
                b.putString("title", getString(R.string.text_signature));
                b.putString("content", binding.textView9.getText().toString());
                b.putInt("maxLength", 12);
                openActivityWithExtras(PersonalDataEditActivity.class, b);
                break;
            case R.id.personal_data_rel_head:
                // Without OSS info, the chooser is deferred: the info is fetched again and
                // showAvatarUpload opens the chooser because isOpenPicture is set.
                if (ossInfo == null) {
                    isOpenPicture = true;
                    showProgressDialog();
                    presenter.requestOssInfo("UserAvatar");
                } else {
                    openPhoto();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 监听手机返回按键按下事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新获取用户信息
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending loader work is removed and the thread's looper is quit.
        if (chatHandler != null) {
            chatHandler.removeCallbacks(chatRunnable);
            chatHandler = null;
        }
        if (chatThread != null) {
            chatThread.quit();
            chatThread = null;
        }
    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
    }

    /**
     * Runs on the UI thread through showGenderChecked. position is the dialog index, cached as
     * position + 1 (0 becomes 1 男, 1 becomes 2 女) to match the decoding in loadUserInfo.
     */
    private void applySex(boolean isSuccess, int position) {
        dismissProgressDialog();
        if (isSuccess) {
            binding.textView8.setText(sexNames[position]);
            binding.textView8.setTextColor(getResources().getColor(R.color.color_black_646464));

            //更新本地缓存数据
            UserInfo userInfo = UserInfoProvide.getUserInfo();
            userInfo.setSex(position + 1);
            UserInfoProvide.saveUserInfo(userInfo);
        } else {
            ToastUtils.showToast(context, "性别设置失败，请重试");
        }
    }

    @Override
    public void showGenderChecked(int position, boolean isSuccess) {
        // Routed through runOnUiThread, so the presenter may call this from a background thread;
        // showSexChangeError does the same.
        runOnUiThread(() -> applySex(isSuccess, position));
    }

    @Override
    public void showAvatarChanged(String url, boolean isSuccess) {
        // The picked image was already previewed from its local Uri in onActivityResult; on
        // success the uploaded URL replaces that preview and is cached.
        dismissProgressDialog();
        if (isSuccess) {
            GlideUtil.loadImage(context, url, binding.imageView3);
            //更新本地缓存数据
            UserInfo userInfo = UserInfoProvide.getUserInfo();
            userInfo.setAvatar(url);
            UserInfoProvide.saveUserInfo(userInfo);
        } else {
            ToastUtils.showToast(context, "头像设置失败，请重试");
        }
    }

    private void showMessage(String msg) {
        dismissProgressDialog();
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showSexChangeError(String message) {
        runOnUiThread(() -> showMessage(message));
    }

    @Override
    public void showAreaChanged(String province, String city, String district, boolean isSuccess) {
        dismissProgressDialog();
        if (isSuccess) {
            binding.textView2.setText(province + " " + city + " " + district);
            binding.textView2.setTextColor(getResources().getColor(R.color.color_black_646464));

            //更新本地缓存数据
            UserInfo userInfo = UserInfoProvide.getUserInfo();
            UserAddressInfo userAddressInfo = new UserAddressInfo();
            userAddressInfo.setProvince(province);
            userAddressInfo.setCity(city);
            userAddressInfo.setCounty(district);
            // The address is cached as the Gson JSON of a UserAddressInfo built from the three
            // shown values.
            userInfo.setAddress(new Gson().toJson(userAddressInfo));
            UserInfoProvide.saveUserInfo(userInfo);
        } else {
            ToastUtils.showToast(context, "城市设置失败，请重试");
        }
    }

    @Override
    public void showPersonalError(String message) {
        dismissProgressDialog();
        ToastUtils.showToast(context, message);
    }

    @Override
    public void showAvatarUpload(OssInfo ossInfo) {
        dismissProgressDialog();
        // Kept for onActivityResult, which builds the uploader from these fields.
        this.ossInfo = ossInfo;
        if (isOpenPicture) {
            isOpenPicture = false;
            openPhoto();
        }
    }

    private void updateSex(int position) {
        showProgressDialog();
        presenter.updateSex(position);
    }

    private void updateBirthday(String date) {
        // Splits the date on '-' into year, month and day in that order, and missing parts stay 0;
        // e.g. "1990-05-12" gives 1990, 5, 12. A non-numeric part makes parseInt throw
        // NumberFormatException.
        String birth[] = date.split("-");
        int year = 0;
        int month = 0;
        int day = 0;
        for (int i = 0; i < birth.length; i++) {
            if (i == 0) {
                year = Integer.parseInt(birth[i]);
            } else if (i == 1) {
                month = Integer.parseInt(birth[i]);
            } else if (i == 2) {
                day = Integer.parseInt(birth[i]);
            }
        }

        showProgressDialog();
        presenter.updateBirthday(year, month, day);
    }

    // 设置生日
    @Override
    public void showBirthday(int year, int month, int day, boolean isSuccess) {
        dismissProgressDialog();
        if (isSuccess) {
            // Shown as year-month-day without padding, e.g. 1990-5-12, and cached as the Gson JSON
            // of a UserBirthdayInfo.
            binding.textView1.setText(year + "-" + month + "-" + day);
            binding.textView1.setTextColor(getResources().getColor(R.color.color_black_646464));

            //更新本地缓存数据
            UserInfo userInfo = UserInfoProvide.getUserInfo();
            UserBirthdayInfo userBirthdayInfo = new UserBirthdayInfo();
            userBirthdayInfo.setYear(String.valueOf(year));
            userBirthdayInfo.setMonth(String.valueOf(month));
            userBirthdayInfo.setDay(String.valueOf(day));
            userInfo.setBirthday(new Gson().toJson(userBirthdayInfo));
            UserInfoProvide.saveUserInfo(userInfo);
        } else {
            ToastUtils.showToast(context, "生日设置失败，请重试");
        }
    }

    // 回调图片选择框结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the request code passed to forResult in openPhoto.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            //图片地址集合
            List<Uri> mSelected = Matisse.obtainResult(data);
            //图片路径集合
            List<String> mSelectPathModelData = Matisse.obtainPathResult(data);

            Log.d("Matisse", "路径：" + mSelectPathModelData);
            if (mSelected.size() > 0) {
                // The first picked image is previewed locally before the upload finishes.
                GlideUtil.loadImageUri(context, mSelected.get(0), binding.imageView3);

                if (mSelectPathModelData.size() > 0) {
                    showProgressDialog();
                    // The uploader is built from the fields of the OSS info received in
                    // showAvatarUpload.
                    OSSUploadFile ossUploadFile = new OSSUploadFile(context, ossInfo.getAccessKeyId(), ossInfo.getAccessKeySecret(), ossInfo.getSecretToken(), ossInfo.getEndpoint(), ossInfo.getBucketName(), ossInfo.getAccessUrl());

                    ossUploadFile.uploadFiles("UserAvatar", mSelectPathModelData, new OSSUploadFile.UploadImageListener() {

                        @Override
                        public void onUploadSuccess(ArrayList<String> result) {
                            if (result.size() > 0) {
                                // Only the first uploaded URL is sent; the presenter's reply
                                // arrives in showAvatarChanged, which dismisses the progress
                                // dialog.
                                presenter.updateAvatar(result.get(0));
                            }
                        }

                        @Override
                        public void onUploadError(String status, List<String> uploadFailList, List<Integer> resultModelDataList) {
                            // The upload error is shown on the UI thread, with the list of result
                            // values appended to the toast.
                            runOnUiThread(() -> showUploadError(resultModelDataList));
                        }

                        private void showUploadError(List modelDataList) {
                            dismissProgressDialog();
                            ToastUtils.showToast(context, "头像上传失败，请重试！" + modelDataList.toString());
                        }
                    });
                }
            }
        }
    }

    // 子线程加载地址
    public class MyRunnable implements Runnable {
        @Override
        public void run() {

            try {
                // Runs on chatThread and parses citys_data.json into provinces, the city lists and
                // the area lists. When the located province or city is empty it uses 陕西省 and 西安市
                // instead.
                cityLevels = new CityLevelsListDate(PersonalDataActivity.this);
                provinces = cityLevels.initJsonData("citys_data.json");
                cityList = cityLevels.initJsonData1("citys_data.json", TextUtils.isEmpty(Constants.locationProvince) ? "陕西省" : Constants.locationProvince);
                areaList = cityLevels.initJsonData2("citys_data.json", TextUtils.isEmpty(Constants.locationProvince) ? "陕西省" : Constants.locationProvince, TextUtils.isEmpty(Constants.locationCity) ? "西安市" : Constants.locationCity);
                // Sent only after all four fields are set, so initCityPicker sees complete data;
                // if parsing throws, no message is sent and no picker is built.
                uiHandler.sendEmptyMessage(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
