/*
 * Typed view references for a full-screen video layout, with static factories that inflate the
 * layout or bind to an already inflated view. The layout holds two video views, a thumbnail, a
 * seek bar and a progress label alongside a back control. Overloads without a component argument
 * read DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with the layout id and cast the result. A subclass
 * resolves the views and passes them to the constructor, which fills the final fields once.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.EmptyControlVideoView;
import com.daltavia.ui.wallet.view.NoTouchSeekBar;
import com.daltavia.view.common.CustomVideoView;

public abstract class LayoutMatchmakerWatchVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFullScreenBase;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullScreenThumb;

  /**
   * Typed as the app's NoTouchSeekBar rather than a plain SeekBar, so code that needs its own
   * methods can call them without a cast.
   */
  @NonNull
  public final NoTouchSeekBar seekbarVideo;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final EmptyControlVideoView vvFullScreen;

  @NonNull
  public final CustomVideoView vvFullScreenSpare;

  /**
   * Every view is passed already resolved and stored as given; swapping two arguments of the same
   * type, such as the two ImageViews, compiles but wires the wrong view.
   */
  public LayoutMatchmakerWatchVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFullScreenBase, ImageView ivBack,
      ImageView ivFullScreenThumb, NoTouchSeekBar seekbarVideo, TextView tvProgressValue,
      EmptyControlVideoView vvFullScreen, CustomVideoView vvFullScreenSpare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFullScreenBase = clFullScreenBase;
    this.ivBack = ivBack;
    this.ivFullScreenThumb = ivFullScreenThumb;
    this.seekbarVideo = seekbarVideo;
    this.tvProgressValue = tvProgressValue;
    this.vvFullScreen = vvFullScreen;
    this.vvFullScreenSpare = vvFullScreenSpare;
  }

  public static LayoutMatchmakerWatchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMatchmakerWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMatchmakerWatchVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Both bind and inflate use this one layout id, so a view bound here must come from that same
    // layout.
    return (LayoutMatchmakerWatchVideoBinding)bind(component, view, 2131427929);
  }

  @NonNull
  @Deprecated
  public static LayoutMatchmakerWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMatchmakerWatchVideoBinding)inflateInternal(inflater, 2131427929, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatchmakerWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatchmakerWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the caller decides where to add the
    // returned root.
    return (LayoutMatchmakerWatchVideoBinding)inflateInternal(inflater, 2131427929, null, false, component);
  }
}
