/*
 * Keeps final references to eleven views of one layout and offers static factories that wrap an
 * already inflated view or inflate R.layout.ui_layout_item_conversation_pk_video. Its fields and
 * their types match UiLayoutItemConversationPkAudioBinding one for one. The two classes share no
 * type beyond ViewDataBinding, though, so a binding of one layout cannot be cast to the other.
 * Public factories add DataBindingUtil's default component and forward to deprecated overloads
 * that call bind or inflateInternal and cast the result.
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

public abstract class UiLayoutItemConversationPkVideoBinding extends ViewDataBinding {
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
  public final TextView tvName;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  @NonNull
  public final UiKitWaveView viewWave;

  /**
   * Stores each view once in a final field. Because ivHead and layoutAvatarBg are both ImageView,
   * a subclass passing them swapped would still compile and run with the fields crossed.
   */
  public UiLayoutItemConversationPkVideoBinding(Object _bindingComponent, View _root,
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

  public static UiLayoutItemConversationPkVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemConversationPkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationPkVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding made for this layout id extends this class; otherwise
    // ClassCastException is thrown.
    return (UiLayoutItemConversationPkVideoBinding)bind(component, view, R.layout.ui_layout_item_conversation_pk_video);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationPkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the layout is not added
    // to it.
    return (UiLayoutItemConversationPkVideoBinding)inflateInternal(inflater, R.layout.ui_layout_item_conversation_pk_video, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationPkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationPkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters until it is added to
    // one.
    return (UiLayoutItemConversationPkVideoBinding)inflateInternal(inflater, R.layout.ui_layout_item_conversation_pk_video, null, false, component);
  }
}
