/*
 * Declares the typed handle for the live_item_side_fun_room data-binding layout: eleven view
 * fields covering avatar, animated view, tags, title, nickname, relationship, type, a hot tag and
 * a spacer view. A subclass constructor supplies every view. The static inflate and bind overloads
 * all end in ViewDataBinding's inflateInternal or bind with this layout id. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.daltavia.core.uikit.view.UiKitLiveVideoSvgView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class LiveItemSideFunRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveItemAAvatarIv;

  @NonNull
  public final TextView liveItemANicknameTv;

  @NonNull
  public final StateTextView liveItemARelationshipTv;

  @NonNull
  public final UiKitLiveVideoSvgView liveItemASvgaIv;

  @NonNull
  public final ImageView liveItemATagIv;

  @NonNull
  public final StateTextView liveItemATagTv;

  @NonNull
  public final ImageView liveItemATeamTagIv;

  @NonNull
  public final TextView liveItemATitleTv;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View liveItemATopBlank;

  @NonNull
  public final TextView liveItemATypeTv;

  @NonNull
  public final TextView daltaviaLoveLiveItemHotTag;

  /**
   * The eleven view arguments are stored in the order given, and the subclass decides which mapped
   * slot feeds each one. _localFieldCount goes straight to ViewDataBinding.
   */
  public LiveItemSideFunRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveItemAAvatarIv, TextView liveItemANicknameTv,
      StateTextView liveItemARelationshipTv, UiKitLiveVideoSvgView liveItemASvgaIv,
      ImageView liveItemATagIv, StateTextView liveItemATagTv, ImageView liveItemATeamTagIv,
      TextView liveItemATitleTv, View liveItemATopBlank, TextView liveItemATypeTv,
      TextView daltaviaLoveLiveItemHotTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveItemAAvatarIv = liveItemAAvatarIv;
    this.liveItemANicknameTv = liveItemANicknameTv;
    this.liveItemARelationshipTv = liveItemARelationshipTv;
    this.liveItemASvgaIv = liveItemASvgaIv;
    this.liveItemATagIv = liveItemATagIv;
    this.liveItemATagTv = liveItemATagTv;
    this.liveItemATeamTagIv = liveItemATeamTagIv;
    this.liveItemATitleTv = liveItemATitleTv;
    this.liveItemATopBlank = liveItemATopBlank;
    this.liveItemATypeTv = liveItemATypeTv;
    this.daltaviaLoveLiveItemHotTag = daltaviaLoveLiveItemHotTag;
  }

  @NonNull
  public static LiveItemSideFunRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, and the default component fills the fourth
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemSideFunRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemSideFunRoomBinding>inflateInternal(inflater, R.layout.live_item_side_fun_room, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemSideFunRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemSideFunRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is created detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<LiveItemSideFunRoomBinding>inflateInternal(inflater, R.layout.live_item_side_fun_room, null, false, component);
  }

  public static LiveItemSideFunRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemSideFunRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of live_item_side_fun_room. The result has the layout's
    // views mapped into the fields above.
    return (LiveItemSideFunRoomBinding)bind(component, view, R.layout.live_item_side_fun_room);
  }
}
