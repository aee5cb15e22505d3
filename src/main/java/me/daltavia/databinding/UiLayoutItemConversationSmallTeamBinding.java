/*
 * Declares the typed view fields of the small-team conversation row, which adds a tags container
 * to the usual head, name, preview, date and unread views. Construction is split between two
 * paths. bind wraps a view that is already inflated, and inflateInternal inflates layout resource
 * 2131428425 first. Every public overload fills in missing defaults and reaches one of those two
 * calls. The Impl subclass supplies the views in the constructor's parameter order.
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

public abstract class UiLayoutItemConversationSmallTeamBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutConversationTags;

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
   * Parameter order matters: the Impl subclass passes its array slots positionally, so inserting a
   * parameter means updating its cast list too.
   */
  public UiLayoutItemConversationSmallTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout, ImageView ivHead,
      LinearLayout layoutConversationTags, ConstraintLayout layoutHead,
      LinearLayout layoutInformation, TextView tvDate, TextView tvName,
      UiKitEmojiconTextView tvPreview, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.layoutConversationTags = layoutConversationTags;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
  }

  public static UiLayoutItemConversationSmallTeamBinding bind(@NonNull View view) {
    // Forwards with the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemConversationSmallTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationSmallTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, using the same resource id as the inflate
    // paths.
    return (UiLayoutItemConversationSmallTeamBinding) bind(component, view, 2131428425);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationSmallTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False only borrows root's layout parameters.
    return (UiLayoutItemConversationSmallTeamBinding) inflateInternal(inflater, 2131428425, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationSmallTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationSmallTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row whose layout parameters are
    // left for the caller or adapter to set.
    return (UiLayoutItemConversationSmallTeamBinding) inflateInternal(inflater, 2131428425, null, false, component);
  }
}
