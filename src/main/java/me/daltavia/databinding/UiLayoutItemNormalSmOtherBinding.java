/*
 * Declares the binding shape for a layout that holds a barrier, a date-time include, a head
 * include and a card view. Static factories inflate that layout or bind an existing view to it.
 * Every factory ends in a ViewDataBinding call with the same layout resource, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the slot mapping and the rebinding logic.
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

import com.daltavia.ui.message.view.MsgCardView;

import me.daltavia.R;

public abstract class UiLayoutItemNormalSmOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final MsgCardView llMsgItemCard;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. The
   * four fields are set only from these arguments.
   */
  public UiLayoutItemNormalSmOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, MsgCardView llMsgItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.llMsgItemCard = llMsgItemCard;
  }

  @NonNull
  public static UiLayoutItemNormalSmOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemNormalSmOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached.
    return (UiLayoutItemNormalSmOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_normal_sm_other, null, false, component);
  }

  @NonNull
  public static UiLayoutItemNormalSmOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemNormalSmOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when this layout resource maps to this binding type.
    return (UiLayoutItemNormalSmOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_normal_sm_other, root, attachToRoot, component);
  }

  public static UiLayoutItemNormalSmOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemNormalSmOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of this layout resource.
    return (UiLayoutItemNormalSmOtherBinding)ViewDataBinding.bind(component, view, R.layout.ui_layout_item_normal_sm_other);
  }
}
