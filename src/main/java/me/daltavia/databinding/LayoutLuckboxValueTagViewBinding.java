/*
 * Typed wrapper for a value tag layout with two image views and one text view, held as final
 * fields set once by the concrete subclass. Its static overloads either bind an existing view or
 * inflate a new one, always through the library with this layout's id and the default binding
 * component unless one is supplied, then cast to this type.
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

public abstract class LayoutLuckboxValueTagViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgressGot;

  @NonNull
  public final ImageView ivProgressTag;

  @NonNull
  public final TextView tvLuckieValue;

  /**
   * The subclass fills these from mapped slots 2, 1 and 3 in that order, so ivProgressGot comes
   * from slot 2 and ivProgressTag from slot 1.
   */
  public LayoutLuckboxValueTagViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProgressGot, ImageView ivProgressTag,
      TextView tvLuckieValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgressGot = ivProgressGot;
    this.ivProgressTag = ivProgressTag;
    this.tvLuckieValue = tvLuckieValue;
  }

  public static LayoutLuckboxValueTagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckboxValueTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckboxValueTagViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shorter overloads all land in these component-taking ones, so only these carry the
    // layout id.
    return (LayoutLuckboxValueTagViewBinding)bind(component, view, 2131427920);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckboxValueTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckboxValueTagViewBinding)inflateInternal(inflater, 2131427920, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLuckboxValueTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with no parent, attachToRoot false and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckboxValueTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutLuckboxValueTagViewBinding)inflateInternal(inflater, 2131427920, null, false, component);
  }
}
