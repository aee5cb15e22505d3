/*
 * Declares the abstract binding for a white navigation bar layout, made of fifteen final view
 * references, a constructor that stores them, and static inflate and bind factories. The overloads
 * without a component argument fill in DataBindingUtil's default component. They then forward to
 * the deprecated overloads that take one, which call ViewDataBinding's inflateInternal or bind
 * with R.layout.daltavia_item_navi_white. No bindable variable is declared, so the binding only
 * gives typed access to views. Subclasses hand the views to the constructor, whose parameter order
 * decides which view lands in which field.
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

import me.daltavia.R;

/**
 * Holds direct references to the views of the daltavia_item_navi_white layout; every field is set
 * once in the constructor and never reassigned.
 */
public abstract class DaltaviaItemNaviWhiteBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivide;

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

  @NonNull
  public final ImageView daltaviaNaviRightImage;

  @NonNull
  public final ImageButton daltaviaNaviRightImg;

  @NonNull
  public final TextView daltaviaNaviRightText;

  /**
   * The Impl fills this from binding slot 0, the root view given to mapBindings, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout daltaviaNaviRoot;

  @NonNull
  public final TextView daltaviaNaviTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0 because it observes no
   * fields. Each view is stored into the field of the same name with no type or null check, so
   * callers must keep the parameter order.
   */
  public DaltaviaItemNaviWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivide, LinearLayout layoutDaltaviaNaviVideoinvite,
      LinearLayout daltaviaNaviConversationArea, ImageView daltaviaNaviConversationStatusImage,
      TextView daltaviaNaviConversationStatusText, TextView daltaviaNaviConversationTargetNickname,
      LinearLayout daltaviaNaviLeft, ImageButton daltaviaNaviLeftImg, TextView daltaviaNaviLeftText,
      LinearLayout daltaviaNaviRight, ImageView daltaviaNaviRightImage, ImageButton daltaviaNaviRightImg,
      TextView daltaviaNaviRightText, RelativeLayout daltaviaNaviRoot, TextView daltaviaNaviTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivide = bottomDivide;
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

  /**
   * Goes through the two-argument overload with the default component, so the view is inflated
   * with no parent and is not attached.
   */
  @NonNull
  public static DaltaviaItemNaviWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout params to the inflated view even if attachToRoot is
   * false.
   */
  @NonNull
  public static DaltaviaItemNaviWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaItemNaviWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses the daltavia_item_navi_white layout; passing a view from another layout
    // through bind fails rather than returning this type.
    return ViewDataBinding.<DaltaviaItemNaviWhiteBinding>inflateInternal(inflater, R.layout.daltavia_item_navi_white, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DaltaviaItemNaviWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaltaviaItemNaviWhiteBinding>inflateInternal(inflater, R.layout.daltavia_item_navi_white, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the overload below does
   * the cast.
   */
  public static DaltaviaItemNaviWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaItemNaviWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from daltavia_item_navi_white; a view from
    // another layout yields a different binding type.
    return (DaltaviaItemNaviWhiteBinding)bind(component, view, R.layout.daltavia_item_navi_white);
  }
}
