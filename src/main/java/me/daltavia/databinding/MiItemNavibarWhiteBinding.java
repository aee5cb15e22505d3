/*
 * Holds thirteen final, non-null view references for one item layout. They are a RelativeLayout
 * root, left and right TextView/ImageButton pairs, three title text views with a LinearLayout, one
 * image view, and three plain View fields. It matches MiItemNavibarBinding field for field except
 * that it has no ivAutoRenewalSwitch. Callers go through the static bind and inflate overloads;
 * those without a component use DataBindingUtil's default and forward to the deprecated ones,
 * which hand this layout's constant to ViewDataBinding and cast the result.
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

public abstract class MiItemNavibarWhiteBinding
  extends ViewDataBinding
{
  @NonNull
  public final RelativeLayout itemLayout;
  @NonNull
  public final ImageView ivRightButton;
  @NonNull
  public final View miNaviDivider;
  @NonNull
  public final TextView miNaviLeft;
  @NonNull
  public final ImageButton miNaviLeftImg;
  @NonNull
  public final TextView miNaviRight;
  @NonNull
  public final ImageButton miNaviRightImg;
  @NonNull
  public final View miNaviTabLineLeft;
  @NonNull
  public final View miNaviTabLineRight;
  @NonNull
  public final TextView miNaviTitle;
  @NonNull
  public final TextView miNaviTitleBtnLeft;
  @NonNull
  public final TextView miNaviTitleBtnRight;
  @NonNull
  public final LinearLayout miNaviTitleLayout;
  
  /**
   * Arguments are assigned by position. The two tab-line Views and the three title TextViews sit
   * side by side with equal types, so a swap compiles but stores the wrong view.
   */
  public MiItemNavibarWhiteBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout itemLayout, ImageView ivRightButton, View miNaviDivider, TextView miNaviLeft, ImageButton miNaviLeftImg, TextView miNaviRight, ImageButton miNaviRightImg, View miNaviTabLineLeft, View miNaviTabLineRight, TextView miNaviTitle, TextView miNaviTitleBtnLeft, TextView miNaviTitleBtnRight, LinearLayout miNaviTitleLayout)
  {
    // localFieldCount is passed through to ViewDataBinding unchanged.
    super(bindingComponent, root, localFieldCount);
    this.itemLayout = itemLayout;
    this.ivRightButton = ivRightButton;
    this.miNaviDivider = miNaviDivider;
    this.miNaviLeft = miNaviLeft;
    this.miNaviLeftImg = miNaviLeftImg;
    this.miNaviRight = miNaviRight;
    this.miNaviRightImg = miNaviRightImg;
    this.miNaviTabLineLeft = miNaviTabLineLeft;
    this.miNaviTabLineRight = miNaviTabLineRight;
    this.miNaviTitle = miNaviTitle;
    this.miNaviTitleBtnLeft = miNaviTitleBtnLeft;
    this.miNaviTitleBtnRight = miNaviTitleBtnRight;
    this.miNaviTitleLayout = miNaviTitleLayout;
  }
  
  public static MiItemNavibarWhiteBinding bind(@NonNull View view)
  {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static MiItemNavibarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MiItemNavibarWhiteBinding bind(@NonNull View view, @Nullable Object component)
  {
    // This constant must match the one in both inflateInternal calls so that bind and inflate name
    // the same layout.
    return (MiItemNavibarWhiteBinding)bind(component, view, 2131428122);
  }
  
  @Deprecated
  @NonNull
  public static MiItemNavibarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    // attachToParent true adds the inflated root to parent; false uses parent only for layout
    // parameters.
    return (MiItemNavibarWhiteBinding)ViewDataBinding.inflateInternal(inflater, 2131428122, parent, attachToParent, component);
  }
  
  @NonNull
  public static MiItemNavibarWhiteBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static MiItemNavibarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent, so the root is returned detached and without container layout
    // parameters.
    return (MiItemNavibarWhiteBinding)ViewDataBinding.inflateInternal(inflater, 2131428122, null, false, component);
  }
}
