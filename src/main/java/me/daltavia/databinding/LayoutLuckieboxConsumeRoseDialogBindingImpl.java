/*
 * Concrete binding for the consume-rose dialog: nine ids map to slots 1 to 9, and slot 0 holds the
 * root FrameLayout. The constructor casts each slot in order and passes it up. A single pending
 * flag, guarded by the object lock, is raised by invalidateAll and cleared by executeBindings,
 * since nothing else is bound.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLuckieboxConsumeRoseDialogBindingImpl extends LayoutLuckieboxConsumeRoseDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    com.tencent.matrix.trace.core.AppMethodBeat.i(309790);
    sIncludes = null;
    // Slot numbers here are the indexes the constructor casts; moving a view to another slot means
    // changing its cast too.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131231419, 1);
    sViewsWithIds.put(2131232990, 2);
    sViewsWithIds.put(2131237584, 3);
    sViewsWithIds.put(2131237585, 4);
    sViewsWithIds.put(2131233215, 5);
    sViewsWithIds.put(2131232332, 6);
    sViewsWithIds.put(2131237410, 7);
    sViewsWithIds.put(2131231178, 8);
    sViewsWithIds.put(2131231206, 9);
    com.tencent.matrix.trace.core.AppMethodBeat.o(309790);
  }

  public LayoutLuckieboxConsumeRoseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the highest table index, 9, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    com.tencent.matrix.trace.core.AppMethodBeat.i(309791);
    com.tencent.matrix.trace.core.AppMethodBeat.o(309791);
  }
  public LayoutLuckieboxConsumeRoseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Count 0: nothing observable. btnNo is bindings[8] and btnSure is bindings[9], the views
    // whose ids map to 8 and 9; swapping those entries in the table would swap the two buttons.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[8]
      , (android.widget.Button) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.ImageButton) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[4]
      );
    com.tencent.matrix.trace.core.AppMethodBeat.i(309792);
    // invalidateAll below replaces this with 1, so pending work is reported until the first
    // executeBindings.
    this.mDirtyFlags = -1L;
    // The root from slot 0 has its tag cleared after binding.
    this.flLayout.setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    invalidateAll();
    com.tencent.matrix.trace.core.AppMethodBeat.o(309792);
  }

  @Override
  public void invalidateAll() {
    com.tencent.matrix.trace.core.AppMethodBeat.i(309793);
    // Uses the same lock as hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass instead of running it now.
    requestRebind();
    com.tencent.matrix.trace.core.AppMethodBeat.o(309793);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, such as the 1 from construction, means a pass is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no rebind is ever triggered here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to evaluate; a pass only resets the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
