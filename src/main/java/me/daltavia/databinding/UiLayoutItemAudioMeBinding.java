/*
 * Holds typed references to the views of the ui_layout_item_audio_me layout and provides static
 * factories that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Each bind overload ends in ViewDataBinding.bind, so callers either inflate fresh
 * views or wrap a view tree already inflated from the same layout. Overloads without a component
 * argument look up DataBindingUtil.getDefaultComponent() first. All fields are final and set once
 * by the constructor, which a concrete subclass calls after it has located the views.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.NewAudioView;

import me.daltavia.R;

public abstract class UiLayoutItemAudioMeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  /**
   * The include fields are nested bindings of included layouts rather than views; the concrete
   * subclass forwards invalidation, pending-binding checks and the lifecycle owner to each of
   * them.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadMeBinding includeHead;

  @NonNull
  public final UiPartLayoutReadGuideBinding includeReadGuide;

  @NonNull
  public final UiPartLayoutMessageStatusBinding includeStatus;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final NewAudioView msgItemAudioNew;

  /**
   * _localFieldCount sets how many observed slots ViewDataBinding allocates; the concrete subclass
   * passes one per nested binding it watches.
   */
  public UiLayoutItemAudioMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadMeBinding includeHead, UiPartLayoutReadGuideBinding includeReadGuide,
      UiPartLayoutMessageStatusBinding includeStatus, LinearLayout layoutContent,
      NewAudioView msgItemAudioNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.includeReadGuide = includeReadGuide;
    this.includeStatus = includeStatus;
    this.layoutContent = layoutContent;
    this.msgItemAudioNew = msgItemAudioNew;
  }

  @NonNull
  public static UiLayoutItemAudioMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemAudioMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemAudioMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through; when it is false, a non-null root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<UiLayoutItemAudioMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_audio_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemAudioMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemAudioMeBinding>inflateInternal(inflater, R.layout.ui_layout_item_audio_me, null, false, component);
  }

  public static UiLayoutItemAudioMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemAudioMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind for this layout id to this type.
    return (UiLayoutItemAudioMeBinding)bind(component, view, R.layout.ui_layout_item_audio_me);
  }
}
