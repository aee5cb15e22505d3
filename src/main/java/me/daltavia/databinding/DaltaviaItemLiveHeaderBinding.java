package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Binding for daltavia_item_live_header, with the audience grid, the close icon and the audience
 * count views.
 */
public abstract class DaltaviaItemLiveHeaderBinding extends ViewDataBinding {
  @NonNull
  public final GridView audienceList;

  @NonNull
  public final LinearLayout audienceNumberLayout;

  @NonNull
  public final ImageView ivRoomClose;

  @NonNull
  public final TextView txtAudienceNum;

  @NonNull
  public final TextView txtAudienceNumAll;

  /**
   * The five views are passed in from the subclass; the order of the arguments here does not
   * follow their slot numbers.
   */
  public DaltaviaItemLiveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView audienceList, LinearLayout audienceNumberLayout, ImageView ivRoomClose,
      TextView txtAudienceNum, TextView txtAudienceNumAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audienceList = audienceList;
    this.audienceNumberLayout = audienceNumberLayout;
    this.ivRoomClose = ivRoomClose;
    this.txtAudienceNum = txtAudienceNum;
    this.txtAudienceNumAll = txtAudienceNumAll;
  }

  /**
   * Binds an existing view with the default component; the view must be inflated from this layout.
   */
  public static DaltaviaItemLiveHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaItemLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload taking a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  public static DaltaviaItemLiveHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view was inflated from another layout.
    return (DaltaviaItemLiveHeaderBinding)bind(component, view, R.layout.daltavia_item_live_header);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal so that the binding is created and attached to the
    // root view.
    return (DaltaviaItemLiveHeaderBinding)inflateInternal(inflater, R.layout.daltavia_item_live_header, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the DataBindingComponent or DataBindingUtil classes to avoid the Object type.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller sizes and attaches the view.
    return (DaltaviaItemLiveHeaderBinding)inflateInternal(inflater, R.layout.daltavia_item_live_header, null, false, component);
  }
}
