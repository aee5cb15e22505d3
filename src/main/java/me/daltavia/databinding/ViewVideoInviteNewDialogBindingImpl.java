/*
 * Finds the sixteen views of an invite dialog layout in one pass over the tree and hands all of
 * them, root included, to the parent. The static table gives each child id a slot from 1 to 15,
 * and mapBindings fills a 16-entry array with the root at slot 0. The array constructor casts each
 * slot into its field. With no variables or observed fields, the only state is mDirtyFlags:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewVideoInviteNewDialogBindingImpl extends ViewVideoInviteNewDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Child ids map to slots 1 to 15; slot 0 is reserved for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(310767);
    sIncludes = null;
    // view ids mapped to their slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131232614, 1);
    sViewsWithIds.put(2131232306, 2);
    sViewsWithIds.put(2131232617, 3);
    sViewsWithIds.put(2131235749, 4);
    sViewsWithIds.put(2131232618, 5);
    sViewsWithIds.put(2131234842, 6);
    sViewsWithIds.put(2131234857, 7);
    sViewsWithIds.put(2131234841, 8);
    sViewsWithIds.put(2131232615, 9);
    sViewsWithIds.put(2131237458, 10);
    sViewsWithIds.put(2131231216, 11);
    sViewsWithIds.put(2131237731, 12);
    sViewsWithIds.put(2131237732, 13);
    sViewsWithIds.put(2131234087, 14);
    sViewsWithIds.put(2131234201, 15);
    AppMethodBeat.o(310767);
  }

  // directly bind it to view.
  public ViewVideoInviteNewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 covers slots 0 to 15; every id in sViewsWithIds must be present under root for its field
    // to be non-null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    AppMethodBeat.i(310768);
    AppMethodBeat.o(310768);
  }

  public ViewVideoInviteNewDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: the id mapped to 11 fills bindings[11], which becomes buttonLayout, and the root in
    // bindings[0] becomes inviteDialogBaseCl.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.daltavia.view.common.Loading) bindings[14]
        , (android.view.View) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.daltavia.view.common.RefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    AppMethodBeat.i(310769);
    // Clearing the root's tag first lets setRootTag store this binding there for
    // DataBindingUtil.getBinding to find.
    this.inviteDialogBaseCl.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(310769);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(310770);
    try {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
    } catch (Throwable e) {
      // o is called before rethrowing so the traced entry and exit stay balanced.
      AppMethodBeat.o(310770);
      throw e;
    }
    requestRebind();
    AppMethodBeat.o(310770);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id and value are ignored and true is returned, since no variables are declared.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notification never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
