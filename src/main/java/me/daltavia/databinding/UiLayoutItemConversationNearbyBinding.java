/*
 * Gives typed access to the nine views of a third conversation row layout, which has no
 * unread-count or avatar-background view and adds ivNearby. Static bind and inflate methods either
 * wrap an existing view from this layout or inflate the layout and wrap it. The simple overloads
 * add DataBindingUtil's default component and forward to the deprecated ones, which pass this
 * layout's id to the base class and cast the result. The constructor assigns each final field once
 * from views the subclass supplies.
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

public abstract class UiLayoutItemConversationNearbyBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNearby;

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
   * Views arrive in a fixed order that the subclass must follow; ivHead and ivNearby share a type,
   * so a swap there would still compile.
   */
  public UiLayoutItemConversationNearbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout, ImageView ivHead,
      ImageView ivNearby, ConstraintLayout layoutHead, LinearLayout layoutInformation,
      TextView tvDate, TextView tvName, UiKitEmojiconTextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.ivNearby = ivNearby;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
  }

  /**
   * The view must come from this layout, or the cast in the deprecated overload cannot produce
   * this type.
   */
  public static UiLayoutItemConversationNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root contributes its layout params; attachToRoot says whether the row is also added
   * to it.
   */
  @NonNull
  public static UiLayoutItemConversationNearbyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving outer layout params unapplied until the row is added
   * somewhere.
   */
  @NonNull
  public static UiLayoutItemConversationNearbyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationNearbyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The integer passed here as the layout id matches the one in both inflateInternal calls
    // below.
    return (UiLayoutItemConversationNearbyBinding)ViewDataBinding.bind(component, view, 2131428417);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationNearbyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation happens in the base class; this only narrows the returned binding to this type.
    return (UiLayoutItemConversationNearbyBinding)inflateInternal(inflater, 2131428417, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationNearbyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (UiLayoutItemConversationNearbyBinding)inflateInternal(inflater, 2131428417, null, false, component);
  }
}
