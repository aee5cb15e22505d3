/*
 * Typed holder for one message-item layout. It exposes a barrier, three included part bindings
 * (date-time, head-me and message status) and a MsgButtonCardView, and the constructor assigns
 * each of them once. The static inflate overloads supply DataBindingUtil's default component and
 * end in inflateInternal with this class's layout id. The bind overloads wrap a view that was
 * already inflated from that layout.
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

import com.daltavia.ui.message.view.MsgButtonCardView;

import me.daltavia.R;

public abstract class UiLayoutItemWechatMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final MsgButtonCardView layoutApplyHead;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the shown subclass gives 3, one for
   * each include it observes.
   */
  public UiLayoutItemWechatMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
      MsgButtonCardView layoutApplyHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.layoutApplyHead = layoutApplyHead;
  }

  @NonNull
  public static UiLayoutItemWechatMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root view comes back detached and without a
    // parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemWechatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root at once; when it is false, root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemWechatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<UiLayoutItemWechatMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_wechat_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemWechatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemWechatMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_wechat_me, null, false, component);
  }

  public static UiLayoutItemWechatMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemWechatMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast assumes the binding found for that id is of
    // this class.
    return (UiLayoutItemWechatMeBinding)bind(component, view, R.layout.ui_layout_item_wechat_me);
  }
}
