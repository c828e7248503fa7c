/*
 * Gates entry to the main screen on privacy-policy consent, stored as isThirdParty in the private
 * config preferences. onCreate either forwards to MainActivity at once or shows the consent dialog
 * with this activity as listener. onAuth then saves consent and forwards, or finishes without
 * saving, so the dialog returns on the next launch. Forwarding always copies the launching
 * intent's extras.
 */
package com.calmero.yxjapp.ui.activity.launcher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.weight.dialog.UserPrivacyPolicyDialog;

/**
 * 启动页：首次启动先征得用户同意隐私政策（同意后记住，拒绝则退出），再进入主页
 */
public class SplashActivity extends AppCompatActivity implements UserPrivacyPolicyDialog.OnAuthListener {

    /**
     * Assigned in onCreate before the dialog is shown, so it is ready when onAuth writes through
     * it.
     */
    public SharedPreferences configPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isThirdParty: 用户已同意隐私政策，可以启用第三方服务（推送、定位、更新）
        configPrefs = getSharedPreferences("config", Context.MODE_PRIVATE);
        if (configPrefs.getBoolean("isThirdParty", false)) {
            openMain();
        } else {
            UserPrivacyPolicyDialog dialog = new UserPrivacyPolicyDialog(this);
            dialog.setOnAuthListener(this);
            dialog.show();
        }
    }

    @Override
    public void onAuth(boolean auth, Dialog dialog) {
        dialog.dismiss();
        if (auth) {
            configPrefs.edit().putBoolean("isThirdParty", true).apply();
            openMain();
        } else {
            finish();
        }
    }

    /**
     * 进入主页，带上启动本页的 Intent 的参数（推送点击冷启动时的 action_click 亦然）
     */
    public void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        // Finishing after the start keeps the splash screen out of the back stack.
        finish();
    }
}
