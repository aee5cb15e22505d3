/*
 * Typed holder for a message-item layout with a barrier, a date-time include, a
 * UiPartLayoutHeadOtherBinding include and a MsgButtonCardView, each set once by the constructor.
 * The inflate overloads fill in DataBindingUtil's default component and end in inflateInternal
 * with this layout id. The bind overloads instead wrap a view that was already inflated from that
 * layout.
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

public abstract class UiLayoutItemWechatOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final MsgButtonCardView layoutApplyHead;

  /**
   * Stores the views a subclass has already resolved; _localFieldCount goes to ViewDataBinding to
   * size its table of observed fields.
   */
  public UiLayoutItemWechatOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, MsgButtonCardView layoutApplyHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.layoutApplyHead = layoutApplyHead;
  }

  @NonNull
  public static UiLayoutItemWechatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemWechatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemWechatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it.
    return ViewDataBinding.<UiLayoutItemWechatOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_wechat_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemWechatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemWechatOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_wechat_other, null, false, component);
  }

  public static UiLayoutItemWechatOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemWechatOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // bind assumes the view came from this layout; a binding of another type for that id would
    // fail the cast.
    return (UiLayoutItemWechatOtherBinding)bind(component, view, R.layout.ui_layout_item_wechat_other);
  }
}
