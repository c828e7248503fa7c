/*
 * Checks the browser screens and the consent dialog by opening them from a host activity and
 * reading the WebView's last loaded URL through its Robolectric shadow. It covers the page title,
 * the share and back buttons, the consent result and the article collection count, which changes
 * by one with each tap. The article test logs in and seeds the article record first.
 */
package com.calmero.yxjapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.activity.setting.AboutUsActivity;
import com.calmero.yxjapp.webview.ArticleBrowserActivity;
import com.calmero.yxjapp.webview.BrowserActivity;
import com.calmero.yxjapp.weight.dialog.SharedDialog;
import com.calmero.yxjapp.weight.dialog.UserPrivacyPolicyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class WebScreensTest extends ScreenTest {

    private static String loaded(BrowserActivity browser) {
        // The last URL handed to the WebView, which the shadow records without fetching anything.
        return shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void aboutUsOpensTheUserAgreementInTheBrowser() {
        AboutUsActivity about = open(AboutUsActivity.class, null);
        click(about, R.id.about_us_rel_user_agreement);
        BrowserActivity browser = next(about, BrowserActivity.class);
        assertTrue(shows(browser, "用户协议"));
        assertEquals("https://www.company.example/protocol", loaded(browser));
        // The agreement page opens with its share row hidden.
        assertEquals(View.GONE, browser.findViewById(R.id.include_lin_shared).getVisibility());
        click(browser, R.id.include_lin_back);
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aBannerPageOpensWithItsShareButton() {
        AboutUsActivity from = open(AboutUsActivity.class, null);
        // The final true is the flag that shows the share button, which the click below depends
        // on.
        BrowserActivity.startWithShare(from, "春季家装节", "", "https://h5.example/spring", true);
        BrowserActivity browser = next(from, BrowserActivity.class);
        assertEquals("https://h5.example/spring", loaded(browser));
        click(browser, R.id.include_lin_shared);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SharedDialog);
    }

    @Test
    public void theConsentDialogOpensItsPolicyAndReportsTheChoice() {
        AboutUsActivity host = open(AboutUsActivity.class, null);
        UserPrivacyPolicyDialog dialog = new UserPrivacyPolicyDialog(host);
        // A one-element array lets the lambda record the choice, since captured locals must be
        // effectively final.
        boolean[] agreed = new boolean[1];
        dialog.setOnAuthListener((auth, d) -> agreed[0] = auth);
        dialog.show();
        TextView content = dialog.findViewById(R.id.user_privacy_policy_dialog_tv_content);
        // The content text carries clickable spans; the second of them opens the privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[1].onClick(content);
        BrowserActivity browser = next(host, BrowserActivity.class);
        assertEquals("https://www.appsite.example/private", loaded(browser));
        assertTrue(shows(browser, "隐私政策"));
        // Confirming reports true to the listener.
        dialog.findViewById(R.id.user_privacy_policy_dialog_tv_confirm).performClick();
        assertTrue(agreed[0]);
    }

    @Test
    public void anArticleIsCollectedFromItsBrowser() throws Exception {
        login();
        server.put("article", Map.of("articleId", "art1", "title", "小户型收纳", "status", "Publish"));
        Bundle extras = new Bundle();
        extras.putString("param_url", "https://h5.example/art1");
        extras.putString("headTitle", "小户型收纳");
        extras.putString("articleId", "art1");
        // The count passed in; one collect tap shows 8.
        extras.putInt("favorites", 7);
        extras.putBoolean("isAddFootprint", true);
        ArticleBrowserActivity article = open(ArticleBrowserActivity.class, extras);
        // The progress dialog is either never made or no longer showing once the collection state
        // is known.
        await("collection state loaded", () -> article.progressDialog == null || !article.progressDialog.isShowing());
        click(article, R.id.article_browser_lin_follow);
        await("collected", () -> shows(article, "8"));
        // the stand-in keeps it: the next visit finds it collected, and a tap takes it back
        ArticleBrowserActivity again = open(ArticleBrowserActivity.class, extras);
        await("collection state loaded", () -> again.progressDialog == null || !again.progressDialog.isShowing());
        click(again, R.id.article_browser_lin_follow);
        // The article is already collected, so the tap takes it back and the count falls to 7 − 1
        // = 6.
        await("uncollected", () -> shows(again, "6"));
    }
}
