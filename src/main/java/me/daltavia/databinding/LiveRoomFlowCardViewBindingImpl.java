/*
 * Concrete binding for the countdown card layout. It uses a five-entry id table to fill a six-slot
 * array through mapBindings, passes slots 1 to 5 to the superclass, and keeps the root
 * RelativeLayout in its own field. No expressions are bound, so the dirty flag only marks the
 * pending first bind pass, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveRoomFlowCardViewBindingImpl extends LiveRoomFlowCardViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309868);
        sIncludes = null;
        // This table has the same entries as the one in LiveRoomFlowCardCountdownViewBindingImpl,
        // but the casts below place slot 1 into tvAudienceTrafficCardCountdown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131236197, 1);
        sViewsWithIds.put(2131231485, 2);
        sViewsWithIds.put(2131237437, 3);
        sViewsWithIds.put(2131237436, 4);
        sViewsWithIds.put(2131237438, 5);
        AppMethodBeat.o(309868);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LiveRoomFlowCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root plus the five ids in the table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309869);
        AppMethodBeat.o(309869);
    }
    public LiveRoomFlowCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments follow its parameter order: slot 2 is clayoutTrafficCardCountdown,
        // slot 4 is tvTrafficNewCountdown and slot 3 is tvTrafficNewDes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        AppMethodBeat.i(309870);
        // All bits set marks everything dirty until invalidateAll reduces it to one bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass; hasPendingBindings stays true until it runs.
        invalidateAll();
        AppMethodBeat.o(309870);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309871);
        synchronized(this) {
                // One bit suffices because no expressions are bound; the lock guards against the
                // reads and the reset on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309871);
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
        // Nothing is stored because the layout has no variables; true comes back for any id.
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
            // The bind pass only resets the flag, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
