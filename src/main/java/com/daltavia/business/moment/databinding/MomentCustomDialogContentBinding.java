/*
 * Declares the data binding for the moment_custom_dialog_content layout and keeps its five child
 * views as final public fields. The static inflate overloads build a new view tree, and bind
 * attaches to a tree that already exists. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which take a component and give ViewDataBinding the fixed
 * layout id. MomentCustomDialogContentBindingImpl finds the views and passes them in through the
 * constructor.
 */
package com.daltavia.business.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.business.moment.R;

public abstract class MomentCustomDialogContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView momentCustomContent;

  @NonNull
  public final TextView momentCustomContentDelete;

  @NonNull
  public final LinearLayout momentCustomContentLayout;

  @NonNull
  public final TextView momentCustomContentTitle;

  @NonNull
  public final TextView momentCustomContentWatch;

  /**
   * Receives views the subclass has already looked up by id; _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  public MomentCustomDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView momentCustomContent, TextView momentCustomContentDelete,
      LinearLayout momentCustomContentLayout, TextView momentCustomContentTitle,
      TextView momentCustomContentWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentCustomContent = momentCustomContent;
    this.momentCustomContentDelete = momentCustomContentDelete;
    this.momentCustomContentLayout = momentCustomContentLayout;
    this.momentCustomContentTitle = momentCustomContentTitle;
    this.momentCustomContentWatch = momentCustomContentWatch;
  }

  @NonNull
  public static MomentCustomDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentCustomDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates moment_custom_dialog_content, so the cast to this type holds
    // only because the id and the binding class belong together.
    return ViewDataBinding.<MomentCustomDialogContentBinding>inflateInternal(inflater, R.layout.moment_custom_dialog_content, root, attachToRoot, component);
  }

  @NonNull
  public static MomentCustomDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MomentCustomDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot to a container
    // itself.
    return ViewDataBinding.<MomentCustomDialogContentBinding>inflateInternal(inflater, R.layout.moment_custom_dialog_content, null, false, component);
  }

  public static MomentCustomDialogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MomentCustomDialogContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the static ViewDataBinding.bind resolves the
    // binding by layout id, and the cast throws ClassCastException if some other binding type
    // comes back.
    return (MomentCustomDialogContentBinding)bind(component, view, R.layout.moment_custom_dialog_content);
  }
}
