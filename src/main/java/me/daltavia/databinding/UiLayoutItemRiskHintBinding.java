/*
 * Holds typed references to four views of one item layout: a StateTextView button, a
 * ConstraintLayout, a LinearLayout and a TextView. It offers static bind and inflate entry points
 * keyed to one layout id. Overloads without a component pass DataBindingUtil's default component
 * and funnel into bind or inflateInternal.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class UiLayoutItemRiskHintBinding extends ViewDataBinding {
   @NonNull
   public final StateTextView btPositive;
   @NonNull
   public final ConstraintLayout layoutRiskHint;
   @NonNull
   public final LinearLayout layoutTitle;
   @NonNull
   public final TextView tvContent;

   /**
    * All four fields are final and set only here, so the caller's argument order decides which
    * found view fills each one.
    */
   public UiLayoutItemRiskHintBinding(Object component, View root, int localFieldCount, StateTextView btPositive, ConstraintLayout layoutRiskHint, LinearLayout layoutTitle, TextView tvContent) {
      super(component, root, localFieldCount);
      this.btPositive = btPositive;
      this.layoutRiskHint = layoutRiskHint;
      this.layoutTitle = layoutTitle;
      this.tvContent = tvContent;
   }

   public static UiLayoutItemRiskHintBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UiLayoutItemRiskHintBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds a view already inflated from this class's layout id and casts the result to this
      // type.
      return (UiLayoutItemRiskHintBinding)bind(component, view, 2131428475);
   }

   @NonNull
   public static UiLayoutItemRiskHintBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static UiLayoutItemRiskHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is false, root serves only for layout parameters; passing true adds the
      // inflated tree to root.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static UiLayoutItemRiskHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (UiLayoutItemRiskHintBinding)ViewDataBinding.inflateInternal(inflater, 2131428475, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static UiLayoutItemRiskHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (UiLayoutItemRiskHintBinding)ViewDataBinding.inflateInternal(inflater, 2131428475, (ViewGroup)null, false, component);
   }
}
