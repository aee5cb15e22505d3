/*
 * Binds a dialog layout with a constraint-layout root holding an icon, a title, a hint and two
 * text buttons. The static table gives each child view id a slot index, and mapBindings fills a
 * six-slot array from the root view. The second constructor casts slots 1 to 5 into the parent's
 * view fields and keeps slot 0 as the root. Dirty flags, read and written under the instance lock,
 * record pending work: invalidateAll sets them and calls requestRebind, and executeBindings clears
 * them.
 */
package com.daltavia.core.permission.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.permission.R;

public class DialogModulePermissionRequestBindingImpl extends DialogModulePermissionRequestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(257374);
        sIncludes = null;
        // Indices start at 1 because slot 0 holds the root layout, which is why mapBindings is
        // asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPermissionIcon, 1);
        sViewsWithIds.put(R.id.tvModulePermissionTitle, 2);
        sViewsWithIds.put(R.id.tvModulePermissionHint, 3);
        sViewsWithIds.put(R.id.btnDeny, 4);
        sViewsWithIds.put(R.id.btnGrant, 5);
        AppMethodBeat.o(257374);
    }
    public long mDirtyFlags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogModulePermissionRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(257375);
        AppMethodBeat.o(257375);
    }
    public DialogModulePermissionRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(257376);
        // -1L sets every bit, so hasPendingBindings reports true from construction until the first
        // executeBindings clears it.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(257376);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(257377);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            // The trace exit call is repeated here so the i/o pair stays matched even when the
            // locked block throws.
            AppMethodBeat.o(257377);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(257377);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, and the read takes the same lock that
            // writers use.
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
}
