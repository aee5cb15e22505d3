/*
 * Declares the typed holder for the home card info layout. Its public fields give direct access to
 * the layout's plain views and to the bindings of four nested sections: base, distance, gifts and
 * tags. Callers get an instance either by inflating the layout or by binding a view that was
 * already inflated. The short overloads fill in DataBindingUtil's default component and delegate
 * to the overloads that take a component, which pass the fixed layout id to ViewDataBinding. A
 * concrete subclass finds each view and supplies it to the constructor.
 */
package com.daltavia.home_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.daltavia.core.uikit.view.BannerTextView;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;
import com.daltavia.home_api.R;

/**
 * Abstract so that a subclass decides how the views are located; this class only stores what the
 * constructor receives.
 */
public abstract class HomeCardViewInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardInfoAvatarIv;

  @NonNull
  public final BannerTextView cardInfoBannerRl;

  /**
   * Nested sections are held as binding objects, not views, so a section's own views are reached
   * through them, for example cardInfoDistanceLl.cardInfoDistanceTv.
   */
  @NonNull
  public final HomeCardViewInfoBaseBinding cardInfoBaseRl;

  @NonNull
  public final HomeCardViewInfoDistanceBinding cardInfoDistanceLl;

  @NonNull
  public final HomeCardViewInfoGiftsBinding cardInfoGiftsLl;

  @NonNull
  public final UiKitSVGAImageView cardInfoLiveStatusRl;

  @NonNull
  public final FrameLayout cardInfoMomentsFl;

  @NonNull
  public final ExpandableTextView cardInfoMonologueTv;

  @NonNull
  public final LinearLayout cardInfoMoreLl;

  @NonNull
  public final HomeCardViewInfoTagsBinding cardInfoTagsLl;

  /**
   * _localFieldCount is passed on to ViewDataBinding, where it sizes the tracking of observable
   * fields; the view arguments are stored exactly as given.
   */
  public HomeCardViewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardInfoAvatarIv, BannerTextView cardInfoBannerRl,
      HomeCardViewInfoBaseBinding cardInfoBaseRl,
      HomeCardViewInfoDistanceBinding cardInfoDistanceLl,
      HomeCardViewInfoGiftsBinding cardInfoGiftsLl, UiKitSVGAImageView cardInfoLiveStatusRl,
      FrameLayout cardInfoMomentsFl, ExpandableTextView cardInfoMonologueTv,
      LinearLayout cardInfoMoreLl, HomeCardViewInfoTagsBinding cardInfoTagsLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfoAvatarIv = cardInfoAvatarIv;
    this.cardInfoBannerRl = cardInfoBannerRl;
    this.cardInfoBaseRl = cardInfoBaseRl;
    this.cardInfoDistanceLl = cardInfoDistanceLl;
    this.cardInfoGiftsLl = cardInfoGiftsLl;
    this.cardInfoLiveStatusRl = cardInfoLiveStatusRl;
    this.cardInfoMomentsFl = cardInfoMomentsFl;
    this.cardInfoMonologueTv = cardInfoMonologueTv;
    this.cardInfoMoreLl = cardInfoMoreLl;
    this.cardInfoTagsLl = cardInfoTagsLl;
  }

  /**
   * Binds a view that already holds this layout, instead of inflating a new hierarchy.
   */
  public static HomeCardViewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCardViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the caller must attach the view.
   */
  @NonNull
  public static HomeCardViewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardViewInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding made for R.layout.home_card_view_info being this type.
    return (HomeCardViewInfoBinding)bind(bindingComponent, view, R.layout.home_card_view_info);
  }

  @Deprecated
  @NonNull
  public static HomeCardViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeCardViewInfoBinding)inflateInternal(inflater, R.layout.home_card_view_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeCardViewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false reproduce the one-argument inflate; use the four-argument form when
    // layout params should come from a parent.
    return (HomeCardViewInfoBinding)inflateInternal(inflater, R.layout.home_card_view_info, null, false, component);
  }
}
