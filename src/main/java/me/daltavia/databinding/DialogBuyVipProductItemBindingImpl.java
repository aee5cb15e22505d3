/*
 * Locates the VIP product item views in an inflated layout and hands them to the abstract binding.
 * It then tracks the pending-binding state that the data binding runtime polls. executeBindings
 * writes to no view, so dirtyFlags only records whether a pass is still owed. It is set by
 * invalidateAll, first during construction, and cleared by the next executeBindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogBuyVipProductItemBindingImpl extends DialogBuyVipProductItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(309520);
    sIncludes = null;
    // Slot 0 of the bindings array is the root, so the seven ids take slots 1 to 7, which matches
    // the count of 8 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(me.daltavia.R.id.cl_buy_vip_product, 1);
    sViewsWithIds.put(me.daltavia.R.id.tv_new_vip_duration, 2);
    sViewsWithIds.put(me.daltavia.R.id.tv_new_vip_price_unit, 3);
    sViewsWithIds.put(me.daltavia.R.id.tv_new_vip_price, 4);
    sViewsWithIds.put(me.daltavia.R.id.tv_new_vip_price_month, 5);
    sViewsWithIds.put(me.daltavia.R.id.tv_new_vip_price_total, 6);
    sViewsWithIds.put(me.daltavia.R.id.tv_new_vip_tag, 7);
    AppMethodBeat.o(309520);
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 1 before any
   * rebind can run.
   */
  public long dirtyFlags = -1;

  public DialogBuyVipProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    // These calls follow this(...) because a delegating constructor call must be the first
    // statement.
    AppMethodBeat.i(309521);
    AppMethodBeat.o(309521);
  }
  public DialogBuyVipProductItemBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // Slots follow the id table, not the parameter list. Slot 4 goes to tvNewVipPrice and slot 3
    // to tvNewVipPriceUnit, so editing one table without the other would swap those two views.
    super(bindingComponent, root_, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[7]
        );
    AppMethodBeat.i(309522);
    // The root is not a field of the base class, so it is held here. Clearing its tag and then
    // calling setRootTag stores this binding on the root view.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
    AppMethodBeat.o(309522);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309523);
    // Writing under the lock lets hasPendingBindings on another thread see a whole, current long
    // value.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309523);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
