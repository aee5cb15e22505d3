/*
 * Gives typed, final references to the eighteen views of one layout, plus static factories that
 * either inflate that layout or attach to a tree already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout constant. When the
 * caller passes no component, DataBindingUtil.getDefaultComponent() fills it in. The concrete
 * subclass locates the views and hands them to the constructor, so each field is assigned exactly
 * once and holds the same view for the binding's life.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.FlowerEffectView;
import com.daltavia.view.common.CustomAvatarWithRole;

public abstract class ViewSweetheartsSuperEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomStar;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout effectLayout;

  @NonNull
  public final FlowerEffectView flowerEffectView;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final CustomAvatarWithRole leftAvatar;

  @NonNull
  public final ImageView leftStar1;

  @NonNull
  public final ImageView leftStar2;

  @NonNull
  public final ImageView leftStar3;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FlowerEffectView pinkFlowerEffectView;

  @NonNull
  public final CustomAvatarWithRole rightAvatar;

  @NonNull
  public final ImageView rightStar1;

  @NonNull
  public final ImageView rightStar2;

  @NonNull
  public final ImageView rosesHeartImg;

  @NonNull
  public final ImageView textImg;

  @NonNull
  public final ImageView topStar;

  /**
   * Expects views already located and cast by the subclass, in exactly this parameter order.
   * Swapping two arguments of the same type, such as leftStar1 and leftStar2, would still compile
   * and silently point the fields at the wrong views. _localFieldCount tells ViewDataBinding how
   * many observable local fields to track.
   */
  public ViewSweetheartsSuperEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomStar, ImageView cardBg, RelativeLayout cardLayout,
      RelativeLayout effectLayout, FlowerEffectView flowerEffectView, ImageView heartImg,
      CustomAvatarWithRole leftAvatar, ImageView leftStar1, ImageView leftStar2, ImageView leftStar3,
      TextView nameText, FlowerEffectView pinkFlowerEffectView, CustomAvatarWithRole rightAvatar,
      ImageView rightStar1, ImageView rightStar2, ImageView rosesHeartImg, ImageView textImg,
      ImageView topStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStar = bottomStar;
    this.cardBg = cardBg;
    this.cardLayout = cardLayout;
    this.effectLayout = effectLayout;
    this.flowerEffectView = flowerEffectView;
    this.heartImg = heartImg;
    this.leftAvatar = leftAvatar;
    this.leftStar1 = leftStar1;
    this.leftStar2 = leftStar2;
    this.leftStar3 = leftStar3;
    this.nameText = nameText;
    this.pinkFlowerEffectView = pinkFlowerEffectView;
    this.rightAvatar = rightAvatar;
    this.rightStar1 = rightStar1;
    this.rightStar2 = rightStar2;
    this.rosesHeartImg = rosesHeartImg;
    this.textImg = textImg;
    this.topStar = topStar;
  }

  /**
   * Delegates to the four-argument overload with the default component, so a component installed
   * through DataBindingUtil.setDefaultComponent reaches the binding without the caller naming it.
   */
  @NonNull
  public static ViewSweetheartsSuperEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ViewSweetheartsSuperEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSweetheartsSuperEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named by the constant and returns the binding created
    // for it, cast here to this type.
    return ViewDataBinding.<ViewSweetheartsSuperEffectBinding>inflateInternal(inflater, 2131428627, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSweetheartsSuperEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSweetheartsSuperEffectBinding>inflateInternal(inflater, 2131428627, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from this layout without going through these factories;
   * the view passed in must be that tree's root.
   */
  public static ViewSweetheartsSuperEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSweetheartsSuperEffectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component goes through as Object, and the returned binding is cast to this type.
    return (ViewSweetheartsSuperEffectBinding)bind(component, view, 2131428627);
  }
}
