/*
 * Typed view references for a share popup layout, plus static factories that inflate it or bind to
 * an existing view. The layout holds title, description, money and bottom text views, two image
 * buttons and the containing layouts. The short overloads supply DataBindingUtil's default
 * component and forward to deprecated overloads. Those pass the layout id to ViewDataBinding's
 * bind or inflateInternal and cast the result to this type. A subclass resolves the nine views and
 * passes them to the constructor, which stores each in a final field once.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSharePopupFemaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView btnFemaleOpen;

  @NonNull
  public final ImageView btnFemaleOpen2;

  @NonNull
  public final RelativeLayout female;

  /**
   * A LinearLayout grouping the money-related views; txtMoney is kept separately so its text can
   * be set directly.
   */
  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtSharePopupDesc;

  /**
   * The five TextView parameters share one type, so a subclass must keep them in this exact order;
   * a mix-up compiles and silently binds the wrong text view.
   */
  public LayoutSharePopupFemaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomText, ImageView btnFemaleOpen, ImageView btnFemaleOpen2,
      RelativeLayout female, LinearLayout moneyLayout, TextView title, TextView txtDesc,
      TextView txtMoney, TextView txtSharePopupDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.btnFemaleOpen = btnFemaleOpen;
    this.btnFemaleOpen2 = btnFemaleOpen2;
    this.female = female;
    this.moneyLayout = moneyLayout;
    this.title = title;
    this.txtDesc = txtDesc;
    this.txtMoney = txtMoney;
    this.txtSharePopupDesc = txtSharePopupDesc;
  }

  public static LayoutSharePopupFemaleBinding bind(@NonNull View view) {
    // Looks up the default component on each call and delegates to the deprecated two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSharePopupFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSharePopupFemaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as both inflateInternal calls, so bind expects a view from that
    // layout.
    return (LayoutSharePopupFemaleBinding)bind(component, view, 2131427936);
  }

  @NonNull
  @Deprecated
  public static LayoutSharePopupFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSharePopupFemaleBinding)inflateInternal(inflater, 2131427936, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharePopupFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharePopupFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the popup root is returned detached for the
    // caller to place.
    return (LayoutSharePopupFemaleBinding)inflateInternal(inflater, 2131427936, null, false, component);
  }
}
