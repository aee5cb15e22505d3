/*
 * Keeps final references to eleven views of one layout, including a UiKitWaveView and a
 * LiveVideoSvgView. Its static factories either wrap an already inflated view or inflate
 * R.layout.ui_layout_item_conversation_pk_audio. The three public non-deprecated factories supply
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal and cast the returned binding to this type. Views arrive
 * only through the constructor, in its parameter order.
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

public abstract class UiLayoutItemConversationPkAudioBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as ImageView, not as a layout group, so callers get ImageView methods only.
   */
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
  public final TextView tvName;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  @NonNull
  public final UiKitWaveView viewWave;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and each view is stored once in its
   * final field. Because ivHead and layoutAvatarBg are both ImageView, swapping them compiles and
   * runs but puts each view in the other's field.
   */
  public UiLayoutItemConversationPkAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout, ImageView ivHead,
      ImageView layoutAvatarBg, ConstraintLayout layoutHead, LinearLayout layoutInformation,
      RelativeLayout layoutStatus, LiveVideoSvgView svgLiveStatus, TextView tvName,
      UiKitEmojiconTextView tvPreview, UiKitWaveView viewWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.layoutAvatarBg = layoutAvatarBg;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.layoutStatus = layoutStatus;
    this.svgLiveStatus = svgLiveStatus;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.viewWave = viewWave;
  }

  public static UiLayoutItemConversationPkAudioBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemConversationPkAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationPkAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id extends this class; otherwise
    // ClassCastException is thrown.
    return (UiLayoutItemConversationPkAudioBinding)bind(component, view, R.layout.ui_layout_item_conversation_pk_audio);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationPkAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false lets root supply only layout
    // parameters.
    return (UiLayoutItemConversationPkAudioBinding)inflateInternal(inflater, R.layout.ui_layout_item_conversation_pk_audio, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationPkAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationPkAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root has no container layout parameters until it is added
    // somewhere.
    return (UiLayoutItemConversationPkAudioBinding)inflateInternal(inflater, R.layout.ui_layout_item_conversation_pk_audio, null, false, component);
  }
}
