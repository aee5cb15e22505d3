/*
 * Concrete binding for the one-view message layout, where the root itself is the StateTextView.
 * With no id table, mapBindings fills a single slot from the root, and that slot becomes
 * tvMsgContent. The rebind cycle only moves dirtyFlags between 1, set by invalidateAll, and 0,
 * cleared by executeBindings, both under the object's lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class LayoutItemMsgHtmlContentBindingImpl extends LayoutItemMsgHtmlContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which fills slot 0 without an id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutItemMsgHtmlContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 holds the root, which is also tvMsgContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309743);
        AppMethodBeat.o(309743);
    }
    public LayoutItemMsgHtmlContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StateTextView) bindings[0]
            );
        AppMethodBeat.i(309744);
        this.dirtyFlags = -1;
        // tvMsgContent is the root here, so this clears the root's plain tag once mapping has read
        // it.
        this.tvMsgContent.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309744);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309745);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309745);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is nothing to store, so every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag; there are no views to update.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
