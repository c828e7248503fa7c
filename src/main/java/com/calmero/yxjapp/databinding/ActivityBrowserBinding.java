/*
 * Abstract binding holding a screen's included top-bar binding and its WebView, both final and set
 * once by the constructor, which passes the root and local-field count up to ViewDataBinding.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopLayoutBinding topLayoutBinding;

  @NonNull
  public final WebView webView;

  public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopLayoutBinding topLayoutBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayoutBinding = topLayoutBinding;
    this.webView = webView;
  }
}
