/*
 * Concrete binding for the date-time part. It maps the root ConstraintLayout and one id-mapped
 * time label into a two-slot array, hands the label to the parent and keeps the root here. There
 * are no expressions or observed fields, so one dirty bit marks a pending bind, and
 * executeBindings only clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiPartLayoutDateTimeBindingImpl extends UiPartLayoutDateTimeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The label's id maps it to slot 1. Slot 0 is the root, so the constructor's array has two
        // entries.
        AppMethodBeat.i(310623);
        sIncludes = null;
        // view id of the time label mapped to its binding index
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131234454, 1);
        AppMethodBeat.o(310623);
    }
    /**
     * The root layout is kept here because the parent has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiPartLayoutDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the time label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310624);
        AppMethodBeat.o(310624);
    }
    public UiPartLayoutDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(310625);
        // All bits are set first; invalidateAll then lowers the value to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310625);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310626);
        synchronized(this) {
                // The value is overwritten because 0x1 is the only bit in use; requestRebind then
                // schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310626);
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
        // Clearing the flags is the entire pass, so hasPendingBindings turns false afterwards.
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
