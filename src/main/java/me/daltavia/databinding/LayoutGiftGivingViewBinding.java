/*
 * Declares non-null references to each view of the layout_gift_giving_view resource, along with
 * the static entry points that produce them. Every inflate and bind overload ends in one of two
 * ViewDataBinding calls keyed to that layout id. When the caller gives no component,
 * DataBindingUtil's default component is passed. The subclass locates the views and hands them to
 * the constructor, which only stores them, so the final fields stay fixed for the life of the
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.core.uikit.view.UiKitTitleBar;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

import me.daltavia.R;

/**
 * Abstract, so instances come only from a subclass that supplies the views; callers reach it
 * through the static factories below.
 */
public abstract class LayoutGiftGivingViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final TextView guard;

  @NonNull
  public final View guradianView;

  @NonNull
  public final ImageView ivLeftRoseFlag;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final ImageView ivRoseFlag;

  @NonNull
  public final RelativeLayout rlGiftGivingBottom;

  @NonNull
  public final RelativeLayout rlLeftBtn;

  @NonNull
  public final RelativeLayout rlRightBtn;

  @NonNull
  public final UiKitTitleBar titleBar;

  @NonNull
  public final ImageView tvGiftGivingRuleTip;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvLeftNeedSendRoseCount;

  @NonNull
  public final TextView tvMineRanking;

  @NonNull
  public final TextView tvMineRoseCount;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvRightNeedSendRoseCount;

  @NonNull
  public final ImageView tvRightRoseFlag;

  @NonNull
  public final View viewTop;

  @NonNull
  public final Loading daltaviaGivingLoading;

  @NonNull
  public final RecyclerView daltaviaGivingRecyclerView;

  @NonNull
  public final RefreshLayout daltaviaGivingRefreshView;

  @NonNull
  public final NestedScrollView daltaviaGivingScrollView;

  @NonNull
  public final TextView daltaviaGivingTextFail;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view
   * in the field of the same name. The subclass's super call must follow this order position by
   * position. Many neighbouring parameters share TextView or ImageView, so a swap would still
   * compile and wire the wrong view.
   */
  public LayoutGiftGivingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseLayout, TextView guard, View guradianView, ImageView ivLeftRoseFlag,
      ImageView ivMineAvatar, ImageView ivRoseFlag, RelativeLayout rlGiftGivingBottom,
      RelativeLayout rlLeftBtn, RelativeLayout rlRightBtn, UiKitTitleBar titleBar,
      ImageView tvGiftGivingRuleTip, TextView tvLeftLabel, TextView tvLeftNeedSendRoseCount,
      TextView tvMineRanking, TextView tvMineRoseCount, TextView tvRightLabel,
      TextView tvRightNeedSendRoseCount, ImageView tvRightRoseFlag, View viewTop,
      Loading daltaviaGivingLoading, RecyclerView daltaviaGivingRecyclerView,
      RefreshLayout daltaviaGivingRefreshView, NestedScrollView daltaviaGivingScrollView,
      TextView daltaviaGivingTextFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.guard = guard;
    this.guradianView = guradianView;
    this.ivLeftRoseFlag = ivLeftRoseFlag;
    this.ivMineAvatar = ivMineAvatar;
    this.ivRoseFlag = ivRoseFlag;
    this.rlGiftGivingBottom = rlGiftGivingBottom;
    this.rlLeftBtn = rlLeftBtn;
    this.rlRightBtn = rlRightBtn;
    this.titleBar = titleBar;
    this.tvGiftGivingRuleTip = tvGiftGivingRuleTip;
    this.tvLeftLabel = tvLeftLabel;
    this.tvLeftNeedSendRoseCount = tvLeftNeedSendRoseCount;
    this.tvMineRanking = tvMineRanking;
    this.tvMineRoseCount = tvMineRoseCount;
    this.tvRightLabel = tvRightLabel;
    this.tvRightNeedSendRoseCount = tvRightNeedSendRoseCount;
    this.tvRightRoseFlag = tvRightRoseFlag;
    this.viewTop = viewTop;
    this.daltaviaGivingLoading = daltaviaGivingLoading;
    this.daltaviaGivingRecyclerView = daltaviaGivingRecyclerView;
    this.daltaviaGivingRefreshView = daltaviaGivingRefreshView;
    this.daltaviaGivingScrollView = daltaviaGivingScrollView;
    this.daltaviaGivingTextFail = daltaviaGivingTextFail;
  }

  @NonNull
  public static LayoutGiftGivingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with no parent and attachToParent false, because the component overload below passes
    // null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftGivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent lets LayoutInflater build layout params for the root from that container,
    // even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGiftGivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both are fixed to the same layout
    // id.
    return (LayoutGiftGivingViewBinding)ViewDataBinding.<LayoutGiftGivingViewBinding>inflateInternal(inflater, R.layout.layout_gift_giving_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGiftGivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with a null parent and no attachment, so the root gets no container
    // layout params.
    return (LayoutGiftGivingViewBinding)ViewDataBinding.<LayoutGiftGivingViewBinding>inflateInternal(inflater, R.layout.layout_gift_giving_view, null, false, component);
  }

  public static LayoutGiftGivingViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftGivingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from this layout id; the result is narrowed from
    // ViewDataBinding to this type.
    return (LayoutGiftGivingViewBinding)bind(component, view, R.layout.layout_gift_giving_view);
  }
}
