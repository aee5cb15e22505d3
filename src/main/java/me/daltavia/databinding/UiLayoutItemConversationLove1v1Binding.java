/*
 * Holds typed references to the eleven views of one conversation row layout, and offers static
 * methods that either inflate that layout or wrap a view already inflated from it. Each short
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload,
 * which passes the layout id to the ViewDataBinding base class and casts the result to this type.
 * The fields are final and set once in the constructor, so a subclass must supply every view when
 * it is built.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;

public abstract class UiLayoutItemConversationLove1v1Binding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ImageView imageLoveVideo;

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
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UiKitEmojiconTextView tvPreview;

  @NonNull
  public final TextView tvUnread;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is how many observable
   * fields the base class tracks, and the subclass shown passes zero.
   */
  public UiLayoutItemConversationLove1v1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ImageView imageLoveVideo, ConstraintLayout itemLayout,
      ImageView ivHead, ImageView layoutAvatarBg, ConstraintLayout layoutHead,
      LinearLayout layoutInformation, TextView tvDate, TextView tvName,
      UiKitEmojiconTextView tvPreview, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.imageLoveVideo = imageLoveVideo;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.layoutAvatarBg = layoutAvatarBg;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
  }

  /**
   * The view must come from this layout, otherwise the two-argument overload cannot hand back this
   * type.
   */
  public static UiLayoutItemConversationLove1v1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the root's layout params are applied to the row; attachToRoot decides
   * whether the row is also added to root.
   */
  @NonNull
  public static UiLayoutItemConversationLove1v1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params on the layout's outer element take effect only when
   * a caller adds the row to a parent.
   */
  @NonNull
  public static UiLayoutItemConversationLove1v1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationLove1v1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The integer goes to the base class as the layout id, and the same value appears in both
    // inflateInternal calls, so every entry point resolves the same layout.
    return (UiLayoutItemConversationLove1v1Binding)ViewDataBinding.bind(component, view, 2131428415);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationLove1v1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (UiLayoutItemConversationLove1v1Binding)inflateInternal(inflater, 2131428415, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationLove1v1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument overload called with a null parent and attachToRoot set to
    // false.
    return (UiLayoutItemConversationLove1v1Binding)inflateInternal(inflater, 2131428415, null, false, component);
  }
}
