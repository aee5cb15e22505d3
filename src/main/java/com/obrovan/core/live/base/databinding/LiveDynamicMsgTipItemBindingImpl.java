/*
 * Concrete binding for the tip-item layout. The constructor resolves the tagged views into a
 * three-slot array, hands slots 1 and 2 to the parent class and keeps slot 0 as the root. No
 * variables or observed fields exist, so the rebind cycle only moves a dirty flag: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.obrovan.core.live.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveDynamicMsgTipItemBindingImpl extends LiveDynamicMsgTipItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(58425);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // layout_tip maps to slot 1 and txtMsgTip to slot 2, and slot 0 holds the root, so mapBindings
    // below is sized 3.
    sViewsWithIds.put(R.id.layout_tip, 1);
    sViewsWithIds.put(R.id.txtMsgTip, 2);
    AppMethodBeat.o(58425);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public LiveDynamicMsgTipItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills the array before the three-argument constructor reads
    // slots 0 to 2 from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    AppMethodBeat.i(58426);
    AppMethodBeat.o(58426);

  }
  public LiveDynamicMsgTipItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
    AppMethodBeat.i(58427);
    // The flag is all bits set only briefly, until invalidateAll replaces it with 1 a few lines
    // below.
    mDirtyFlags = -1;

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that later lookups of that root resolve to the same
    // object.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(58427);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(58428);
    synchronized(this) {
          // Bit 0 is the only flag, and any non-zero value makes hasPendingBindings return true.
          mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(58428);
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
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written, so clearing the flag is the whole update, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
