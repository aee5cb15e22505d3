/*
 * Binds a dialog layout with fourteen id-mapped views under a ConstraintLayout root, with no data
 * variables and no observed fields. The static id map assigns slots 1 to 14, and mapBindings fills
 * a fifteen-slot array. The second constructor casts the slots into the base-class views in the
 * base's parameter order, not the slot order. mDirtyFlags, guarded by the object's lock, is set by
 * the constructor and invalidateAll and cleared by executeBindings. hasPendingBindings reports
 * whether it is nonzero.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateButton;

public class RelationFreeBindDialogBindingImpl extends RelationFreeBindDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(309957);
        sIncludedLayouts = null;
        // view id -> index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The fourteen entries give slots 1 to 14, and slot 0 is left for the root.
        sparseIntArray.put(2131231480, 1);
        sparseIntArray.put(2131232806, 2);
        sparseIntArray.put(2131233002, 3);
        sparseIntArray.put(2131236611, 4);
        sparseIntArray.put(2131232979, 5);
        sparseIntArray.put(2131233201, 6);
        sparseIntArray.put(2131236949, 7);
        sparseIntArray.put(2131236860, 8);
        sparseIntArray.put(2131236717, 9);
        sparseIntArray.put(2131236861, 10);
        sparseIntArray.put(2131236862, 11);
        sparseIntArray.put(2131236234, 12);
        sparseIntArray.put(2131236233, 13);
        sparseIntArray.put(2131236235, 14);
        AppMethodBeat.o(309957);
    }

    public RelationFreeBindDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 15 is the root slot plus the fourteen mapped slots, so a map entry above 14
        // would fall outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludedLayouts, sViewsWithIds));
        AppMethodBeat.i(309958);
        AppMethodBeat.o(309958);
    }

    public RelationFreeBindDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so slots are not read in sequence. For
        // example, the three StateButtons come from slots 13, 12 and 14 for tvBindbrother,
        // tvBindlove and tvBindsister, and tvTargetNick comes last from slot 7. Moving a view in
        // the id map means updating its index here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[6], (StateButton) bindings[13], (StateButton) bindings[12], (StateButton) bindings[14], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[7]);
        AppMethodBeat.i(309959);
        // Sets every bit until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root view's tag before setRootTag records this binding on it.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309959);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        try {
            AppMethodBeat.i(309960);
            synchronized (this) {
                try {
                    // Bit 1 marks a pending rebind, and hasPendingBindings treats any nonzero
                    // value as pending.
                    this.mDirtyFlags = 1L;
                } catch (Throwable th) {
                    // Ends the trace section before the throwable escapes, so the markers stay
                    // paired.
                    AppMethodBeat.o(309960);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(309960);
        } catch (Throwable th2) {
            // rethrow hands the throwable on unchanged, so checked ones pass through without a
            // throws clause.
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole rebind, and no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
