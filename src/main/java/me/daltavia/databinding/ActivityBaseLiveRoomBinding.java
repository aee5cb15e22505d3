/*
 * Exposes the five views of the activity_base_live_room layout as final fields and offers static
 * bind and inflate factories for that layout. Each overload without a component argument forwards
 * to a deprecated overload, passing DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads call ViewDataBinding.bind or inflateInternal with R.layout.activity_base_live_room and
 * cast the result to this type. The fields are assigned once, in the constructor, which a concrete
 * subclass calls with views it has already located.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.base.view.CustomSlideRecyclerView;
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView;

import me.daltavia.R;

public abstract class ActivityBaseLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final CustomSlideRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout slideGuideBg;

  @NonNull
  public final CustomSVGAImageView svgaVideoSlideGuide;

  @NonNull
  public final VideoBackgroundView videoBg;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The view arguments
   * are stored by position, so a subclass must pass them in exactly this declared order.
   */
  public ActivityBaseLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseLayout, CustomSlideRecyclerView recyclerView,
      RelativeLayout slideGuideBg, CustomSVGAImageView svgaVideoSlideGuide,
      VideoBackgroundView videoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.recyclerView = recyclerView;
    this.slideGuideBg = slideGuideBg;
    this.svgaVideoSlideGuide = svgaVideoSlideGuide;
    this.videoBg = videoBg;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * binding component.
   */
  public static ActivityBaseLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseLiveRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBaseLiveRoomBinding)bind(component, view, R.layout.activity_base_live_room);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBaseLiveRoomBinding)inflateInternal(inflater, R.layout.activity_base_live_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the forwarded call passes null and
   * false.
   */
  @NonNull
  public static ActivityBaseLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBaseLiveRoomBinding)inflateInternal(inflater, R.layout.activity_base_live_room, null, false, component);
  }
}
