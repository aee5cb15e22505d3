/*
 * Provides the concrete binding for the gift message item layout. It places the root
 * ConstraintLayout in slot 0 and the normal gift sub-layout in slot 1 of a two-slot array, then
 * wraps slot 1 in its own binding. The dirty flag follows the same cycle: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveDynamicMsgGiftItemBindingImpl extends LiveDynamicMsgGiftItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the gift sub-layout view needs an ID entry. The root fills slot 0 on its own, so
     * mapBindings needs just 2 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(58405);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_send_normal_gift, 1);
        AppMethodBeat.o(58405);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveDynamicMsgGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings must fill the array before the delegated constructor reads slots 0 and
            // 1.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58406);
        AppMethodBeat.o(58406);
    }
    public LiveDynamicMsgGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,bindings[1] != null ? LiveBaseLayoutItemNormalGiftBinding.bind((View) bindings[1]) : null
            );
        AppMethodBeat.i(58407);
        this.mDirtyFlags = -1L;

        // Slot 0 is always the root. It is kept as a field and its tag is cleared before
        // setRootTag links this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(58407);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58408);
        synchronized(this) {
                // Writes happen under the instance lock so they cannot interleave with the clear
                // in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(58408);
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
        // Accepts any variable ID and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a rebind only resets the flag and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
