/*
 * Holds typed references to eight child views of the daltavia_item_gift_view layout, three of them
 * custom widget types. The fields are final and set once by the constructor. The layout's root
 * view is not among these fields. Instances come from binding an existing view or inflating the
 * layout, and each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.RepeatClickView;
import com.daltavia.ui.gift.widget.ShapeableTextView;
import com.daltavia.view.common.LiveVideoSvgView;

import me.daltavia.R;

/**
 * Binding for the daltavia_item_gift_view layout; each field is one view, non-null and fixed after
 * construction.
 */
public abstract class DaltaviaItemGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableTextView itemNameplate;

  @NonNull
  public final RepeatClickView repeatClickView;

  @NonNull
  public final LiveVideoSvgView svgaView;

  @NonNull
  public final TextView daltaviaItemExclusiveGiftDesc;

  @NonNull
  public final TextView daltaviaItemGiftDesc;

  @NonNull
  public final ImageView daltaviaItemGiftImg;

  @NonNull
  public final LinearLayout daltaviaItemGiftLayout;

  @NonNull
  public final TextView daltaviaItemGiftNumber;

  /**
   * Arguments must follow this order. The three TextView parameters can be swapped without a
   * compile error, which would show their text in the wrong views. _localFieldCount goes to
   * ViewDataBinding as the count of observable fields.
   */
  public DaltaviaItemGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableTextView itemNameplate, RepeatClickView repeatClickView, LiveVideoSvgView svgaView,
      TextView daltaviaItemExclusiveGiftDesc, TextView daltaviaItemGiftDesc, ImageView daltaviaItemGiftImg,
      LinearLayout daltaviaItemGiftLayout, TextView daltaviaItemGiftNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNameplate = itemNameplate;
    this.repeatClickView = repeatClickView;
    this.svgaView = svgaView;
    this.daltaviaItemExclusiveGiftDesc = daltaviaItemExclusiveGiftDesc;
    this.daltaviaItemGiftDesc = daltaviaItemGiftDesc;
    this.daltaviaItemGiftImg = daltaviaItemGiftImg;
    this.daltaviaItemGiftLayout = daltaviaItemGiftLayout;
    this.daltaviaItemGiftNumber = daltaviaItemGiftNumber;
  }

  /**
   * Binds an existing view of daltavia_item_gift_view with the default component.
   */
  public static DaltaviaItemGiftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  public static DaltaviaItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemGiftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view through the component with this layout's id and
    // casts it to this class.
    return (DaltaviaItemGiftViewBinding)bind(component, view, R.layout.daltavia_item_gift_view);
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and binds the resulting view with the component.
    return (DaltaviaItemGiftViewBinding)inflateInternal(inflater, R.layout.daltavia_item_gift_view, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has unresolved layout parameters, so the
    // caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and false, which gives the same detached root as the
    // one-argument overload.
    return (DaltaviaItemGiftViewBinding)inflateInternal(inflater, R.layout.daltavia_item_gift_view, null, false, component);
  }
}
