/*
 * Concrete binding for the loading layout. A static table gives loading_text slot 1, and the
 * constructor fills a two-slot array through mapBindings and hands slots 0 and 1 to the parent as
 * bg and loadingText. No variables or observed fields exist, so dirtyFlags only tracks whether a
 * pass is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewTextLoadingBindingImpl extends DaltaviaViewTextLoadingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(311036);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one view needs an id entry. Slot 0, read as bg, is not listed.
        sViewsWithIds.put(R.id.loading_text, 1);
        AppMethodBeat.o(311036);
    }

    public DaltaviaViewTextLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is the one mapped id plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311037);
        AppMethodBeat.o(311037);
    }
    public DaltaviaViewTextLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 agrees with onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(311038);
        // Every bit is set first, then invalidateAll reduces the mask to 0x1 and schedules a
        // rebind.
        this.dirtyFlags = 0xffffffffffffffffL;
        this.bg.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311038);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311039);
        synchronized(this) {
                // The lock keeps this write and the clear in executeBindings from racing when they
                // run on different threads.
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(311039);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because the layout has no variables to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, so hasPendingBindings stays false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
