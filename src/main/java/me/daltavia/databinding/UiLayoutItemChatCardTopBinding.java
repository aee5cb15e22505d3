/*
 * Provides typed access to one STPrivateCardView in its layout, plus bind and inflate entry points
 * for that layout resource. The overloads that have no component get the default one from
 * DataBindingUtil, and the deprecated ones resolve the layout id and cast the resulting binding.
 * The field is set once, in the constructor, from the view that the Impl subclass located.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.STPrivateCardView;

public abstract class UiLayoutItemChatCardTopBinding extends ViewDataBinding {
  @NonNull
  public final STPrivateCardView msgStPrivateCard;

  /**
   * The Impl passes 0 for the local field count, since this layout has no observed children.
   */
  public UiLayoutItemChatCardTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, STPrivateCardView msgStPrivateCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgStPrivateCard = msgStPrivateCard;
  }

  public static UiLayoutItemChatCardTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemChatCardTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (UiLayoutItemChatCardTopBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_chat_card_top);
  }

  @NonNull
  public static UiLayoutItemChatCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemChatCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the view to root only if root is non-null and attachToRoot is true; either way the
    // binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemChatCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutItemChatCardTopBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_chat_card_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemChatCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return (UiLayoutItemChatCardTopBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_chat_card_top, null, false, component);
  }
}
