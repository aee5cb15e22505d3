/*
 * Holds typed references to the four views of layout_boost_cupid_vertical_viewpager_item and
 * provides static bind and inflate helpers. The helpers either use DataBindingUtil's default
 * component or accept one, then pass the layout id to ViewDataBinding and cast the result. The
 * constructor just stores the views a subclass has already found.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class LayoutBoostCupidVerticalViewpagerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final FrameLayout flViewpageBoots;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivLotteryRed;

  /**
   * Stores views in parameter order, which follows field names. _localFieldCount is forwarded to
   * ViewDataBinding as the count of observed fields.
   */
  public LayoutBoostCupidVerticalViewpagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseLayout, FrameLayout flViewpageBoots, ImageView ivGiftImg,
      ImageView ivLotteryRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.flViewpageBoots = flViewpageBoots;
    this.ivGiftImg = ivGiftImg;
    this.ivLotteryRed = ivLotteryRed;
  }

  /**
   * Binds an existing view from this layout with the default component.
   */
  public static LayoutBoostCupidVerticalViewpagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBoostCupidVerticalViewpagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates, and the cast expects this type.
    return (LayoutBoostCupidVerticalViewpagerItemBinding)bind(component, view, R.layout.layout_boost_cupid_vertical_viewpager_item);
  }

  @NonNull
  public static LayoutBoostCupidVerticalViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBoostCupidVerticalViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBoostCupidVerticalViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutBoostCupidVerticalViewpagerItemBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_vertical_viewpager_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBoostCupidVerticalViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return (LayoutBoostCupidVerticalViewpagerItemBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_vertical_viewpager_item, null, false, component);
  }
}
