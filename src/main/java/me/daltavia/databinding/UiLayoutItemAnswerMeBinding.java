/*
 * Declares the typed holder for a layout made of two included child bindings and one
 * UiKitEmojiconGifTextView, each a public final field set once in the constructor. The overloads
 * without a component take DataBindingUtil's default and forward to the deprecated ones. Those
 * share one integer constant and cast the library's result to this type.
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

public abstract class UiLayoutItemAnswerMeBinding extends ViewDataBinding {
  /**
   * includeHead and includeStatus are child bindings, not views; their own views are reached
   * through them, and the subclass observes both for changes.
   */
  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final UiKitEmojiconGifTextView tvContent;

  public UiLayoutItemAnswerMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
      UiKitEmojiconGifTextView tvContent) {
    // The subclass passes 2 here, one observed local field for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.includeStatus = includeStatus;
    this.tvContent = tvContent;
  }

  public static UiLayoutItemAnswerMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemAnswerMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemAnswerMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiLayoutItemAnswerMeBinding)bind(component, view, 2131428398);
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemAnswerMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiLayoutItemAnswerMeBinding)inflateInternal(inflater, 2131428398, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemAnswerMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemAnswerMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result is not added anywhere and no parent
    // layout params are applied.
    return (UiLayoutItemAnswerMeBinding)inflateInternal(inflater, 2131428398, null, false, component);
  }
}
