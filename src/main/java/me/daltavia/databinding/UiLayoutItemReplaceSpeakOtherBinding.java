/*
 * Holds typed references to seven views of one item layout, two of them nested bindings, and
 * offers static bind and inflate entry points. All of these end in the library's bind or
 * inflateInternal with the same layout id. The overloads that take no component fill in
 * DataBindingUtil's default component. Concrete views reach this class only through the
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemReplaceSpeakOtherBinding extends ViewDataBinding {
   @NonNull
   public final Barrier barrierTime;
   @NonNull
   public final TextView btnMedalGet;
   @NonNull
   public final UiPartLayoutDateTimeBinding includeDateTime;
   @NonNull
   public final UiPartLayoutHeadOtherBinding includeHead;
   @NonNull
   public final ImageView ivMedalGift;
   @NonNull
   public final RelativeLayout rlMedalGift;
   @NonNull
   public final TextView tvMedalTitle;

   /**
    * localFieldCount tells the base class how many observed fields a subclass tracks. The seven
    * views are stored in the order given, so a subclass's super call must pass them in this
    * parameter order.
    */
   public UiLayoutItemReplaceSpeakOtherBinding(Object component, View root, int localFieldCount, Barrier barrierTime, TextView btnMedalGet, UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutHeadOtherBinding includeHead, ImageView ivMedalGift, RelativeLayout rlMedalGift, TextView tvMedalTitle) {
      super(component, root, localFieldCount);
      this.barrierTime = barrierTime;
      this.btnMedalGet = btnMedalGet;
      this.includeDateTime = includeDateTime;
      this.includeHead = includeHead;
      this.ivMedalGift = ivMedalGift;
      this.rlMedalGift = rlMedalGift;
      this.tvMedalTitle = tvMedalTitle;
   }

   public static UiLayoutItemReplaceSpeakOtherBinding bind(@NonNull View view) {
      // Delegates, with the default component, to the overload that binds the view against this
      // class's layout id and casts the result.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static UiLayoutItemReplaceSpeakOtherBinding bind(@NonNull View view, @Nullable Object component) {
      return (UiLayoutItemReplaceSpeakOtherBinding)bind(component, view, 2131428473);
   }

   @NonNull
   public static UiLayoutItemReplaceSpeakOtherBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent given, this goes through the overload that passes a null parent and
      // attachToRoot false, so the returned root is not attached anywhere.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static UiLayoutItemReplaceSpeakOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // When root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
      // parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static UiLayoutItemReplaceSpeakOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (UiLayoutItemReplaceSpeakOtherBinding)ViewDataBinding.inflateInternal(inflater, 2131428473, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static UiLayoutItemReplaceSpeakOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (UiLayoutItemReplaceSpeakOtherBinding)ViewDataBinding.inflateInternal(inflater, 2131428473, (ViewGroup)null, false, component);
   }
}
