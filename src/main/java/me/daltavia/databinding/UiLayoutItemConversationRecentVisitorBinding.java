/*
 * Declares the typed view fields of the recent-visitor conversation row and the static ways to
 * obtain them. The short overloads fill in the default component, or a null parent with
 * attachToRoot false. They then funnel into the library's bind, which wraps an already inflated
 * view, or into inflateInternal, which inflates the layout resource first. The Impl subclass
 * supplies the concrete views through the constructor.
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

public abstract class UiLayoutItemConversationRecentVisitorBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvUnread;

  /**
   * Each field is final and assigned exactly once here. The local field count is passed through to
   * the superclass unchanged; the Impl subclass passes 0.
   */
  public UiLayoutItemConversationRecentVisitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout, ImageView ivHead,
      ConstraintLayout layoutHead, LinearLayout layoutInformation, TextView tvDate, TextView tvName,
      UiKitEmojiconTextView tvPreview, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
  }

  public static UiLayoutItemConversationRecentVisitorBinding bind(@NonNull View view) {
    // Forwards to the two-argument form with the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemConversationRecentVisitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationRecentVisitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from this layout. The resource id is the same one used by
    // both inflate paths in this class, so either entry point yields the same row.
    return (UiLayoutItemConversationRecentVisitorBinding) bind(component, view, 2131428424);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationRecentVisitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return (UiLayoutItemConversationRecentVisitorBinding) inflateInternal(inflater, 2131428424, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationRecentVisitorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component to the form that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationRecentVisitorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached and gets no layout
    // parameters from a parent.
    return (UiLayoutItemConversationRecentVisitorBinding) inflateInternal(inflater, 2131428424, null, false, component);
  }
}
