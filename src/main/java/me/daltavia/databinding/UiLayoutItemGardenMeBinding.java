/*
 * Typed binding for ui_layout_item_garden_me, made of three included bindings: a head, a garden
 * message layout and a status row. Each is exposed as a final field set once by the constructor.
 * The static inflate and bind overloads pass this layout's resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given, they fill
 * one in from DataBindingUtil.getDefaultComponent.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiLayoutItemGardenMeBinding extends ViewDataBinding {

   @NonNull
   public final UiPartLayoutHeadMeBinding includeHead;

   @NonNull
   public final MessageItemGardenBinding includeLayout;

   @NonNull
   public final UiPartLayoutMessageStatusBinding includeStatus;

   /**
    * The three child bindings are taken in the order head, layout, status. _localFieldCount comes
    * from the concrete subclass.
    */
   public UiLayoutItemGardenMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
       UiPartLayoutHeadMeBinding includeHead, MessageItemGardenBinding includeLayout,
       UiPartLayoutMessageStatusBinding includeStatus) {
      super(_bindingComponent, _root, _localFieldCount);
      this.includeHead = includeHead;
      this.includeLayout = includeLayout;
      this.includeStatus = includeStatus;
   }

   @NonNull
   public static UiLayoutItemGardenMeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static UiLayoutItemGardenMeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot false, root only supplies layout parameters and the returned view stays
      // detached.
      return ViewDataBinding.<UiLayoutItemGardenMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_garden_me, root, attachToRoot, component);
   }

   @NonNull
   public static UiLayoutItemGardenMeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static UiLayoutItemGardenMeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // No parent is given, so the caller must attach the returned root view itself.
      return ViewDataBinding.<UiLayoutItemGardenMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_garden_me, null, false, component);
   }

   public static UiLayoutItemGardenMeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UiLayoutItemGardenMeBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id selects this binding type for the view, and the result is cast back to it.
      return (UiLayoutItemGardenMeBinding)bind(component, view, R.layout.ui_layout_item_garden_me);
   }
}
