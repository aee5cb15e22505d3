/*
 * Concrete binding for live_single_team_fragment with no layout variables. It finds the four
 * views, keeps a dirty flag and has nothing to evaluate. The two-argument constructor has
 * mapBindings fill a four-slot array, using sViewsWithIds for the views located by id and binding
 * tags for the rest. The array constructor then casts those slots into the base fields.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. AppMethodBeat calls mark method entry and exit for Matrix
 * tracing.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.single_team.SingleTeamAvatarView;
import com.daltavia.ui.live.video.widget.presenterView.PeachNumberView;

import me.daltavia.R;

public class LiveSingleTeamFragmentBindingImpl extends LiveSingleTeamFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means bindings are pending. It is accessed only under synchronized (this).
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309880);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only slots 2 and 3 are keyed by id. Slot 0, the root, and slot 1, the PeachNumberView,
        // are found through their binding tags instead.
        sparseIntArray.put(R.id.single_peach_team_num_container, 2);
        sViewsWithIds.put(R.id.single_team_avatar_view, 3);
        AppMethodBeat.o(309880);
    }

    public LiveSingleTeamFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 4 matches the slots 0 to 3 that the array constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309881);
        AppMethodBeat.o(309881);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flag completes the update.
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
        AppMethodBeat.i(309883);
        synchronized (this) {
            try {
                // This replaces the constructor's -1 with exactly 1, the only bit this binding
                // uses.
                this.mDirtyFlags = 1L;
            } catch (Throwable throwable) {
                // The trace exit is recorded before the rethrow so the entry and exit stay
                // balanced.
                AppMethodBeat.o(309883);
                throw throwable;
            }
        }
        requestRebind();
        AppMethodBeat.o(309883);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public LiveSingleTeamFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots map as 0 root, 1 PeachNumberView, 2 container View and 3 SingleTeamAvatarView.
        // Slot 2 goes to the container parameter ahead of slot 1, matching the base constructor's
        // order.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (View) bindings[2], (PeachNumberView) bindings[1], (SingleTeamAvatarView) bindings[3]);
        AppMethodBeat.i(309882);
        this.mDirtyFlags = -1L;
        // Both views that mapBindings found by tag, the root and the number view, get their tags
        // cleared. setRootTag then stores this binding on the root.
        this.layoutRoot.setTag(null);
        this.singlePeachTeamNumView.setTag(null);
        setRootTag(view);
        // This runs only after the fields are set, because it calls requestRebind on this binding.
        invalidateAll();
        AppMethodBeat.o(309882);
    }
}
