/*
 * Base type for the at-home-life screen's binding. It holds final references to two RecyclerViews,
 * a SmartRefreshLayout, several image, text and layout views, and a nested binding for an included
 * no-data layout. The constructor stores all 17 references exactly as passed and gives the root
 * and local field count to ViewDataBinding. No other logic runs here; a subclass supplies the
 * views in the constructor's parameter order.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.weight.MinWidthCircleTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAtHomeLifeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * A binding object rather than a view. Its own views are reached through it, not as fields of
   * this class.
   */
  @NonNull
  public final IncludeFragmentLocationNoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView secondRecycler;

  /**
   * The refresh container comes from the SmartRefreshLayout library, not from the Android
   * framework.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout firstRelative;

  @NonNull
  public final RelativeLayout secondRelative;

  @NonNull
  public final RelativeLayout thirdRelative;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final MinWidthCircleTextView circleText;

  @NonNull
  public final RelativeLayout lastRelative;

  @NonNull
  public final TextView lastText;

  /**
   * Each of the 17 parameters is assigned to the field of the same name. Passing views in the
   * wrong order would put a view into the wrong field, or fail the cast in a subclass.
   */
  public FragmentAtHomeLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstRecycler, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, IncludeFragmentLocationNoDataLayoutBinding noDataLayout,
      RecyclerView secondRecycler, SmartRefreshLayout refreshLayout, RelativeLayout firstRelative,
      RelativeLayout secondRelative, RelativeLayout thirdRelative, TextView firstText,
      MinWidthCircleTextView circleText, RelativeLayout lastRelative, TextView lastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecycler = firstRecycler;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.noDataLayout = noDataLayout;
    this.secondRecycler = secondRecycler;
    this.refreshLayout = refreshLayout;
    this.firstRelative = firstRelative;
    this.secondRelative = secondRelative;
    this.thirdRelative = thirdRelative;
    this.firstText = firstText;
    this.circleText = circleText;
    this.lastRelative = lastRelative;
    this.lastText = lastText;
  }
}
