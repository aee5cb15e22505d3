/*
 * Holds sixteen final view references for an invite dialog layout, including its ConstraintLayout
 * root, plus static factories for inflating or binding that layout. Every overload without a
 * component fills in DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout constant. The subclass supplies the
 * located views through the constructor, and the fields never change after that.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

public abstract class ViewVideoInviteNewDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout header;

  /**
   * The root of the layout; unlike ViewVideoInviteDialogBinding, this class keeps its root as one
   * of its fields.
   */
  @NonNull
  public final ConstraintLayout inviteDialogBaseCl;

  @NonNull
  public final LinearLayout inviteDialogContentLl;

  @NonNull
  public final LinearLayout inviteDialogEmptyView;

  @NonNull
  public final TextView inviteDialogTopDivider1;

  @NonNull
  public final TextView inviteDialogTopDivider2;

  @NonNull
  public final Loading loading;

  /**
   * Declared as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  @NonNull
  public final RefreshLayout refreshView;

  @NonNull
  public final TextView textAllSelect;

  @NonNull
  public final TextView tvViewInviteNoData;

  @NonNull
  public final TextView viewInviteDialogCancel;

  @NonNull
  public final TextView viewInviteDialogConfirm;

  /**
   * Arguments must arrive in parameter order. The four LinearLayouts and six TextViews are
   * interchangeable to the compiler, so a misordered call could assign header to buttonLayout with
   * no error.
   */
  public ViewVideoInviteNewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLayout, LinearLayout header,
      ConstraintLayout inviteDialogBaseCl, LinearLayout inviteDialogContentLl,
      LinearLayout inviteDialogEmptyView, TextView inviteDialogTopDivider1,
      TextView inviteDialogTopDivider2, Loading loading, View mask, RecyclerView recyclerView,
      RelativeLayout recyclerViewLayout, RefreshLayout refreshView, TextView textAllSelect,
      TextView tvViewInviteNoData, TextView viewInviteDialogCancel, TextView viewInviteDialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.header = header;
    this.inviteDialogBaseCl = inviteDialogBaseCl;
    this.inviteDialogContentLl = inviteDialogContentLl;
    this.inviteDialogEmptyView = inviteDialogEmptyView;
    this.inviteDialogTopDivider1 = inviteDialogTopDivider1;
    this.inviteDialogTopDivider2 = inviteDialogTopDivider2;
    this.loading = loading;
    this.mask = mask;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.refreshView = refreshView;
    this.textAllSelect = textAllSelect;
    this.tvViewInviteNoData = tvViewInviteNoData;
    this.viewInviteDialogCancel = viewInviteDialogCancel;
    this.viewInviteDialogConfirm = viewInviteDialogConfirm;
  }

  /**
   * Adds the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ViewVideoInviteNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoInviteNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoInviteNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object; inflateInternal inflates the layout and returns its
    // binding, cast here to this type.
    return ViewDataBinding.<ViewVideoInviteNewDialogBinding>inflateInternal(inflater, 2131428631, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewVideoInviteNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoInviteNewDialogBinding>inflateInternal(inflater, 2131428631, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; the argument must be its root view.
   */
  public static ViewVideoInviteNewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoInviteNewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding for the layout constant, and the result is cast to this type.
    return (ViewVideoInviteNewDialogBinding)bind(component, view, 2131428631);
  }
}
