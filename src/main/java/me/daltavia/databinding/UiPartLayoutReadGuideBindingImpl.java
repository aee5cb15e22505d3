/*
 * Binds a layout whose only mapped view is a LinearLayout, with no variables and no observed
 * fields. The two-argument constructor maps the views and hands them to the three-argument one,
 * which ends by calling invalidateAll. mDirtyFlags is the shared state: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiPartLayoutReadGuideBindingImpl extends UiPartLayoutReadGuideBinding {

    /**
     * Because both tables are null, mapBindings looks for no included layouts and no id-only
     * views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public UiPartLayoutReadGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and slot 0 becomes layoutReadedGuide.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, UiPartLayoutReadGuideBindingImpl.sIncludes, UiPartLayoutReadGuideBindingImpl.sViewsWithIds));
        AppMethodBeat.i(310643);
        AppMethodBeat.o(310643);
    }

    public UiPartLayoutReadGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        AppMethodBeat.i(310644);
        this.mDirtyFlags = -1L;
        this.layoutReadedGuide.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind is scheduled only after the view field is set.
        invalidateAll();
        AppMethodBeat.o(310644);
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
        AppMethodBeat.i(310645);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310645);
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
