/*
 * Gives typed access to the views of the ui_part_layout_head_me layout: the RelativeLayout root,
 * two ImageViews and a CustomSVGAImageView. A caller either inflates the layout or binds a view
 * that is already inflated. Every overload ends in the base class inflateInternal or bind with
 * this layout's resource id, and the result is cast back to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSVGAImageView;

import me.daltavia.R;

public abstract class UiPartLayoutHeadMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final CustomSVGAImageView svgHead;

  /**
   * Each view field is final and is assigned only here. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields it must track.
   */
  public UiPartLayoutHeadMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivRole, RelativeLayout layoutHead,
      CustomSVGAImageView svgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivRole = ivRole;
    this.layoutHead = layoutHead;
    this.svgHead = svgHead;
  }

  public static UiPartLayoutHeadMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiPartLayoutHeadMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPartLayoutHeadMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the view, so
    // the cast to this type holds.
    return (UiPartLayoutHeadMeBinding)bind(component, view, R.layout.ui_part_layout_head_me);
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutHeadMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UiPartLayoutHeadMeBinding)inflateInternal(inflater, R.layout.ui_part_layout_head_me, root, attachToRoot, component);
  }

  @NonNull
  public static UiPartLayoutHeadMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutHeadMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without layout
    // parameters from a parent, so the caller adds it to a view group itself.
    return (UiPartLayoutHeadMeBinding)inflateInternal(inflater, R.layout.ui_part_layout_head_me, null, false, component);
  }
}
