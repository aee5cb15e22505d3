/*
 * Concrete banner binding in which the inflated root view is itself the ValentineButton. With no
 * includes and no id map, mapBindings fills a single slot with the root. A lone dirty bit marks a
 * bind as due, and executeBindings only clears it because nothing is computed.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiPartLayoutBannerBindingImpl extends UiPartLayoutBannerBinding {

    /**
     * Both tables are null: there are no includes and no id-mapped child views, so only the root
     * is collected.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public UiPartLayoutBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310620);
        AppMethodBeat.o(310620);
    }
    public UiPartLayoutBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to the button type the parent exposes.
        super(bindingComponent, root, 0
            , (com.daltavia.ui.message.view.ValentineButton) bindings[0]
            );
        AppMethodBeat.i(310621);
        this.mDirtyFlags = -1L;
        // The button is both the root and the field, so this clears the root's tag once
        // mapBindings has used it.
        this.valentineButton.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310621);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310622);
        synchronized(this) {
                // 0x1 replaces the all-ones start value set in the constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310622);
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
        // Only resets the flags; no view values are bound here.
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
