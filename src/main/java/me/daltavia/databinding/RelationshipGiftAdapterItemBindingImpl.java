/*
 * Binds the gift item layout through six slots: the root ConstraintLayout in slot 0 and five views
 * mapped by id into slots 1 to 5. The constructor fills the slots from the inflated tree, passes
 * slots 1 to 5 to the parent fields and keeps slot 0 as mboundView0. With no variables and no
 * observed fields, the only state is a dirty flag. invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RelationshipGiftAdapterItemBindingImpl extends RelationshipGiftAdapterItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309965);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is tied to a slot number that the constructor below casts by index, so changing
        // an index here requires changing the matching cast.
        sViewsWithIds.put(2131231524, 1);
        sViewsWithIds.put(2131236644, 2);
        sViewsWithIds.put(2131237410, 3);
        sViewsWithIds.put(2131236497, 4);
        sViewsWithIds.put(2131236545, 5);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309965);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RelationshipGiftAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five mapped ids, enough to hold index 5, the highest in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309966);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309966);
    }
    public RelationshipGiftAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent field order; for example, tvImageGif takes slot 4 and
        // tvMoney takes slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309967);
        // Replaced by 1 in invalidateAll before the constructor returns.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then links the binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309967);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309968);
        synchronized(this) {
                // Bit 0 alone marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309968);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the rebind scheduled by invalidateAll has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so true is returned for any id and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
