/*
 * Holds typed references to eight views of an avatar layout: image views, one text view, one plain
 * View and a CustomSVGAImageView, all fixed at construction. The static factories inflate the
 * layout or wrap an existing root, and each one ends in ViewDataBinding with the same integer
 * layout id.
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

import com.daltavia.ui.base.view.CustomSVGAImageView;

public abstract class DaltaviaViewCustomAvatarBinding extends ViewDataBinding {

  @NonNull
  public final TextView adminIcon;

  @NonNull
  public final RelativeLayout customAvatarLayout;

  @NonNull
  public final ImageView guardIcon;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgRole;

  @NonNull
  public final ImageView ivNewMale;

  @NonNull
  public final View ivNewMaleRing;

  @NonNull
  public final CustomSVGAImageView manageSvgIv;

  /**
   * ivNewMaleRing is typed only as View, so callers get nothing beyond the base View API from that
   * field.
   */
  public DaltaviaViewCustomAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminIcon, RelativeLayout customAvatarLayout, ImageView guardIcon,
      ImageView imgAvatar, ImageView imgRole, ImageView ivNewMale, View ivNewMaleRing,
      CustomSVGAImageView manageSvgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminIcon = adminIcon;
    this.customAvatarLayout = customAvatarLayout;
    this.guardIcon = guardIcon;
    this.imgAvatar = imgAvatar;
    this.imgRole = imgRole;
    this.ivNewMale = ivNewMale;
    this.ivNewMaleRing = ivNewMaleRing;
    this.manageSvgIv = manageSvgIv;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and may be null.
   */
  @NonNull
  public static DaltaviaViewCustomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewCustomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload ends here, and its integer layout id must match the one in the
    // bind overloads.
    return ViewDataBinding.<DaltaviaViewCustomAvatarBinding>inflateInternal(inflater, 2131428815, root, attachToRoot, component);
  }

  /**
   * The inflated view comes back without a parent.
   */
  @NonNull
  public static DaltaviaViewCustomAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewCustomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the one-argument overload.
    return ViewDataBinding.<DaltaviaViewCustomAvatarBinding>inflateInternal(inflater, 2131428815, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout.
   */
  public static DaltaviaViewCustomAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewCustomAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the superclass's static bind, which takes the component first, rather than to
    // itself; the result is then cast down.
    return (DaltaviaViewCustomAvatarBinding)bind(component, view, 2131428815);
  }
}
