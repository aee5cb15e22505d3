/*
 * Holds the single StateTextView of the layout_item_msg_html_content resource and the static
 * inflate and bind overloads that create the binding. Overloads without a component fill in
 * DataBindingUtil's default. Each path ends in ViewDataBinding.inflateInternal or bind with that
 * one layout id. The constructor passes its first three arguments up and stores the view.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class LayoutItemMsgHtmlContentBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView tvMsgContent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  public LayoutItemMsgHtmlContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateTextView tvMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
  }

  @NonNull
  public static LayoutItemMsgHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemMsgHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the container with false when the caller adds the view itself, so layout params still
    // come from the container.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMsgHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutItemMsgHtmlContentBinding)ViewDataBinding.<LayoutItemMsgHtmlContentBinding>inflateInternal(inflater, R.layout.layout_item_msg_html_content, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemMsgHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and no attachment.
    return (LayoutItemMsgHtmlContentBinding)ViewDataBinding.<LayoutItemMsgHtmlContentBinding>inflateInternal(inflater, R.layout.layout_item_msg_html_content, null, false, component);
  }

  public static LayoutItemMsgHtmlContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMsgHtmlContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be a root inflated from this layout id.
    return (LayoutItemMsgHtmlContentBinding)bind(component, view, R.layout.layout_item_msg_html_content);
  }
}
