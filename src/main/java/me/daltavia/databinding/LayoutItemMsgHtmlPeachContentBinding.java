/*
 * Exposes the message text and label image of the layout_item_msg_html_peach_content resource,
 * with the static factories that build the binding. The inflate overloads differ only in whether a
 * parent is used and whether a component is given. A missing component becomes DataBindingUtil's
 * default. The bind overloads attach to a view already inflated from the same layout id.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class LayoutItemMsgHtmlPeachContentBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView tvMsgContent;

  /**
   * Holds an ImageView, filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final ImageView tvMsgLabel;

  /**
   * The order is content then label. The two parameters have different types, so passing them
   * swapped fails to compile.
   */
  public LayoutItemMsgHtmlPeachContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateTextView tvMsgContent, ImageView tvMsgLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
    this.tvMsgLabel = tvMsgLabel;
  }

  @NonNull
  public static LayoutItemMsgHtmlPeachContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemMsgHtmlPeachContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the container lets its layout params apply to the root even when attachToParent is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMsgHtmlPeachContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutItemMsgHtmlPeachContentBinding)ViewDataBinding.<LayoutItemMsgHtmlPeachContentBinding>inflateInternal(inflater, R.layout.layout_item_msg_html_peach_content, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemMsgHtmlPeachContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and attachToParent false.
    return (LayoutItemMsgHtmlPeachContentBinding)ViewDataBinding.<LayoutItemMsgHtmlPeachContentBinding>inflateInternal(inflater, R.layout.layout_item_msg_html_peach_content, null, false, component);
  }

  public static LayoutItemMsgHtmlPeachContentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMsgHtmlPeachContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout id; the result is narrowed from ViewDataBinding.
    return (LayoutItemMsgHtmlPeachContentBinding)bind(component, view, R.layout.layout_item_msg_html_peach_content);
  }
}
