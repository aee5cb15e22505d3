/*
 * Gives typed access to ui_part_layout_read_guide, whose only mapped view is the LinearLayout
 * layoutReadedGuide. The layout is reached either by inflating it through one of the inflate
 * overloads or by binding an existing view. All overloads delegate to the base class with this
 * layout's id and cast the result back. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiPartLayoutReadGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutReadedGuide;

  /**
   * Holds one final view reference. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  public UiPartLayoutReadGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutReadedGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReadedGuide = layoutReadedGuide;
  }

  public static UiPartLayoutReadGuideBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiPartLayoutReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPartLayoutReadGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the mapper creates, which keeps the cast valid.
    return (UiPartLayoutReadGuideBinding)bind(component, view, R.layout.ui_part_layout_read_guide);
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (UiPartLayoutReadGuideBinding)inflateInternal(inflater, R.layout.ui_part_layout_read_guide, root, attachToRoot, component);
  }

  @NonNull
  public static UiPartLayoutReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated LinearLayout is returned detached.
    return (UiPartLayoutReadGuideBinding)inflateInternal(inflater, R.layout.ui_part_layout_read_guide, null, false, component);
  }
}
