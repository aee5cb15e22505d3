/*
 * Resolves the views of one dialog layout into the fields declared by its abstract parent, and
 * holds no bound data. The id table places views at slots 1 to 12, and mapBindings builds a
 * 13-slot array from it. The second constructor casts each slot into the parent constructor and
 * keeps slot 0 itself as mboundView0. Construction marks the binding dirty and requests a rebind;
 * executeBindings then only clears the flag, always under the binding's own lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.BlockListView;
import com.daltavia.ui.home.view.DoubleHeadedDragonBar;
import com.daltavia.view.common.Loading;

public class DialogLocationChoicesItemBindingImpl extends DialogLocationChoicesItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * One id for each slot from 1 to 12. Slot 0 has no id entry, so mapBindings locates it by its
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309572);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231536, 1);
        sViewsWithIds.put(2131236242, 2);
        sViewsWithIds.put(2131233677, 3);
        sViewsWithIds.put(2131233682, 4);
        sViewsWithIds.put(2131233675, 5);
        sViewsWithIds.put(2131233671, 6);
        sViewsWithIds.put(2131235115, 7);
        sViewsWithIds.put(2131235026, 8);
        sViewsWithIds.put(2131236171, 9);
        sViewsWithIds.put(2131232806, 10);
        sViewsWithIds.put(2131236926, 11);
        sViewsWithIds.put(2131234087, 12);
        AppMethodBeat.o(309572);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogLocationChoicesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, which is the highest slot in the table (12) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309573);
        AppMethodBeat.o(309573);
    }
    public DialogLocationChoicesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. For example, slot 10
        // becomes ivClose, slot 2 becomes tvBottomPrompt and slot 11 becomes tvSubmit, while slot
        // 0 is kept in this class.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[10]
            , (BlockListView) bindings[6]
            , (BlockListView) bindings[5]
            , (BlockListView) bindings[3]
            , (BlockListView) bindings[4]
            , (Loading) bindings[12]
            , (DoubleHeadedDragonBar) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[11]);
        AppMethodBeat.i(309574);
        // All bits are set first, and invalidateAll below then narrows the flag to the single bit
        // 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309574);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309575);
        synchronized(this) {
                // The bit is set under the lock, and requestRebind runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309575);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings resets the flag to
            // zero.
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
        return false;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public  void executeBindings()  {
        synchronized(this) {
            // Only resets the dirty flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
