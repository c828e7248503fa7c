/*
 * Settings screen that loads the stored user to set the recommendation switch and whether the
 * authentication row is shown, reads cache sizes on a worker thread, and syncs the smart-push
 * switch with the server. A change to either switch is sent to a GET endpoint chosen by the new
 * state. A recommendation change is also saved to the local user record and posted on RxBus as a
 * SettingRecommendStatus. Row clicks open other screens, ask before clearing the cache, or ask
 * before logging out. The cache and download size fields, filled in by the background load, are
 * shared with the clear-cache dialog.
 */
package com.calmero.yxjapp.ui.activity.setting;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.event.RxBus;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.CacheUtils;
import com.calmero.component.utils.ThreadPoolUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.component.view.SlideSwitchButton;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.LoginStatus;
import com.calmero.yxjapp.bean.SettingRecommendStatus;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivitySettingBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.LoginActivity;
import com.calmero.yxjapp.ui.activity.auth.PerfectAuthenticationInfoActivity;
import com.calmero.yxjapp.ui.activity.personal.PersonalDataActivity;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.weight.dialog.CommonDialog;

import java.util.List;

import okhttp3.Call;

public class SettingActivity extends BaseMvpActivity<ActivitySettingBinding, BaseView, BasePresenter>
    implements SlideSwitchButton.SlideListener, View.OnClickListener {

  /**
   * Size texts from CacheUtils, written on a pool thread by loadCacheInfoAsync. They stay empty if
   * reading fails or has not finished yet.
   */
  public String cacheSize = "";
  public String downloadSize = "";
  /**
   * Used only when no user with a token is stored; a logged-in user's saved preference replaces it
   * before the switch is set.
   */
  public boolean receiveRecommend = true;//设为true默认不减推荐
  /**
   * Null or token-less means no logged-in user. The recommendation change is then not saved
   * locally but is still posted and uploaded.
   */
  public UserInfo userInfo;

  @Override
  public void initViews() {
    // Started first so the sizes load while setup continues; the label is filled in later on the
    // UI thread.
    loadCacheInfoAsync();
    userInfo = UserInfoProvide.getUserInfo();
    if (userInfo != null) {//有用户登录
      if (!TextUtils.isEmpty(userInfo.getToken())) {
        //初化推荐按钮状态
        receiveRecommend = userInfo.getReceiveRecommend();
        //初始化完善信息布局显示与隐藏
        List<String> role = userInfo.getRole();
        // The authentication row is made visible only when the user has at least one role;
        // otherwise it keeps the layout's visibility.
        if (role != null && role.size() > 0) {
          binding.perfectAuthenticationLayout.setVisibility(View.VISIBLE);
        }
      }
    }
    binding.gxhtjSwitch.setChecked(receiveRecommend);
    initListener();
    // The smart-push switch gets its state and its listener only from a successful reply to this
    // request.
    loadSmartPushStatus();
  }

  //上传智能推送状态
  public final void updateSmartPush(boolean open) {
    showProgressDialog();
    HttpUtils.newGetBuilder()
        .url(open ? HttpConfig.messageEnableUrl : HttpConfig.messageDisableUrl)
        .build()
        .execute(new ResponseCallBack<Boolean>(Boolean.class) {
          @Override
          public void onError(Call call, Exception e, int id) {
            dismissProgressDialog();
            ToastUtils.show(context, e.getMessage());
          }

          @Override
          public void onResponse(Response<Boolean> response, int id) {
            dismissProgressDialog();
            if (TextUtils.equals(response.getCode(), "200")) {
              if (Boolean.TRUE.equals(response.getData())) {
                JPushInterface.setSmartPushEnable(context, open);
              }
            } else {
              ToastUtils.show(context, response.getMsg());
            }
          }
        });
  }

  //获取智能推送状态
  public final void loadSmartPushStatus() {
    HttpUtils.newGetBuilder()
        .url(HttpConfig.messageAcceptStatusUrl)
        .build()
        .execute(new ResponseCallBack<Boolean>(Boolean.class) {
          @Override
          public void onError(Call call, Exception e, int id) {
            dismissProgressDialog();
            ToastUtils.show(context, e.getMessage());
          }

          @Override
          public void onResponse(Response<Boolean> response, int id) {
            dismissProgressDialog();
            if (TextUtils.equals(response.getCode(), "200")) {
              // A 200 reply with null data is treated as false.
              JPushInterface.setSmartPushEnable(context, Boolean.TRUE.equals(response.getData()));
              //设置控件
              binding.switchButton.setChecked(Boolean.TRUE.equals(response.getData()));
              binding.switchButton.setSlideListener(SettingActivity.this);
            } else {
              ToastUtils.show(context, response.getMsg());
            }
          }
        });
  }

  //上传推荐开关状态
  public final void uploadRecommendStatus(boolean open) {
    showProgressDialog();
    HttpUtils.newGetBuilder()
        .url(open ? HttpConfig.recommendEnableUrl : HttpConfig.recommendDisableUrl)
        .build()
        .execute(new ResponseCallBack<Boolean>(Boolean.class) {
          @Override
          public void onError(Call call, Exception e, int id) {
            dismissProgressDialog();
            ToastUtils.show(context, e.getMessage());
          }

          @Override
          public void onResponse(Response<Boolean> response, int id) {
            dismissProgressDialog();
            if (!TextUtils.equals(response.getCode(), "200")) {
              ToastUtils.show(context, response.getMsg());
            }
          }
        });
  }

  /**
   * There is no presenter or view here; all work happens directly in the activity.
   */
  @Override
  public BasePresenter getPresenter() {
    return null;
  }

  @Override
  public BaseView getView() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_setting;
  }

  public final void initListener() {
    binding.backLayout.setOnClickListener(this);
    binding.personalDataLayout.setOnClickListener(this);
    binding.problemFeedbackLayout.setOnClickListener(this);
    binding.aboutUsLayout.setOnClickListener(this);
    binding.clearCacheLayout.setOnClickListener(this);
    binding.logoutText.setOnClickListener(this);
    binding.perfectAuthenticationLayout.setOnClickListener(this);
    binding.cancellationAgreementLayout.setOnClickListener(this);
    // Order is local save (only with a token), then the RxBus post, then the upload. The first two
    // happen whether or not the upload later succeeds.
    binding.gxhtjSwitch.setSlideListener((open, view) -> {
      if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
        userInfo.setReceiveRecommend(open);
        UserInfoProvide.saveUserInfo(userInfo);
      }
      SettingRecommendStatus status = new SettingRecommendStatus();
      status.setRecommend(open);
      RxBus.getDefault().post(status);
      showProgressDialog();
      uploadRecommendStatus(open);
    });
  }

  @Override
  public void onSlideChanged(boolean open, View view) {
    updateSmartPush(open);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.setting_lin_back:
        finish();
        break;
      case R.id.setting_rel_personal_data://个人资料
        openActivity(PersonalDataActivity.class);
        break;
      case R.id.setting_rel_problem_feedback://问题反馈
        openActivity(ProblemFeedbackActivity.class);
        break;
      case R.id.setting_rel_about_us://关于我们
        openActivity(AboutUsActivity.class);
        break;
      case R.id.setting_rel_clear_cache://清除缓存
        showClearCacheDialog();
        break;
      case R.id.setting_rel_perfect_authentication_info:
        openActivity(PerfectAuthenticationInfoActivity.class);
        break;
      case R.id.setting_rel_cancellation_agreement:
        openActivity(CancellationAgreementActivity.class);
        break;
      case R.id.setting_tv_logout:
        CommonDialog dialog = new CommonDialog(context);
        dialog.show();
        dialog.showTitle("确定退出登录吗");
        dialog.showCancelBtn("取消");
        dialog.showConfirmBtn("确定");
        // logout runs only when the dialog reports confirm as true.
        dialog.setOnItemClickListener((confirm) -> {
          if (confirm) {//退出登录
            logout();
          }
        });
        break;
    }
  }

  public final void loadCacheInfoAsync() {
    // Any exception is printed, and the label is still updated on the UI thread with whatever was
    // set. That may be empty, or only cacheSize if getDownloadSize failed.
    ThreadPoolUtils.execute(() -> {
      try {
        cacheSize = CacheUtils.getCacheSize(context);
        downloadSize = CacheUtils.getDownloadSize(context);
      } catch (Exception e) {
        e.printStackTrace();
      }
      runOnUiThread(this::showCacheSize);
    });
  }

  private void showCacheSize() {
    binding.clearCacheText.setText(cacheSize);
  }

  /**
   * Runs on a pool thread. The dialog dismissal, toast and label change go through runOnUiThread
   * because they touch views.
   */
  private void clearCacheInBackground() {
    CacheUtils.clearCache(context);
    runOnUiThread(this::onCacheCleared);
  }

  private void onCacheCleared() {
    dismissProgressDialog();
    ToastUtils.show(context, "缓存清空成功");
    // The label gets fixed text rather than a new measurement, and the two size fields keep their
    // earlier values.
    binding.clearCacheText.setText("0K");
  }

  // 在后台线程清除缓存，完成后回到主线程刷新显示
  @SuppressLint("SetTextI18n")
  public final void clearCache() {
    // This progress dialog is dismissed by onCacheCleared once clearing finishes.
    showProgressDialog();
    ThreadPoolUtils.execute(this::clearCacheInBackground);
  }

  public final void showClearCacheDialog() {
    CommonDialog dialog = new CommonDialog(context);
    dialog.show();
    dialog.showTitle("清除缓存");
    // Built from the size fields at the moment the dialog opens, so the sizes are empty if the
    // background load has not finished.
    dialog.showContent("缓存" + cacheSize + ",下载文件大小" + downloadSize + "");
    dialog.showCancelBtn("取消");
    dialog.showConfirmBtn("清除");
    dialog.setOnItemClickListener((confirm) -> {
      if (confirm) {//清除缓存
        clearCache();
      }
    });
  }

  /**
   * Opens the login screen through the app instance, posts a LoginStatus with logout set for RxBus
   * subscribers, then closes this screen. No stored user data is cleared in this method.
   */
  public void logout() {
    //退出登陆
    BaseApp.getInstance().goToActivity(LoginActivity.class);
    LoginStatus status = new LoginStatus();
    status.setLogout(true);
    RxBus.getDefault().post(status);
    finish();
  }
}
