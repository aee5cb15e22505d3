/*
 * Concrete binding for the guest top layout, whose root is a ConstraintLayout, with its two apply
 * views. sViewsWithIds puts the male view in slot 1 and the female view in slot 2. The
 * three-argument constructor reads the array that mapBindings fills, hands the views to the
 * superclass and then marks the binding dirty. No variables exist, so a rebind only resets
 * mDirtyFlags to 0.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewGuestTopBindingImpl extends DaltaviaViewGuestTopBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310985);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is taken by the root, so the two ids use slots 1 and 2.
        sViewsWithIds.put(R.id.guest_top_male_apply_tv, 1);
        sViewsWithIds.put(R.id.guest_top_female_apply_tv, 2);
        AppMethodBeat.o(310985);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DaltaviaViewGuestTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310986);
        AppMethodBeat.o(310986);
    }
    public DaltaviaViewGuestTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the female view first, so slot 2 is passed before slot 1; a swap
        // here would cross the male and female fields.
        super(bindingComponent, root, 0
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[2]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[1]
            );
        AppMethodBeat.i(310987);
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and requests a rebind, leaving hasPendingBindings true
        // until executeBindings clears it.
        invalidateAll();
        AppMethodBeat.o(310987);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310988);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(310988);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(310988);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the -1 set during construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because no view value depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
