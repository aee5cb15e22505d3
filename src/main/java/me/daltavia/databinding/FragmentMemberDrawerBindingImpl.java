/*
 * Concrete binding for fragment_member_drawer. The static block gives two view ids slots 1 and 2.
 * mapBindings walks the root into a three-slot array, and the array constructor hands those slots
 * to the parent's fields while slot 0 stays the root. The dirty flag is guarded by the instance
 * lock: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No variable or observed field touches any
 * view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

import me.daltavia.R;

public class FragmentMemberDrawerBindingImpl extends FragmentMemberDrawerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309655);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_drawer_left_blank, 1);
        sViewsWithIds.put(R.id.member_drawer_content_layout, 2);
        AppMethodBeat.o(309655);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMemberDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) call because Java allows no statement before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309656);
        AppMethodBeat.o(309656);
    }
    /**
     * Slot order is not parameter order: slot 2 feeds memberDrawerContentLayout and slot 1 feeds
     * memberDrawerLeftBlank, as set in the static block.
     */
    public FragmentMemberDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StateLinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        AppMethodBeat.i(309657);
        // -1 sets every bit, but invalidateAll below overwrites it with 1 before the constructor
        // returns.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated layout left on the root; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309657);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309658);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings stays true
        // until it runs.
        requestRebind();
        AppMethodBeat.o(309658);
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
        // Takes any id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change here leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0, which turns hasPendingBindings from true to false; no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
