package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Binding for daltavia_item_live_mic_apply, with the apply count and state texts inside baseLayout.
 */
public abstract class DaltaviaItemLiveMicApplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView txtApplyNum;

  @NonNull
  public final TextView txtApplyState;

  /**
   * baseLayout is the layout's root view; the text views are its id'd children.
   */
  public DaltaviaItemLiveMicApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseLayout, TextView txtApplyNum, TextView txtApplyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.txtApplyNum = txtApplyNum;
    this.txtApplyState = txtApplyState;
  }

  /**
   * Uses the default component; the view must come from this layout for the cast to succeed.
   */
  public static DaltaviaItemLiveMicApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaItemLiveMicApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  public static DaltaviaItemLiveMicApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast throw ClassCastException.
    return (DaltaviaItemLiveMicApplyBinding)bind(component, view, R.layout.daltavia_item_live_mic_apply);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemLiveMicApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return (DaltaviaItemLiveMicApplyBinding)inflateInternal(inflater, R.layout.daltavia_item_live_mic_apply, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemLiveMicApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemLiveMicApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent; the caller adds the view itself.
    return (DaltaviaItemLiveMicApplyBinding)inflateInternal(inflater, R.layout.daltavia_item_live_mic_apply, null, false, component);
  }
}
