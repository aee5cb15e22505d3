/*
 * Declares the typed view fields of the system-message conversation row. This row names its root
 * container layoutRoot and has no tags container. The no-component overloads fill in the library's
 * default component, and the overload without a parent fills in a null parent with attachToRoot
 * false. All of them reach bind for an existing view or inflateInternal for layout resource
 * 2131428426. Subclasses pass the views positionally through the constructor.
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

public abstract class UiLayoutItemConversationSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  @NonNull
  public final TextView tvUnread;

  /**
   * The parameter order here differs from the sibling row bindings, with ivHead before layoutHead
   * and layoutRoot in fifth place, so a subclass must match this order rather than copy another
   * row's.
   */
  public UiLayoutItemConversationSystemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ImageView ivHead, ConstraintLayout layoutHead,
      LinearLayout layoutInformation, ConstraintLayout layoutRoot, TextView tvDate, TextView tvName,
      UiKitEmojiconTextView tvPreview, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.layoutRoot = layoutRoot;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
  }

  public static UiLayoutItemConversationSystemMessageBinding bind(@NonNull View view) {
    // Forwards with the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemConversationSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationSystemMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the same layout resource that both inflate paths use.
    return (UiLayoutItemConversationSystemMessageBinding) bind(component, view, 2131428426);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the row to root. False uses root only for layout parameters.
    return (UiLayoutItemConversationSystemMessageBinding) inflateInternal(inflater, 2131428426, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached row with no layout parameters from a parent.
    return (UiLayoutItemConversationSystemMessageBinding) inflateInternal(inflater, 2131428426, null, false, component);
  }
}
