/*
 * Concrete data binding for a layout whose root is a ConstraintLayout that holds three TextViews,
 * which are handed to the parent constructor. The static id table sends three view ids to slots
 * 1–3 of the array that mapBindings fills, and slot 0 is always the root. The constructor casts
 * those slots into the parent's fields. No variables or observed fields are declared, so the
 * dirty-flag cycle only records that a first bind is pending and then clears it when
 * executeBindings runs.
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

public class LayoutItemPrivatePayBindingImpl extends LayoutItemPrivatePayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, read and written only while holding this binding's monitor. A value
     * of 0 means nothing is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // The AppMethodBeat.i/o calls bracket the static setup with a matching number, and the
        // same pairing recurs in the constructors and invalidateAll.
        AppMethodBeat.i(309750);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131237410, 1);
        sViewsWithIds.put(2131236756, 2);
        sViewsWithIds.put(2131236501, 3);
        AppMethodBeat.o(309750);
    }

    public LayoutItemPrivatePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array as root plus three ids. It must exceed the highest slot
        // in sViewsWithIds (3), or a lookup would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309751);
        AppMethodBeat.o(309751);
    }

    public LayoutItemPrivatePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order, 3 then 2 then 1, because the parent's parameter order
        // differs from the order of the id table.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        AppMethodBeat.i(309752);
        // Begins with every bit set. invalidateAll below narrows this to 1 and schedules the first
        // bind.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Removes the marker tag that let the root be found during mapping. setRootTag then
        // records this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309752);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309753);
        synchronized (this) {
            // 1 is the only flag this layout has. Writing it under the lock pairs with the locked
            // reads in hasPendingBindings and executeBindings.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
        AppMethodBeat.o(309753);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            // Any nonzero value means invalidateAll ran after the last executeBindings.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag. With no binding expressions there is no view to update.
            this.mDirtyFlags = 0;
        }
    }
}
