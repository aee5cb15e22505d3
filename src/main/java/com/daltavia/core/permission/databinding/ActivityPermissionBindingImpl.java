/*
 * Concrete binding for R.layout.activity_permission with no variables. The root FrameLayout and
 * the desc_wrapper view are located once through mapBindings, and the binding pass only clears the
 * dirty flag. invalidateAll marks the binding dirty and requests a rebind, which executeBindings
 * answers by resetting mDirtyFlags to 0.
 */
package com.daltavia.core.permission.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.permission.R;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        AppMethodBeat.i(257362);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the bindings array receives the desc_wrapper view; slot 0 is the root.
        sparseIntArray.put(R.id.desc_wrapper, 1);
        AppMethodBeat.o(257362);
    }

    public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used, index 0 for the root and index 1 for desc_wrapper, matching
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(257363);
        AppMethodBeat.o(257363);
    }

    public ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StateLinearLayout) bindings[1]);
        AppMethodBeat.i(257364);
        // Starts with all bits set; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag, which the mapper read to choose this class.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(257364);
    }

    @Override
    public void executeBindings() {
        // Reads and writes of mDirtyFlags are synchronized on this binding, so hasPendingBindings
        // sees the cleared value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(257365);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(257365);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no field change is ever handled.
        return false;
    }
}
