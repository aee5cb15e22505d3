/*
 * Typed view holder for the ui_layout_item_conversation_fix_live_room layout, with fourteen final
 * view references, a constructor that stores them, and static bind and inflate entry points. The
 * two inflate overloads that take a component call ViewDataBinding.inflateInternal with this
 * layout resource. The two-argument bind calls ViewDataBinding.bind with it. The overloads without
 * a component forward to those, passing DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the constructor arguments, so a caller receives a fully populated instance and reads
 * views straight from the fields.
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
import com.daltavia.view.common.LiveVideoSvgView;

import me.daltavia.R;

/**
 * Callers hold this abstract type. Instances come only from the bind and inflate methods below,
 * which cast the library's result to it.
 */
public abstract class UiLayoutItemConversationFixLiveRoomBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier positions other views from their edges and draws nothing itself.
   */
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView layoutAvatarBg;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final LiveVideoSvgView svgLiveStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final UiKitWaveView viewWave;

  /**
   * _localFieldCount is the number of observable local fields to track, and the subclass passes 0.
   * The view parameters are positional, so their order must stay in step with the casts in the
   * subclass constructor.
   */
  public UiLayoutItemConversationFixLiveRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout, ImageView ivHead,
      ImageView layoutAvatarBg, ConstraintLayout layoutHead, LinearLayout layoutInformation,
      RelativeLayout layoutStatus, LiveVideoSvgView svgLiveStatus, TextView tvDate, TextView tvInfo,
      TextView tvName, UiKitEmojiconTextView tvPreview, TextView tvUnread, UiKitWaveView viewWave) {
    // Stores the component and root in ViewDataBinding before any field is set; getRoot and
    // rebinding rely on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.layoutAvatarBg = layoutAvatarBg;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.layoutStatus = layoutStatus;
    this.svgLiveStatus = svgLiveStatus;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
    this.viewWave = viewWave;
  }

  /**
   * Uses the default component, so the caller supplies only the view, which must come from this
   * layout.
   */
  public static UiLayoutItemConversationFixLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationFixLiveRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library maps this layout id to a subclass of this type, such as
    // the Impl class.
    return (UiLayoutItemConversationFixLiveRoomBinding)bind(component, view, R.layout.ui_layout_item_conversation_fix_live_room);
  }

  @NonNull
  public static UiLayoutItemConversationFixLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root. A non-null root still
    // supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationFixLiveRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so every returned field is
    // already set.
    return (UiLayoutItemConversationFixLiveRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_fix_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationFixLiveRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience path for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationFixLiveRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the row is not attached and gets no parent-derived layout
    // params until it is added somewhere.
    return (UiLayoutItemConversationFixLiveRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_fix_live_room, null, false, component);
  }
}
