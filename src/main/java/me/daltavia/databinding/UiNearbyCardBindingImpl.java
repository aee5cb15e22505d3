/*
 * Concrete binding for the nearby card. It maps the inflated views into a six-slot array, passes
 * five of them to the parent's fields and keeps the root ConstraintLayout itself. There are no
 * expressions or observed fields, so the single dirty bit only records that a bind is due.
 * executeBindings just clears that bit.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiNearbyCardBindingImpl extends UiNearbyCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids map the other views to slots 1 to 5, which the constructor
        // casts to an ImageView, a RecyclerView and three TextViews.
        AppMethodBeat.i(310616);
        sIncludes = null;
        // view ids of the layout mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131237410, 1);
        sViewsWithIds.put(2131232767, 2);
        sViewsWithIds.put(2131236570, 3);
        sViewsWithIds.put(2131236374, 4);
        sViewsWithIds.put(2131234841, 5);
        AppMethodBeat.o(310616);
    }
    /**
     * The root layout is held here because the parent declares no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiNearbyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310617);
        AppMethodBeat.o(310617);
    }
    public UiNearbyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change tracking, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(310618);
        // All bits are set first; invalidateAll then narrows them to 0x1 and schedules the first
        // bind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag the root carried for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310618);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310619);
        synchronized(this) {
                // The value is overwritten rather than OR-ed because 0x1 is the only bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310619);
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
        // There is nothing to set on the views. Clearing the flags under the lock is the whole
        // bind pass, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
