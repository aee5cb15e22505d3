/*
 * Exposes four views of the live dynamic item layout together with the factory methods that create
 * its binding. Every inflate overload ends in the four-argument one, which calls
 * ViewDataBinding.inflateInternal with the layout id. Both bind overloads end in ViewDataBinding's
 * bind with that same id. Callers that give no component get
 * DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView;
import com.daltavia.view.common.CustomListView;

import me.daltavia.R;

/**
 * Base binding for daltavia_item_live_dynamic, holding its four views as final fields assigned once
 * in the constructor.
 */
public abstract class DaltaviaItemLiveDynamicBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bannerPagerLL;

  @NonNull
  public final VideoRoomBannerPagerView bannerPagerView;

  @NonNull
  public final CustomListView msgList;

  /**
   * This field is named root. In the subclass constructor, whose View parameter is also called
   * root, only this.root reaches the field.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Subclasses pass views already cast from the mapped array, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public DaltaviaItemLiveDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerPagerLL, VideoRoomBannerPagerView bannerPagerView,
      CustomListView msgList, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPagerLL = bannerPagerLL;
    this.bannerPagerView = bannerPagerView;
    this.msgList = msgList;
    this.root = root;
  }

  @NonNull
  public static DaltaviaItemLiveDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaItemLiveDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; it is expected to come from daltavia_item_live_dynamic, since
   * bind is given that layout id.
   */
  public static DaltaviaItemLiveDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemLiveDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.daltavia_item_live_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemLiveDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  public static DaltaviaItemLiveDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component comes first, so this resolves to ViewDataBinding's static bind(Object, View,
    // int) rather than to the overloads in this class.
    return bind(component, view, R.layout.daltavia_item_live_dynamic);
  }
}
