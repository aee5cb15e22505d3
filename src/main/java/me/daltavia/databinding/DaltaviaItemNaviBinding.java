/*
 * Gives typed, final access to fourteen views of one layout, plus static factories that create the
 * binding. The views are a RelativeLayout root with LinearLayout containers, image views, image
 * buttons and text views. The no-component overloads of bind and inflate fetch DataBindingUtil's
 * default component and forward to deprecated overloads, which pass a fixed layout id to
 * ViewDataBinding and cast the result to this type. The constructor only stores its arguments, so
 * the caller alone fixes which view fills which field, in the order of its fourteen view
 * parameters.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DaltaviaItemNaviBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDaltaviaNaviVideoinvite;

  @NonNull
  public final LinearLayout daltaviaNaviConversationArea;

  @NonNull
  public final ImageView daltaviaNaviConversationStatusImage;

  @NonNull
  public final TextView daltaviaNaviConversationStatusText;

  @NonNull
  public final TextView daltaviaNaviConversationTargetNickname;

  @NonNull
  public final LinearLayout daltaviaNaviLeft;

  @NonNull
  public final ImageButton daltaviaNaviLeftImg;

  @NonNull
  public final TextView daltaviaNaviLeftText;

  @NonNull
  public final LinearLayout daltaviaNaviRight;

  /**
   * A different view from daltaviaNaviRightImg, which is an ImageButton; the two names differ only
   * in their ending.
   */
  @NonNull
  public final ImageView daltaviaNaviRightImage;

  @NonNull
  public final ImageButton daltaviaNaviRightImg;

  @NonNull
  public final TextView daltaviaNaviRightText;

  /**
   * The layout's root; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final RelativeLayout daltaviaNaviRoot;

  @NonNull
  public final TextView daltaviaNaviTitle;

  public DaltaviaItemNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDaltaviaNaviVideoinvite, LinearLayout daltaviaNaviConversationArea,
      ImageView daltaviaNaviConversationStatusImage, TextView daltaviaNaviConversationStatusText,
      TextView daltaviaNaviConversationTargetNickname, LinearLayout daltaviaNaviLeft,
      ImageButton daltaviaNaviLeftImg, TextView daltaviaNaviLeftText, LinearLayout daltaviaNaviRight,
      ImageView daltaviaNaviRightImage, ImageButton daltaviaNaviRightImg, TextView daltaviaNaviRightText,
      RelativeLayout daltaviaNaviRoot, TextView daltaviaNaviTitle) {
    // _localFieldCount sizes the base class's set of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDaltaviaNaviVideoinvite = layoutDaltaviaNaviVideoinvite;
    this.daltaviaNaviConversationArea = daltaviaNaviConversationArea;
    this.daltaviaNaviConversationStatusImage = daltaviaNaviConversationStatusImage;
    this.daltaviaNaviConversationStatusText = daltaviaNaviConversationStatusText;
    this.daltaviaNaviConversationTargetNickname = daltaviaNaviConversationTargetNickname;
    this.daltaviaNaviLeft = daltaviaNaviLeft;
    this.daltaviaNaviLeftImg = daltaviaNaviLeftImg;
    this.daltaviaNaviLeftText = daltaviaNaviLeftText;
    this.daltaviaNaviRight = daltaviaNaviRight;
    this.daltaviaNaviRightImage = daltaviaNaviRightImage;
    this.daltaviaNaviRightImg = daltaviaNaviRightImg;
    this.daltaviaNaviRightText = daltaviaNaviRightText;
    this.daltaviaNaviRoot = daltaviaNaviRoot;
    this.daltaviaNaviTitle = daltaviaNaviTitle;
  }

  public static DaltaviaItemNaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemNaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this binding's layout, because the library resolves the binding
    // by this id. The cast relies on that.
    return (DaltaviaItemNaviBinding)ViewDataBinding.bind(component, view, 2131428749);
  }

  @NonNull
  public static DaltaviaItemNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DaltaviaItemNaviBinding)ViewDataBinding.inflateInternal(inflater, 2131428749, root, attachToRoot, component);
  }

  @NonNull
  public static DaltaviaItemNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return (DaltaviaItemNaviBinding)ViewDataBinding.inflateInternal(inflater, 2131428749, null, false, component);
  }
}
