/*
 * Links the views of daltavia_item_live_header to the binding's fields. The static block maps five
 * view ids to slots 1 to 5. mapBindings fills a six-slot array from the inflated tree, and the
 * array constructor hands the slots to the base fields and keeps slot 0, the root, in mboundView0.
 * dirtyFlags is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it, since no view takes a bound value.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaItemLiveHeaderBindingImpl extends DaltaviaItemLiveHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310850);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, so the count passed to mapBindings is 6, that is, five ids
        // plus the root.
        sViewsWithIds.put(R.id.audience_list, 1);
        sViewsWithIds.put(R.id.iv_room_close, 2);
        sViewsWithIds.put(R.id.audience_number_layout, 3);
        sViewsWithIds.put(R.id.txt_audience_num, 4);
        sViewsWithIds.put(R.id.txt_audience_num_all, 5);
        AppMethodBeat.o(310850);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaItemLiveHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310851);
        AppMethodBeat.o(310851);
    }
    public DaltaviaItemLiveHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order: audience_number_layout (slot 3) is
        // passed second and iv_room_close (slot 2) third.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(310852);
        this.dirtyFlags = -1;
        // The base class has no field for the root RelativeLayout, so it is held here from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310852);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310853);
            // The lock guards dirtyFlags, which hasPendingBindings reads and executeBindings
            // clears. requestRebind runs after the lock is released.
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AppMethodBeat.o(310853);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports true from invalidateAll until executeBindings zeroes the flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only zeroes the flag. No view is written, because the layout has no expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags;
}
