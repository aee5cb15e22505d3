/*
 * Declares final, typed references to nineteen views of a title bar layout, grouped into left,
 * middle and right areas plus a divider and an outer RelativeLayout. It also provides static entry
 * points that bind an existing view or inflate the layout. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate. The rest call a ViewDataBinding base method
 * with a single layout constant and cast the result to this abstract type. A concrete subclass
 * locates the views and passes them to the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSVGAImageView;

public abstract class DaltaviaViewTitleBarBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers reach no widget-specific methods without a cast.
   */
  @NonNull
  public final View bottomDivide;

  /**
   * Declared as a TextView, unlike rightButton, which is a Button.
   */
  @NonNull
  public final TextView btOkInviteFriend;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView leftMainTitleIcon;

  @NonNull
  public final TextView leftMainTitleSecondText;

  @NonNull
  public final TextView leftMainTitleText;

  @NonNull
  public final TextView leftSubtitleText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout leftTitleLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView middleSubTitle;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightText;

  /**
   * This is the only field whose type is a custom view class rather than a platform widget.
   */
  @NonNull
  public final CustomSVGAImageView svgaIntimacy;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The nineteen parameters are in alphabetical order of field name, running from bottomDivide to
   * titleLayout. A caller has to match that order, not the order of the views in the layout.
   */
  public DaltaviaViewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivide, TextView btOkInviteFriend, ImageView leftImg, RelativeLayout leftLayout,
      ImageView leftMainTitleIcon, TextView leftMainTitleSecondText,
      TextView leftMainTitleText, TextView leftSubtitleText, TextView leftText,
      LinearLayout leftTitleLayout, LinearLayout middleLayout, TextView middleSubTitle,
      TextView middleTitle, Button rightButton, ImageView rightImg, RelativeLayout rightLayout,
      TextView rightText, CustomSVGAImageView svgaIntimacy, RelativeLayout titleLayout) {
    // Passes the local field count through. The constructor does not check it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivide = bottomDivide;
    this.btOkInviteFriend = btOkInviteFriend;
    this.leftImg = leftImg;
    this.leftLayout = leftLayout;
    this.leftMainTitleIcon = leftMainTitleIcon;
    this.leftMainTitleSecondText = leftMainTitleSecondText;
    this.leftMainTitleText = leftMainTitleText;
    this.leftSubtitleText = leftSubtitleText;
    this.leftText = leftText;
    this.leftTitleLayout = leftTitleLayout;
    this.middleLayout = middleLayout;
    this.middleSubTitle = middleSubTitle;
    this.middleTitle = middleTitle;
    this.rightButton = rightButton;
    this.rightImg = rightImg;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
    this.svgaIntimacy = svgaIntimacy;
    this.titleLayout = titleLayout;
  }

  public static DaltaviaViewTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the layout named by this constant, which the
    // inflate overloads also use. Changing the layout means changing the constant in all of them.
    return (DaltaviaViewTitleBarBinding)bind(component, view, 2131428902);
  }

  @NonNull
  public static DaltaviaViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaltaviaViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout params and the view is returned
    // unattached. If it is true, the view is added to root.
    return (DaltaviaViewTitleBarBinding)inflateInternal(inflater, 2131428902, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DaltaviaViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller must place the returned view.
    return (DaltaviaViewTitleBarBinding)inflateInternal(inflater, 2131428902, null, false, component);
  }
}
