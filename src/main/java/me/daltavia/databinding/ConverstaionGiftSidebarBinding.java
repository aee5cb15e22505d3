/*
 * Gives typed access to the five views of one inflated layout through final fields that the
 * constructor sets once and never changes. Callers get an instance from an inflate or bind
 * overload. Each overload that takes no component fills in DataBindingUtil.getDefaultComponent()
 * and delegates. The chain ends in ViewDataBinding.inflateInternal or the inherited three-argument
 * bind, always with the same layout id. A concrete subtype finds the views and passes them to the
 * constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConverstaionGiftSidebarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView iconRose;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView txtRoseCount;

  @NonNull
  public final TextView txtToNick;

  /**
   * The view arguments must come in this exact order, because each one is stored in the field with
   * the same name. _localFieldCount goes straight to the parent for its observed-field tracking.
   */
  public ConverstaionGiftSidebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, ImageView iconRose, ImageView imgAvatar, TextView txtRoseCount,
      TextView txtToNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.iconRose = iconRose;
    this.imgAvatar = imgAvatar;
    this.txtRoseCount = txtRoseCount;
    this.txtToNick = txtToNick;
  }

  @NonNull
  public static ConverstaionGiftSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConverstaionGiftSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the root supply layout parameters without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConverstaionGiftSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both with the same layout id.
    return ViewDataBinding.<ConverstaionGiftSidebarBinding>inflateInternal(inflater, 2131427484, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConverstaionGiftSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ConverstaionGiftSidebarBinding>inflateInternal(inflater, 2131427484, null, false, component);
  }

  public static ConverstaionGiftSidebarBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the id passed below checks the view against
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConverstaionGiftSidebarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the parent type, so the cast relies on the layout id mapping to
    // this class.
    return (ConverstaionGiftSidebarBinding)bind(component, view, 2131427484);
  }
}
