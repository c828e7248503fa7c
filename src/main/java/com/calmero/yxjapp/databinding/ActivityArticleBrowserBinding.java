/*
 * Holds the views of the article browser screen. These are back and share containers, a title, a
 * WebView, a follow container, a collection icon and count, and top and bottom line views.
 * ActivityArticleBrowserBindingImpl finds these in the inflated tree and passes them to the
 * constructor, which stores each as a final field.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityArticleBrowserBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * A plain View, so only generic View methods are available on it without a cast; topLine is
     * the same.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView imageCollection;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout linBack;

    @NonNull
    public final LinearLayout linLayout;

    @NonNull
    public final LinearLayout linShared;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout linFollow;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvCollectionNum;

    @NonNull
    public final WebView webView;

    /**
     * Parameter order is not layout order: the subclass passes slots 8, 9, 11, 3, 2, 1, 5, 4, 10,
     * 6, 12, 7. Each argument must stay aligned with its field's type and position.
     */
    public ActivityArticleBrowserBinding(Object bindingComponent, View root, int localFieldCount,
                                            LinearLayout bottomLayout, View bottomLine, ImageView imageCollection,
                                            ImageView imageBack, LinearLayout linBack, LinearLayout linLayout,
                                            LinearLayout linShared, TextView tvTitle, LinearLayout linFollow,
                                            View topLine, TextView tvCollectionNum, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.bottomLine = bottomLine;
        this.imageCollection = imageCollection;
        this.imageBack = imageBack;
        this.linBack = linBack;
        this.linLayout = linLayout;
        this.linShared = linShared;
        this.tvTitle = tvTitle;
        this.linFollow = linFollow;
        this.topLine = topLine;
        this.tvCollectionNum = tvCollectionNum;
        this.webView = webView;
    }

}
