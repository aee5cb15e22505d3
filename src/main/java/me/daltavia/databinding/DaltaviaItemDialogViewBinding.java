/*
 * Holds typed references to the views of the daltavia_item_dialog_view layout in thirteen final
 * fields, which the constructor fills once. A caller gets an instance in one of two ways: it binds
 * a view already inflated from that layout, or it inflates the layout afresh. Each public entry
 * point without a component argument forwards to its deprecated twin and passes
 * DataBindingUtil.getDefaultComponent(). The views themselves arrive from a subclass through the
 * constructor.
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

/**
 * Binding for the daltavia_item_dialog_view layout; each field holds one view of that layout, set
 * once in the constructor and never null.
 */
public abstract class DaltaviaItemDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView daltaviaDialogItemAge;

  @NonNull
  public final ImageView daltaviaDialogItemAvatar;

  @NonNull
  public final RelativeLayout daltaviaDialogItemCheck;

  @NonNull
  public final TextView daltaviaDialogItemHeight;

  /**
   * daltaviaDialogItemLayout is the layout's root view, because the subclass fills it from slot 0
   * of the bindings array.
   */
  @NonNull
  public final RelativeLayout daltaviaDialogItemLayout;

  @NonNull
  public final TextView daltaviaDialogItemNickname;

  @NonNull
  public final TextView daltaviaDialogItemNumber;

  @NonNull
  public final TextView daltaviaDialogItemProvince;

  @NonNull
  public final ImageView daltaviaDialogItemRose;

  @NonNull
  public final TextView daltaviaDialogItemRosesAmount;

  @NonNull
  public final ImageView daltaviaDialogItemTick;

  @NonNull
  public final ImageView daltaviaDialogItemVip;

  @NonNull
  public final ImageView daltaviaDialogMatchmakerIcon;

  /**
   * A subclass must pass the views in exactly this parameter order. The types alone cannot catch a
   * swap among the six TextView parameters, so a swapped pair compiles and then shows text in the
   * wrong view. _localFieldCount goes to ViewDataBinding as the number of observable fields to
   * track.
   */
  public DaltaviaItemDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daltaviaDialogItemAge, ImageView daltaviaDialogItemAvatar,
      RelativeLayout daltaviaDialogItemCheck, TextView daltaviaDialogItemHeight,
      RelativeLayout daltaviaDialogItemLayout, TextView daltaviaDialogItemNickname,
      TextView daltaviaDialogItemNumber, TextView daltaviaDialogItemProvince,
      ImageView daltaviaDialogItemRose, TextView daltaviaDialogItemRosesAmount,
      ImageView daltaviaDialogItemTick, ImageView daltaviaDialogItemVip,
      ImageView daltaviaDialogMatchmakerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daltaviaDialogItemAge = daltaviaDialogItemAge;
    this.daltaviaDialogItemAvatar = daltaviaDialogItemAvatar;
    this.daltaviaDialogItemCheck = daltaviaDialogItemCheck;
    this.daltaviaDialogItemHeight = daltaviaDialogItemHeight;
    this.daltaviaDialogItemLayout = daltaviaDialogItemLayout;
    this.daltaviaDialogItemNickname = daltaviaDialogItemNickname;
    this.daltaviaDialogItemNumber = daltaviaDialogItemNumber;
    this.daltaviaDialogItemProvince = daltaviaDialogItemProvince;
    this.daltaviaDialogItemRose = daltaviaDialogItemRose;
    this.daltaviaDialogItemRosesAmount = daltaviaDialogItemRosesAmount;
    this.daltaviaDialogItemTick = daltaviaDialogItemTick;
    this.daltaviaDialogItemVip = daltaviaDialogItemVip;
    this.daltaviaDialogMatchmakerIcon = daltaviaDialogMatchmakerIcon;
  }

  /**
   * Binds an already inflated view using the default binding component; the view must come from
   * the daltavia_item_dialog_view layout.
   */
  public static DaltaviaItemDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view, and the
   * view is not added to it. With true, the view is added to root.
   */
  @NonNull
  public static DaltaviaItemDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemDialogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is of this class. Passing the
    // layout id lets the lookup match the view against this specific layout.
    return (DaltaviaItemDialogViewBinding)bind(component, view, R.layout.daltavia_item_dialog_view);
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and binds the result with the given component
    // in one call.
    return (DaltaviaItemDialogViewBinding)inflateInternal(inflater, R.layout.daltavia_item_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root is detached and its layout parameters are
    // not resolved against any parent view. The caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the same detached case that the one-argument overload
    // reaches.
    return (DaltaviaItemDialogViewBinding)inflateInternal(inflater, R.layout.daltavia_item_dialog_view, null, false, component);
  }
}
