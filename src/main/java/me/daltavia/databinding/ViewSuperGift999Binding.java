/*
 * Holds typed references to six views of one layout: a plain View, an ImageView, a
 * PeriscopeLayout, two RelativeLayouts and a StarEffectView. It also offers static bind and
 * inflate factories. Factories without a component argument fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call the ViewDataBinding
 * helpers with this type's layout constant and cast the result. The constructor stores each view
 * unchanged, so which view reaches which field depends on the caller's argument order.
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

import com.daltavia.ui.gift.widget.StarEffectView;
import com.daltavia.view.periscope.PeriscopeLayout;

public abstract class ViewSuperGift999Binding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView car;

  @NonNull
  public final PeriscopeLayout favor;

  @NonNull
  public final RelativeLayout layoutHeart;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final StarEffectView star;

  /**
   * Two RelativeLayout parameters sit side by side, layoutHeart then root. Swapping them compiles
   * but puts each view in the other's field.
   */
  public ViewSuperGift999Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageView car, PeriscopeLayout favor, RelativeLayout layoutHeart,
      RelativeLayout root, StarEffectView star) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.car = car;
    this.favor = favor;
    this.layoutHeart = layoutHeart;
    this.root = root;
    this.star = star;
  }

  public static ViewSuperGift999Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSuperGift999Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, using the layout constant shared with the inflate overloads.
    return (ViewSuperGift999Binding)bind(component, view, 2131428624);
  }

  @NonNull
  public static ViewSuperGift999Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSuperGift999Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return (ViewSuperGift999Binding)inflateInternal(inflater, 2131428624, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuperGift999Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSuperGift999Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned detached, without parent
    // layout parameters.
    return (ViewSuperGift999Binding)inflateInternal(inflater, 2131428624, null, false, component);
  }
}
