/*
 * Declares final references for the personal-data screen: seven ImageViews, six RelativeLayouts,
 * one LinearLayout and ten TextViews. A single constructor assigns each argument to its field
 * exactly once, and a subclass supplies the views it located in the layout. No behaviour lives
 * here beyond holding these references for the screen code that reads them.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  /**
   * Like every field here, it is set from the matching constructor argument and annotated
   * non-null, so a subclass must not pass null.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * The only LinearLayout field; like the others, it is never reassigned after the constructor.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  /**
   * Parameters list all ImageViews first, then the LinearLayout, the RelativeLayouts and the
   * TextViews, unlike the interleaved field order above. Because arguments within each group share
   * a type, passing two in the wrong order compiles but binds the wrong view to each field.
   * _localFieldCount is handed to the base class as the number of observed fields its subclass
   * handles.
   */
  public ActivityPersonalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      LinearLayout layout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10) {
    // Fields are assigned in declaration order, not parameter order; each assignment is
    // independent, so that order has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.relativeLayout1 = relativeLayout1;
    this.imageView2 = imageView2;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.imageView3 = imageView3;
    this.relativeLayout4 = relativeLayout4;
    this.imageView4 = imageView4;
    this.relativeLayout5 = relativeLayout5;
    this.imageView5 = imageView5;
    this.relativeLayout6 = relativeLayout6;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }
}
