/*
 * Exposes typed references to two StateButton views, an ImageView and a title TextView from one
 * layout. Its static factories wrap an existing view or inflate the layout. Overloads without a
 * component fill in DataBindingUtil's default. Every path then calls the library's bind or
 * inflateInternal with one shared integer constant, which must match in all four places. The
 * fields are final and set only by the constructor, which the concrete subclass calls with views
 * it has already resolved.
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

import com.daltavia.core.uikit.view.stateview.StateButton;

public abstract class GuestOpenMicItemBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btNegative;

  @NonNull
  public final StateButton btPositive;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView tvTitle;

  public GuestOpenMicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton btNegative, StateButton btPositive, ImageView imageUser, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.imageUser = imageUser;
    this.tvTitle = tvTitle;
  }

  public static GuestOpenMicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestOpenMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params, and the caller must add
    // the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestOpenMicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuestOpenMicItemBinding)bind(component, view, 2131427762);
  }

  @Deprecated
  @NonNull
  public static GuestOpenMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (GuestOpenMicItemBinding)inflateInternal(inflater, 2131427762, parent, attachToParent, component);
  }

  @NonNull
  public static GuestOpenMicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestOpenMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GuestOpenMicItemBinding)inflateInternal(inflater, 2131427762, null, false, component);
  }
}
