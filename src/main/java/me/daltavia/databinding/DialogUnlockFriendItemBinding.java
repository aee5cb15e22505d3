/*
 * Exposes the five views of dialog_unlock_friend_item as final typed fields and provides static
 * inflate and bind entry points for that layout. The inflate overloads chain toward
 * ViewDataBinding.inflateInternal with R.layout.dialog_unlock_friend_item. They fill in the
 * default component when none is given, and the one-argument form uses a null parent with
 * attachToRoot false. The bind overloads reach ViewDataBinding.bind with the same layout id and
 * cast the result.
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

import me.daltavia.R;

public abstract class DialogUnlockFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Assigns each view unchanged; a subclass must pass views in this parameter order, whatever
   * their order in the layout.
   */
  public DialogUnlockFriendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TextView tvCancel, TextView tvContent, TextView tvTitle,
      TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static DialogUnlockFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnlockFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated tree or only provides
    // layout parameters.
    return ViewDataBinding.<DialogUnlockFriendItemBinding>inflateInternal(inflater, R.layout.dialog_unlock_friend_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUnlockFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockFriendItemBinding>inflateInternal(inflater, R.layout.dialog_unlock_friend_item, null, false, component);
  }

  public static DialogUnlockFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree came from dialog_unlock_friend_item; the cast narrows the returned
    // ViewDataBinding.
    return (DialogUnlockFriendItemBinding)bind(component, view, R.layout.dialog_unlock_friend_item);
  }
}
