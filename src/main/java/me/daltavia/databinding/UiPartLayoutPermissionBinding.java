/*
 * Gives typed access to the three views of ui_part_layout_permission: the RelativeLayout
 * permissionLayout and its children permissionCloseButton, an ImageView, and permissionSetButton,
 * a TextView. Inflating goes through inflateInternal and binding an existing view goes through
 * bind, both with this layout's id, and each result is cast to this type. When the caller gives no
 * component, DataBindingUtil.getDefaultComponent() is used.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiPartLayoutPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView permissionCloseButton;

  @NonNull
  public final RelativeLayout permissionLayout;

  @NonNull
  public final TextView permissionSetButton;

  /**
   * Fields are final and assigned once. The concrete class passes 0 for _localFieldCount because
   * the layout observes nothing.
   */
  public UiPartLayoutPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView permissionCloseButton, RelativeLayout permissionLayout,
      TextView permissionSetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionCloseButton = permissionCloseButton;
    this.permissionLayout = permissionLayout;
    this.permissionSetButton = permissionSetButton;
  }

  public static UiPartLayoutPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiPartLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPartLayoutPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the mapper build this layout's binding class, so the cast succeeds.
    return (UiPartLayoutPermissionBinding)bind(component, view, R.layout.ui_part_layout_permission);
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout
    // parameters.
    return (UiPartLayoutPermissionBinding)inflateInternal(inflater, R.layout.ui_part_layout_permission, root, attachToRoot, component);
  }

  @NonNull
  public static UiPartLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached.
    return (UiPartLayoutPermissionBinding)inflateInternal(inflater, R.layout.ui_part_layout_permission, null, false, component);
  }
}
