/*
 * Exposes the views of the luckie box history dialog layout as final, non-null fields, among them
 * a RefreshLayout, a RecyclerView and empty-state image and text views. Instances come only from
 * the static inflate and bind methods. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated overloads, which call
 * the base class with this layout's id. The concrete subclass supplies the views through the
 * positional constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.RefreshLayout;

public abstract class LayoutLuckieBoxHistoryDialogBinding extends ViewDataBinding {

  @NonNull public final Button btnSure;
  @NonNull public final ConstraintLayout clContainer;
  @NonNull public final FrameLayout flLayout;
  @NonNull public final ImageButton ibnClose;
  @NonNull public final ImageView ivEmpty;
  @NonNull public final ImageView ivLogo;
  @NonNull public final ImageView ivTitle;
  @NonNull public final RecyclerView luckboxRecyclerview;
  @NonNull public final RefreshLayout refreshLayout;
  @NonNull public final TextView tvEmpty;
  @NonNull public final View vBg;
  @NonNull public final View vBg2;

  /**
   * Views are passed by position. LayoutLuckieBoxHistoryDialogBindingImpl supplies twelve views in
   * this order, so reordering parameters without updating its super call swaps fields or fails
   * casts.
   */
  public LayoutLuckieBoxHistoryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, ConstraintLayout clContainer, FrameLayout flLayout,
      ImageButton ibnClose, ImageView ivEmpty, ImageView ivLogo, ImageView ivTitle,
      RecyclerView luckboxRecyclerview, RefreshLayout refreshLayout, TextView tvEmpty, View vBg,
      View vBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.clContainer = clContainer;
    this.flLayout = flLayout;
    this.ibnClose = ibnClose;
    this.ivEmpty = ivEmpty;
    this.ivLogo = ivLogo;
    this.ivTitle = ivTitle;
    this.luckboxRecyclerview = luckboxRecyclerview;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.vBg = vBg;
    this.vBg2 = vBg2;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the default component is
   * supplied.
   */
  @NonNull
  public static LayoutLuckieBoxHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckieBoxHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckieBoxHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind below pass this same layout id; changing one alone would tie
    // them to different layouts.
    return ViewDataBinding.<LayoutLuckieBoxHistoryDialogBinding>inflateInternal(inflater, 2131427923, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckieBoxHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLuckieBoxHistoryDialogBinding>inflateInternal(inflater, 2131427923, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout.
   */
  public static LayoutLuckieBoxHistoryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuckieBoxHistoryDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast from the base result relies on the id belonging to this layout.
    return (LayoutLuckieBoxHistoryDialogBinding)bind(component, view, 2131427923);
  }
}
