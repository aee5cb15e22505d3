/*
 * Concrete binding for the dialog layout that resolves all views in one tree walk and declares no
 * bindable variables. The static table pairs each view id with a slot in the array that
 * ViewDataBinding.mapBindings fills. The three-argument constructor then casts those slots into
 * the typed fields of LayoutLuckieboxNoroseDialogBinding. mDirtyFlags is the only mutable state:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it, each under the instance lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutLuckieboxNoroseDialogBindingImpl extends LayoutLuckieboxNoroseDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    AppMethodBeat.i(309794);
    sIncludes = null;
    // Slot 0 is left for the root view, which has no entry here, so the ten ids fill slots 1 to
    // 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131231419, 1);
    sViewsWithIds.put(2131232990, 2);
    sViewsWithIds.put(2131237584, 3);
    sViewsWithIds.put(2131237585, 4);
    sViewsWithIds.put(2131233215, 5);
    sViewsWithIds.put(2131232332, 6);
    sViewsWithIds.put(2131236826, 7);
    sViewsWithIds.put(2131237410, 8);
    sViewsWithIds.put(2131231178, 9);
    sViewsWithIds.put(2131231206, 10);
    AppMethodBeat.o(309794);
  }

  public LayoutLuckieboxNoroseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 11 is the ten mapped ids plus the root in slot 0; it must grow if an id is
    // added to the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309795);
    AppMethodBeat.o(309795);
  }

  public LayoutLuckieboxNoroseDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks a slot from the table above: for example, the id put at slot 9 becomes
    // btnNo, and slot 0, the root, becomes flLayout.
    super(bindingComponent, root, 0, (Button) bindings[9], (Button) bindings[10], (ConstraintLayout) bindings[1], (FrameLayout) bindings[0], (ImageButton) bindings[6], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[3], (View) bindings[4]);
    AppMethodBeat.i(309796);
    // Starts all bits set; invalidateAll just below then narrows the flags to 1 and schedules the
    // first rebind.
    this.mDirtyFlags = -1L;
    // Clears the tag on the root view left over from mapBindings, then setRootTag records this
    // binding on the root.
    this.flLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309796);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309797);
    synchronized(this) {
        // A single bit is enough because the layout has no variables or observed fields to track
        // separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309797);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value, since the layout declares no variables to
    // store.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no observable field can report a
    // change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Has no expressions to evaluate, so a rebind only clears the flags and hasPendingBindings
      // then reports false.
      mDirtyFlags = 0;
    }
  }
}
