/*
 * Concrete binding for a layout of thirteen views that declares no data variables. The static
 * table gives twelve view IDs the slots 1 to 12 in the array that mapBindings fills from the root,
 * and slot 0 is the root itself; the second constructor casts those slots and hands them to the
 * parent in its parameter order. invalidateAll sets one dirty bit and asks for a rebind, and
 * hasPendingBindings reports true until executeBindings clears the flags, which is all
 * executeBindings does.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MiItemNavibarWhiteBindingImpl extends MiItemNavibarWhiteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309929);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view ID with its slot index. No ID maps to 0 because that slot holds
        // the root, so the highest index, 12, plus one gives the array size 13 used below.
        sViewsWithIds.put(2131234314, 1);
        sViewsWithIds.put(2131234315, 2);
        sViewsWithIds.put(2131234320, 3);
        sViewsWithIds.put(2131234323, 4);
        sViewsWithIds.put(2131234321, 5);
        sViewsWithIds.put(2131234318, 6);
        sViewsWithIds.put(2131234322, 7);
        sViewsWithIds.put(2131234319, 8);
        sViewsWithIds.put(2131234316, 9);
        sViewsWithIds.put(2131234317, 10);
        sViewsWithIds.put(2131233127, 11);
        sViewsWithIds.put(2131234313, 12);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309929);
    }
    /**
     * Bit mask of pending work, read and written under synchronized(this); only 0x1 is ever set
     * here.
     */
    public long mDirtyFlags;

    public MiItemNavibarWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must stay one above the highest slot in sViewsWithIds so every mapped view
        // has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309930);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309930);
    }
    public MiItemNavibarWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, so slot 0 goes
        // first and slot 11 second. A view of another class in any slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309931);
        // All bits are set until invalidateAll below narrows the mask to 0x1.
        mDirtyFlags = -1L;
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309931);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309932);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309932);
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
        boolean variableSet = true;
            // Returns true for any id and value even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole update, because no view property depends on
                // data.
                mDirtyFlags = 0;
        }
    }
}
