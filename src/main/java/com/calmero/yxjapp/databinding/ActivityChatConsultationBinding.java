/*
 * Abstract binding that holds, as final fields, every named view of a chat screen together with
 * one included no-data binding. The single constructor receives them positionally and assigns each
 * exactly once after passing the root and local-field count to ViewDataBinding. Many parameters
 * share a type, so a subclass passing its casts in a different order would still compile but would
 * attach views to the wrong fields. Fields are declared @NonNull, but the constructor does not
 * check for null.
 */
package com.calmero.yxjapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityChatConsultationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RelativeLayout inputBarLayout;

  /**
   * Declared with the emoji-aware edit text type from androidx.emoji rather than a plain EditText,
   * so emoji-specific behavior is available without a cast.
   */
  @NonNull
  public final EmojiAppCompatEditText messageEditText;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final RelativeLayout panelLayout;

  /**
   * This group of ImageView fields and the LinearLayout groups that follow are distinguished only
   * by name; the types give no clue which is which.
   */
  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final LinearLayout emojiPanelLayout;

  @NonNull
  public final LinearLayout morePanelLayout;

  @NonNull
  public final LinearLayout recordPanelLayout;

  @NonNull
  public final LinearLayout sendPanelLayout;

  /**
   * The only TextView besides titleText, so it is the one field in the panel group that can hold
   * text directly.
   */
  @NonNull
  public final TextView sendText;

  @NonNull
  public final LinearLayout cameraPanelLayout;

  @NonNull
  public final LinearLayout albumPanelLayout;

  @NonNull
  public final LinearLayout filePanelLayout;

  @NonNull
  public final LinearLayout couponPanelLayout;

  @NonNull
  public final LinearLayout orderPanelLayout;

  @NonNull
  public final LinearLayout productPanelLayout;

  @NonNull
  public final LinearLayout shopPanelLayout;

  @NonNull
  public final LinearLayout servicePanelLayout;

  /**
   * An included layout's binding, not a view; its own views and bindings are reached through this
   * object.
   */
  @NonNull
  public final IncludeNoDataLayoutBinding noDataLayoutBinding;

  /**
   * A RecyclerView shows nothing until a caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final RelativeLayout chatContainerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  /**
   * A ViewPager needs an adapter from a caller before it shows any pages.
   */
  @NonNull
  public final ViewPager panelViewPager;

  /**
   * The arguments after _localFieldCount map one to one, in order, onto the fields above; with 35
   * view and binding arguments, positional order is the only link to the subclass's casts.
   */
  public ActivityChatConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inputLayout, LinearLayout emojiLayout,
      LinearLayout attachLayout, LinearLayout toolbarLayout, LinearLayout sendLayout,
      LinearLayout moreLayout, RelativeLayout inputBarLayout,
      EmojiAppCompatEditText messageEditText, RelativeLayout recordLayout,
      RelativeLayout panelLayout, ImageView voiceImage, ImageView emojiImage, ImageView addImage,
      ImageView cameraImage, ImageView albumImage, ImageView fileImage,
      LinearLayout emojiPanelLayout, LinearLayout morePanelLayout, LinearLayout recordPanelLayout,
      LinearLayout sendPanelLayout, TextView sendText, LinearLayout cameraPanelLayout,
      LinearLayout albumPanelLayout, LinearLayout filePanelLayout, LinearLayout couponPanelLayout,
      LinearLayout orderPanelLayout, LinearLayout productPanelLayout,
      LinearLayout shopPanelLayout, LinearLayout servicePanelLayout,
      IncludeNoDataLayoutBinding noDataLayoutBinding, RecyclerView chatRecyclerView,
      RelativeLayout chatContainerLayout, RelativeLayout bottomLayout, TextView titleText,
      ViewPager panelViewPager) {
    // Java requires this call first; the final fields below can only be assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.emojiLayout = emojiLayout;
    this.attachLayout = attachLayout;
    this.toolbarLayout = toolbarLayout;
    this.sendLayout = sendLayout;
    this.moreLayout = moreLayout;
    this.inputBarLayout = inputBarLayout;
    this.messageEditText = messageEditText;
    this.recordLayout = recordLayout;
    this.panelLayout = panelLayout;
    this.voiceImage = voiceImage;
    this.emojiImage = emojiImage;
    this.addImage = addImage;
    this.cameraImage = cameraImage;
    this.albumImage = albumImage;
    this.fileImage = fileImage;
    this.emojiPanelLayout = emojiPanelLayout;
    this.morePanelLayout = morePanelLayout;
    this.recordPanelLayout = recordPanelLayout;
    this.sendPanelLayout = sendPanelLayout;
    this.sendText = sendText;
    this.cameraPanelLayout = cameraPanelLayout;
    this.albumPanelLayout = albumPanelLayout;
    this.filePanelLayout = filePanelLayout;
    this.couponPanelLayout = couponPanelLayout;
    this.orderPanelLayout = orderPanelLayout;
    this.productPanelLayout = productPanelLayout;
    this.shopPanelLayout = shopPanelLayout;
    this.servicePanelLayout = servicePanelLayout;
    // Stored like the views, with nothing else done to it here; any linking of the included
    // binding to this one must happen elsewhere.
    this.noDataLayoutBinding = noDataLayoutBinding;
    this.chatRecyclerView = chatRecyclerView;
    this.chatContainerLayout = chatContainerLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.panelViewPager = panelViewPager;
  }
}
