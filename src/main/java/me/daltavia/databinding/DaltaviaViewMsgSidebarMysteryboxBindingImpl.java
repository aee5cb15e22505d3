/*
 * Builds the binding from an inflated view. mapBindings fills a seven-slot array using the id
 * table, with slot 0 holding the root ConstraintLayout, and the constructor casts each slot into
 * the base class fields. There are no variables or observed fields, so the only state is a dirty
 * flag. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewMsgSidebarMysteryboxBindingImpl extends DaltaviaViewMsgSidebarMysteryboxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(311020);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131237714, 1);
        sViewsWithIds.put(2131232528, 2);
        sViewsWithIds.put(2131236846, 3);
        sViewsWithIds.put(2131232346, 4);
        sViewsWithIds.put(2131231169, 5);
        sViewsWithIds.put(2131237749, 6);
        AppMethodBeat.o(311020);
    }

    public long dirtyFlags = -1L;

    public DaltaviaViewMsgSidebarMysteryboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be large enough to hold index 6, the highest in sViewsWithIds, plus
        // slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311021);
        AppMethodBeat.o(311021);
    }

    public DaltaviaViewMsgSidebarMysteryboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgAvatar reads slot 2 and iconRose reads slot 4, following the id table rather than the
        // parameter order. A wrong index would fail the cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            );
        AppMethodBeat.i(311022);
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311022);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311023);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(311023);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
