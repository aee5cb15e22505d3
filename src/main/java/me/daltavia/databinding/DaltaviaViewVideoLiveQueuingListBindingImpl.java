/*
 * Binds the queuing list layout's LinearLayout root and its RecyclerView into a binding that has
 * no variables and no observed fields. mapBindings places the views in a two-slot array using the
 * id table, and the constructor casts them into fields, tags the root and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings then coordinate through dirtyFlags under
 * the object's lock.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.daltavia.R;

public class DaltaviaViewVideoLiveQueuingListBindingImpl extends DaltaviaViewVideoLiveQueuingListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(311064);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The one id takes slot 1 and slot 0 is the root, hence the count 2 passed to mapBindings.
        sViewsWithIds.put(R.id.queuing_recycler_view, 1);
        com.tencent.matrix.trace.core.AppMethodBeat.o(311064);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DaltaviaViewVideoLiveQueuingListBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
        com.tencent.matrix.trace.core.AppMethodBeat.i(311065);
        com.tencent.matrix.trace.core.AppMethodBeat.o(311065);
    }

    public DaltaviaViewVideoLiveQueuingListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.recyclerview.widget.RecyclerView)
                        bindings[1]
        );
        com.tencent.matrix.trace.core.AppMethodBeat.i(311066);
        // -1L sets every flag bit; invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout)bindings[0];
        // This clears the tag that inflation left on the root, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(311066);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(311067);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(311067);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (dirtyFlags != 0) {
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
        // No observable fields are tracked, since the constructor passed 0, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is touched here; clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags;
}
