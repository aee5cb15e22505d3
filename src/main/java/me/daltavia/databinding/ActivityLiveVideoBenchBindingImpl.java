/*
 * Binds the live video bench screen, which has no data variables. viewsWithIds places six views at
 * slots 1 to 6 of a seven-slot array, and the constructor casts those slots into the superclass
 * fields while keeping slot 0 as rootLayout. dirtyFlags is the only mutable state: construction
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * setVariable ignores its value and onFieldChange reports no change.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.rtc.view.RtcVideoView;

import me.daltavia.R;

public class ActivityLiveVideoBenchBindingImpl extends ActivityLiveVideoBenchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    /**
     * The ConstraintLayout root from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        AppMethodBeat.i(309446);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.back_btn, 1);
        sparseIntArray.put(R.id.presenterRtcView, 2);
        sparseIntArray.put(R.id.maleRtcView, 3);
        sparseIntArray.put(R.id.femaleRtcView, 4);
        sparseIntArray.put(R.id.start_live_btn, 5);
        sparseIntArray.put(R.id.start_sevens_live_btn, 6);
        AppMethodBeat.o(309446);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309449);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(309449);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any id, so a variable set on this binding is reported as accepted but is
     * discarded.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public ActivityLiveVideoBenchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root plus the six ids in viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
        AppMethodBeat.i(309447);
        AppMethodBeat.o(309447);
    }

    public ActivityLiveVideoBenchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Example trace: back_btn is put at slot 1, so objArr[1] becomes backBtn. femaleRtcView at
        // slot 4 is passed first of the three video views because the superclass takes female,
        // male, then presenter.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (RtcVideoView) objArr[4], (RtcVideoView) objArr[3], (RtcVideoView) objArr[2], (Button) objArr[5], (Button) objArr[6]);
        AppMethodBeat.i(309448);
        // -1 marks everything dirty. invalidateAll then sets it to 1 and schedules the first
        // rebind.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the root's binding tag. setRootTag then attaches this binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309448);
    }
}
