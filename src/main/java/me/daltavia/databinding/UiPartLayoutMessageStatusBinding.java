/*
 * Gives typed access to the two views of ui_part_layout_message_status: a RelativeLayout root and
 * the TextView tvStatus. A caller obtains an instance through bind on a view that is already
 * inflated, or through one of the inflate overloads. Each of these calls the base class with this
 * layout's id and casts the result to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiPartLayoutMessageStatusBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * Both view references are final and set here once. _localFieldCount is forwarded as the number
   * of observed fields.
   */
  public UiPartLayoutMessageStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutStatus, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStatus = layoutStatus;
    this.tvStatus = tvStatus;
  }

  public static UiPartLayoutMessageStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiPartLayoutMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPartLayoutMessageStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type in the data binding mapper.
    return (UiPartLayoutMessageStatusBinding)bind(component, view, R.layout.ui_part_layout_message_status);
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return (UiPartLayoutMessageStatusBinding)inflateInternal(inflater, R.layout.ui_part_layout_message_status, root, attachToRoot, component);
  }

  @NonNull
  public static UiPartLayoutMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated on its own.
    return (UiPartLayoutMessageStatusBinding)inflateInternal(inflater, R.layout.ui_part_layout_message_status, null, false, component);
  }
}
