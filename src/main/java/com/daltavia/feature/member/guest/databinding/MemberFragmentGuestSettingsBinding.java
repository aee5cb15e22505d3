/*
 * Exposes the views of the member_fragment_guest_settings layout as typed final fields: a header
 * group with an ImageView and a TextView, and a settings row holding two TextViews, a
 * UiKitSwitchButton and a plain View. Each static bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. The concrete subclass built there
 * hands the resolved views to the constructor.
 */
package com.daltavia.feature.member.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UiKitSwitchButton;
import com.daltavia.feature.member.guest.R;

public abstract class MemberFragmentGuestSettingsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout guestPrivacyItemOne;

  @NonNull
  public final ConstraintLayout guestPrivacyTitleCl;

  @NonNull
  public final TextView recommendSettingDescTv;

  @NonNull
  public final ConstraintLayout recommendSettingLayout;

  /**
   * Typed only as View, so the layout can use any view class here and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View recommendSettingSeparateLine;

  /**
   * A switch from the project's uikit module. No variable is bound to it, so callers read and set
   * its state directly.
   */
  @NonNull
  public final UiKitSwitchButton recommendSettingSwitchBtn;

  @NonNull
  public final TextView recommendSettingTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameter order must match the casts in the concrete subclass. Each field is set once, and
   * _localFieldCount gives the base class the number of observed fields.
   */
  public MemberFragmentGuestSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, LinearLayout guestPrivacyItemOne,
      ConstraintLayout guestPrivacyTitleCl, TextView recommendSettingDescTv,
      ConstraintLayout recommendSettingLayout, View recommendSettingSeparateLine,
      UiKitSwitchButton recommendSettingSwitchBtn, TextView recommendSettingTitleTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.guestPrivacyItemOne = guestPrivacyItemOne;
    this.guestPrivacyTitleCl = guestPrivacyTitleCl;
    this.recommendSettingDescTv = recommendSettingDescTv;
    this.recommendSettingLayout = recommendSettingLayout;
    this.recommendSettingSeparateLine = recommendSettingSeparateLine;
    this.recommendSettingSwitchBtn = recommendSettingSwitchBtn;
    this.recommendSettingTitleTv = recommendSettingTitleTv;
    this.titleTv = titleTv;
  }

  /**
   * Wraps an already inflated view through the default component, looked up by the
   * member_fragment_guest_settings layout id.
   */
  public static MemberFragmentGuestSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only provides layout
   * parameters for the returned view.
   */
  @NonNull
  public static MemberFragmentGuestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberFragmentGuestSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MemberFragmentGuestSettingsBinding)bind(component, view, R.layout.member_fragment_guest_settings);
  }

  @Deprecated
  @NonNull
  public static MemberFragmentGuestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MemberFragmentGuestSettingsBinding)inflateInternal(inflater, R.layout.member_fragment_guest_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place the root view.
   */
  @NonNull
  public static MemberFragmentGuestSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentGuestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path, with the parent fixed to null and attachToRoot to false.
    return (MemberFragmentGuestSettingsBinding)inflateInternal(inflater, R.layout.member_fragment_guest_settings, null, false, component);
  }
}
