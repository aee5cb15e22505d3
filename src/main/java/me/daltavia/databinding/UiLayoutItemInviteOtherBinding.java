/*
 * Holds typed references to the views of layout resource ui_layout_item_invite_other: a Barrier, a
 * Button, a ConstraintLayout, two TextViews and two included bindings. It also gives static bind
 * and inflate entry points. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call ViewDataBinding's bind
 * or inflateInternal with the layout id and cast the returned binding to this type. The
 * constructor only stores what it is given.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiLayoutItemInviteOtherBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTime;

  @NonNull
  public final Button btnInviteAgain;

  /**
   * The binding object of an included layout, not a View. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final UiPartLayoutDateTimeBinding includeDateTime;

  @NonNull
  public final UiPartLayoutHeadOtherBinding includeHead;

  @NonNull
  public final ConstraintLayout layoutInviteAgain;

  @NonNull
  public final TextView tvConsumeTipsInviteAgain;

  @NonNull
  public final TextView tvTitleInviteAgain;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots it
   * tracks. The seven view arguments are stored as given, with no null checks.
   */
  public UiLayoutItemInviteOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTime, Button btnInviteAgain,
      UiPartLayoutDateTimeBinding includeDateTime, UiPartLayoutHeadOtherBinding includeHead,
      ConstraintLayout layoutInviteAgain, TextView tvConsumeTipsInviteAgain,
      TextView tvTitleInviteAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTime = barrierTime;
    this.btnInviteAgain = btnInviteAgain;
    this.includeDateTime = includeDateTime;
    this.includeHead = includeHead;
    this.layoutInviteAgain = layoutInviteAgain;
    this.tvConsumeTipsInviteAgain = tvConsumeTipsInviteAgain;
    this.tvTitleInviteAgain = tvTitleInviteAgain;
  }

  public static UiLayoutItemInviteOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutItemInviteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutItemInviteOtherBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UiLayoutItemInviteOtherBinding)bind(bindingComponent, view, R.layout.ui_layout_item_invite_other);
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemInviteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding created for this layout id is of this type.
    return (UiLayoutItemInviteOtherBinding)inflateInternal(inflater, R.layout.ui_layout_item_invite_other, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutItemInviteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutItemInviteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the returned root detached, so the caller must
    // add it to a container.
    return (UiLayoutItemInviteOtherBinding)inflateInternal(inflater, R.layout.ui_layout_item_invite_other, null, false, bindingComponent);
  }
}
