/*
 * Supplies the concrete binding for the dialog layout. A static table assigns twelve id-bearing
 * views to slots 1 to 12, mapBindings fills a 13-slot array from the root's tree, and the
 * constructor casts those slots into the parent's fields plus its own root field. No variables or
 * observed fields are handled, so the dirty flag only tracks whether a rebind was requested.
 * executeBindings clears that flag without changing any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogPkExpressionFsvorBindingImpl extends DialogPkExpressionFsvorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0, kept here because the parent declares no field for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309588);
        sIncludes = null;
        // Twelve entries take slots 1 to 12, and slot 0 goes to the root, so mapBindings is asked
        // for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231666, 1);
        sViewsWithIds.put(2131234962, 2);
        sViewsWithIds.put(2131232759, 3);
        sViewsWithIds.put(2131237410, 4);
        sViewsWithIds.put(2131236298, 5);
        sViewsWithIds.put(2131235042, 6);
        sViewsWithIds.put(2131232965, 7);
        sViewsWithIds.put(2131236553, 8);
        sViewsWithIds.put(2131235089, 9);
        sViewsWithIds.put(2131233123, 10);
        sViewsWithIds.put(2131236816, 11);
        sViewsWithIds.put(2131231495, 12);
        AppMethodBeat.o(309588);
    }

    public DialogPkExpressionFsvorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // As the this() call it runs first, turning the root's tree into the slot array that the
        // other constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309589);
        AppMethodBeat.o(309589);
    }

    public DialogPkExpressionFsvorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table order. Slot 12, the last entry, becomes closeImg. Slot 4 becomes
        // tvTitle. Slot 1 becomes dialogLayout. A view whose type differs from its cast fails
        // here.
        super(bindingComponent, root, 0, (ImageView)bindings[12], (LinearLayout)bindings[1], (ImageView)bindings[3], (ImageView)bindings[7], (ImageView)bindings[10], (RelativeLayout)bindings[2], (RelativeLayout)bindings[6], (RelativeLayout)bindings[9], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[11], (TextView)bindings[4]);
        AppMethodBeat.i(309590);
        // Marks all bits dirty; invalidateAll below narrows the value to the one bit in use.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so a binding lookup
        // on that view finds this instance.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Requests the first rebind, so hasPendingBindings is true until executeBindings runs.
        this.invalidateAll();
        AppMethodBeat.o(309590);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309591);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Runs once the flag is set and the lock is released, so a rebind started here finds the
        // flag already set.
        this.requestRebind();
        AppMethodBeat.o(309591);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, but nothing is stored or bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The rebind only resets the flags, which makes hasPendingBindings return false again.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
