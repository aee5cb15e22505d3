/*
 * Binds the empty-data layout, mapping its single view to a ConversationEmptyDataView, with no
 * variables and no observed fields. The constructor chain maps, tags and invalidates.
 * requestRebind later leads to executeBindings, whose only effect is to reset mDirtyFlags, and
 * hasPendingBindings reports whether that reset is still owed.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.ConversationEmptyDataView;

public class UiPartMessageEmptyDataBindingImpl extends UiPartMessageEmptyDataBinding {

    /**
     * With both tables null, mapBindings expects no includes and no extra id-only views, only the
     * one view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public UiPartMessageEmptyDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, UiPartMessageEmptyDataBindingImpl.sIncludes, UiPartMessageEmptyDataBindingImpl.sViewsWithIds));
        AppMethodBeat.i(310649);
        AppMethodBeat.o(310649);
    }

    public UiPartMessageEmptyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConversationEmptyDataView) bindings[0]);
        AppMethodBeat.i(310650);
        this.mDirtyFlags = -1L;
        // Clears the view's tag, which mapBindings used to locate it.
        this.emptyDataView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310650);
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
            // For example, after construction the flags are 1, so this returns true until
            // executeBindings sets them to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310651);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310651);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never forces a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
