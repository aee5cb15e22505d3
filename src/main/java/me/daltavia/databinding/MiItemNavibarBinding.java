/*
 * Holds fourteen final, non-null view references for one item layout. They are a RelativeLayout
 * root, left and right TextView/ImageButton pairs, three title text views with a LinearLayout, two
 * image views, and three plain View fields for a divider and two tab lines. The constructor sets
 * each field once from its positional arguments. The static bind and inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * pass this layout's constant to ViewDataBinding and cast the result.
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

public abstract class MiItemNavibarBinding
  extends ViewDataBinding
{
  @NonNull
  public final RelativeLayout itemLayout;
  @NonNull
  public final ImageView ivAutoRenewalSwitch;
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
   * Arguments are assigned by position. Neighbours such as the two tab-line Views or the three
   * title TextViews share a type, so passing them in the wrong order still compiles but stores the
   * wrong view.
   */
  public MiItemNavibarBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout itemLayout, ImageView ivAutoRenewalSwitch, ImageView ivRightButton, View miNaviDivider, TextView miNaviLeft, ImageButton miNaviLeftImg, TextView miNaviRight, ImageButton miNaviRightImg, View miNaviTabLineLeft, View miNaviTabLineRight, TextView miNaviTitle, TextView miNaviTitleBtnLeft, TextView miNaviTitleBtnRight, LinearLayout miNaviTitleLayout)
  {
    // localFieldCount is the number of observable fields; the implementation passes 0.
    super(bindingComponent, root, localFieldCount);
    this.itemLayout = itemLayout;
    this.ivAutoRenewalSwitch = ivAutoRenewalSwitch;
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
  
  public static MiItemNavibarBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static MiItemNavibarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static MiItemNavibarBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Keep this constant equal to the one in both inflateInternal calls; bind and inflate must
    // name the same layout.
    return (MiItemNavibarBinding)bind(component, view, 2131428121);
  }
  
  @Deprecated
  @NonNull
  public static MiItemNavibarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    // attachToParent true adds the root to parent; false uses parent only for layout parameters.
    return (MiItemNavibarBinding)ViewDataBinding.inflateInternal(inflater, 2131428121, parent, attachToParent, component);
  }
  
  @NonNull
  public static MiItemNavibarBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static MiItemNavibarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // A null parent leaves the returned root detached.
    return (MiItemNavibarBinding)ViewDataBinding.inflateInternal(inflater, 2131428121, null, false, component);
  }
}
