/*
 * Backs the container binding with the least state possible: no variables, no includes and no
 * view-id table, so mapBindings needs a single slot for the root LinearLayout. Its dirtyFlags word
 * holds one bit that invalidateAll sets and executeBindings clears, with nothing else bound in
 * between.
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

public class BoostCupidAvatarListBindingImpl extends BoostCupidAvatarListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    public long dirtyFlags;

    public BoostCupidAvatarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root, which is also the container field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
        AppMethodBeat.i(309494);
        AppMethodBeat.o(309494);
    }

    public BoostCupidAvatarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        AppMethodBeat.i(309495);
        // Starts with every bit set; invalidateAll below narrows it to 1.
        this.dirtyFlags = -1;
        // Clearing the tag keeps the root from being mapped again; setRootTag ties it to this
        // binding.
        this.llBoostCupidAvatarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309495);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, and true is returned.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309496);
        synchronized (this) {
            try {
                // Bit 1 means a rebind is pending until executeBindings clears it.
                this.dirtyFlags = 1;
            } catch (Throwable th) {
                AppMethodBeat.o(309496);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(309496);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no change is ever acted on.
        return false;
    }
}
