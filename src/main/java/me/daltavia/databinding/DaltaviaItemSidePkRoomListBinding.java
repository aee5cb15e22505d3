/*
 * Exposes six views of the daltavia_item_side_pk_room_list layout as final fields, among them a
 * LiveFixedRatioCardView and a plain View, together with static factories for the layout. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with the same layout id. The shorter
 * forms supply the default component, and inflate(inflater) also uses a null parent with attach
 * off. bind wraps a view inflated elsewhere. A concrete subclass finds the views and passes them
 * to the constructor, so the fields stay fixed for the binding's lifetime.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.liveroom.ui.closedview.LiveFixedRatioCardView;

import me.daltavia.R;

public abstract class DaltaviaItemSidePkRoomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView baseInfoText;

  @NonNull
  public final LiveFixedRatioCardView cardviewContent;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout itemContentLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View liveSideTopBlank;

  @NonNull
  public final TextView nicknameText;

  public DaltaviaItemSidePkRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImg, TextView baseInfoText,
      LiveFixedRatioCardView cardviewContent, ConstraintLayout itemContentLayout,
      View liveSideTopBlank, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.baseInfoText = baseInfoText;
    this.cardviewContent = cardviewContent;
    this.itemContentLayout = itemContentLayout;
    this.liveSideTopBlank = liveSideTopBlank;
    this.nicknameText = nicknameText;
  }

  @NonNull
  public static DaltaviaItemSidePkRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaItemSidePkRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaltaviaItemSidePkRoomListBinding>inflateInternal(inflater, R.layout.daltavia_item_side_pk_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemSidePkRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaItemSidePkRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach off leave the caller to add the returned root view to a container.
    return ViewDataBinding.<DaltaviaItemSidePkRoomListBinding>inflateInternal(inflater, R.layout.daltavia_item_side_pk_room_list, null, false, component);
  }

  public static DaltaviaItemSidePkRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemSidePkRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library picks the binding class for this layout, and the cast
    // narrows its base-typed result.
    return (DaltaviaItemSidePkRoomListBinding)bind(component, view, R.layout.daltavia_item_side_pk_room_list);
  }
}
