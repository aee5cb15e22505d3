/*
 * Binds the count-down layout's LinearLayout root and its two views with ids, timerText and
 * useRoses, into a binding with no variables. mapBindings fills a three-slot array from the id
 * table, and the constructor casts those slots into fields. dirtyFlags, guarded by the object's
 * lock, tracks whether a rebind is still pending.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.daltavia.R;

public class DaltaviaViewVideoLiveCountDownBindingImpl extends DaltaviaViewVideoLiveCountDownBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(311060);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2, and mapBindings is asked for 3
        // slots to match.
        sViewsWithIds.put(R.id.timer_text, 1);
        sViewsWithIds.put(R.id.use_roses, 2);
        com.tencent.matrix.trace.core.AppMethodBeat.o(311060);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DaltaviaViewVideoLiveCountDownBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
        // This sits after this(...) because Java allows no statement before it.
        com.tencent.matrix.trace.core.AppMethodBeat.i(311061);
        com.tencent.matrix.trace.core.AppMethodBeat.o(311061);
    }

    public DaltaviaViewVideoLiveCountDownBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.TextView)
                        bindings[1],
                (android.widget.Button)
                        bindings[2]
        );
        com.tencent.matrix.trace.core.AppMethodBeat.i(311062);
        this.dirtyFlags = -1L;
        // The root is not one of the superclass's fields, so it is kept here. Its tag is cleared
        // once mapBindings has read it.
        this.mboundView0 = (android.widget.LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(311062);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(311063);
        // The lock matters because invalidateAll, hasPendingBindings and executeBindings may run
        // on different threads, and each of them reads or writes dirtyFlags.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule a pass that ends in executeBindings, and
        // that pass clears the flag.
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(311063);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags;
}
