/*
 * Gives typed access to three views of one tab layout: a FrameLayout, an indicator View and a name
 * TextView. The views are either inflated from layout id 2131428039 or wrapped by the bind
 * methods, and every path ends in a ViewDataBinding helper that is given that id.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LiveInviteDialogTabViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout inviteTabBaseLayout;

  @NonNull
  public final View inviteTabIndicatorV;

  @NonNull
  public final TextView inviteTabNameTv;

  /**
   * Stores the views in parameter order; a subclass supplies them.
   */
  public LiveInviteDialogTabViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout inviteTabBaseLayout, View inviteTabIndicatorV,
      TextView inviteTabNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteTabBaseLayout = inviteTabBaseLayout;
    this.inviteTabIndicatorV = inviteTabIndicatorV;
    this.inviteTabNameTv = inviteTabNameTv;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static LiveInviteDialogTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveInviteDialogTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveInviteDialogTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in all inflate and bind paths, so they must change together.
    return ViewDataBinding.<LiveInviteDialogTabViewBinding>inflateInternal(inflater, 2131428039, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveInviteDialogTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveInviteDialogTabViewBinding>inflateInternal(inflater, 2131428039, null, false, component);
  }

  public static LiveInviteDialogTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveInviteDialogTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the returned ViewDataBinding; the cast throws ClassCastException if a different
    // binding type comes back.
    return (LiveInviteDialogTabViewBinding)bind(component, view, 2131428039);
  }
}
