/*
 * Shows a web page described by intent extras (headTitle, imageUrl, param_url, isShare). initViews
 * reads them to fill the top bar, adds a thin progress bar inside the WebView, configures it and
 * loads the page. The back button and the hardware back key both go through goBack, which walks
 * the page's history before finishing. The share button builds a ShareInfo from the same extras.
 */
package com.calmero.yxjapp.webview;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ShareInfo;
import com.calmero.yxjapp.databinding.ActivityBrowserBinding;
import com.calmero.yxjapp.weight.dialog.SharedDialog;

/**
 * 网页浏览：shows the web page its caller names under the caller's title; with share on, the top
 * bar's share button shares that page.
 */
public class BrowserActivity extends BaseMvpActivity<ActivityBrowserBinding, BaseView, BasePresenter> implements View.OnClickListener {

    private WebProgressView progressView;

    public static void start(Context context, String title, String url) {
        // start and launch both open the page with no image and sharing off.
        startWithShare(context, title, null, url, false);
    }

    public static void launch(Context context, String title, String url) {
        start(context, title, url);
    }

    /**
     * imageUrl is the picture shown with the shared link.
     */
    public static void startWithShare(Context context, String title, String imageUrl, String url, boolean isShare) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("headTitle", title);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("param_url", url);
        // When absent, isShare is read as false by initViews.
        intent.putExtra("isShare", isShare);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        binding.topLayoutBinding.titleText.setText(intent.getStringExtra("headTitle"));
        binding.topLayoutBinding.backLayout.setOnClickListener(this);
        // The share button is shown and wired only when sharing is on, so otherwise the share
        // branch of onClick is never reached.
        if (intent.getBooleanExtra("isShare", false)) {
            binding.topLayoutBinding.shareLayout.setVisibility(View.VISIBLE);
            binding.topLayoutBinding.shareLayout.setOnClickListener(this);
        }

        WebView webView = binding.webView;
        // A full-width 4dp bar is added as a child of the WebView so it sits over the page. It
        // starts at 10 so it is visible before the first progress callback.
        progressView = new WebProgressView(context);
        progressView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 4)));
        progressView.setColor(getResources().getColor(R.color._007AFF));
        progressView.setProgress(10);
        webView.addView(progressView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressView.setProgress(newProgress);
                // Hidden at 100 and shown again when a later page load reports less.
                progressView.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode make pages lay out to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.loadUrl(intent.getStringExtra("param_url"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.include_lin_back) {
            goBack();
        } else if (v.getId() == R.id.include_lin_shared) {
            Intent intent = getIntent();
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setTitle(intent.getStringExtra("headTitle"));
            // The page title is used as both the share title and its text.
            shareInfo.setSimpleContent(intent.getStringExtra("headTitle"));
            shareInfo.setMainImageUrl(intent.getStringExtra("imageUrl"));
            shareInfo.setContentUrl(intent.getStringExtra("param_url"));
            new SharedDialog(context, shareInfo).show();
        }
    }

    // 网页有上一页时先回上一页
    private void goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default back handling never finishes the
            // activity while web history remains.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Loading is stopped and the WebView destroyed before the base class tears the activity
        // down.
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }
}
