/*
 * Binds a layout whose only mapped view is its root, an InviteVideoBtnView, and holds no variables
 * or observable fields. The public constructor maps the root into a one-slot array. The second
 * constructor hands slot 0 to the base class, tags the root with this binding and marks everything
 * dirty. mDirtyFlags then stays 1 until a scheduled executeBindings pass sets it to 0, and that
 * flag is all hasPendingBindings reports on.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.InviteVideoBtnView;

public class UiPartMessageInviteVideoBindingImpl extends UiPartMessageInviteVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1, and every read and write
     * happens while holding this object's lock.
     */
    public long mDirtyFlags = -1L;

    public UiPartMessageInviteVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 1 because, with no includes and no id map, only the root fills a
        // slot, slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310658);
        AppMethodBeat.o(310658);
    }
    public UiPartMessageInviteVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InviteVideoBtnView) bindings[0]
            );
        AppMethodBeat.i(310659);
        this.btnInviteVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310659);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310660);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310660);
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
        // The layout has no variables; only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
