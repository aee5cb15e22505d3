/*
 * Holds the one text view of a room list item in a final field set by the constructor. An instance
 * comes from an inflate or bind overload. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every overload ends in inflateInternal or the
 * inherited bind with the same layout id. The concrete subtype looks up the view and passes it in.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CreateRoomClassItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRoomValue;

  /**
   * tvRoomValue is stored unchanged. _localFieldCount goes to the parent for its tracking of
   * observed fields.
   */
  public CreateRoomClassItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRoomValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomValue = tvRoomValue;
  }

  @NonNull
  public static CreateRoomClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the view is created with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateRoomClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the root supply layout parameters without taking the view as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateRoomClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both full inflate forms pass this same layout id, so the result always matches this type.
    return ViewDataBinding.<CreateRoomClassItemLayoutBinding>inflateInternal(inflater, 2131427491, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateRoomClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.<CreateRoomClassItemLayoutBinding>inflateInternal(inflater, 2131427491, null, false, component);
  }

  public static CreateRoomClassItemLayoutBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateRoomClassItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id maps to this binding type.
    return (CreateRoomClassItemLayoutBinding)bind(component, view, 2131427491);
  }
}
