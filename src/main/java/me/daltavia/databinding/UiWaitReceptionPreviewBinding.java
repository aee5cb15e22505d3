/*
 * Gives typed access to the views of the ui_wait_reception_preview layout: an avatar ImageView, a
 * Loading view, a TextureView and four TextViews. The static inflate and bind methods turn a fresh
 * inflation or an existing view tree into an instance. The constructor only stores the view
 * references that a concrete subclass has already found in that tree.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.common.Loading;

import me.daltavia.R;

public abstract class UiWaitReceptionPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final Loading loading;

  @NonNull
  public final TextureView texturePreview;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views must arrive in exactly this parameter order, because four of them share the TextView
   * type and a swap would still compile. _localFieldCount goes straight to the base class, which
   * sizes its observable-field listeners from it.
   */
  public UiWaitReceptionPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, Loading loading, TextureView texturePreview, TextView tvCountDown,
      TextView tvNext, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.loading = loading;
    this.texturePreview = texturePreview;
    this.tvCountDown = tvCountDown;
    this.tvNext = tvNext;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiWaitReceptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component so callers need not pass one. The
    // inflation itself happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiWaitReceptionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiWaitReceptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiWaitReceptionPreviewBinding>inflateInternal(inflater, R.layout.ui_wait_reception_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiWaitReceptionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root therefore gets no
    // layout params from a container, and the caller must add it to one.
    return ViewDataBinding.<UiWaitReceptionPreviewBinding>inflateInternal(inflater, R.layout.ui_wait_reception_preview, null, false, component);
  }

  public static UiWaitReceptionPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiWaitReceptionPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ui_wait_reception_preview inflation. The base bind resolves a
    // binding for that layout id, and the cast narrows it to this type.
    return (UiWaitReceptionPreviewBinding)bind(component, view, R.layout.ui_wait_reception_preview);
  }
}
