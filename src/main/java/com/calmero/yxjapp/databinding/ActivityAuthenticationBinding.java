/*
 * Holds direct references to the screen's views, set once in the constructor and final afterwards,
 * so code reaches a view through its field instead of searching the view tree. Each certification
 * has an ImageView icon, a TextView whose name ends in Auth and a TextView whose name ends in
 * AuthedView, beside authenticationLinBack, a LinearLayout.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the certification screen: the six certification types, each with its icon, certified badge and apply button.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authenticationImAzwx;

  @NonNull
  public final ImageView authenticationImGjjl;

  @NonNull
  public final ImageView authenticationImGrsjs;

  @NonNull
  public final ImageView authenticationImJzbj;

  @NonNull
  public final ImageView authenticationImPpzcs;

  @NonNull
  public final ImageView authenticationImZxgj;

  @NonNull
  public final LinearLayout authenticationLinBack;

  @NonNull
  public final TextView authenticationTvAzwxAuth;

  /**
   * The badges are named by role (install, manager, design, houseKeep, brand, worker) rather than
   * after the icon abbreviations.
   */
  @NonNull
  public final TextView installAuthedView;

  @NonNull
  public final TextView authenticationTvGjjlAuth;

  @NonNull
  public final TextView managerAuthedView;

  @NonNull
  public final TextView authenticationTvGrsjsAuth;

  @NonNull
  public final TextView designAuthedView;

  @NonNull
  public final TextView authenticationTvJzbjAuth;

  @NonNull
  public final TextView houseKeepAuthedView;

  @NonNull
  public final TextView authenticationTvPpzcsAuth;

  @NonNull
  public final TextView brandAuthedView;

  @NonNull
  public final TextView authenticationTvZxgjAuth;

  @NonNull
  public final TextView workerAuthedView;

  /**
   * Parameters come in a fixed order the caller must match: the six icons, the back layout, then
   * each Auth text followed by its AuthedView badge; since several share a type, swapping two
   * would still compile and bind the wrong views.
   */
  public ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authenticationImAzwx, ImageView authenticationImGjjl,
      ImageView authenticationImGrsjs, ImageView authenticationImJzbj,
      ImageView authenticationImPpzcs, ImageView authenticationImZxgj,
      LinearLayout authenticationLinBack, TextView authenticationTvAzwxAuth,
      TextView installAuthedView, TextView authenticationTvGjjlAuth, TextView managerAuthedView,
      TextView authenticationTvGrsjsAuth, TextView designAuthedView,
      TextView authenticationTvJzbjAuth, TextView houseKeepAuthedView,
      TextView authenticationTvPpzcsAuth, TextView brandAuthedView,
      TextView authenticationTvZxgjAuth, TextView workerAuthedView) {
    // super receives the binding component, the root view and the local field count before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationImAzwx = authenticationImAzwx;
    this.authenticationImGjjl = authenticationImGjjl;
    this.authenticationImGrsjs = authenticationImGrsjs;
    this.authenticationImJzbj = authenticationImJzbj;
    this.authenticationImPpzcs = authenticationImPpzcs;
    this.authenticationImZxgj = authenticationImZxgj;
    this.authenticationLinBack = authenticationLinBack;
    this.authenticationTvAzwxAuth = authenticationTvAzwxAuth;
    this.installAuthedView = installAuthedView;
    this.authenticationTvGjjlAuth = authenticationTvGjjlAuth;
    this.managerAuthedView = managerAuthedView;
    this.authenticationTvGrsjsAuth = authenticationTvGrsjsAuth;
    this.designAuthedView = designAuthedView;
    this.authenticationTvJzbjAuth = authenticationTvJzbjAuth;
    this.houseKeepAuthedView = houseKeepAuthedView;
    this.authenticationTvPpzcsAuth = authenticationTvPpzcsAuth;
    this.brandAuthedView = brandAuthedView;
    this.authenticationTvZxgjAuth = authenticationTvZxgjAuth;
    this.workerAuthedView = workerAuthedView;
  }
}
