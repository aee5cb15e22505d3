/*
 * Abstract binding for a traffic card entrance layout that exposes four views as final fields.
 * Each inflate overload either fills in the default binding component or takes one, and every path
 * ends in inflateInternal with the same layout resource id. The bind overloads wrap a view that is
 * already inflated. The concrete subclass in this package locates the views and passes them to
 * this constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LiveRoomFlowCardEntranceViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutTrafficCard;

  @NonNull
  public final ProgressBar pbGetTrafficCard;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvThreeCardName;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0 because
   * nothing is observed.
   */
  public LiveRoomFlowCardEntranceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clayoutTrafficCard, ProgressBar pbGetTrafficCard,
      TextView tvCardNum, TextView tvThreeCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutTrafficCard = clayoutTrafficCard;
    this.pbGetTrafficCard = pbGetTrafficCard;
    this.tvCardNum = tvCardNum;
    this.tvThreeCardName = tvThreeCardName;
  }

  @NonNull
  public static LiveRoomFlowCardEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so every inflate path uses one layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomFlowCardEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root, which may
    // be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomFlowCardEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the bind overload below, so an inflated view can later be bound
    // again through bind.
    return ViewDataBinding.<LiveRoomFlowCardEntranceViewBinding>inflateInternal(inflater, 2131428050, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveRoomFlowCardEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent with attachToRoot false, so the returned root is
    // detached.
    return ViewDataBinding.<LiveRoomFlowCardEntranceViewBinding>inflateInternal(inflater, 2131428050, null, false, component);
  }

  public static LiveRoomFlowCardEntranceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomFlowCardEntranceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the concrete binding for this layout id; the cast narrows it to this
    // abstract type.
    return (LiveRoomFlowCardEntranceViewBinding)bind(component, view, 2131428050);
  }
}
