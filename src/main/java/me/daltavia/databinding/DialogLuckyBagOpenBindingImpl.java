/*
 * Resolves the six named views of one dialog layout, plus its top view, into fields, and binds no
 * data. mapBindings fills a 7-slot array from the id table (slots 1 to 6) and from the binding tag
 * at slot 0. The second constructor passes slots 1 to 6 to the parent by position and keeps slot 0
 * as mboundView0. Construction marks the binding dirty and requests a rebind; executeBindings only
 * clears that flag under the binding's lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogLuckyBagOpenBindingImpl extends DialogLuckyBagOpenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * One id for each slot from 1 to 6. Slot 0 has no entry and is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309576);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131234168, 1);
        sViewsWithIds.put(2131231496, 2);
        sViewsWithIds.put(2131237410, 3);
        sViewsWithIds.put(2131234579, 4);
        sViewsWithIds.put(2131236298, 5);
        sViewsWithIds.put(2131236828, 6);
        AppMethodBeat.o(309576);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogLuckyBagOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots, which is the highest slot in the table (6) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309577);
        AppMethodBeat.o(309577);
    }
    public DialogLuckyBagOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. For example, slot 2 becomes closeImage, slot
        // 1 becomes luckyBagImage and slot 3 becomes tvTitle. The leading 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]);
        AppMethodBeat.i(309578);
        // All bits are set first, and invalidateAll below then narrows the flag to the single bit
        // 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to locate slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309578);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309579);
        synchronized(this) {
                // The bit is set under the lock, and the rebind request follows after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309579);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any call the id and value are ignored and true is returned.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is always returned.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public  void executeBindings()  {
        synchronized(this) {
            // Only resets the dirty flag; no view property is set.
            mDirtyFlags = 0;
        }
    }
}
