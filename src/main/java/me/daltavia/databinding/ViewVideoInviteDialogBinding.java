/*
 * Exposes the twelve named views of one dialog layout as final fields and supplies inflate and
 * bind factories for that layout. The root of the tree is not among these fields; the concrete
 * subclass keeps it. Each factory uses the default component when none is given, then calls
 * ViewDataBinding.inflateInternal or bind with one layout constant.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.ui.live.video.widget.view.VideoInviteDialogHeader;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

public abstract class ViewVideoInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomDivide;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final VideoInviteDialogHeader header;

  @NonNull
  public final Loading loading;

  /**
   * mask is typed as a plain View, so only View methods are available without a cast.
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
   * Arguments must match this parameter order exactly. Most of them are TextViews, so a misordered
   * call would still compile and could swap viewInviteDialogCancel with viewInviteDialogConfirm.
   */
  public ViewVideoInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomDivide, LinearLayout buttonLayout, VideoInviteDialogHeader header,
      Loading loading, View mask, RecyclerView recyclerView, RelativeLayout recyclerViewLayout,
      RefreshLayout refreshView, TextView textAllSelect, TextView tvViewInviteNoData,
      TextView viewInviteDialogCancel, TextView viewInviteDialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivide = bottomDivide;
    this.buttonLayout = buttonLayout;
    this.header = header;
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
   * Uses the default component; with attachToRoot true, the inflated tree is added to root as a
   * child.
   */
  @NonNull
  public static ViewVideoInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed as Object and passed to inflateInternal unchanged.
    return ViewDataBinding.<ViewVideoInviteDialogBinding>inflateInternal(inflater, 2131428630, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewVideoInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoInviteDialogBinding>inflateInternal(inflater, 2131428630, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere from this layout; the view passed in must be that tree's
   * root.
   */
  public static ViewVideoInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the layout constant, and the result is cast to this type.
    return (ViewVideoInviteDialogBinding)bind(component, view, 2131428630);
  }
}
