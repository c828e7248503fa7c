/*
 * Declares the typed view references of the chat report settings screen: a list, an included
 * top-bar binding and a text view. A subclass looks these up and passes them in with its observed
 * field count.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChatReportSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTopLayoutBinding topLayout;

  @NonNull
  public final TextView reportText;

  public ActivityChatReportSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, IncludeTopLayoutBinding topLayout,
      TextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.reportText = reportText;
  }
}
