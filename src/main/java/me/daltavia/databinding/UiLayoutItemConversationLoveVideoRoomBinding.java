/*
 * Keeps typed handles to the fourteen views of another conversation row layout, among them a
 * StateRelativeLayout, a LiveVideoSvgView and a UiKitWaveView alongside standard widgets. Callers
 * reach it through static bind and inflate methods: wrap a view that is already inflated, or
 * inflate the layout and wrap it in one step. The short overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which give the base class this layout's id
 * and cast what it returns. All view fields are final and assigned only in the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;
import com.daltavia.core.uikit.view.UiKitWaveView;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.view.common.LiveVideoSvgView;

/**
 * Callers see only this abstract type; the concrete subclass decides how the views are found.
 */
public abstract class UiLayoutItemConversationLoveVideoRoomBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView layoutAvatarBg;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayout layoutInformation;

  /**
   * Unlike the other fields' widget types, layoutLoveVideo, svgLiveStatus and viewWave use custom
   * view classes, so the layout must declare exactly these classes for the subclass casts to
   * succeed.
   */
  @NonNull
  public final StateRelativeLayout layoutLoveVideo;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final LiveVideoSvgView svgLiveStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  @NonNull
  public final UiKitWaveView viewWave;

  /**
   * Parameter order is fixed and must match the order in which the subclass passes its looked-up
   * views; swapping two views of the same type would compile but wire the wrong view to a field.
   */
  public UiLayoutItemConversationLoveVideoRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout, ImageView ivHead,
      ImageView ivIcon, ImageView layoutAvatarBg, ConstraintLayout layoutHead,
      LinearLayout layoutInformation, StateRelativeLayout layoutLoveVideo,
      RelativeLayout layoutStatus, LiveVideoSvgView svgLiveStatus, TextView tvInfo, TextView tvName,
      UiKitEmojiconTextView tvPreview, UiKitWaveView viewWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.layoutAvatarBg = layoutAvatarBg;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.layoutLoveVideo = layoutLoveVideo;
    this.layoutStatus = layoutStatus;
    this.svgLiveStatus = svgLiveStatus;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.viewWave = viewWave;
  }

  /**
   * Wraps an inflated row; the view must have been inflated from this layout for the deprecated
   * overload to return this type.
   */
  public static UiLayoutItemConversationLoveVideoRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null its layout params shape the row, and attachToRoot chooses whether the
   * row is added to root at once.
   */
  @NonNull
  public static UiLayoutItemConversationLoveVideoRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a parentless row, so outer layout params in the layout are not applied until the row
   * is placed in a parent.
   */
  @NonNull
  public static UiLayoutItemConversationLoveVideoRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationLoveVideoRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The integer is this layout's id for the base class; it differs from the other row bindings
    // and must equal the value in the two inflateInternal calls below.
    return (UiLayoutItemConversationLoveVideoRoomBinding)ViewDataBinding.bind(component, view, 2131428416);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationLoveVideoRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates the actual inflation to the base class and casts its result to this binding type.
    return (UiLayoutItemConversationLoveVideoRoomBinding)inflateInternal(inflater, 2131428416, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationLoveVideoRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with no parent and attachToRoot false.
    return (UiLayoutItemConversationLoveVideoRoomBinding)inflateInternal(inflater, 2131428416, null, false, component);
  }
}
