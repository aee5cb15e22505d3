/*
 * Exposes the single text view of a room item layout through a final field that the constructor
 * sets. Instances come from the inflate and bind overloads. Those without a component add
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or the inherited
 * bind with one fixed layout id. A subtype does the view lookup and supplies the view.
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

public abstract class CreateRoomItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRoomValue;

  /**
   * The view goes into tvRoomValue as given. _localFieldCount goes to the parent class.
   */
  public CreateRoomItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoomValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomValue = tvRoomValue;
  }

  @NonNull
  public static CreateRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form below with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is the one the cast result depends on.
    return ViewDataBinding.<CreateRoomItemLayoutBinding>inflateInternal(inflater, 2131427492, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as a null root with attachToRoot false.
    return ViewDataBinding.<CreateRoomItemLayoutBinding>inflateInternal(inflater, 2131427492, null, false, component);
  }

  public static CreateRoomItemLayoutBinding bind(@NonNull View view) {
    // Expects the root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateRoomItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the parent type, hence the cast.
    return (CreateRoomItemLayoutBinding)bind(component, view, 2131427492);
  }
}
