/*
 * Abstract binding for a traffic card countdown layout that exposes five views as final fields: a
 * ConstraintLayout, three TextViews and an ImageView. The static inflate overloads add the default
 * binding component where none is given and inflate one fixed layout resource id through
 * inflateInternal. The bind overloads attach a binding to an existing view with that same id. The
 * concrete subclass finds the views and passes them to the constructor.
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

public abstract class LiveRoomFlowCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutTrafficCardCountdown;

  @NonNull
  public final TextView tvAudienceTrafficCardCountdown;

  @NonNull
  public final TextView tvTrafficNewCountdown;

  @NonNull
  public final TextView tvTrafficNewDes;

  @NonNull
  public final ImageView tvTrafficNewMark;

  /**
   * Parameter order here fixes the order in which the concrete subclass must pass its casts;
   * tvTrafficNewMark is declared as an ImageView.
   */
  public LiveRoomFlowCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutTrafficCardCountdown, TextView tvAudienceTrafficCardCountdown,
      TextView tvTrafficNewCountdown, TextView tvTrafficNewDes, ImageView tvTrafficNewMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutTrafficCardCountdown = clayoutTrafficCardCountdown;
    this.tvAudienceTrafficCardCountdown = tvAudienceTrafficCardCountdown;
    this.tvTrafficNewCountdown = tvTrafficNewCountdown;
    this.tvTrafficNewDes = tvTrafficNewDes;
    this.tvTrafficNewMark = tvTrafficNewMark;
  }

  @NonNull
  public static LiveRoomFlowCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomFlowCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomFlowCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every inflate and bind path in this class.
    return ViewDataBinding.<LiveRoomFlowCardViewBinding>inflateInternal(inflater, 2131428051, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveRoomFlowCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached root.
    return ViewDataBinding.<LiveRoomFlowCardViewBinding>inflateInternal(inflater, 2131428051, null, false, component);
  }

  public static LiveRoomFlowCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomFlowCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the concrete binding registered for this layout id, and it is cast to
    // this abstract type.
    return (LiveRoomFlowCardViewBinding)bind(component, view, 2131428051);
  }
}
