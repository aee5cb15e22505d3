/*
 * Binds the full-style boost cupid item through four slots: the root LinearLayout in slot 0, kept
 * as baseLayout, and three id-mapped views in slots 1 to 3. mapBindings fills the slot array, and
 * the second constructor casts the slots into the parent's fields. There are no variables or
 * observed fields, so binding only moves the dirty flag from 1 back to 0.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemBoostCupidFullStyleBindingImpl extends RvItemBoostCupidFullStyleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309973);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for slots 1 to 3; the root needs no entry because it fills slot 0.
        sViewsWithIds.put(2131232707, 1);
        sViewsWithIds.put(2131236098, 2);
        sViewsWithIds.put(2131236096, 3);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309973);
    }

    public RvItemBoostCupidFullStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is slot 0 plus the three mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309974);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309974);
    }
    public RvItemBoostCupidFullStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order: tvGiftCount takes slot 3 and tvGiftName takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309975);
        // Replaced by 1 in invalidateAll before the constructor returns.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared through baseLayout, which is the root here.
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309975);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309976);
        synchronized(this) {
                // Bit 0 is the only bit this class sets, and requestRebind below then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309976);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
