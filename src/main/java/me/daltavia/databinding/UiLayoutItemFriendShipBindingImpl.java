/*
 * Concrete binding for the friendship item. mapBindings fills two slots, 0 for the root
 * ConstraintLayout and 1 for the unlock card found by its view id, and no values are bound.
 * mDirtyFlags has a single bit, 0x1, which invalidateAll sets and executeBindings clears.
 * onFieldChange always returns false because nothing is tracked.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemFriendShipBindingImpl extends UiLayoutItemFriendShipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310222);
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the cast to FriendshipUnlockCardMsg in the three-argument constructor.
        sViewsWithIds.put(me.daltavia.R.id.msgFriendshipUnlockCard, 1);
        AppMethodBeat.o(310222);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemFriendShipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root view and the unlock card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310223);
        AppMethodBeat.o(310223);
    }
    public UiLayoutItemFriendShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltavia.ui.message.view.FriendshipUnlockCardMsg) bindings[1]
            );
        AppMethodBeat.i(310224);
        // All bits set until invalidateAll below narrows the mask to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310224);
    }

    @Override
    public void invalidateAll() {
        try {
        AppMethodBeat.i(310225);
        synchronized(this) {
                // The only bit, so it is pending until the scheduled executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310225);
        } catch (Throwable th) {
         throw th;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the mask is the whole rebind here, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
