/*
 * Typed binding for ui_layout_item_echo_other. It holds one included head binding and a
 * MsgButtonCardView, both set once by the constructor. Every static inflate and bind overload
 * hands this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * overloads without a component take DataBindingUtil.getDefaultComponent. Unlike the echo me
 * binding, there is no status include.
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

public abstract class UiLayoutItemEchoOtherBinding extends ViewDataBinding {

   @NonNull
   public final UiPartLayoutHeadOtherBinding includeHead;

   @NonNull
   public final MsgButtonCardView layoutApplyHead;

   /**
    * The implementation passes 1 for _localFieldCount, its single observed child, includeHead.
    */
   public UiLayoutItemEchoOtherBinding(Object _bindingComponent, View _root,
       int _localFieldCount, UiPartLayoutHeadOtherBinding includeHead,
       MsgButtonCardView layoutApplyHead) {
      super(_bindingComponent, _root, _localFieldCount);
      this.includeHead = includeHead;
      this.layoutApplyHead = layoutApplyHead;
   }

   @NonNull
   public static UiLayoutItemEchoOtherBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static UiLayoutItemEchoOtherBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot false, root only supplies layout parameters and the returned view stays
      // detached.
      return ViewDataBinding.<UiLayoutItemEchoOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_echo_other, root, attachToRoot, component);
   }

   @NonNull
   public static UiLayoutItemEchoOtherBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static UiLayoutItemEchoOtherBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // No parent is given, so the caller must attach the returned root view itself.
      return ViewDataBinding.<UiLayoutItemEchoOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_echo_other, null, false, component);
   }

   public static UiLayoutItemEchoOtherBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UiLayoutItemEchoOtherBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id selects this binding type for the view before the cast.
      return (UiLayoutItemEchoOtherBinding)bind(component, view, R.layout.ui_layout_item_echo_other);
   }
}
