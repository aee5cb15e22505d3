/*
 * Binds a layout of six views to the typed fields of ViewSuperGift999Binding, with no variables or
 * expressions. The static table maps five view ids to slots 1 to 5 of the array that mapBindings
 * fills, and slot 0 holds the root. The view constructor fills that array and hands it to the
 * array constructor, which passes each slot to the base constructor. mDirtyFlags is the only
 * mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the object's lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.widget.StarEffectView;
import com.daltavia.view.periscope.PeriscopeLayout;

public class ViewSuperGift999BindingImpl extends ViewSuperGift999Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty state is -1 until the constructor calls invalidateAll, 1 while a rebind is due, and 0
     * after executeBindings.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(310744);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each key is a view id and each value is that view's slot in the bindings array; slot 0
        // is left for the root.
        sparseIntArray.put(2131231263, 1);
        sViewsWithIds.put(2131235525, 2);
        sViewsWithIds.put(2131233403, 3);
        sViewsWithIds.put(2131231861, 4);
        sViewsWithIds.put(2131231092, 5);
        AppMethodBeat.o(310744);
    }

    public ViewSuperGift999BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five ids mapped above, so the largest index used, 5,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310745);
        AppMethodBeat.o(310745);
    }

    public ViewSuperGift999BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of index order because the base constructor's parameters follow
        // their own order; slot 0, the root RelativeLayout, is the fifth view argument.
        super(bindingComponent, root, 0, (View) bindings[5], (ImageView) bindings[1], (PeriscopeLayout) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[0], (StarEffectView) bindings[2]);
        AppMethodBeat.i(310746);
        this.mDirtyFlags = -1L;
        ((ViewSuperGift999Binding) this).root.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, and runs only after every view field has been assigned.
        invalidateAll();
        AppMethodBeat.o(310746);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310747);
        synchronized (this) {
            try {
                this.mDirtyFlags = 1L;
            } catch (Throwable th) {
                // Closing the trace call here keeps the i/o pair matched when the locked block
                // throws.
                AppMethodBeat.o(310747);
                throw th;
            }
        }
        // The rebind is requested after the lock is released, so the lock is not held while it is
        // scheduled.
        requestRebind();
        AppMethodBeat.o(310747);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this layout takes no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never makes the binding dirty.
        return false;
    }
}
