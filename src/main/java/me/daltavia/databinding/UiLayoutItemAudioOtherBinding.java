/*
 * Holds typed references to the views of the ui_layout_item_audio_other layout, with static
 * factories that inflate that layout or wrap a view tree already inflated from it. Unlike the
 * audio layout with a content wrapper, this one exposes only a barrier, two nested include
 * bindings and the audio view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.NewAudioView;

import me.daltavia.R;

public abstract class UiLayoutItemAudioOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final NewAudioView msgItemAudioNew;

  /**
   * Stores the four references once; the concrete subclass takes them from its binding slots and
   * passes a local field count of 2, one per nested binding.
   */
  public UiLayoutItemAudioOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime,
      UiPartLayoutHeadOtherBinding includeHead, NewAudioView msgItemAudioNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.msgItemAudioNew = msgItemAudioNew;
  }

  @NonNull
  public static UiLayoutItemAudioOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemAudioOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemAudioOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLayoutItemAudioOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_audio_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiLayoutItemAudioOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root set to null and attachToRoot set to false.
    return ViewDataBinding.<UiLayoutItemAudioOtherBinding>inflateInternal(inflater, R.layout.ui_layout_item_audio_other, null, false, component);
  }

  public static UiLayoutItemAudioOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemAudioOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind for this layout id to this type.
    return (UiLayoutItemAudioOtherBinding)bind(component, view, R.layout.ui_layout_item_audio_other);
  }
}
