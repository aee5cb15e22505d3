/*
 * Concrete binding for live_single_team_btn_fragment that has no layout variables, so at runtime
 * it only locates views and tracks a dirty flag. The static block maps view ids to slots in a
 * bindings array. The two-argument constructor has mapBindings fill that array and passes it to
 * the array constructor, which casts each slot into the base class fields. invalidateAll marks the
 * binding dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports it. AppMethodBeat.i and AppMethodBeat.o bracket methods for Matrix method tracing.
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
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public class LiveSingleTeamBtnFragmentBindingImpl extends LiveSingleTeamBtnFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. It is read and written only inside synchronized
     * (this).
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309876);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is left for the root, which mapBindings finds by its binding tag. The ids here
        // fill slots 1 to 3, the same indices the array constructor casts.
        sparseIntArray.put(R.id.tv_follow, 1);
        sViewsWithIds.put(R.id.tv_join_single_team, 2);
        sViewsWithIds.put(R.id.image_join_single_team, 3);
        AppMethodBeat.o(309876);
    }

    public LiveSingleTeamBtnFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 4 sizes the array for the root plus three views found by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309877);
        AppMethodBeat.o(309877);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole update.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309879);
        synchronized (this) {
            try {
                // This overwrites any earlier value, including the -1 set by the constructor, so
                // afterwards the flag is exactly 1.
                this.mDirtyFlags = 1L;
            } catch (Throwable throwable) {
                // The trace exit is closed before rethrowing so that i and o stay paired.
                AppMethodBeat.o(309879);
                throw throwable;
            }
        }
        requestRebind();
        AppMethodBeat.o(309879);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public LiveSingleTeamBtnFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots map as 0 root, 1 StateTextView, 2 TextView and 3 ImageView. These must match
        // sViewsWithIds, or a cast throws ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (StateTextView) bindings[1], (TextView) bindings[2]);
        AppMethodBeat.i(309878);
        this.mDirtyFlags = -1L;
        // This clears the tag that mapBindings read on the root. setRootTag then records this
        // binding on the view.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        // This runs last, after every field is assigned, because it calls requestRebind on the
        // finished binding.
        invalidateAll();
        AppMethodBeat.o(309878);
    }
}
