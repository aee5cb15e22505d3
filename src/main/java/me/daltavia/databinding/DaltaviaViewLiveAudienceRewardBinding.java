/*
 * Declares the two view fields of the daltavia_view_live_audience_reward layout: an ImageView,
 * liveAudienceRewardBt, and a FrameLayout, rootLayout. The constructor stores the views handed in
 * by a subclass. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result to this type. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaViewLiveAudienceRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView liveAudienceRewardBt;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * A subclass must pass the ImageView before the FrameLayout; _localFieldCount is forwarded
   * unchanged to the superclass.
   */
  public DaltaviaViewLiveAudienceRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView liveAudienceRewardBt, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveAudienceRewardBt = liveAudienceRewardBt;
    this.rootLayout = rootLayout;
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static DaltaviaViewLiveAudienceRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaltaviaViewLiveAudienceRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DaltaviaViewLiveAudienceRewardBinding)bind(component, view, R.layout.daltavia_view_live_audience_reward);
  }

  @NonNull
  public static DaltaviaViewLiveAudienceRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaltaviaViewLiveAudienceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, LayoutInflater takes layout parameters from
    // root without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewLiveAudienceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DaltaviaViewLiveAudienceRewardBinding)inflateInternal(inflater, R.layout.daltavia_view_live_audience_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaltaviaViewLiveAudienceRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false, so the
    // returned view is unattached.
    return (DaltaviaViewLiveAudienceRewardBinding)inflateInternal(inflater, R.layout.daltavia_view_live_audience_reward, null, false, component);
  }
}
