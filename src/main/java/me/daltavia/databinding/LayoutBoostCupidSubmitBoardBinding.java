/*
 * Exposes typed references to the ten views of layout_boost_cupid_submit_board, among them two
 * RecyclerViews and four TextViews, plus static bind and inflate helpers. The helpers without a
 * component argument read DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads give the layout id to ViewDataBinding and cast the result to this
 * type. Subclasses locate the views and pass them through the constructor, which only stores them.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.daltavia.R;

public abstract class LayoutBoostCupidSubmitBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llSelectGiftTop;

  @NonNull
  public final LinearLayout llSetUpBoostCupidBoard;

  @NonNull
  public final RelativeLayout rlSelectGift;

  @NonNull
  public final RecyclerView rvBoostCupidBoard;

  @NonNull
  public final RecyclerView rvBoostCupidSelectGift;

  @NonNull
  public final TextView tvFinishSelectGift;

  @NonNull
  public final TextView tvGiftTotalPrice;

  @NonNull
  public final TextView tvSubmitBoostCupidBoard;

  @NonNull
  public final TextView tvSubmitRule;

  /**
   * Assigns each view to the field of the same name. A caller must line up every view with its
   * parameter, because the parameters follow field-name order rather than layout order.
   * _localFieldCount is passed on to ViewDataBinding as the count of observed fields.
   */
  public LayoutBoostCupidSubmitBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, FrameLayout llSelectGiftTop,
      LinearLayout llSetUpBoostCupidBoard, RelativeLayout rlSelectGift,
      RecyclerView rvBoostCupidBoard, RecyclerView rvBoostCupidSelectGift,
      TextView tvFinishSelectGift, TextView tvGiftTotalPrice, TextView tvSubmitBoostCupidBoard,
      TextView tvSubmitRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llSelectGiftTop = llSelectGiftTop;
    this.llSetUpBoostCupidBoard = llSetUpBoostCupidBoard;
    this.rlSelectGift = rlSelectGift;
    this.rvBoostCupidBoard = rvBoostCupidBoard;
    this.rvBoostCupidSelectGift = rvBoostCupidSelectGift;
    this.tvFinishSelectGift = tvFinishSelectGift;
    this.tvGiftTotalPrice = tvGiftTotalPrice;
    this.tvSubmitBoostCupidBoard = tvSubmitBoostCupidBoard;
    this.tvSubmitRule = tvSubmitRule;
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static LayoutBoostCupidSubmitBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBoostCupidSubmitBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding builds the binding registered for this layout id, and the cast expects this
    // type.
    return (LayoutBoostCupidSubmitBoardBinding)bind(component, view, R.layout.layout_boost_cupid_submit_board);
  }

  @NonNull
  public static LayoutBoostCupidSubmitBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, root only provides layout params
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBoostCupidSubmitBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBoostCupidSubmitBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step.
    return (LayoutBoostCupidSubmitBoardBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_submit_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBoostCupidSubmitBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return (LayoutBoostCupidSubmitBoardBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_submit_board, null, false, component);
  }
}
