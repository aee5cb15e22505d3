/*
 * Declares typed view references for the dialog_gravity_level_details_item layout and the static
 * entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with the
 * same layout ID, so the binding class built depends on that layout alone. Fields are final and
 * set once by the constructor, in the order a subclass passes the matched views.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.video.widget.view.GravityLevelDetailsView;
import com.daltavia.view.common.BannerPagerView;

import me.daltavia.R;

public abstract class DialogGravityLevelDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final BannerPagerView bannerView;

  @NonNull
  public final GravityLevelDetailsView gravity10;

  @NonNull
  public final GravityLevelDetailsView gravity20;

  @NonNull
  public final GravityLevelDetailsView gravity25;

  @NonNull
  public final GravityLevelDetailsView gravity30;

  @NonNull
  public final GravityLevelDetailsView gravity35;

  @NonNull
  public final GravityLevelDetailsView gravity40;

  @NonNull
  public final GravityLevelDetailsView gravity50;

  @NonNull
  public final TextView ivGravity;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final TextView tvGravityPrivilege;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass passes views in this parameter order; _localFieldCount goes to ViewDataBinding to
   * size its table of observed fields.
   */
  public DialogGravityLevelDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerPagerView bannerView, GravityLevelDetailsView gravity10,
      GravityLevelDetailsView gravity20, GravityLevelDetailsView gravity25,
      GravityLevelDetailsView gravity30, GravityLevelDetailsView gravity35,
      GravityLevelDetailsView gravity40, GravityLevelDetailsView gravity50, TextView ivGravity,
      ImageView ivLevelIcon, ProgressBar ivProgress, TextView tvGravityPrivilege, TextView tvLevel,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.gravity10 = gravity10;
    this.gravity20 = gravity20;
    this.gravity25 = gravity25;
    this.gravity30 = gravity30;
    this.gravity35 = gravity35;
    this.gravity40 = gravity40;
    this.gravity50 = gravity50;
    this.ivGravity = ivGravity;
    this.ivLevelIcon = ivLevelIcon;
    this.ivProgress = ivProgress;
    this.tvGravityPrivilege = tvGravityPrivilege;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  /**
   * Inflates with no parent and no attachment by going through the component overload with the
   * default DataBindingComponent.
   */
  @NonNull
  public static DialogGravityLevelDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged to the deprecated overload, adding only the
   * default component.
   */
  @NonNull
  public static DialogGravityLevelDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout ID tells inflateInternal both which layout to inflate and which binding type to
   * construct for its root.
   */
  @Deprecated
  @NonNull
  public static DialogGravityLevelDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGravityLevelDetailsItemBinding>inflateInternal(inflater, R.layout.dialog_gravity_level_details_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGravityLevelDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGravityLevelDetailsItemBinding>inflateInternal(inflater, R.layout.dialog_gravity_level_details_item, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static DialogGravityLevelDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGravityLevelDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout ID to the concrete abstract type.
    return (DialogGravityLevelDetailsItemBinding)bind(component, view, R.layout.dialog_gravity_level_details_item);
  }
}
