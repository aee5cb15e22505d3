/*
 * Holds references to a PeriscopeLayout, a RelativeLayout field called root and six ImageViews
 * named w0 to w5, all from one layout. It also offers the usual static bind and inflate factories.
 * Factories without a component use DataBindingUtil's default component and forward to the
 * overloads that take one, which cast the ViewDataBinding result to this type. The constructor
 * only stores what it receives, and the subclass sets which slot reaches which field.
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

import com.daltavia.view.periscope.PeriscopeLayout;

public abstract class ViewSuperGift1314Binding extends ViewDataBinding {
  @NonNull
  public final PeriscopeLayout favor;

  /**
   * This field is separate from the _root constructor argument. The subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView w0;

  @NonNull
  public final ImageView w1;

  @NonNull
  public final ImageView w2;

  @NonNull
  public final ImageView w3;

  @NonNull
  public final ImageView w4;

  @NonNull
  public final ImageView w5;

  /**
   * Field order is favor, root, then w0 to w5. All six ImageViews share one type, so a positional
   * swap would compile but put views in the wrong fields.
   */
  public ViewSuperGift1314Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PeriscopeLayout favor, RelativeLayout root, ImageView w0, ImageView w1, ImageView w2,
      ImageView w3, ImageView w4, ImageView w5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favor = favor;
    this.root = root;
    this.w0 = w0;
    this.w1 = w1;
    this.w2 = w2;
    this.w3 = w3;
    this.w4 = w4;
    this.w5 = w5;
  }

  public static ViewSuperGift1314Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSuperGift1314Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout constant as the inflate overloads below.
    return (ViewSuperGift1314Binding)bind(component, view, 2131428622);
  }

  @NonNull
  public static ViewSuperGift1314Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSuperGift1314Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ViewSuperGift1314Binding)inflateInternal(inflater, 2131428622, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuperGift1314Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSuperGift1314Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back detached.
    return (ViewSuperGift1314Binding)inflateInternal(inflater, 2131428622, null, false, component);
  }
}
