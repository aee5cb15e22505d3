/*
 * Gives code typed, non-null handles to every view of one dialog layout, plus static entry points
 * that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with one fixed
 * layout id. Each bind overload hands an existing view and that same id to the base bind. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one, so every creation runs through those. In every case the
 * concrete subclass fills the fields through the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.video.widget.presenterView.LuckBoxPrizeWheelView;
import com.daltavia.ui.live.video.widget.presenterView.LuckieValueView;
import com.daltavia.view.common.MarqueeView;

/**
 * The class holds no variables or setters of its own; the final view fields are its whole contract
 * with callers.
 */
public abstract class LayoutLuckieBoxDialogBinding extends ViewDataBinding {

  @NonNull public final TextView btnPlayOne;
  @NonNull public final TextView btnPlayTen;
  @NonNull public final ConstraintLayout clContainer;
  @NonNull public final TextView emptyView;
  @NonNull public final ImageButton ibnClose;
  @NonNull public final ImageView ivBg;
  @NonNull public final ImageView ivBoxBg;
  @NonNull public final ImageView ivIconRecordsBanner;
  @NonNull public final MarqueeView marqueeRecordsBanner;
  @NonNull public final LuckBoxPrizeWheelView prizeWheelLuckbox;
  @NonNull public final TextView tvPlayOneTip;
  @NonNull public final TextView tvPlayTenTip;
  @NonNull public final TextView tvPopTips;
  @NonNull public final TextView tvReadme;
  @NonNull public final TextView tvRecordHistory;
  @NonNull public final TextView tvTabPrimaryBox;
  @NonNull public final TextView tvTabSeniorBox;
  @NonNull public final View vAnchor;
  @NonNull public final View vRecordsBannerBg;
  @NonNull public final View vTopAnchor;
  @NonNull public final LuckieValueView valueView;
  @NonNull public final View viewTabBg;

  /**
   * Views are passed by position. LayoutLuckieBoxDialogBindingImpl hands them over in exactly this
   * order, so adding, removing or reordering a parameter must be matched in its super call, or
   * views land in the wrong fields or fail their casts.
   */
  public LayoutLuckieBoxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPlayOne, TextView btnPlayTen, ConstraintLayout clContainer, TextView emptyView,
      ImageButton ibnClose, ImageView ivBg, ImageView ivBoxBg, ImageView ivIconRecordsBanner,
      MarqueeView marqueeRecordsBanner, LuckBoxPrizeWheelView prizeWheelLuckbox, TextView tvPlayOneTip,
      TextView tvPlayTenTip, TextView tvPopTips, TextView tvReadme, TextView tvRecordHistory,
      TextView tvTabPrimaryBox, TextView tvTabSeniorBox, View vAnchor, View vRecordsBannerBg,
      View vTopAnchor, LuckieValueView valueView, View viewTabBg) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayOne = btnPlayOne;
    this.btnPlayTen = btnPlayTen;
    this.clContainer = clContainer;
    this.emptyView = emptyView;
    this.ibnClose = ibnClose;
    this.ivBg = ivBg;
    this.ivBoxBg = ivBoxBg;
    this.ivIconRecordsBanner = ivIconRecordsBanner;
    this.marqueeRecordsBanner = marqueeRecordsBanner;
    this.prizeWheelLuckbox = prizeWheelLuckbox;
    this.tvPlayOneTip = tvPlayOneTip;
    this.tvPlayTenTip = tvPlayTenTip;
    this.tvPopTips = tvPopTips;
    this.tvReadme = tvReadme;
    this.tvRecordHistory = tvRecordHistory;
    this.tvTabPrimaryBox = tvTabPrimaryBox;
    this.tvTabSeniorBox = tvTabSeniorBox;
    this.vAnchor = vAnchor;
    this.vRecordsBannerBg = vRecordsBannerBg;
    this.vTopAnchor = vTopAnchor;
    this.valueView = valueView;
    this.viewTabBg = viewTabBg;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only uses it for layout
   * parameters; the default binding component is supplied.
   */
  @NonNull
  public static LayoutLuckieBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the root view
   * somewhere itself.
   */
  @NonNull
  public static LayoutLuckieBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckieBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path and bind below use this same layout id; changing it in one place alone
    // would make inflate and bind refer to different layouts.
    return ViewDataBinding.<LayoutLuckieBoxDialogBinding>inflateInternal(inflater, 2131427922, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckieBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLuckieBoxDialogBinding>inflateInternal(inflater, 2131427922, null, false, component);
  }

  /**
   * Wraps a view hierarchy that is already inflated, using the default component.
   */
  public static LayoutLuckieBoxDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckieBoxDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast to this type relies on the layout
    // id belonging to this class.
    return (LayoutLuckieBoxDialogBinding)bind(component, view, 2131427922);
  }
}
