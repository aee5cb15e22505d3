/*
 * Declares the view fields of a layout with a barrier, three included sub-bindings and a
 * MsgCardView, along with static factories that produce an instance. Every inflate overload
 * reaches inflateInternal, and both bind overloads reach ViewDataBinding.bind, all with layout id
 * 2131428458. The overloads without a component use DataBindingUtil's default component.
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

public abstract class UiLayoutItemMomentTagMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final MsgCardView llMsgItemCard;

  /**
   * Only reachable through a subclass, since the class is abstract; the subclass passes views
   * already found in the inflated tree, and each final field is set once here.
   */
  public UiLayoutItemMomentTagMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
      MsgCardView llMsgItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.llMsgItemCard = llMsgItemCard;
  }

  @NonNull
  public static UiLayoutItemMomentTagMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemMomentTagMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated view to root; with a null root, nothing is
    // attached.
    return ViewDataBinding.<UiLayoutItemMomentTagMeBinding>inflateInternal(inflater, 2131428458, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemMomentTagMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemMomentTagMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemMomentTagMeBinding>inflateInternal(inflater, 2131428458, null, false, component);
  }

  public static UiLayoutItemMomentTagMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemMomentTagMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the layout that matches this id.
    return (UiLayoutItemMomentTagMeBinding)bind(component, view, 2131428458);
  }
}
