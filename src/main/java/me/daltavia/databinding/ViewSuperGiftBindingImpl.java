/*
 * Builds the binding for a layout whose only bound view is its root RelativeLayout. With no id
 * table, mapBindings returns a one-slot array holding the root, which the constructor keeps in
 * mboundView0 before it tags the root and requests the first rebind. mDirtyFlags follows the same
 * cycle as in the other bindings: it is set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings, all under the object's lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewSuperGiftBindingImpl extends ViewSuperGiftBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    /**
     * Held here rather than in the base class, which declares no view fields.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    public ViewSuperGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because index 0, the root, is the only entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310752);
        AppMethodBeat.o(310752);
    }

    public ViewSuperGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        AppMethodBeat.i(310753);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Clears the root's inflation tag before setRootTag stores this binding on the view.
        relativeLayout.setTag(null);
        setRootTag(root);
        // Must run last, because it schedules the first rebind of the finished object.
        invalidateAll();
        AppMethodBeat.o(310753);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only resets the dirty state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 set in the constructor would also count as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310754);
        synchronized (this) {
            try {
                this.mDirtyFlags = 1L;
            } catch (Throwable th) {
                // Closes the trace before rethrowing, so the method's enter and exit stay paired
                // on failure.
                AppMethodBeat.o(310754);
                throw th;
            }
        }
        // Requested after the lock is released.
        requestRebind();
        AppMethodBeat.o(310754);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true, and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the layout observes nothing.
        return false;
    }
}
