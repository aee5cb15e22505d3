/*
 * Concrete binding for the room item layout, with a root ConstraintLayout and one mapped text
 * view. There are no variables and no observed fields. The static table puts the view's id at slot
 * 1. The two-argument constructor has mapBindings fill a two-slot array from the root, and the
 * three-argument one casts the slots and stores them. invalidateAll, executeBindings and
 * hasPendingBindings share the dirty flag under the object's lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateRoomClassItemLayoutBindingImpl extends CreateRoomClassItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309508);
        // Null because no other layout is included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so this single id takes slot 1.
        sViewsWithIds.put(2131236824, 1);
        AppMethodBeat.o(309508);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public CreateRoomClassItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 2: the root at slot 0 plus one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309509);
        AppMethodBeat.o(309509);
    }
    public CreateRoomClassItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvRoomValue. A view of another type there throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(309510);
        // Overwritten with 1 a few lines down by invalidateAll.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before the binding registers itself on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a bind is pending from construction on.
        invalidateAll();
        AppMethodBeat.o(309510);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309511);
        synchronized(this) {
                // Any nonzero value means a bind is pending; 1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block.
        requestRebind();
        AppMethodBeat.o(309511);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This check holds the same lock that executeBindings uses when it clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and always returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the bind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
