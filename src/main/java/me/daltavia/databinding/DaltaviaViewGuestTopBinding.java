/*
 * Declares the two StateTextView fields of the daltavia_view_guest_top layout,
 * guestTopFemaleApplyTv and guestTopMaleApplyTv, and the static factories that produce a binding
 * for it. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * that layout id and casts the result. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class DaltaviaViewGuestTopBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView guestTopFemaleApplyTv;

  @NonNull
  public final StateTextView guestTopMaleApplyTv;

  public DaltaviaViewGuestTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateTextView guestTopFemaleApplyTv, StateTextView guestTopMaleApplyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestTopFemaleApplyTv = guestTopFemaleApplyTv;
    this.guestTopMaleApplyTv = guestTopMaleApplyTv;
  }

  public static DaltaviaViewGuestTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewGuestTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (DaltaviaViewGuestTopBinding)bind(component, view, R.layout.daltavia_view_guest_top);
  }

  @NonNull
  public static DaltaviaViewGuestTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the deprecated component overload, with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaViewGuestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewGuestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id passed here matching this binding type.
    return (DaltaviaViewGuestTopBinding)inflateInternal(inflater, R.layout.daltavia_view_guest_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewGuestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DaltaviaViewGuestTopBinding)inflateInternal(inflater, R.layout.daltavia_view_guest_top, null, false, component);
  }
}
