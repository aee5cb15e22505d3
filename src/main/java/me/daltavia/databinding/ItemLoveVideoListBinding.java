/*
 * Holds typed references to the seven views of the item_love_video_list layout and provides the
 * static ways to get such a binding. Every bind and inflate overload ends in one of two
 * ViewDataBinding calls: bind for a view that already exists, or inflateInternal for a new one.
 * Each call passes R.layout.item_love_video_list and casts the result back to this type. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate. A concrete subclass fills the view fields once, after it has located the views.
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

import com.daltavia.view.common.LiveVideoSvgView;

import me.daltavia.R;

public abstract class ItemLoveVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loveVideoItemAvatarIv;

  @NonNull
  public final TextView loveVideoItemNicknameTv;

  @NonNull
  public final ImageView loveVideoItemOnlineIv;

  @NonNull
  public final TextView loveVideoItemStatusTv;

  @NonNull
  public final LiveVideoSvgView loveVideoItemSvgaRl;

  @NonNull
  public final View loveVideoItemTopBlank;

  @NonNull
  public final TextView loveVideoItemTypeTv;

  /**
   * Each view arrives already resolved and is stored in a final field, so the references never
   * change for the life of the binding. _localFieldCount is forwarded unchanged to
   * ViewDataTyping's parent constructor.
   */
  public ItemLoveVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loveVideoItemAvatarIv, TextView loveVideoItemNicknameTv,
      ImageView loveVideoItemOnlineIv, TextView loveVideoItemStatusTv,
      LiveVideoSvgView loveVideoItemSvgaRl, View loveVideoItemTopBlank,
      TextView loveVideoItemTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loveVideoItemAvatarIv = loveVideoItemAvatarIv;
    this.loveVideoItemNicknameTv = loveVideoItemNicknameTv;
    this.loveVideoItemOnlineIv = loveVideoItemOnlineIv;
    this.loveVideoItemStatusTv = loveVideoItemStatusTv;
    this.loveVideoItemSvgaRl = loveVideoItemSvgaRl;
    this.loveVideoItemTopBlank = loveVideoItemTopBlank;
    this.loveVideoItemTypeTv = loveVideoItemTypeTv;
  }

  /**
   * Attaches to a view that is already inflated. That view must come from item_love_video_list, or
   * the cast in the component overload cannot hold.
   */
  public static ItemLoveVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters, following
   * LayoutInflater's rules.
   */
  @NonNull
  public static ItemLoveVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoveVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding type registered for this layout.
    return (ItemLoveVideoListBinding)bind(component, view, R.layout.item_love_video_list);
  }

  @Deprecated
  @NonNull
  public static ItemLoveVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLoveVideoListBinding)inflateInternal(inflater, R.layout.item_love_video_list, root, attachToRoot, component);
  }

  /**
   * The component overload below passes a null root and false, so the new view comes back detached
   * and without parent layout parameters.
   */
  @NonNull
  public static ItemLoveVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoveVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLoveVideoListBinding)inflateInternal(inflater, R.layout.item_love_video_list, null, false, component);
  }
}
