/*
 * Supplies the concrete binding for the live_base_dialog_realname_auth layout. mapBindings fills a
 * five-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 4 are the title,
 * description and two buttons listed in sViewsWithIds. The array constructor casts these into the
 * parent's fields. No variables are bound, so executeBindings only resets mDirtyFlags.
 */
package com.obrovan.core.live.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveBaseDialogRealnameAuthBindingImpl extends LiveBaseDialogRealnameAuthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(58349);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to its slot. For example, dialogTitleTv at slot 1 becomes the
        // dialogTitleTv field through bindings[1].
        sViewsWithIds.put(R.id.dialogTitleTv, 1);
        sViewsWithIds.put(R.id.dialogDescriptionTv, 2);
        sViewsWithIds.put(R.id.goAuthBtn, 3);
        sViewsWithIds.put(R.id.continueAudioBtn, 4);
        AppMethodBeat.o(58349);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveBaseDialogRealnameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58350);
        AppMethodBeat.o(58350);
    }
    public LiveBaseDialogRealnameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        AppMethodBeat.i(58351);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag. setRootTag then records this binding on the root, and
        // invalidateAll marks it dirty so the first rebind runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(58351);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58352);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(58352);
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
        // Reports every variable ID as accepted without storing anything; executeBindings reads no
        // variable.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
