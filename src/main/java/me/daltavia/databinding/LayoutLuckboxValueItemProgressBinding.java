/*
 * Gives typed access to a progress item layout: a background image, a progress image, a mask image
 * and a LuckieValueTagView, held as final fields that the concrete subclass fills once. The static
 * factory overloads all route to a library bind or inflate call carrying this layout's id,
 * substitute the default binding component when none is given, and cast the result to this type.
 * The root view has no field here; only the subclass keeps it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.video.widget.presenterView.LuckieValueTagView;

public abstract class LayoutLuckboxValueItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgresser;

  @NonNull
  public final ImageView ivProgresserBg;

  @NonNull
  public final ImageView ivProgresserMasker;

  @NonNull
  public final LuckieValueTagView tagViewLast;

  /**
   * Parameters follow field name order, not slot order: the subclass passes slot 2 as ivProgresser
   * and slot 1 as ivProgresserBg, so a swapped cast would put the background where the progress
   * image is expected.
   */
  public LayoutLuckboxValueItemProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProgresser, ImageView ivProgresserBg,
      ImageView ivProgresserMasker, LuckieValueTagView tagViewLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgresser = ivProgresser;
    this.ivProgresserBg = ivProgresserBg;
    this.ivProgresserMasker = ivProgresserMasker;
    this.tagViewLast = tagViewLast;
  }

  public static LayoutLuckboxValueItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckboxValueItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect with a non-null root, as with a plain LayoutInflater call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckboxValueItemProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLuckboxValueItemProgressBinding)bind(component, view, 2131427919);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckboxValueItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLuckboxValueItemProgressBinding)inflateInternal(inflater, 2131427919, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLuckboxValueItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckboxValueItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutLuckboxValueItemProgressBinding)inflateInternal(inflater, 2131427919, null, false, component);
  }
}
