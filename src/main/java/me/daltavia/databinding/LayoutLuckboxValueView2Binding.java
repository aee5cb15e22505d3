/*
 * Typed wrapper for a value view layout with a container, a star image, a tag container, a value
 * text view and a plain view, held as final fields that the concrete subclass fills once. The
 * static bind and inflate overloads pass this layout's id to the library, fall back to the default
 * binding component, and cast the result back. vCircleBgStart is typed only as View, so callers
 * get no widget-specific methods on it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLuckboxValueView2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivStartStar;

  @NonNull
  public final LinearLayout llTagsContainer;

  @NonNull
  public final TextView tvLuckieValue;

  @NonNull
  public final View vCircleBgStart;

  /**
   * clContainer is the root itself, slot 0, while the other four come from slots 3, 1, 4 and 2 in
   * parameter order.
   */
  public LayoutLuckboxValueView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivStartStar,
      LinearLayout llTagsContainer, TextView tvLuckieValue, View vCircleBgStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivStartStar = ivStartStar;
    this.llTagsContainer = llTagsContainer;
    this.tvLuckieValue = tvLuckieValue;
    this.vCircleBgStart = vCircleBgStart;
  }

  public static LayoutLuckboxValueView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckboxValueView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot only
    // matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckboxValueView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLuckboxValueView2Binding)bind(component, view, 2131427921);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckboxValueView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckboxValueView2Binding)inflateInternal(inflater, 2131427921, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLuckboxValueView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckboxValueView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutLuckboxValueView2Binding)inflateInternal(inflater, 2131427921, null, false, component);
  }
}
