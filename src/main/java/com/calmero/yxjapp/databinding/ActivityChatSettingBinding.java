/*
 * Declares the typed view references of the chat settings screen: a back control, a top area, a
 * report row and three SlideSwitchButton toggles. The constructor only stores what it is given. A
 * concrete subclass finds the views by id and supplies them in parameter order, together with its
 * observed field count.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmero.component.view.SlideSwitchButton;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final SlideSwitchButton disturbSwitch;

  @NonNull
  public final SlideSwitchButton shieldSwitch;

  @NonNull
  public final SlideSwitchButton topSwitch;

  /**
   * Parameters are positional, so the subclass must pass the views in this order: back, report,
   * top, then the three switches.
   */
  public ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, RelativeLayout reportLayout, RelativeLayout topLayout,
      SlideSwitchButton disturbSwitch, SlideSwitchButton shieldSwitch,
      SlideSwitchButton topSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.reportLayout = reportLayout;
    this.topLayout = topLayout;
    this.disturbSwitch = disturbSwitch;
    this.shieldSwitch = shieldSwitch;
    this.topSwitch = topSwitch;
  }
}
