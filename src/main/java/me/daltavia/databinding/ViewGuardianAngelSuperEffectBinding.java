/*
 * Holds typed references to the fourteen views of one layout and offers the static ways to get
 * them: inflate overloads build the view tree from the layout resource, and bind overloads attach
 * to a tree that already exists. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. Only those three twins pass the layout
 * id on to ViewDataBinding. The abstract constructor hands the root and field count to
 * ViewDataBinding and then stores the views. ViewGuardianAngelSuperEffectBindingImpl is what finds
 * the views and passes them in.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.FlowerEffectView;

public abstract class ViewGuardianAngelSuperEffectBinding extends ViewDataBinding {
  /**
   * First of the four ImageViews Star0 to Star3, which the subclass fills from bindings[9] to
   * bindings[12] in that order.
   */
  @NonNull
  public final ImageView Star0;

  @NonNull
  public final ImageView Star1;

  @NonNull
  public final ImageView Star2;

  @NonNull
  public final ImageView Star3;

  /**
   * The subclass fills this from bindings[0], the slot mapBindings reserves for the root view, not
   * from an entry in the id table.
   */
  @NonNull
  public final RelativeLayout effectLayout;

  /**
   * Custom view type: if the layout puts a view of another class at this slot, the subclass cast
   * throws ClassCastException during binding.
   */
  @NonNull
  public final FlowerEffectView flowerEffectView;

  @NonNull
  public final ImageView imageLeftAvatar;

  @NonNull
  public final ImageView imageLeftBg;

  @NonNull
  public final ImageView imageLeftWings;

  @NonNull
  public final ImageView imageRightAvatar;

  @NonNull
  public final ImageView imageRightBg;

  @NonNull
  public final ImageView imageRightWings;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final RelativeLayout layoutHeartWings;

  /**
   * Parameters follow the ASCII order of the field names, and the casts in
   * ViewGuardianAngelSuperEffectBindingImpl must follow the same order. Swapping two ImageView
   * arguments still compiles but wires the wrong views.
   */
  public ViewGuardianAngelSuperEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Star0, ImageView Star1, ImageView Star2, ImageView Star3,
      RelativeLayout effectLayout, FlowerEffectView flowerEffectView, ImageView imageLeftAvatar,
      ImageView imageLeftBg, ImageView imageLeftWings, ImageView imageRightAvatar,
      ImageView imageRightBg, ImageView imageRightWings, LinearLayout layoutBg,
      RelativeLayout layoutHeartWings) {
    // _localFieldCount sets how many observable-field slots ViewDataBinding keeps; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.Star0 = Star0;
    this.Star1 = Star1;
    this.Star2 = Star2;
    this.Star3 = Star3;
    this.effectLayout = effectLayout;
    this.flowerEffectView = flowerEffectView;
    this.imageLeftAvatar = imageLeftAvatar;
    this.imageLeftBg = imageLeftBg;
    this.imageLeftWings = imageLeftWings;
    this.imageRightAvatar = imageRightAvatar;
    this.imageRightBg = imageRightBg;
    this.imageRightWings = imageRightWings;
    this.layoutBg = layoutBg;
    this.layoutHeartWings = layoutHeartWings;
  }

  @NonNull
  public static ViewGuardianAngelSuperEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuardianAngelSuperEffectBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ViewGuardianAngelSuperEffectBinding>inflateInternal(inflater, 2131428582, null, false, component);
  }

  @NonNull
  public static ViewGuardianAngelSuperEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuardianAngelSuperEffectBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
    return ViewDataBinding.<ViewGuardianAngelSuperEffectBinding>inflateInternal(inflater, 2131428582, root, attachToRoot, component);
  }

  /**
   * For a tree that was already inflated elsewhere; the default component is filled in.
   */
  public static ViewGuardianAngelSuperEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuardianAngelSuperEffectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binder for this layout id through DataBindingUtil, and the
    // cast assumes that id yields this binding type.
    return (ViewGuardianAngelSuperEffectBinding) ViewDataBinding.bind(component, view, 2131428582);
  }
}
