/*
 * Exposes the views of the fragment_guest_tab_me layout as typed final fields, and offers static
 * entry points that either inflate that layout or wrap a view that is already inflated. Each bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with the same layout id.
 * The concrete subclass built there resolves the views and passes them to this constructor, so
 * callers read the fields rather than calling findViewById.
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

import com.daltavia.feature.member.guest.R;

public abstract class FragmentGuestTabMeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout guestAvatarLayout;

  @NonNull
  public final ImageView guestMeAvatarIv;

  @NonNull
  public final ImageView guestMeItemArrow;

  @NonNull
  public final TextView guestMeItemDesc;

  @NonNull
  public final ImageView guestMeItemIcon;

  @NonNull
  public final ConstraintLayout itemSettingsLayout;

  @NonNull
  public final LinearLayout settingsListLayout;

  /**
   * Each view is assigned once here. Subclasses pass views they have already resolved from the
   * layout, and _localFieldCount tells the base class how many observable fields it tracks.
   */
  public FragmentGuestTabMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout guestAvatarLayout, ImageView guestMeAvatarIv, ImageView guestMeItemArrow,
      TextView guestMeItemDesc, ImageView guestMeItemIcon, ConstraintLayout itemSettingsLayout,
      LinearLayout settingsListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestAvatarLayout = guestAvatarLayout;
    this.guestMeAvatarIv = guestMeAvatarIv;
    this.guestMeItemArrow = guestMeItemArrow;
    this.guestMeItemDesc = guestMeItemDesc;
    this.guestMeItemIcon = guestMeItemIcon;
    this.itemSettingsLayout = itemSettingsLayout;
    this.settingsListLayout = settingsListLayout;
  }

  /**
   * Wraps a view that is already inflated, using the default binding component and the
   * fragment_guest_tab_me layout id.
   */
  public static FragmentGuestTabMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself. With true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentGuestTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestTabMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGuestTabMeBinding)bind(component, view, R.layout.fragment_guest_tab_me);
  }

  @Deprecated
  @NonNull
  public static FragmentGuestTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGuestTabMeBinding)inflateInternal(inflater, R.layout.fragment_guest_tab_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentGuestTabMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows the same path as the four-argument inflate, fixed to a null parent and attachToRoot
   * false.
   */
  @Deprecated
  @NonNull
  public static FragmentGuestTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGuestTabMeBinding)inflateInternal(inflater, R.layout.fragment_guest_tab_me, null, false, component);
  }
}
