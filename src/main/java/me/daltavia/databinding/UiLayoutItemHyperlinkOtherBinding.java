/*
 * Holds typed handles to the views of the hyperlink card layout, keeping its two included parts as
 * bindings of their own, and offers static ways to obtain them. Every inflate overload ends in
 * inflateInternal and every bind overload ends in the superclass bind, all with the same layout
 * id, and the result is cast to this type. The overloads without a component fill in
 * DataBindingUtil's default one, while the deprecated ones let the caller pass it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemHyperlinkOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final ImageView ivCardAvatar1;

  @NonNull
  public final ImageView ivCardAvatar2;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * _localFieldCount is the number of fields the subclass observes and goes straight to the
   * superclass; every view argument is stored as given.
   */
  public UiLayoutItemHyperlinkOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, ImageView ivCardAvatar1, ImageView ivCardAvatar2,
      ImageView ivCardImage, LinearLayout layoutAvatar, LinearLayout layoutCard,
      TextView tvCardDesc, TextView tvCardInfo, TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.ivCardAvatar1 = ivCardAvatar1;
    this.ivCardAvatar2 = ivCardAvatar2;
    this.ivCardImage = ivCardImage;
    this.layoutAvatar = layoutAvatar;
    this.layoutCard = layoutCard;
    this.tvCardDesc = tvCardDesc;
    this.tvCardInfo = tvCardInfo;
    this.tvCardTitle = tvCardTitle;
  }

  @NonNull
  public static UiLayoutItemHyperlinkOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemHyperlinkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHyperlinkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with true the inflated view is added to
    // root, and with false root only supplies layout parameters.
    return ViewDataBinding.<UiLayoutItemHyperlinkOtherBinding>inflateInternal(inflater, 2131428447, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemHyperlinkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemHyperlinkOtherBinding>inflateInternal(inflater, 2131428447, null, false, component);
  }

  public static UiLayoutItemHyperlinkOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemHyperlinkOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this same layout, because the id passed
    // along selects which binding is built for it.
    return (UiLayoutItemHyperlinkOtherBinding)bind(component, view, 2131428447);
  }
}
