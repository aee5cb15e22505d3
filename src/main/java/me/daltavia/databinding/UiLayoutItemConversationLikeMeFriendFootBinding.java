/*
 * Typed view holder for the ui_layout_item_conversation_like_me_friend_foot layout, holding ten
 * final views with a ConstraintLayout root and an ImageView head. The constructor assigns the view
 * arguments it is given. The static bind and inflate overloads go through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id and cast the result. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated variant.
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

/**
 * Callers obtain instances through bind or inflate. The concrete subclass supplies the views.
 */
public abstract class UiLayoutItemConversationLikeMeFriendFootBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayout layoutInformation;

  /**
   * Set from slot 0 of the bindings array, the root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvBelikedNum;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  @NonNull
  public final TextView tvUnread;

  /**
   * The view parameters are matched by position to casts in the subclass. Of these,
   * ConstraintLayout and TextView each appear more than once, so a swapped argument would compile
   * and misplace views.
   */
  public UiLayoutItemConversationLikeMeFriendFootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ImageView ivHead, ConstraintLayout layoutHead,
      LinearLayout layoutInformation, ConstraintLayout layoutRoot, TextView tvBelikedNum,
      TextView tvLook, TextView tvName, UiKitEmojiconTextView tvPreview, TextView tvUnread) {
    // ViewDataBinding receives the component, root and field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.layoutRoot = layoutRoot;
    this.tvBelikedNum = tvBelikedNum;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
  }

  /**
   * Expects a view inflated from this layout, since the overload below casts the result.
   */
  public static UiLayoutItemConversationLikeMeFriendFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationLikeMeFriendFootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (UiLayoutItemConversationLikeMeFriendFootBinding)bind(component, view, R.layout.ui_layout_item_conversation_like_me_friend_foot);
  }

  @NonNull
  public static UiLayoutItemConversationLikeMeFriendFootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When it is non-null but attachToRoot is false, it only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationLikeMeFriendFootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and binding happen together, so the returned fields are set.
    return (UiLayoutItemConversationLikeMeFriendFootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_like_me_friend_foot, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationLikeMeFriendFootBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless shortcut.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationLikeMeFriendFootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean the view is returned unattached and without parent-derived layout
    // params.
    return (UiLayoutItemConversationLikeMeFriendFootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_like_me_friend_foot, null, false, component);
  }
}
