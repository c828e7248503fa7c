/*
 * Shows a web page in a WebView with a thin progress bar drawn over it, plus a bottom bar for
 * favouriting the article when footprint mode is on. launch puts the URL, title, article id,
 * favourite count and footprint flag into the intent. initViews reads them back, checks whether
 * the article is already favourited, records a footprint, sets up the WebView and loads the URL.
 * The isCollected and favorites fields are shared state: the check callback sets isCollected, and
 * each successful toggle flips it and moves the count by one. Leaving by the back key or the back
 * button returns both values, with position, under result code 1000 when footprint mode is on.
 */
package com.calmero.yxjapp.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.ShareInfo;
import com.calmero.yxjapp.databinding.ActivityArticleBrowserBinding;
import com.calmero.yxjapp.ui.presenter.AddFootprintPresenter;
import com.calmero.yxjapp.ui.presenter.ArticleCollectionPresenter;
import com.calmero.yxjapp.ui.presenter.SharePresenter;
import com.calmero.yxjapp.ui.view.AddFootprintViewContract;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.ui.view.ShareViewContract;
import com.calmero.yxjapp.weight.dialog.SharedDialog;

import java.lang.reflect.Method;

public class ArticleBrowserActivity extends BaseMvpActivity<ActivityArticleBrowserBinding, BaseView, BasePresenter> {

    private WebView webView;
    private WebProgressView progressView;
    private String articleId;
    //是否收藏
    private boolean isCollected;
    /**
     * Favourite count shown in the bottom bar. It starts from the intent extra and changes by one
     * on each successful toggle, e.g. 12 becomes 13 after favouriting.
     */
    private Integer favorites = 0;
    /**
     * Read from the "position" extra, defaulting to 0, and only sent back unchanged in the result
     * intent.
     */
    private Integer position = 0;
    /**
     * When true, the bottom bar is shown, the collection check and footprint requests run, and a
     * result intent is set on exit; when false, none of these happen.
     */
    private boolean isAddFootprint;


    /**
     * The extra keys used here must match those read in initViews and initTitleBar. No "position"
     * extra is added on this path, so position reads as 0.
     */
    public static void launch(Context context, String title, String url, String articleId, Integer favorites, boolean isAddFootprint) {
        Intent intent = new Intent(context, ArticleBrowserActivity.class);
        intent.putExtra("param_url", url);
        intent.putExtra("headTitle", title);
        intent.putExtra("articleId", articleId);
        intent.putExtra("favorites", favorites);
        intent.putExtra("isAddFootprint", isAddFootprint);
        context.startActivity(intent);
    }

    /**
     * Both return null; presenters are instead created fresh for each request in the check,
     * footprint, collection and share methods.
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
        return R.layout.activity_article_browser;
    }


    @SuppressLint("JavascriptInterface")
    @Override
    public void initViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initTitleBar();

        //传参
        Intent intent = getIntent();
        String url = intent.getStringExtra("param_url");
        //文章id
        articleId = intent.getStringExtra("articleId");
        //收藏数
        favorites = intent.getIntExtra("favorites", 0);
        position = intent.getIntExtra("position", 0);
        //是否添加足迹
        isAddFootprint = intent.getBooleanExtra("isAddFootprint", false);

        // Collection state and footprint requests happen only in this mode; otherwise the bottom
        // layout keeps the visibility the layout gives it.
        if(isAddFootprint){
            binding.tvCollectionNum.setText(String.valueOf(favorites));
            binding.bottomLayout.setVisibility(View.VISIBLE);
            //判断是否收藏
            checkCollection();
            //添加足迹
            addFootprint(articleId, true);
        }


        webView = (WebView) findViewById(R.id.webview);


        //进度条
        progressView = new WebProgressView(context);
        // The bar is 4 dp high and full width, and is added as a child of the WebView so it is
        // drawn over the page. Starting at 10 shows some progress before the first callback
        // arrives.
        progressView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 4)));
        progressView.setColor(getResources().getColor(R.color._007AFF));
        progressView.setProgress(10);
        webView.addView(progressView);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden instead of updated. Nothing makes it visible again, so
                // later navigations in the same WebView show no bar.
                if (newProgress == 100) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Also hides the bar when the page finishes, in case progress never reports
                // exactly 100.
                if (progressView.isShown()) {
                    progressView.setVisibility(View.GONE);
                }
            }


            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Routes the request-object variant to the string-URL overload, which only defers
                // to the default behaviour, so no request is replaced.
                return this.shouldInterceptRequest(view, request.getUrl().toString());
            }

            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // No error page or message is shown; the load simply stops.
                handler.cancel(); //证书有误时不加载
            }
        });

        // Settings are applied in order, so where one is set twice the last call wins. The cache
        // mode ends up as LOAD_CACHE_ELSE_NETWORK, meaning a cached copy is used, even a stale
        // one, before going to the network.
        WebSettings webSettings = webView.getSettings();
        // 设置与Js交互的权限 - 硬编码，设置js支持
        webSettings.setJavaScriptEnabled(true);
        // 不支持缩放网页
        webSettings.setSupportZoom(false);
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowContentAccess(true);
        //设置数据库是否开启
        webSettings.setDatabaseEnabled(true);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        //H5 的本地数据及DOM等存储API是否开启
        webSettings.setDomStorageEnabled(true);
        //不保存密码和表单数据
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        //缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        //设置WebView是否设置浏览模式
        webSettings.setLoadWithOverviewMode(true);
        //设置webview是否支持viewport
        webSettings.setUseWideViewPort(true);
        //设置webview的加载模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置是否开启不同浏览算法页面自适应显示,设置显示算法来解决
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //设置JavaScript是否可以打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置缓存模式,优先使用本地缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //开启插件支持
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //通过反射禁止文件URL跨域访问
        try {
            // The method is looked up by name at runtime. If it is absent, getMethod throws
            // NoSuchMethodException, which the catch logs, and loading goes on.
            Method m = webSettings.getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{Boolean.TYPE});
            if (m != null) {
                m.invoke(webSettings, new Object[]{false});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loading starts only after the clients and settings are in place, so the first request
        // already uses them.
        webView.loadUrl(url);

        //文章收藏
        binding.linFollow.setOnClickListener(this::onCollectionClick);
    }

    //检查文章是否收藏
    public final void checkCollection() {
        // The progress dialog is dismissed in both callbacks. On error the article is treated as
        // not favourited, so the icon and isCollected agree.
        showProgressDialog();
        ArticleCollectionPresenter presenter = new ArticleCollectionPresenter(new ArticleCollectionViewContract.ICheckCollectionView() {
            @Override
            public void showCollectionChecked(boolean isCollection) {
                dismissProgressDialog();
                isCollected = isCollection;
                if (isCollection) {
                    binding.imageCollection.setImageResource(R.mipmap.home_collection_sel);
                } else {
                    binding.imageCollection.setImageResource(R.mipmap.home_collection);
                }
            }
            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                isCollected = false;
                binding.imageCollection.setImageResource(R.mipmap.home_collection);
            }
        });
        // Relies on articleId having been set from the intent; initViews assigns it before calling
        // this.
        presenter.checkCollection(articleId);
    }


    //添加足迹
    public final void addFootprint(String articleId, Boolean isArticle) {
        // Both callbacks are empty, so a failed footprint is neither shown nor retried, and
        // nothing waits on it.
        AddFootprintPresenter presenter = new AddFootprintPresenter(new AddFootprintViewContract.IAddFootprintView() {
            @Override
            public void showFootprintAdded() {
            }

            @Override
            public void onError(String msg) {
            }
        });
        presenter.addFootprint(articleId, isArticle);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching from the parent and removing children, including the progress bar, come before
        // destroy(). Setting the field to null makes the null checks in onKeyDown and onBackClick
        // treat the WebView as gone.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Back first steps through WebView history; only at the first page does it finish, setting the
     * result first in footprint mode. Returning true consumes every back press, so the default
     * handling never runs.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                if(isAddFootprint){
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("favorites", favorites);
                    intent.putExtra("isCollection", isCollected);
                    setResult(1000, intent);
                }
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The share button is always made visible here, whatever the footprint flag.
     */
    public void initTitleBar() {
        String headTitle = getIntent().getStringExtra("headTitle");
        binding.tvTitle.setText(headTitle);
        binding.linBack.setOnClickListener(this::onBackClick);

        binding.linShared.setVisibility(View.VISIBLE);
        binding.linShared.setOnClickListener(this::onShareClick);
    }

    //文章收藏
    private void onCollectionClick(View v) {
        showProgressDialog();
        ArticleCollectionPresenter presenter = new ArticleCollectionPresenter(new ArticleCollectionViewContract.IArticleCollectionView() {
            @Override
            public void showArticleCollection() {
                dismissProgressDialog();
                // The count is adjusted from the state before the flip. With isCollected false and
                // favorites 5, a success gives 6 and the filled icon; favouriting again reverses
                // it. Nothing changes unless the request succeeds.
                if (isCollected) {
                    favorites -= 1;
                } else {
                    favorites += 1;
                }
                isCollected = !isCollected;
                binding.tvCollectionNum.setText(String.valueOf(favorites));
                if (isCollected) {
                    binding.imageCollection.setImageResource(R.mipmap.home_collection_sel);
                } else {
                    binding.imageCollection.setImageResource(R.mipmap.home_collection);
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                ToastUtils.show(context, msg);
            }
        });
        // Sends the current isCollected value with the id; the fields only change in the success
        // callback.
        presenter.collectArticle(articleId, isCollected);
    }

    //返回
    private void onBackClick(View v) {
        // Same exit rules as the back key. When the WebView is already null, it finishes directly,
        // still setting the result in footprint mode.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (isAddFootprint) {
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("favorites", favorites);
                    intent.putExtra("isCollection", isCollected);
                    setResult(1000, intent);
                }
                finish();
            }
        } else {
            if (isAddFootprint) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("favorites", favorites);
                intent.putExtra("isCollection", isCollected);
                setResult(1000, intent);
            }
            finish();
        }
    }


    //分享
    private void onShareClick(View v) {
        // Share info is fetched anew on every tap and shown in a fresh dialog; on failure only a
        // toast with the message appears.
        showProgressDialog();
        SharePresenter presenter = new SharePresenter(new ShareViewContract.IShareView() {
            @Override
            public void showShareInfo(ShareInfo shareInfo) {
                dismissProgressDialog();
                SharedDialog dialog = new SharedDialog(context, shareInfo);
                dialog.show();
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                ToastUtils.show(context, msg);
            }
        });
        presenter.requestShare(articleId);
    }
}
