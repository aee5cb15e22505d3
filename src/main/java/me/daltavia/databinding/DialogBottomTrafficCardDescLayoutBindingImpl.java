/*
 * Concrete binding for the bottom dialog layout. It resolves fourteen views once by id and has no
 * variables and no observed fields. The static table assigns each id a slot from 1 to 14, and
 * mapBindings walks the root into a fifteen-slot array. The constructor casts each slot and passes
 * it to the parent in the parent's argument order, which differs from slot order. The dirty flag
 * cycles from 1 after invalidateAll to 0 after executeBindings, and hasPendingBindings reads it
 * under the same lock.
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

public class DialogBottomTrafficCardDescLayoutBindingImpl extends DialogBottomTrafficCardDescLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309516);
        // Null because the dialog includes no other layouts.
        sIncludes = null;
        // Slot numbers are positions in the bindings array, not view ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232780, 1);
        sViewsWithIds.put(2131232806, 2);
        sViewsWithIds.put(2131233215, 3);
        sViewsWithIds.put(2131231486, 4);
        sViewsWithIds.put(2131236330, 5);
        sViewsWithIds.put(2131232968, 6);
        sViewsWithIds.put(2131233128, 7);
        sViewsWithIds.put(2131236327, 8);
        sViewsWithIds.put(2131236328, 9);
        sViewsWithIds.put(2131231482, 10);
        sViewsWithIds.put(2131236606, 11);
        sViewsWithIds.put(2131232969, 12);
        sViewsWithIds.put(2131233129, 13);
        sViewsWithIds.put(2131236329, 14);
        AppMethodBeat.o(309516);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogBottomTrafficCardDescLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 15: the root plus the 14 ids in sViewsWithIds. The array must be at least
        // this long for slot 14 to exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309517);
        AppMethodBeat.o(309517);
    }
    public DialogBottomTrafficCardDescLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field example: slot 10 is clayoutMatchingDesc, slot 4 clayoutTraficDesc, slot 1
        // ivBg and slot 11 tvMatchingTitle. Adding an id to the table needs a matching slot and
        // cast here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        AppMethodBeat.i(309518);
        // invalidateAll below sets the flag to 1 right after this.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before the binding attaches itself to the root.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Leaves a bind pending from construction, and requests it through requestRebind.
        invalidateAll();
        AppMethodBeat.o(309518);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309519);
        synchronized(this) {
                // Only zero versus nonzero matters to the readers of this flag.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, after the flag is set.
        requestRebind();
        AppMethodBeat.o(309519);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock executeBindings takes to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable is accepted and ignored; the result is always true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the fourteen views; the method only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
