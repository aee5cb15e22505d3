/*
 * Exposes the nine views of the video-record item as public final fields, including a Barrier, two
 * ConstraintLayouts and an emoji-capable preview text view. The static bind and inflate overloads
 * pass R.layout.ui_layout_item_conversation_video_record to ViewDataBinding and cast the returned
 * binding, so the concrete subclass comes from the library's mapping for that layout. The
 * deprecated overloads take an explicit component; the others use DataBindingUtil's default.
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

import me.daltavia.R;

public abstract class UiLayoutItemConversationVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivHead;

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
   * Assigns the fields in parameter order. The subclass passes slot 8 as groupEnd, slot 0 as
   * itemLayout and slot 1 as layoutHead, so any reordering here must be matched there.
   */
  public UiLayoutItemConversationVideoRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout, ImageView ivHead,
      ConstraintLayout layoutHead, LinearLayout layoutInformation, TextView tvDate, TextView tvName,
      UiKitEmojiconTextView tvPreview, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.itemLayout = itemLayout;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
  }

  public static UiLayoutItemConversationVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationVideoRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout id tells the library which binding to
    // build for it.
    return (UiLayoutItemConversationVideoRecordBinding)ViewDataBinding.bind(component, view, R.layout.ui_layout_item_conversation_video_record);
  }

  @NonNull
  public static UiLayoutItemConversationVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. When attachToRoot is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutItemConversationVideoRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (UiLayoutItemConversationVideoRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_video_record, null, false, component);
  }
}
