/*
 * Wraps a layout whose only referenced view is a HintCardView, and offers factories to inflate
 * that layout or bind an already inflated view. The no-component overloads take DataBindingUtil's
 * default component and call the deprecated overloads. These hand a fixed layout constant to the
 * base class and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.HintCardView;

public abstract class UiLayoutItemHintCardBinding extends ViewDataBinding {
  /**
   * The HintCardView is the binding's single view reference; the Impl class in this package takes
   * it from slot 0.
   */
  @NonNull
  public final HintCardView layoutHintCard;

  /**
   * The Impl class passes 0 as _localFieldCount, since nothing is observed.
   */
  public UiLayoutItemHintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HintCardView layoutHintCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHintCard = layoutHintCard;
  }

  public static UiLayoutItemHintCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemHintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemHintCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout constant is used by every factory, so bind and inflate agree on the layout.
    return (UiLayoutItemHintCardBinding)bind(component, view, 2131428445);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null so the inflated card can be added to it.
    return (UiLayoutItemHintCardBinding)inflateInternal(inflater, 2131428445, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutItemHintCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the card is inflated without parent layout params.
    return (UiLayoutItemHintCardBinding)inflateInternal(inflater, 2131428445, null, false, component);
  }
}
