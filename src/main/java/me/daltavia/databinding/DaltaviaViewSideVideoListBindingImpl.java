/*
 * Supplies the concrete binding for the side video list layout, with no variables or expressions.
 * The static id table maps eight view ids to slots 1 to 8, and the two-argument constructor passes
 * it to mapBindings to get a 9-slot array. The array constructor casts each entry of that array
 * into a field of the parent class. dirtyFlags is guarded by synchronized(this); invalidateAll
 * sets it and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.widget.LiveRoomsFilterViews;
import com.daltavia.view.common.CustomRecyclerView;
import com.daltavia.view.common.RefreshLayout;

public class DaltaviaViewSideVideoListBindingImpl extends DaltaviaViewSideVideoListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static {
        AppMethodBeat.i(311028);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 each appear once, and slot 0 goes to the root, giving the 9 passed to
        // mapBindings.
        sViewsWithIds.put(2131233820, 1);
        sViewsWithIds.put(2131237669, 2);
        sViewsWithIds.put(2131233821, 3);
        sViewsWithIds.put(2131233669, 4);
        sViewsWithIds.put(2131235437, 5);
        sViewsWithIds.put(2131231880, 6);
        sViewsWithIds.put(2131234856, 7);
        sViewsWithIds.put(2131234841, 8);
        AppMethodBeat.o(311028);
    }

    public DaltaviaViewSideVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311029);
        AppMethodBeat.o(311029);
    }
    public DaltaviaViewSideVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes the root field; the other slots follow the id
        // table, so that, for example, slot 8 is cast to CustomRecyclerView for recyclerView.
        super(bindingComponent, root, 0
            , (LiveRoomsFilterViews) bindings[6]
            , (LinearLayout) bindings[4]
            , (View) bindings[1]
            , (FrameLayout) bindings[3]
            , (CustomRecyclerView) bindings[8]
            , (RefreshLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            );
        AppMethodBeat.i(311030);
        dirtyFlags = -1L;
        // this.root is the field filled from slot 0, while the plain root is the constructor
        // argument; both name the layout root, whose plain tag is cleared before setRootTag
        // attaches this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311030);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311031);
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(311031);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, so variables never reach the views.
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
            // Clears the pending flag and does nothing else.
            this.dirtyFlags = 0;
        }
    }
}
