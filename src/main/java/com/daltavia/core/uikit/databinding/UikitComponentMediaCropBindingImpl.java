/*
 * Builds the concrete crop binding. The static table assigns each id in the crop layout a slot,
 * mapBindings fills a six-slot array from the inflated tree, and the constructor casts the slots
 * into the parent's fields. With no variables or observed fields, binding state is one dirty bit.
 * invalidateAll sets it before requesting a rebind, executeBindings clears it and
 * hasPendingBindings reads it, each under the binding's lock.
 */
package com.daltavia.core.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.yalantis.ucrop.view.UCropView;
import com.daltavia.core.uikit.R;

public class UikitComponentMediaCropBindingImpl extends UikitComponentMediaCropBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(259273);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are not in field order: uikit_crop_tv_title is slot 1 and becomes
        // uikitCropTvTitle, while the back image is slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.uikit_crop_tv_title, 1);
        sViewsWithIds.put(R.id.uikit_crop_iv_back, 2);
        sViewsWithIds.put(R.id.uikit_crop_view, 3);
        sViewsWithIds.put(R.id.uikit_crop_tv_cancel, 4);
        sViewsWithIds.put(R.id.uikit_crop_tv_save, 5);
        AppMethodBeat.o(259273);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public UikitComponentMediaCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(259274);
        AppMethodBeat.o(259274);
    }
    public UikitComponentMediaCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (UCropView) bindings[3]
            );
        AppMethodBeat.i(259275);
        // All bits start dirty; invalidateAll below leaves only bit 0 set.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(259275);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(259276);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(259276);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
