/*
 * Binds a layout whose root is itself one of the exposed views, so no separate root field is kept.
 * The static id map gives slots 1 and 2, and mapBindings fills a three-slot array that the second
 * constructor casts into the base fields. mDirtyFlags, guarded by the object's lock, marks a
 * pending rebind. invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without writing to any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RedEnvelopeFloatItemBindingImpl extends RedEnvelopeFloatItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309949);
        sIncludedLayouts = null;
        // view id -> index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two mapped ids take slots 1 and 2, and the root fills slot 0, which gives the size 3
        // passed to mapBindings.
        sparseIntArray.put(2131234439, 1);
        sparseIntArray.put(2131232207, 2);
        AppMethodBeat.o(309949);
    }

    public RedEnvelopeFloatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludedLayouts, sViewsWithIds));
        AppMethodBeat.i(309950);
        AppMethodBeat.o(309950);
    }

    public RedEnvelopeFloatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rlRedEnvelope, slot 1 becomes msg and slot 2 becomes go. The
        // order of this argument list must follow the base constructor's parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (RelativeLayout) bindings[0]);
        AppMethodBeat.i(309951);
        this.mDirtyFlags = -1L;
        // The root here is rlRedEnvelope, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.rlRedEnvelope.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309951);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        try {
            AppMethodBeat.i(309952);
            synchronized (this) {
                try {
                    // Bit 1 alone marks the binding dirty, and the -1 set in the constructor is
                    // narrowed to it here.
                    this.mDirtyFlags = 1L;
                } catch (Throwable th) {
                    // Ends the trace section before the throwable leaves, keeping the trace
                    // markers paired.
                    AppMethodBeat.o(309952);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(309952);
        } catch (Throwable th2) {
            // rethrow hands the throwable on unchanged, so any throwable, checked ones included,
            // passes through a method that declares none.
            throw rethrow(th2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id but stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the local field count is 0, so nothing outside can mark this
        // binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state, and hasPendingBindings returns false after
            // this.
            this.mDirtyFlags = 0L;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
