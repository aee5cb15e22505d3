/*
 * Binds live_transfer_fragment: with no id table, mapBindings collects only the root into a
 * one-slot array, and the constructor casts it to layoutRoot. The layout has no variables or
 * observed fields, so mDirtyFlags, guarded by the instance lock, is the whole state. invalidateAll
 * sets it to 1 and schedules a rebind, executeBindings clears it to 0 without changing any view,
 * and hasPendingBindings reports whether it is nonzero.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveTransferFragmentBindingImpl extends LiveTransferFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags;

  public LiveTransferFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    AppMethodBeat.i(309899);
    AppMethodBeat.o(309899);
  }

  public LiveTransferFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        );
    AppMethodBeat.i(309900);
    this.mDirtyFlags = -1L;
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(309900);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(309901);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(309901);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields with the base, so no observable is tracked, and
    // returning false leaves mDirtyFlags unchanged.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
