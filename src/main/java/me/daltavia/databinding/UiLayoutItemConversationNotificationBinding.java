/*
 * Holds typed references to the eight views of the ui_layout_item_conversation_notification layout
 * and offers static ways to get them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, filling in DataBindingUtil's default
 * component when none is given, and the bind overloads cast the binding found for a view that
 * already exists. The constructor only stores the views a subclass maps, so each field is assigned
 * once and stays fixed.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;

import me.daltavia.R;

public abstract class UiLayoutItemConversationNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then keeps one
   * reference per view; a subclass must supply the eight views in exactly this parameter order.
   */
  public UiLayoutItemConversationNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout, ImageView ivHead,
      ConstraintLayout layoutHead, LinearLayout layoutInformation, TextView tvDate, TextView tvName,
      UiKitEmojiconTextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static UiLayoutItemConversationNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-aware form: as with LayoutInflater, root supplies layout parameters and attachToRoot
   * decides whether the inflated tree is added to it.
   */
  @NonNull
  public static UiLayoutItemConversationNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemConversationNotificationBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @Deprecated
  @NonNull
  public static UiLayoutItemConversationNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemConversationNotificationBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_notification, null, false, component);
  }

  public static UiLayoutItemConversationNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, so the view passed in must be the
   * root of this layout for the cast to hold.
   */
  @Deprecated
  public static UiLayoutItemConversationNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiLayoutItemConversationNotificationBinding)bind(component, view, R.layout.ui_layout_item_conversation_notification);
  }
}
