/*
 * Holds typed references to a LinearLayout and two TextViews of one item layout, and offers static
 * bind and inflate entry points keyed to a single layout id. The overloads without a component
 * fill in DataBindingUtil's default component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemRetreatBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout llRetreat;
   @NonNull
   public final TextView tvRetreat;
   @NonNull
   public final TextView tvRetreatHint;

   /**
    * Stores the views as passed, so a subclass's super call decides which found view becomes
    * tvRetreat and which becomes tvRetreatHint.
    */
   public UiLayoutItemRetreatBinding(Object component, View root, int localFieldCount, LinearLayout llRetreat, TextView tvRetreat, TextView tvRetreatHint) {
      super(component, root, localFieldCount);
      this.llRetreat = llRetreat;
      this.tvRetreat = tvRetreat;
      this.tvRetreatHint = tvRetreatHint;
   }

   public static UiLayoutItemRetreatBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UiLayoutItemRetreatBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an already inflated view against this class's layout id and casts the result to this
      // type.
      return (UiLayoutItemRetreatBinding)bind(component, view, 2131428474);
   }

   @NonNull
   public static UiLayoutItemRetreatBinding inflate(@NonNull LayoutInflater inflater) {
      // Goes through the deprecated overload with a null parent and attachToRoot false, so the new
      // root comes back detached.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static UiLayoutItemRetreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static UiLayoutItemRetreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (UiLayoutItemRetreatBinding)ViewDataBinding.inflateInternal(inflater, 2131428474, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static UiLayoutItemRetreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (UiLayoutItemRetreatBinding)ViewDataBinding.inflateInternal(inflater, 2131428474, (ViewGroup)null, false, component);
   }
}
