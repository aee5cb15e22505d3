/*
 * Holds typed references to seven views of the live_gift_fragment layout, from the root
 * ConstraintLayout to the input views and the gift effect view. Static factories inflate that
 * layout or wrap a view already inflated from it, all through ViewDataBinding helpers keyed by
 * R.layout.live_gift_fragment. The concrete binding those helpers return has already passed the
 * looked-up views into this constructor. Overloads without a component use DataBindingUtil's
 * default and forward to the versions that take it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.gift.widget.GiftSendAndEffectView;
import com.daltavia.ui.live.pk_live.view.PKLiveInputEditView;
import com.daltavia.ui.live.pk_live.view.PkLiveRoomMsgInputView;

import me.daltavia.R;

public abstract class LiveGiftFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout containGiftReturn;

  @NonNull
  public final CustomSVGAImageView giftFullScreenSnow;

  @NonNull
  public final GiftSendAndEffectView giftSendAndEffectView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final PKLiveInputEditView liveInputLl;

  /**
   * Typed only as View, so a caller needing a subclass type must cast it.
   */
  @NonNull
  public final View livePkGoneInputView;

  @NonNull
  public final PkLiveRoomMsgInputView msgInput;

  /**
   * The arguments arrive in field-name order, not array order, so the subclass must cast each
   * mapped slot to the matching parameter. For example, msgInput is slot 2 but the last argument,
   * and liveInputLl is slot 6 but comes fifth.
   */
  public LiveGiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containGiftReturn, CustomSVGAImageView giftFullScreenSnow,
      GiftSendAndEffectView giftSendAndEffectView, ConstraintLayout layoutRoot,
      PKLiveInputEditView liveInputLl, View livePkGoneInputView,
      PkLiveRoomMsgInputView msgInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containGiftReturn = containGiftReturn;
    this.giftFullScreenSnow = giftFullScreenSnow;
    this.giftSendAndEffectView = giftSendAndEffectView;
    this.layoutRoot = layoutRoot;
    this.liveInputLl = liveInputLl;
    this.livePkGoneInputView = livePkGoneInputView;
    this.msgInput = msgInput;
  }

  @NonNull
  public static LiveGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached: no parent, so no parent-based layout params and no attachment.
    return ViewDataBinding.<LiveGiftFragmentBinding>inflateInternal(inflater, R.layout.live_gift_fragment, null, false, component);
  }

  @NonNull
  public static LiveGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the inflated view, and attachToRoot true also
    // adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveGiftFragmentBinding>inflateInternal(inflater, R.layout.live_gift_fragment, root, attachToRoot, component);
  }

  public static LiveGiftFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGiftFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the helper returning the binding for R.layout.live_gift_fragment.
    return (LiveGiftFragmentBinding)bind(component, view, R.layout.live_gift_fragment);
  }
}
