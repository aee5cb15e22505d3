/*
 * Declares typed references to the views of the ui_recent_visitor_match layout, together with its
 * static inflate and bind entry points. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.ui_recent_visitor_match, and the bind overloads on
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). As with the card binding, the root view has no field here
 * and is kept by the subclass.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UiKitBlurView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class UiRecentVisitorMatchBinding extends ViewDataBinding {
  @NonNull
  public final UiKitBlurView ivBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLikeTip;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView tvCelebrate;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final StateTextView tvSendMsg;

  /**
   * Arguments are stored positionally. The subclass fills them from slots 1, 5, 3, 6, 4, 2, 9, 7
   * and 8, so swapping two same-typed parameters, such as the three TextView ones, would wire the
   * wrong views without any error.
   */
  public UiRecentVisitorMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiKitBlurView ivBg, ImageView ivLeft, ImageView ivLikeTip, ImageView ivRight,
      RelativeLayout layoutHead, TextView tvCelebrate, TextView tvGiveUp, TextView tvIntro,
      StateTextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.ivLikeTip = ivLikeTip;
    this.ivRight = ivRight;
    this.layoutHead = layoutHead;
    this.tvCelebrate = tvCelebrate;
    this.tvGiveUp = tvGiveUp;
    this.tvIntro = tvIntro;
    this.tvSendMsg = tvSendMsg;
  }

  @NonNull
  public static UiRecentVisitorMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain ends in inflateInternal with parent null and attachToParent false, giving a
    // detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRecentVisitorMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // If attachToParent is true the tree is added to parent; otherwise parent only lends layout
    // parameters.
    return ViewDataBinding.<UiRecentVisitorMatchBinding>inflateInternal(inflater, R.layout.ui_recent_visitor_match, parent, attachToParent, component);
  }

  @NonNull
  public static UiRecentVisitorMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiRecentVisitorMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiRecentVisitorMatchBinding>inflateInternal(inflater, R.layout.ui_recent_visitor_match, null, false, component);
  }

  public static UiRecentVisitorMatchBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRecentVisitorMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast narrows the general result
    // to this class.
    return (UiRecentVisitorMatchBinding)bind(component, view, R.layout.ui_recent_visitor_match);
  }
}
