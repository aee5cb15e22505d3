/*
 * Connects the call-gift layout, whose one mapped view is a CallGiftBtnView, to the binding
 * lifecycle with no variables or observables. Construction maps the view, clears its tag, tags the
 * root and marks everything dirty. After that, mDirtyFlags cycles between 1 from invalidateAll and
 * 0 from executeBindings, guarded by this binding's lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.CallGiftBtnView;

public class UiPartMessageCallGiftBindingImpl extends UiPartMessageCallGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 in the constructor and becomes 1 via invalidateAll; any nonzero value means a
     * pass is pending.
     */
    public long mDirtyFlags;

    public UiPartMessageCallGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, UiPartMessageCallGiftBindingImpl.sIncludes, UiPartMessageCallGiftBindingImpl.sViewsWithIds));
        AppMethodBeat.i(310646);
        AppMethodBeat.o(310646);
    }

    public UiPartMessageCallGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0, (CallGiftBtnView) bindings[0]);
        AppMethodBeat.i(310647);
        this.mDirtyFlags = -1L;
        this.llCallGiftBtnView.setTag(null);
        // Stores the binding on the root view so that a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310647);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        AppMethodBeat.i(310648);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310648);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
