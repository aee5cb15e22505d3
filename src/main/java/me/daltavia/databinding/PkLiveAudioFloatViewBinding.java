/*
 * Abstract binding that holds three views of a layout: an ImageView, the FrameLayout and a
 * CustomSVGAImageView. It also offers static bind and inflate entry points. The short overloads
 * supply DataBindingUtil's default component and forward to deprecated overloads, which hand the
 * layout resource ID to the library and cast the binding it returns to this type.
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

import com.daltavia.ui.base.view.CustomSVGAImageView;

import me.daltavia.R;

public abstract class PkLiveAudioFloatViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pkAudioFloatAvatar;

  @NonNull
  public final FrameLayout pkAudioFloatBase;

  @NonNull
  public final CustomSVGAImageView pkAudioFloatSvga;

  /**
   * Each field is assigned once from a view the subclass has already cast; none is checked for
   * null here.
   */
  public PkLiveAudioFloatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pkAudioFloatAvatar, FrameLayout pkAudioFloatBase, CustomSVGAImageView pkAudioFloatSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pkAudioFloatAvatar = pkAudioFloatAvatar;
    this.pkAudioFloatBase = pkAudioFloatBase;
    this.pkAudioFloatSvga = pkAudioFloatSvga;
  }

  public static PkLiveAudioFloatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkLiveAudioFloatViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on a view inflated from this layout, because the library chooses the binding
    // class by the resource ID.
    return (PkLiveAudioFloatViewBinding)bind(bindingComponent, view, R.layout.pk_live_audio_float_view);
  }

  @NonNull
  public static PkLiveAudioFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, though root still supplies
    // layout parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkLiveAudioFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkLiveAudioFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent at all, so the caller adds the returned root to a hierarchy.
    return (PkLiveAudioFloatViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pk_live_audio_float_view, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PkLiveAudioFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PkLiveAudioFloatViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pk_live_audio_float_view, root, attachToRoot, bindingComponent);
  }
}
