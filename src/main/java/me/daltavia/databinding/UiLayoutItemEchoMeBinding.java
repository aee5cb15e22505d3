/*
 * Typed binding for the ui_layout_item_echo_me layout. It exposes two included sub-bindings and
 * one MsgButtonCardView as final fields, each set once by the constructor. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id, so callers get the concrete instance back from the data binding library
 * rather than by calling the constructor. Overloads that take no component fill one in from
 * DataBindingUtil.getDefaultComponent.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.MsgButtonCardView;

import me.daltavia.R;

public abstract class UiLayoutItemEchoMeBinding extends ViewDataBinding {

   @NonNull
   public final UiPartLayoutHeadMeBinding includeHead;

   @NonNull
   public final UiPartLayoutMessageStatusBinding includeStatus;

   @NonNull
   public final MsgButtonCardView layoutApplyHead;

   /**
    * _localFieldCount is the number of observed slots the base class tracks. The implementation
    * passes 2 here, one for includeHead and one for includeStatus, matching its onFieldChange
    * cases 0 and 1.
    */
   public UiLayoutItemEchoMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
       UiPartLayoutHeadMeBinding includeHead, UiPartLayoutMessageStatusBinding includeStatus,
       MsgButtonCardView layoutApplyHead) {
      super(_bindingComponent, _root, _localFieldCount);
      this.includeHead = includeHead;
      this.includeStatus = includeStatus;
      this.layoutApplyHead = layoutApplyHead;
   }

   @NonNull
   public static UiLayoutItemEchoMeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static UiLayoutItemEchoMeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the inflated view is added to root. With false, root only supplies
      // layout parameters and the caller adds the view itself.
      return ViewDataBinding.<UiLayoutItemEchoMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_echo_me, root, attachToRoot, component);
   }

   @NonNull
   public static UiLayoutItemEchoMeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static UiLayoutItemEchoMeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // Inflates with no parent and attachToRoot false, so the returned root view is detached and
      // the caller must place it in a container.
      return ViewDataBinding.<UiLayoutItemEchoMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_echo_me, null, false, component);
   }

   public static UiLayoutItemEchoMeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UiLayoutItemEchoMeBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id passed along is what selects this binding type for the view, and the result
      // is cast back to it.
      return (UiLayoutItemEchoMeBinding)bind(component, view, R.layout.ui_layout_item_echo_me);
   }
}
