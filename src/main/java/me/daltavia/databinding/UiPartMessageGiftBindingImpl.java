/*
 * Binds the gift layout, whose one mapped view is a ConversationGiftEffectView, to the
 * data-binding lifecycle without variables or observed fields. State lives in mDirtyFlags alone.
 * The constructor ends in invalidateAll, which sets the flags to 1 and requests a rebind; the
 * rebind runs executeBindings, which resets them to 0.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.ConversationGiftEffectView;

public class UiPartMessageGiftBindingImpl extends UiPartMessageGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The methods below read and write this under synchronized (this); a nonzero value means a
     * pass is pending.
     */
    public long mDirtyFlags;

    public UiPartMessageGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, UiPartMessageGiftBindingImpl.sIncludes, UiPartMessageGiftBindingImpl.sViewsWithIds));
        AppMethodBeat.i(310652);
        AppMethodBeat.o(310652);
    }

    public UiPartMessageGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast needs slot 0 of the mapped array to hold the gift effect view.
        super(bindingComponent, root, 0, (ConversationGiftEffectView) bindings[0]);
        AppMethodBeat.i(310653);
        this.mDirtyFlags = -1L;
        this.layoutGift.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310653);
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy into views, so a pass only clears the flags.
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
        AppMethodBeat.i(310654);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310654);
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
