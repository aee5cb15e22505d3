/*
 * Holds typed references to the views of the ui_layout_item_conversation_net_police layout and
 * offers static ways to get them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, using DataBindingUtil's default component when the caller gives none, while
 * the bind overloads wrap a view tree that is already inflated. A concrete subclass maps the
 * inflated views and passes them to the constructor, which only stores them, so each field is set
 * once and never reassigned.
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

public abstract class UiLayoutItemConversationNetPoliceBinding extends ViewDataBinding {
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
   * Passes the component, root and count of observed fields to ViewDataBinding, then keeps one
   * reference per view; subclasses must supply the views in exactly this parameter order.
   */
  public UiLayoutItemConversationNetPoliceBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static UiLayoutItemConversationNetPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-aware form: as with LayoutInflater, root supplies layout parameters and attachToRoot
   * decides whether the inflated tree is added to it.
   */
  @NonNull
  public static UiLayoutItemConversationNetPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationNetPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemConversationNetPoliceBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_net_police, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static UiLayoutItemConversationNetPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemConversationNetPoliceBinding>inflateInternal(inflater, R.layout.ui_layout_item_conversation_net_police, null, false, component);
  }

  public static UiLayoutItemConversationNetPoliceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, so the view passed in must be the
   * root of this layout for the cast to hold.
   */
  @Deprecated
  public static UiLayoutItemConversationNetPoliceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiLayoutItemConversationNetPoliceBinding)bind(component, view, R.layout.ui_layout_item_conversation_net_police);
  }
}
