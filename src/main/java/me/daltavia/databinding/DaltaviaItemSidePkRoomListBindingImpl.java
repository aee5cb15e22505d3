/*
 * Concrete binding for daltavia_item_side_pk_room_list. The constructor sorts the inflated tree
 * into a six-slot array and passes every slot to the parent, with the root going into
 * itemContentLayout. No variables or observable fields are bound, so one dirty flag is the only
 * state. invalidateAll sets it and schedules a rebind, hasPendingBindings returns true while it is
 * set, and executeBindings clears it without writing to any view.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemSidePkRoomListBindingImpl extends DaltaviaItemSidePkRoomListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310893);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from these ids and slot 0 is the root, which gives the 6 passed to
        // mapBindings below.
        sViewsWithIds.put(me.daltavia.R.id.live_side_top_blank, 1);
        sViewsWithIds.put(me.daltavia.R.id.cardview_content, 2);
        sViewsWithIds.put(me.daltavia.R.id.avatar_img, 3);
        sViewsWithIds.put(2131231012, 4);
        sViewsWithIds.put(me.daltavia.R.id.nickname_text, 5);
        AppMethodBeat.o(310893);
    }

    public DaltaviaItemSidePkRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310894);
        AppMethodBeat.o(310894);
    }
    public DaltaviaItemSidePkRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots in the order 3, 4, 2, 0, 1, 5. So slot 0, the root, becomes
        // itemContentLayout, and slot 1 becomes the plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.obrovan.core.liveroom.ui.closedview.LiveFixedRatioCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(310895);
        // invalidateAll just below replaces this with the single bit 1.
        this.mDirtyFlags = -1L;
        this.itemContentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the binding reports pending work right after
        // construction.
        invalidateAll();
        AppMethodBeat.o(310895);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310896);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310896);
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
        // Accepts any variable id and drops the value, since this class has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, and the parent was given a
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
