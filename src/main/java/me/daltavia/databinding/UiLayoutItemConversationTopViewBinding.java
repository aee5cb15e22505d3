/*
 * Declares the binding type for the top-view layout, whose only exposed view is a RecyclerView.
 * The static bind and inflate overloads route to ViewDataBinding with
 * R.layout.ui_layout_item_conversation_top_view and cast the result, so callers get the concrete
 * subclass the library chooses for that layout.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.daltavia.R;

public abstract class UiLayoutItemConversationTopViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conversationTopViewRv;

  /**
   * Stores the list view passed by the subclass in a public final field that is never replaced.
   */
  public UiLayoutItemConversationTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView conversationTopViewRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationTopViewRv = conversationTopViewRv;
  }

  public static UiLayoutItemConversationTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated bind passes
   * DataBindingUtil's default component.
   */
  @Deprecated
  public static UiLayoutItemConversationTopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiLayoutItemConversationTopViewBinding)ViewDataBinding.bind(component, view, R.layout.ui_layout_item_conversation_top_view);
  }

  @NonNull
  public static UiLayoutItemConversationTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the new view
    // is added to root.
    return (UiLayoutItemConversationTopViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemConversationTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemConversationTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned view has no parent until the caller adds
    // it.
    return (UiLayoutItemConversationTopViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_layout_item_conversation_top_view, null, false, component);
  }
}
