/*
 * Binds the placeholder layout's root and four child views into the fields of
 * UikitViewPlaceholderBinding and keeps one dirty flag. A static table maps four view ids to slots
 * 1 to 4. The two-argument constructor collects the views into a five-slot array with the root in
 * slot 0, and the array constructor casts each slot to its field type. With no variables or
 * observed fields, a rebind only clears the flag.
 */
package com.daltavia.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UikitViewPlaceholderBindingImpl extends UikitViewPlaceholderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once at class load and shared by all instances; AppMethodBeat.i and o mark trace
        // entry and exit around the block.
        AppMethodBeat.i(259384);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.uikit_placeholder_icon, 1);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.uikit_placeholder_title, 2);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.uikit_placeholder_description, 3);
        sViewsWithIds.put(com.daltavia.core.uikit.R.id.uikit_placeholder_btn, 4);
        AppMethodBeat.o(259384);
    }


    public UikitViewPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The delegated call must come first, so tracing covers only the empty body; 5 is the root
        // slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(259385);
        AppMethodBeat.o(259385);
    }
    public UikitViewPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 4,
        // mapped from uikit_placeholder_btn, is cast to Button and passed second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(259386);
        this.mDirtyFlags = -1L;
        this.baseLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 1 and schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(259386);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(259387);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(259387);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
