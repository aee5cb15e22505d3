/*
 * Gives typed access to the three text views of dialog_uploading_card_item and the static calls
 * that create or attach the binding. The inflate overloads add the default component when none is
 * passed and end in ViewDataBinding.inflateInternal with R.layout.dialog_uploading_card_item. The
 * one-argument form uses no parent and does not attach. bind works on a view already inflated from
 * that layout and casts the shared ViewDataBinding.bind result.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DialogUploadingCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  /**
   * The three views are stored as given; a subclass passes them in camera, cancel, photo order
   * regardless of where they sit in the layout.
   */
  public DialogUploadingCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCamera, TextView tvCancel, TextView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static DialogUploadingCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUploadingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters; a null root with false gives
    // a detached tree.
    return ViewDataBinding.<DialogUploadingCardItemBinding>inflateInternal(inflater, R.layout.dialog_uploading_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUploadingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadingCardItemBinding>inflateInternal(inflater, R.layout.dialog_uploading_card_item, null, false, component);
  }

  public static DialogUploadingCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadingCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadingCardItemBinding)bind(component, view, R.layout.dialog_uploading_card_item);
  }
}
