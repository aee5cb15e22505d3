/*
 * Keeps final references to ten views of one layout and offers static factories that either wrap
 * an already inflated view or inflate the layout. Each non-deprecated factory adds
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.bind or inflateInternal with R.layout.ui_layout_item_conversation_official and
 * casts the result to this type. A subclass supplies the views through the constructor and must
 * follow its parameter order.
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

public abstract class UiLayoutItemConversationOfficialBinding extends ViewDataBinding {
  @NonNull
  public final Barrier groupEnd;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivCert;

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
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and
   * UiLayoutItemConversationOfficialBindingImpl passes 0. Each view is assigned once, so the
   * references cannot change for the binding's life.
   */
  public UiLayoutItemConversationOfficialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier groupEnd, ConstraintLayout itemLayout, ImageView ivCert,
      ImageView ivHead, ConstraintLayout layoutHead, LinearLayout layoutInformation,
      TextView tvDate, TextView tvName, UiKitEmojiconTextView tvPreview, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnd = groupEnd;
    this.itemLayout = itemLayout;
    this.ivCert = ivCert;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.layoutInformation = layoutInformation;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvUnread = tvUnread;
  }

  public static UiLayoutItemConversationOfficialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemConversationOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemConversationOfficialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding created for this layout id is a subclass of this
    // type; otherwise it throws ClassCastException.
    return (UiLayoutItemConversationOfficialBinding)bind(component, view, R.layout.ui_layout_item_conversation_official);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (UiLayoutItemConversationOfficialBinding)inflateInternal(inflater, R.layout.ui_layout_item_conversation_official, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root gets no parameters from a container until it is
    // added to one.
    return (UiLayoutItemConversationOfficialBinding)inflateInternal(inflater, R.layout.ui_layout_item_conversation_official, null, false, component);
  }
}
