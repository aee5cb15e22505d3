/*
 * Concrete binding for the custom dialog layout. The static block maps each child id to an index
 * in a binding array. The constructor has mapBindings fill that array and passes the entries to
 * the parent's fields. No variables or observable fields are bound, so the dirty flag only tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.daltavia.business.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.R;

public class MomentCustomDialogContentBindingImpl extends MomentCustomDialogContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(251712);
        sIncludes = null;
        // Index 0 is the root view, so the five ids take indexes 1 to 5. Each index must match the
        // bindings[] index the constructor reads; for example, moment_custom_content_title at 1
        // becomes the title argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moment_custom_content_title, 1);
        sViewsWithIds.put(R.id.moment_custom_content, 2);
        sViewsWithIds.put(R.id.moment_custom_content_layout, 3);
        sViewsWithIds.put(R.id.moment_custom_content_watch, 4);
        sViewsWithIds.put(R.id.moment_custom_content_delete, 5);
        AppMethodBeat.o(251712);
    }

    public MomentCustomDialogContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(251713);
        AppMethodBeat.o(251713);
    }

    public MomentCustomDialogContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched; the casts follow the
        // parameter order, not the index order (2, 5, 3, 1, 4).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        AppMethodBeat.i(251714);
        // Every bit is set, so the binding counts as pending; invalidateAll below replaces this
        // with 1, which is still non-zero.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(251714);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(251715);
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(251715);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings first clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to push into views, so clearing the flag is the whole bind
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
