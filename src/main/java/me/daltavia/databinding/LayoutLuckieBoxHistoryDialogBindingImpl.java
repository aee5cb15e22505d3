/*
 * Concrete binding for the history dialog. It fills twelve slots from the view tree, casts them in
 * table order, and keeps a one-bit pending flag under the object lock. No variables or observable
 * fields take part, so executeBindings has nothing to evaluate.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLuckieBoxHistoryDialogBindingImpl extends LayoutLuckieBoxHistoryDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    com.tencent.matrix.trace.core.AppMethodBeat.i(309786);
    sIncludes = null;
    // Maps eleven view ids to slots 1 to 11; slot 0 is left for the root FrameLayout, so
    // mapBindings is asked for 12 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131231419, 1);
    sViewsWithIds.put(2131232990, 2);
    sViewsWithIds.put(2131237584, 3);
    sViewsWithIds.put(2131237585, 4);
    sViewsWithIds.put(2131233215, 5);
    sViewsWithIds.put(2131232332, 6);
    sViewsWithIds.put(2131234858, 7);
    sViewsWithIds.put(2131234166, 8);
    sViewsWithIds.put(2131232840, 9);
    sViewsWithIds.put(2131236370, 10);
    sViewsWithIds.put(2131231206, 11);
    com.tencent.matrix.trace.core.AppMethodBeat.o(309786);
  }

  public LayoutLuckieBoxHistoryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the highest slot, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    com.tencent.matrix.trace.core.AppMethodBeat.i(309787);
    com.tencent.matrix.trace.core.AppMethodBeat.o(309787);
  }
  public LayoutLuckieBoxHistoryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Count 0 means no observable fields. The casts follow the table: btnSure is bindings[11], the
    // view whose id maps to 11, and the root flLayout is bindings[0].
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.ImageButton) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (com.daltavia.view.common.RefreshLayout) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[4]
      );
    com.tencent.matrix.trace.core.AppMethodBeat.i(309788);
    // invalidateAll below overwrites this with 1, so the binding reports pending work until the
    // first executeBindings.
    this.mDirtyFlags = -1L;
    // Here the root is a parent-class field, so its tag is cleared through flLayout after binding.
    this.flLayout.setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    invalidateAll();
    com.tencent.matrix.trace.core.AppMethodBeat.o(309788);
  }

  @Override
  public void invalidateAll() {
    com.tencent.matrix.trace.core.AppMethodBeat.i(309789);
    // Takes the same lock as hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
    com.tencent.matrix.trace.core.AppMethodBeat.o(309789);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The 1 from construction counts as pending until a pass clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes never schedule a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // A pass only resets the flag; there are no expressions.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
