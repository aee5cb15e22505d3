/*
 * Concrete binding for the side-room item layout; it declares no binding variables. A static table
 * gives each child view that has an id a slot in the array that mapBindings fills, and the
 * three-argument constructor hands those slots to the parent's fields, with slot 0 holding the
 * root. The only mutable state is mDirtyFlags, guarded by the instance lock. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.obrovan.core.live.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.closedview.LiveFixedRatioCardView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveItemSideRoomBindingImpl extends LiveItemSideRoomBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) in the constructor, becomes 1 after invalidateAll and 0 after
     * executeBindings. Outside the constructor it is only touched inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(58449);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each slot number must match a cast in the three-argument constructor. For example,
        // cardview_content maps to slot 1, which becomes cardviewContent. Slot 0 is absent from
        // this table and holds the root.
        sparseIntArray.put(R.id.cardview_content, 1);
        sViewsWithIds.put(R.id.avatarImg, 2);
        sViewsWithIds.put(R.id.txt_friend, 3);
        sViewsWithIds.put(R.id.txt_live_type, 4);
        sViewsWithIds.put(R.id.image_wait_mic, 5);
        sViewsWithIds.put(R.id.nicknameText, 6);
        sViewsWithIds.put(R.id.baseInfoText, 7);
        AppMethodBeat.o(58449);
    }

    public LiveItemSideRoomBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks mapBindings for 8 slots: the root plus the seven ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58450);
        AppMethodBeat.o(58450);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to evaluate, so executing the bindings only
            // clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes true after invalidateAll and stays true until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(58452);
        synchronized (this) {
            try {
                this.mDirtyFlags = 1L;
            } catch (Throwable e) {
                AppMethodBeat.o(58452);
                throw e;
            }
        }
        // Runs after the lock is released and asks the library to schedule executeBindings.
        requestRebind();
        AppMethodBeat.o(58452);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public LiveItemSideRoomBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes itemContentLayout, and slots 1 to 7 follow the id table above. For
        // example, bindings[7] is baseInfoText.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[7], (LiveFixedRatioCardView) bindings[1], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        AppMethodBeat.i(58451);
        this.mDirtyFlags = -1;
        // Clears the tag on the root view, then setRootTag records this binding on that root view.
        this.itemContentLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set just above with 1 and requests the first rebind.
        invalidateAll();
        AppMethodBeat.o(58451);
    }
}
