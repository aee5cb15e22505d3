/*
 * Concrete binding for live_relationship_fragment, whose only bound view is the root. mapBindings
 * fills a one-slot array, and that slot becomes layoutRoot. With no variables or observed fields,
 * dirtyFlags only tracks whether a pass is pending: invalidateAll sets it, and executeBindings
 * clears it under the instance lock.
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

public class LiveRelationshipFragmentBindingImpl extends LiveRelationshipFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no child view is looked up by id, so only the root is collected.
     */
    @Nullable
    public static final SparseIntArray viewIdIndices = null;
    /**
     * Nonzero means a pass is pending; read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    public LiveRelationshipFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 1 matches the single root slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includedLayouts, viewIdIndices));
        AppMethodBeat.i(309857);
        AppMethodBeat.o(309857);
    }

    public LiveRelationshipFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0]);
        AppMethodBeat.i(309858);
        this.dirtyFlags = -1L;
        // Clears the root's tag after mapBindings has read it, then setRootTag links this binding
        // to the view.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 1 and requests the first pass.
        invalidateAll();
        AppMethodBeat.o(309858);
    }

    /**
     * Marks all state dirty under the lock, then schedules a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309859);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(309859);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Both the initial -1 and the 1 from invalidateAll count as pending.
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * With no variables, every id is reported as accepted.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * No fields are observed, so no change triggers a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * No views receive bound values, so a pass only zeroes the flags.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
