/*
 * Holds the main screen's bottom navigation bar, centre navigation bar, fragment container and
 * root layout as typed final fields. The constructor assigns them once, after ViewDataBinding
 * receives the component, root and local field count. The implementing subclass passes its root
 * view in as rootLayout.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.yxjapp.weight.BottomNavigationBar;
import com.calmero.yxjapp.weight.BottomNavigationCenterBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BottomNavigationCenterBar centerNavigationBar;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigationBar, LinearLayout fragmentLayout,
      RelativeLayout rootLayout, BottomNavigationCenterBar centerNavigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.fragmentLayout = fragmentLayout;
    this.rootLayout = rootLayout;
    this.centerNavigationBar = centerNavigationBar;
  }
}
