/*
 * Holds typed references to the four views of the dialog_item_gift_giving_item layout: a
 * RecyclerView, a select-all image with its backing view, and a submit TextView. The subclass
 * constructor sets each reference once. Every static bind and inflate overload ends in a
 * ViewDataBinding helper with this layout id and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import me.daltavia.R;

public abstract class DialogItemGiftGivingItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gifRecyclerView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewSelectAll;

  /**
   * Passes the binding component, root and local field count unchanged to ViewDataBinding and only
   * stores the four views it is given.
   */
  public DialogItemGiftGivingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gifRecyclerView, ImageView ivSelectAll, TextView tvSubmit,
      View viewSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifRecyclerView = gifRecyclerView;
    this.ivSelectAll = ivSelectAll;
    this.tvSubmit = tvSubmit;
    this.viewSelectAll = viewSelectAll;
  }

  /**
   * Delegates to the two-argument bind with DataBindingUtil's default component, so the given view
   * should be the root of this layout.
   */
  public static DialogItemGiftGivingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogItemGiftGivingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; ViewDataBinding.bind looks up the binding for this layout id and
   * the result is cast to this type.
   */
  @Deprecated
  public static DialogItemGiftGivingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogItemGiftGivingItemBinding)bind(component, view, R.layout.dialog_item_gift_giving_item);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached, as in LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static DialogItemGiftGivingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogItemGiftGivingItemBinding)inflateInternal(inflater, R.layout.dialog_item_gift_giving_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout parameters.
   */
  @NonNull
  public static DialogItemGiftGivingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemGiftGivingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, the same as the one-argument overload above.
    return (DialogItemGiftGivingItemBinding)inflateInternal(inflater, R.layout.dialog_item_gift_giving_item, null, false, component);
  }
}
