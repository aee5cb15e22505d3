/*
 * Maps the views of a layout into the base class fields and tracks one pending-rebind flag, with
 * no variables or observed fields. mapBindings fills an eight-slot array from the root (slot 0)
 * and the seven ids in sViewsWithIds. The second constructor then casts each slot to the type the
 * base class expects, clears the root's tag and schedules a first rebind through invalidateAll.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutWatchVideoTipDialogBindingImpl extends LayoutWatchVideoTipDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is the only flag and means a rebind is pending; -1 stands until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309822);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the id at slot 1 is the ConstraintLayout passed first to the base class,
        // and the id at slot 7 is the TextView passed as tvBtnTxt.
        sViewsWithIds.put(2131231419, 1);
        sViewsWithIds.put(2131237584, 2);
        sViewsWithIds.put(2131237410, 3);
        sViewsWithIds.put(2131236298, 4);
        sViewsWithIds.put(2131233227, 5);
        sViewsWithIds.put(2131233228, 6);
        sViewsWithIds.put(2131236246, 7);
        AppMethodBeat.o(309822);
    }

    public LayoutWatchVideoTipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309823);
        AppMethodBeat.o(309823);
    }

    public LayoutWatchVideoTipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the FrameLayout the base class stores as flLayout; the
        // ConstraintLayout in clContainer comes from slot 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[2]);
        AppMethodBeat.i(309824);
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping; the root is then tagged with this binding by
        // setRootTag below.
        this.flLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309824);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309825);
        try {
            synchronized (this) {
                // Plain assignment is enough because bit 0 is the only flag; requestRebind then
                // schedules executeBindings.
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            // Closes the trace mark before rethrowing so the entry and exit marks stay paired.
            AppMethodBeat.o(309825);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(309825);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
}
