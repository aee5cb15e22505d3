/*
 * Exposes nine views (three FrameLayouts, two ImageViews and four TextViews) of a single layout,
 * together with the static bind and inflate entry points. Every path ends in ViewDataBinding.bind
 * or inflateInternal with the fixed number 2131427873 and casts the result to this type. The
 * overloads without a component argument insert DataBindingUtil.getDefaultComponent() and
 * delegate. The subclass constructor sets the fields once.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBoostCupidBagView2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBag;

  @NonNull
  public final FrameLayout flMe;

  @NonNull
  public final FrameLayout flTarget;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final TextView tvBalanceLotteryCount;

  @NonNull
  public final TextView tvSelfIdentity;

  @NonNull
  public final TextView tvTargetIdentity;

  @NonNull
  public final TextView tvTargetLabel;

  /**
   * Views are matched by position. Four TextView parameters sit side by side, so swapping two of
   * them compiles without error.
   */
  public LayoutBoostCupidBagView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBag, FrameLayout flMe, FrameLayout flTarget,
      ImageView ivBag, ImageView ivLottery, TextView tvBalanceLotteryCount,
      TextView tvSelfIdentity, TextView tvTargetIdentity, TextView tvTargetLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBag = flBag;
    this.flMe = flMe;
    this.flTarget = flTarget;
    this.ivBag = ivBag;
    this.ivLottery = ivLottery;
    this.tvBalanceLotteryCount = tvBalanceLotteryCount;
    this.tvSelfIdentity = tvSelfIdentity;
    this.tvTargetIdentity = tvTargetIdentity;
    this.tvTargetLabel = tvTargetLabel;
  }

  /**
   * Binds a view that already exists, using the default component. The cast further down holds
   * only if bind maps that number to this binding type.
   */
  public static LayoutBoostCupidBagView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only contributes layout parameters.
   */
  @NonNull
  public static LayoutBoostCupidBagView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBoostCupidBagView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The same fixed number appears in all three calls that name the layout, so a change must be
    // made in all three.
    return (LayoutBoostCupidBagView2Binding)bind(component, view, 2131427873);
  }

  @Deprecated
  @NonNull
  public static LayoutBoostCupidBagView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, returning a binding whose view fields are already filled.
    return (LayoutBoostCupidBagView2Binding)inflateInternal(inflater, 2131427873, root, attachToRoot, component);
  }

  /**
   * Produces a detached view, because the delegate passes a null root and false.
   */
  @NonNull
  public static LayoutBoostCupidBagView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBoostCupidBagView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied.
    return (LayoutBoostCupidBagView2Binding)inflateInternal(inflater, 2131427873, null, false, component);
  }
}
