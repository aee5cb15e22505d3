/*
 * Binds a layout with one id-mapped TextView under a ConstraintLayout root. The layout has no data
 * variables and no observed fields. mapBindings fills a two-slot array from the static id map, and
 * the second constructor casts slot 1 to the base TextView and slot 0 to the root field.
 * mDirtyFlags, guarded by the object's lock, is set by the constructor and invalidateAll and
 * cleared by executeBindings. hasPendingBindings reports whether it is nonzero.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RelationAdapterItemBindingImpl extends RelationAdapterItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(309953);
        sIncludedLayouts = null;
        // view id -> index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The single mapped id takes slot 1, and slot 0 is the root.
        sparseIntArray.put(2131236298, 1);
        AppMethodBeat.o(309953);
    }

    public RelationAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 2 is the root slot plus one mapped slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludedLayouts, sViewsWithIds));
        AppMethodBeat.i(309954);
        AppMethodBeat.o(309954);
    }

    public RelationAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold the TextView, since that is the only mapped id.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        AppMethodBeat.i(309955);
        // Sets every bit first, then invalidateAll below narrows the flags to 1 and schedules the
        // rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag before setRootTag stores this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309955);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        try {
            AppMethodBeat.i(309956);
            synchronized (this) {
                try {
                    // Any nonzero value keeps hasPendingBindings returning true until
                    // executeBindings clears it.
                    this.mDirtyFlags = 1L;
                } catch (Throwable th) {
                    // Closes the trace section on the failure path so the entry and exit markers
                    // stay paired.
                    AppMethodBeat.o(309956);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(309956);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field ever reaches this method with a change
        // that matters.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The rebind only resets the flag, and no view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
