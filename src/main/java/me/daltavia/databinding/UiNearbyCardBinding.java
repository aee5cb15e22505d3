/*
 * Declares the five views of the nearby card layout as final fields and offers static bind and
 * inflate factories for it. Each shorter overload fills in DataBindingUtil's default component and
 * falls through to a deprecated overload that takes the component explicitly. Those overloads call
 * the ViewDataBinding helpers with this layout's resource id and cast the result.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UiNearbyCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLittleTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views handed in by the concrete binding; _localFieldCount is passed on to size the
   * parent's table of observed fields.
   */
  public UiNearbyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, TextView tvExchange, TextView tvLittleTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvExchange = tvExchange;
    this.tvLittleTitle = tvLittleTitle;
    this.tvTitle = tvTitle;
  }

  public static UiNearbyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiNearbyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiNearbyCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library looks up the binding class registered for this layout id, and the cast narrows
    // its result to this type.
    return (UiNearbyCardBinding)bind(bindingComponent, view, 2131428489);
  }

  @Deprecated
  @NonNull
  public static UiNearbyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the card is
    // added to root.
    return (UiNearbyCardBinding)inflateInternal(inflater, 2131428489, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiNearbyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiNearbyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (UiNearbyCardBinding)inflateInternal(inflater, 2131428489, null, false, bindingComponent);
  }
}
