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
 * Binding for daltavia_item_live_header_audience_item, exposing the avatar, the consume record text
 * and the item layout as final fields.
 */
public abstract class DaltaviaItemLiveHeaderAudienceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView consumeRecord;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Stores views resolved by the subclass; itemLayout is the layout's root view, not a child.
   */
  public DaltaviaItemLiveHeaderAudienceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView consumeRecord, ImageView imgAvatar, RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumeRecord = consumeRecord;
    this.imgAvatar = imgAvatar;
    this.itemLayout = itemLayout;
  }

  /**
   * Binds an already inflated view with the default component; the view must come from this
   * layout.
   */
  public static DaltaviaItemLiveHeaderAudienceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaItemLiveHeaderAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which may be null when none
    // is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  public static DaltaviaItemLiveHeaderAudienceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view was inflated from daltavia_item_live_header_audience_item.
    return (DaltaviaItemLiveHeaderAudienceItemBinding)bind(component, view, R.layout.daltavia_item_live_header_audience_item);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemLiveHeaderAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the returned binding's root is already a child of the given
    // parent.
    return (DaltaviaItemLiveHeaderAudienceItemBinding)inflateInternal(inflater, R.layout.daltavia_item_live_header_audience_item, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemLiveHeaderAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemLiveHeaderAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout params from a container are not applied.
    return (DaltaviaItemLiveHeaderAudienceItemBinding)inflateInternal(inflater, R.layout.daltavia_item_live_header_audience_item, null, false, component);
  }
}
