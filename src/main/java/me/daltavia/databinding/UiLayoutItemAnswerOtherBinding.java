/*
 * Declares the typed holder for a layout with one included head binding and one
 * UiKitEmojiconGifTextView, both set once in the constructor. Static factories either bind an
 * existing tree or inflate a new one. Those without a component use DataBindingUtil's default and
 * forward to deprecated overloads that share one integer constant and cast the library's result.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifTextView;

public abstract class UiLayoutItemAnswerOtherBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; the subclass observes it as local field 0.
   */
  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final UiKitEmojiconGifTextView tvContent;

  public UiLayoutItemAnswerOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UiPartLayoutHeadOtherBinding includeHead,
      UiKitEmojiconGifTextView tvContent) {
    // The subclass passes 1 here for its single observed include.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.tvContent = tvContent;
  }

  public static UiLayoutItemAnswerOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemAnswerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemAnswerOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiLayoutItemAnswerOtherBinding)bind(component, view, 2131428399);
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemAnswerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutItemAnswerOtherBinding)inflateInternal(inflater, 2131428399, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemAnswerOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemAnswerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is returned unattached.
    return (UiLayoutItemAnswerOtherBinding)inflateInternal(inflater, 2131428399, null, false, component);
  }
}
