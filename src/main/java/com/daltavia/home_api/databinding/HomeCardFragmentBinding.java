/*
 * Gives typed access to the views of the home_card_fragment layout, with static entry points that
 * either bind an existing view or inflate the layout. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to an overload that takes one. That
 * overload calls ViewDataBinding.bind or inflateInternal and casts the result. The fields are
 * filled by HomeCardFragmentBindingImpl through the constructor.
 */
package com.daltavia.home_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.core.uikit.view.UiKitPlaceholderView;
import com.daltavia.home_api.R;
import com.daltavia.home_card.SwipeCardsView;

public abstract class HomeCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UiKitPlaceholderView cardEmptyDataFl;

  @NonNull
  public final HomeCardViewGuideBinding cardGuideCl;

  @NonNull
  public final UiKitLoadingView cardLoadingLl;

  @NonNull
  public final SwipeCardsView cardSwipeCl;

  /**
   * _localFieldCount is the number of observed fields; HomeCardFragmentBindingImpl passes 0.
   */
  public HomeCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiKitPlaceholderView cardEmptyDataFl, HomeCardViewGuideBinding cardGuideCl,
      UiKitLoadingView cardLoadingLl, SwipeCardsView cardSwipeCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEmptyDataFl = cardEmptyDataFl;
    this.cardGuideCl = cardGuideCl;
    this.cardLoadingLl = cardLoadingLl;
    this.cardSwipeCl = cardSwipeCl;
  }

  public static HomeCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a HomeCardFragmentBindingImpl for this layout id,
    // which DataBinderMapperImpl.getDataBinder does when the view's tag matches.
    return (HomeCardFragmentBinding)ViewDataBinding.bind(component, view, R.layout.home_card_fragment);
  }

  @NonNull
  public static HomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (HomeCardFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_card_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomeCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeCardFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_card_fragment, root, attachToRoot, component);
  }
}
