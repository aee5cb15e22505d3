/*
 * Concrete binding for the room item layout: one mapped text view under a ConstraintLayout root,
 * with no variables and nothing observed. mapBindings fills a two-slot array using the static id
 * table. The constructor casts slot 1 to the text view and slot 0 to the root. The dirty flag,
 * guarded by this object's lock, tracks whether a bind is pending between invalidateAll and
 * executeBindings.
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

public class CreateRoomItemLayoutBindingImpl extends CreateRoomItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309512);
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the text view's id to slot 1. Slot 0 holds the root.
        sViewsWithIds.put(2131236824, 1);
        AppMethodBeat.o(309512);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public CreateRoomItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309513);
        AppMethodBeat.o(309513);
    }
    public CreateRoomItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the parent, as tvRoomValue.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(309514);
        // Replaced with 1 by the invalidateAll call below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root keeps no tag once it is bound.
        this.mboundView0.setTag(null);
        // Links the binding to its root view for later lookups.
        setRootTag(root);
        // Starts with a pending bind, so hasPendingBindings is true until executeBindings.
        invalidateAll();
        AppMethodBeat.o(309514);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309515);
        synchronized(this) {
                // The write is locked so that hasPendingBindings and executeBindings see a
                // consistent value.
                mDirtyFlags = 0x1L;
        }
        // The request is made after the lock is released.
        requestRebind();
        AppMethodBeat.o(309515);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id, and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 nothing is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flag to 0 ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
