/*
 * Declares typed references for a dialog made of two card backgrounds, a FrameLayout root and a
 * fling-swipe card view, plus a bindable StrictlySelectViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id
 * and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the four views through the
 * constructor and implements setViewModel.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.ui.home.viewmodel.StrictlySelectViewModel;

public abstract class DialogStrictlySelectGuestsBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  public StrictlySelectViewModel mViewModel;

  /**
   * The int goes to ViewDataBinding as the local field count, and
   * DialogStrictlySelectGuestsBindingImpl passes 0. View arguments are positional, so the Impl's
   * casts must keep this order.
   */
  public DialogStrictlySelectGuestsBinding(Object object,
                                           View view,
                                           int i,
                                           StateLinearLayout cardBackground1,
                                           StateLinearLayout cardBackground2,
                                           FrameLayout rootView,
                                           SwipeFlingAdapterView slideCardView) {
    super(object, view, i);
    this.cardBackground1 = cardBackground1;
    this.cardBackground2 = cardBackground2;
    this.rootView = rootView;
    this.slideCardView = slideCardView;
  }

  @NonNull
  public final StateLinearLayout cardBackground1;
  @NonNull
  public final StateLinearLayout cardBackground2;
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final SwipeFlingAdapterView slideCardView;

  @Deprecated
  @NonNull
  public static DialogStrictlySelectGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object unused) {
    return (DialogStrictlySelectGuestsBinding) ViewDataBinding.inflateInternal(inflater, 2131427621, parent, attachToParent, unused);
  }

  @Deprecated
  @NonNull
  public static DialogStrictlySelectGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object unused) {
    return (DialogStrictlySelectGuestsBinding) ViewDataBinding.inflateInternal(inflater, 2131427621, null, false, unused);
  }

  @NonNull
  public static DialogStrictlySelectGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument form with the default component, so there is no
    // parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStrictlySelectGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStrictlySelectGuestsBinding bind(@NonNull View view, @Nullable Object unused) {
    // The cast assumes the binding found for this layout id is of this type; if it is not,
    // ClassCastException is thrown.
    return (DialogStrictlySelectGuestsBinding) ViewDataBinding.bind(unused, view, 2131427621);
  }

  public static DialogStrictlySelectGuestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable StrictlySelectViewModel strictlySelectViewModel);

  @Nullable
  public StrictlySelectViewModel getViewModel() {
    return mViewModel;
  }
}
