/*
 * Holds the views found in one layout, with no variables or expressions to bind. The static table
 * maps view ids to array slots, mapBindings fills the slots, and the three-argument constructor
 * casts each slot into a base field. One dirty-flag field, guarded by the instance lock, is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

@SuppressWarnings("unchecked")
public class VideoItemSendGiftBindingImpl extends VideoItemSendGiftBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(310701);
        sIncludes = null;
        // Keys are view ids and values are slots in the mapped array; slot 0 has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131235360, 1);
        sViewsWithIds.put(2131235358, 2);
        sViewsWithIds.put(2131235359, 3);
        sViewsWithIds.put(2131235361, 4);
        sViewsWithIds.put(2131235362, 5);
        sViewsWithIds.put(2131235363, 6);
        AppMethodBeat.o(310701);
    }

    public VideoItemSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the six table entries plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310702);
        AppMethodBeat.o(310702);
    }
    public VideoItemSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-constructor order (0, 2, 3, 1, 4, 5, 6), so each cast must
        // match the view at that slot. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        AppMethodBeat.i(310703);
        this.sendGiftItemBaseLl.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings stays true until the scheduled pass runs.
        invalidateAll();
        AppMethodBeat.o(310703);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310704);
            synchronized(this) {
                    // Assigned rather than OR-ed, since 1 is the only flag bit used.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
                AppMethodBeat.o(310704);
        } catch(Throwable __fatalThrowable) {
            throw __fatalThrowable;
        }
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
        // Stores nothing and returns true for every id.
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
            // There is nothing to write to the views; clearing the flag to 0 ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
