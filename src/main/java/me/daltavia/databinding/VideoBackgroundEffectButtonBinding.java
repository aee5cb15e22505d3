/*
 * Exposes the views of the video_background_effect_button layout as public final fields. These are
 * a default-label TextView, a LinearLayout with a price TextView, a renew TextView, a button-text
 * TextView, and a RelativeLayout with a timer TextView. Instances come from the static inflate or
 * bind methods, which pass the layout id to the base class. The base class creates the concrete
 * subclass, and that subclass locates each view and passes it to this constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class VideoBackgroundEffectButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView videoEffectButtonDefaultTv;

  @NonNull
  public final LinearLayout videoEffectButtonPriceLl;

  @NonNull
  public final TextView videoEffectButtonPriceTv;

  @NonNull
  public final TextView videoEffectButtonRenewBt;

  @NonNull
  public final TextView videoEffectButtonText;

  @NonNull
  public final RelativeLayout videoEffectButtonTimerRl;

  @NonNull
  public final TextView videoEffectButtonTimerTv;

  /**
   * Parameters follow alphabetical field order, not layout order: DefaultTv, PriceLl, PriceTv,
   * RenewBt, Text, TimerRl, TimerTv. Five of them are TextViews, so passing two in swapped order
   * compiles but wires the wrong view to each field.
   */
  public VideoBackgroundEffectButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView videoEffectButtonDefaultTv,
      LinearLayout videoEffectButtonPriceLl, TextView videoEffectButtonPriceTv,
      TextView videoEffectButtonRenewBt, TextView videoEffectButtonText,
      RelativeLayout videoEffectButtonTimerRl, TextView videoEffectButtonTimerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoEffectButtonDefaultTv = videoEffectButtonDefaultTv;
    this.videoEffectButtonPriceLl = videoEffectButtonPriceLl;
    this.videoEffectButtonPriceTv = videoEffectButtonPriceTv;
    this.videoEffectButtonRenewBt = videoEffectButtonRenewBt;
    this.videoEffectButtonText = videoEffectButtonText;
    this.videoEffectButtonTimerRl = videoEffectButtonTimerRl;
    this.videoEffectButtonTimerTv = videoEffectButtonTimerTv;
  }

  @NonNull
  public static VideoBackgroundEffectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. With a non-null root and attachToRoot false, the root only supplies layout
    // params and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoBackgroundEffectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the result is detached and has no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBackgroundEffectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form. Both pass the same layout id,
    // so the base class returns this binding type.
    return ViewDataBinding.<VideoBackgroundEffectButtonBinding>inflateInternal(inflater, R.layout.video_background_effect_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoBackgroundEffectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoBackgroundEffectButtonBinding>inflateInternal(inflater, R.layout.video_background_effect_button, null, false, component);
  }

  public static VideoBackgroundEffectButtonBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from video_background_effect_button; the
    // default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBackgroundEffectButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is declared to return a generic binding.
    return (VideoBackgroundEffectButtonBinding)bind(component, view, R.layout.video_background_effect_button);
  }
}
