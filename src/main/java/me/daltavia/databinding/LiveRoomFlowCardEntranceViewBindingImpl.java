/*
 * Concrete binding for the entrance layout. Three view ids map to slots 1 to 3, mapBindings fills
 * a four-slot array, and the constructor passes the root ConstraintLayout and the three other
 * views to the superclass. No expressions are bound, so the single dirty bit only tracks the
 * pending first bind pass, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveRoomFlowCardEntranceViewBindingImpl extends LiveRoomFlowCardEntranceViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309864);
        sIncludes = null;
        // Going by the casts below, slot 1 is the ProgressBar, slot 2 is tvThreeCardName and slot
        // 3 is tvCardNum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131234643, 1);
        sViewsWithIds.put(2131237389, 2);
        sViewsWithIds.put(2131236259, 3);
        AppMethodBeat.o(309864);
    }

    public LiveRoomFlowCardEntranceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root plus the three ids in the table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309865);
        AppMethodBeat.o(309865);
    }
    public LiveRoomFlowCardEntranceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes clayoutTrafficCard, so this class declares no separate
        // root field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(309866);
        // All bits set marks everything dirty until invalidateAll, below, reduces it to one bit.
        this.mDirtyFlags = -1L;
        this.clayoutTrafficCard.setTag(null);
        setRootTag(root);
        // The first bind pass is scheduled here, so a new binding has pending bindings until it
        // runs.
        invalidateAll();
        AppMethodBeat.o(309866);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309867);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings; the bind pass does not
        // run inside this call.
        requestRebind();
        AppMethodBeat.o(309867);
    }

    @Override
    public boolean hasPendingBindings() {
        // The dirty flag is read under the same lock that invalidateAll and executeBindings use to
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is kept, but every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind pass because no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
