/*
 * Concrete binding for a countdown card layout. A static table maps five view ids to slots 1 to 5,
 * and the two-argument constructor has mapBindings fill a six-slot array from the inflated root.
 * The three-argument constructor then passes the typed views to the superclass. No variables or
 * observed fields are bound, so the dirty flag only records that the first bind pass is still
 * pending, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveRoomFlowCardCountdownViewBindingImpl extends LiveRoomFlowCardCountdownViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309860);
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is not in the table because it
        // holds the root, which is cast to RelativeLayout below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131236197, 1);
        sViewsWithIds.put(2131231485, 2);
        sViewsWithIds.put(2131237437, 3);
        sViewsWithIds.put(2131237436, 4);
        sViewsWithIds.put(2131237438, 5);
        AppMethodBeat.o(309860);
    }

    public LiveRoomFlowCardCountdownViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five ids in the table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309861);
        AppMethodBeat.o(309861);
    }
    public LiveRoomFlowCardCountdownViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, not slot order; for example slot 2
        // becomes the ConstraintLayout and slot 0, the root, becomes rlayoutFlowCardCountdown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        AppMethodBeat.i(309862);
        // All bits set marks everything dirty until invalidateAll, two lines down, narrows it to
        // the single flag.
        this.mDirtyFlags = -1L;
        this.rlayoutFlowCardCountdown.setTag(null);
        setRootTag(root);
        // This makes hasPendingBindings report true from construction until the first
        // executeBindings.
        invalidateAll();
        AppMethodBeat.o(309862);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309863);
        synchronized(this) {
                // A single bit is enough because the layout binds no expressions; the lock matches
                // the one used by the reads and the reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309863);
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
        // No variables exist, so nothing is stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a bind pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
