/*
 * Declares the binding shape for a layout that holds a barrier and four included bindings:
 * date-time, head, includeLayout and status. Static factories inflate that layout or bind an
 * existing view to it. Each factory calls ViewDataBinding with the same layout resource. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants that take a component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiLayoutItemPostCardMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final ItemApplyHelpCupidBinding includeLayout;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  /**
   * All five fields are final and set once here from the arguments, and _localFieldCount goes to
   * the base class unchanged.
   */
  public UiLayoutItemPostCardMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, ItemApplyHelpCupidBinding includeLayout,
      UiPartLayoutMessageStatusBinding includeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeLayout = includeLayout;
    this.includeStatus = includeStatus;
  }

  @NonNull
  public static UiLayoutItemPostCardMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemPostCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group.
    return (UiLayoutItemPostCardMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_post_card_me, null, false, component);
  }

  @NonNull
  public static UiLayoutItemPostCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemPostCardMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which holds only when the resource maps to this binding
    // class.
    return (UiLayoutItemPostCardMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_post_card_me, root, attachToRoot, component);
  }

  public static UiLayoutItemPostCardMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemPostCardMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the same layout resource.
    return (UiLayoutItemPostCardMeBinding)ViewDataBinding.bind(component, view, R.layout.ui_layout_item_post_card_me);
  }
}
