/*
 * Binds the wreath layout by taking its root as the only view slot, so no id table is built and
 * viewIdToIndex stays null. The constructor sets dirtyFlags to -1 and calls invalidateAll, which
 * sets it to 1 and requests a rebind. executeBindings has nothing to bind and only resets the flag
 * to 0.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveWreathFragmentBindingImpl extends LiveWreathFragmentBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    // view id -> index in the bound views array
    @Nullable
    public static final SparseIntArray viewIdToIndex = null;
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309913);
        synchronized(this) {
            try {
                // The flag is set under the lock; requestRebind is called after the lock is
                // released.
                this.dirtyFlags = 1;
            } catch (Throwable throwable) {
                AppMethodBeat.o(309913);
                throw throwable;
            }
        }
        requestRebind();
        AppMethodBeat.o(309913);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value while storing nothing.
        return true;
    }

    public LiveWreathFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // A size of 1 holds just the root view in slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309911);
        AppMethodBeat.o(309911);
    }

    public LiveWreathFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[0]);
        AppMethodBeat.i(309912);
        // -1 marks every bit dirty until invalidateAll, below, sets the flag to 1.
        this.dirtyFlags = -1;
        // The root's mapping tag is cleared before setRootTag stores this binding on the root
        // view.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309912);
    }
}
