/*
 * Concrete binding for the top-view layout. One view id maps to slot 1, and mapBindings fills a
 * two-slot array. Slot 1 becomes the superclass RecyclerView, and slot 0 becomes the FrameLayout
 * kept as rootLayout. The constructor then clears the root tag and flags a first rebind. The dirty
 * flag is the only mutable state, and executeBindings just clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemConversationTopViewBindingImpl extends UiLayoutItemConversationTopViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310178);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231578, 1);
        AppMethodBeat.o(310178);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public UiLayoutItemConversationTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the one mapped id plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310179);
        AppMethodBeat.o(310179);
    }
    public UiLayoutItemConversationTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        AppMethodBeat.i(310180);
        mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root view's tag; setRootTag then records this binding on the root view passed
        // in, so the binding can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310180);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310181);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library for a binding pass instead of running executeBindings directly.
        requestRebind();
        AppMethodBeat.o(310181);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this method never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
