/*
 * Concrete binding for live_today_task_fragment with no layout variables. It only locates its two
 * views and tracks a dirty flag. The two-argument constructor has mapBindings fill a two-slot
 * array, finding the RelativeLayout by id and the root by tag, and passes the array to the
 * constructor that casts the slots into the base fields. invalidateAll sets the flag and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it. AppMethodBeat brackets
 * methods for Matrix tracing.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class LiveTodayTaskFragmentBindingImpl extends LiveTodayTaskFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. It is touched only under synchronized (this).
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309888);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 holds the RelativeLayout. Slot 0 is the root, which is located by its binding
        // tag.
        sparseIntArray.put(R.id.today_task_rl, 1);
        AppMethodBeat.o(309888);
    }

    public LiveTodayTaskFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 2 matches the two slots, 0 and 1, that the array constructor casts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309889);
        AppMethodBeat.o(309889);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so resetting the flag is the entire update.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309891);
        synchronized (this) {
            try {
                // This replaces the constructor's -1 with exactly 1.
                this.mDirtyFlags = 1L;
            } catch (Throwable throwable) {
                // The trace exit is recorded before the rethrow so the trace stays balanced.
                AppMethodBeat.o(309891);
                throw throwable;
            }
        }
        requestRebind();
        AppMethodBeat.o(309891);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered because the local field count is 0, so there is never a
        // change to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public LiveTodayTaskFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (RelativeLayout) bindings[1]);
        AppMethodBeat.i(309890);
        this.mDirtyFlags = -1L;
        // This clears the tag mapBindings used to find the root. setRootTag then stores this
        // binding on the view.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        // This runs after both fields are set, because it requests a rebind.
        invalidateAll();
        AppMethodBeat.o(309890);
    }
}
