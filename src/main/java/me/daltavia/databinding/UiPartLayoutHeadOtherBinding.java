/*
 * Gives typed access to the five views of the ui_part_layout_head_other layout: the RelativeLayout
 * root, three ImageViews and a CustomSVGAImageView. It has the same view fields as the head_me
 * binding plus ivCert. Both bind paths and all inflate paths funnel into the base class bind or
 * inflateInternal with this layout's id, and the result is cast back to this type. Where no
 * component is given, the default data binding component is used.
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

public abstract class UiPartLayoutHeadOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCert;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final CustomSVGAImageView svgHead;

  /**
   * Parameters are in field order, not slot order. The concrete class passes ivCert first, even
   * though it sits in the last slot of its bindings array.
   */
  public UiPartLayoutHeadOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCert, ImageView ivHead, ImageView ivRole, RelativeLayout layoutHead,
      CustomSVGAImageView svgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCert = ivCert;
    this.ivHead = ivHead;
    this.ivRole = ivRole;
    this.layoutHead = layoutHead;
    this.svgHead = svgHead;
  }

  public static UiPartLayoutHeadOtherBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiPartLayoutHeadOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPartLayoutHeadOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper chooses the binding class from the layout id, which is what makes this cast
    // valid.
    return (UiPartLayoutHeadOtherBinding)bind(component, view, R.layout.ui_part_layout_head_other);
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutHeadOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. Either way the returned
    // binding wraps the layout's root view.
    return (UiPartLayoutHeadOtherBinding)inflateInternal(inflater, R.layout.ui_part_layout_head_other, root, attachToRoot, component);
  }

  @NonNull
  public static UiPartLayoutHeadOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPartLayoutHeadOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and gets no layout parameters from a
    // parent.
    return (UiPartLayoutHeadOtherBinding)inflateInternal(inflater, R.layout.ui_part_layout_head_other, null, false, component);
  }
}
