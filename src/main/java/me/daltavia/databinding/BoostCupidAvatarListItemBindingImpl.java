/*
 * Backs the item binding with one slot, the root ImageView, which doubles as ivImg; there are no
 * variables, includes or id table. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which has no other work.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BoostCupidAvatarListItemBindingImpl extends BoostCupidAvatarListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    public long dirtyFlags;

    public BoostCupidAvatarListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 holds the root, cast to ImageView by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
        AppMethodBeat.i(309497);
        AppMethodBeat.o(309497);
    }

    public BoostCupidAvatarListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        AppMethodBeat.i(309498);
        // Starts with every bit set; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        // Clearing the tag keeps the root ImageView from being mapped again; setRootTag records
        // this binding on it.
        this.ivImg.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309498);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, its value dropped, and true returned.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared; no view is changed here.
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
        AppMethodBeat.i(309499);
        synchronized (this) {
            try {
                // Bit 1 marks a rebind as pending until executeBindings clears it.
                this.dirtyFlags = 1;
            } catch (Throwable th) {
                AppMethodBeat.o(309499);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(309499);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was given to the superclass, so every change reports false.
        return false;
    }
}
