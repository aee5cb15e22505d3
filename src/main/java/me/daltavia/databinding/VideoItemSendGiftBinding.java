/*
 * Gives typed access to the video_item_send_gift layout. That layout holds two LinearLayouts, an
 * icon ImageView, name and price TextViews, and two plain Views named for the left and right
 * sides. The static inflate methods inflate the layout through the base class, and bind wraps an
 * existing root. Both routes end with a concrete subclass calling the constructor with the views
 * it found.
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

import me.daltavia.R;

public abstract class VideoItemSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sendGiftItemBaseLl;

  @NonNull
  public final LinearLayout sendGiftItemContentLl;

  @NonNull
  public final ImageView sendGiftItemIconIv;

  @NonNull
  public final View sendGiftItemLeftBlank;

  @NonNull
  public final TextView sendGiftItemNameTv;

  @NonNull
  public final TextView sendGiftItemPriceTv;

  @NonNull
  public final View sendGiftItemRightBlank;

  /**
   * Parameters are in alphabetical field order. The two LinearLayouts, the two TextViews and the
   * two plain Views are each interchangeable by type, so a wrong argument order compiles silently.
   */
  public VideoItemSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sendGiftItemBaseLl, LinearLayout sendGiftItemContentLl,
      ImageView sendGiftItemIconIv, View sendGiftItemLeftBlank, TextView sendGiftItemNameTv,
      TextView sendGiftItemPriceTv, View sendGiftItemRightBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendGiftItemBaseLl = sendGiftItemBaseLl;
    this.sendGiftItemContentLl = sendGiftItemContentLl;
    this.sendGiftItemIconIv = sendGiftItemIconIv;
    this.sendGiftItemLeftBlank = sendGiftItemLeftBlank;
    this.sendGiftItemNameTv = sendGiftItemNameTv;
    this.sendGiftItemPriceTv = sendGiftItemPriceTv;
    this.sendGiftItemRightBlank = sendGiftItemRightBlank;
  }

  @NonNull
  public static VideoItemSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoItemSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the item view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with this layout id. attachToRoot true adds the
    // view to root immediately.
    return ViewDataBinding.<VideoItemSendGiftBinding>inflateInternal(inflater, R.layout.video_item_send_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoItemSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoItemSendGiftBinding>inflateInternal(inflater, R.layout.video_item_send_gift, null, false, component);
  }

  public static VideoItemSendGiftBinding bind(@NonNull View view) {
    // The view must be the root of a video_item_send_gift inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for the layout id, and the cast narrows it to this
    // type.
    return (VideoItemSendGiftBinding)bind(component, view, R.layout.video_item_send_gift);
  }
}
