/*
 * Concrete avatar binding. An id-to-slot table drives mapBindings over the inflated tree, and the
 * three-argument constructor hands slots 1 to 8 to the parent's fields and keeps slot 0 as the
 * root. With no variables or observed fields, a dirty flag is the only state. invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewCustomAvatarBindingImpl extends DaltaviaViewCustomAvatarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310957);
        // Null since the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231602, 1);
        // For example, id 2131233028 goes to slot 2, which the constructor casts to a plain View
        // and passes as ivNewMaleRing.
        sViewsWithIds.put(2131233028, 2);
        sViewsWithIds.put(2131232528, 3);
        sViewsWithIds.put(2131232534, 4);
        sViewsWithIds.put(2131234194, 5);
        sViewsWithIds.put(2131230846, 6);
        sViewsWithIds.put(2131232247, 7);
        sViewsWithIds.put(2131233027, 8);
        AppMethodBeat.o(310957);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaViewCustomAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus the eight table entries, one more than the largest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310958);
        AppMethodBeat.o(310958);
    }
    public DaltaviaViewCustomAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // customAvatarLayout comes from slot 1 and is a different view from the root in slot 0,
        // though both are RelativeLayouts. The indexes must track the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[5]
            );
        AppMethodBeat.i(310959);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then records this binding on the root view so a later bind of
        // that view can find it.
        setRootTag(root);
        // The binding stays pending from construction until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310959);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310960);
        synchronized(this) {
                // The write happens under this object's monitor, so it cannot race with
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310960);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect, since there are no expressions.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
