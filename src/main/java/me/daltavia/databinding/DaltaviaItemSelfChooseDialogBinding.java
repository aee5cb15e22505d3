/*
 * Exposes five views of the daltavia_item_self_choose_dialog layout as final fields and supplies
 * static factories that either inflate the layout or wrap a view already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, differing only in
 * parent, attach flag and component. The forms without a component fill in the default one. A
 * concrete subclass passes the located views into the constructor, so the fields are set once and
 * never reassigned.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaItemSelfChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseInfoText;

  @NonNull
  public final CheckBox cbItemViewInviteSelect;

  @NonNull
  public final ImageView ivItemViewInviteAvater;

  /**
   * In the subclass this LinearLayout comes from slot 0 of the bindings array, so it is the
   * layout's root view.
   */
  @NonNull
  public final LinearLayout layoutVideoinviteDialog;

  @NonNull
  public final TextView tvItemViewInviteNickname;

  public DaltaviaItemSelfChooseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView baseInfoText, CheckBox cbItemViewInviteSelect,
      ImageView ivItemViewInviteAvater, LinearLayout layoutVideoinviteDialog,
      TextView tvItemViewInviteNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoText = baseInfoText;
    this.cbItemViewInviteSelect = cbItemViewInviteSelect;
    this.ivItemViewInviteAvater = ivItemViewInviteAvater;
    this.layoutVideoinviteDialog = layoutVideoinviteDialog;
    this.tvItemViewInviteNickname = tvItemViewInviteNickname;
  }

  @NonNull
  public static DaltaviaItemSelfChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaItemSelfChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaltaviaItemSelfChooseDialogBinding>inflateInternal(inflater, R.layout.daltavia_item_self_choose_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemSelfChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaItemSelfChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach off mean the root view gets no layout params from a parent until
    // the caller adds it.
    return ViewDataBinding.<DaltaviaItemSelfChooseDialogBinding>inflateInternal(inflater, R.layout.daltavia_item_self_choose_dialog, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the default component.
   */
  public static DaltaviaItemSelfChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemSelfChooseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library picks the binding class for this layout, and the cast
    // narrows its base-typed result.
    return (DaltaviaItemSelfChooseDialogBinding)bind(component, view, R.layout.daltavia_item_self_choose_dialog);
  }
}
