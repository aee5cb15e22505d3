/*
 * Concrete binding for live_list_fragment. It collects the root and six id-matched views into a
 * seven-slot array, then casts each slot to the type the parent constructor expects. No variables
 * or observed fields exist, so the dirty flag only records whether a pass is pending.
 * invalidateAll sets the flag and schedules a pass, and executeBindings clears it.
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
import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView;
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidDetailView;
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView;
import com.daltavia.ui.live.video.widget.presenterView.DayAndWeekListView;

public class LiveListFragmentBindingImpl extends LiveListFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndices;
    /**
     * Nonzero means a rebind is pending; it is only touched inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309849);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        // Gives the six child ids slots 1 to 6; slot 0 is kept for the root.
        sparseIntArray.put(2131231633, 1);
        sparseIntArray.put(2131231074, 2);
        sparseIntArray.put(2131236011, 3);
        sparseIntArray.put(2131234849, 4);
        sparseIntArray.put(2131236789, 5);
        sparseIntArray.put(2131231073, 6);
        AppMethodBeat.o(309849);
    }

    public LiveListFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 7 is the root plus the six mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIdIndices));
        AppMethodBeat.i(309850);
        AppMethodBeat.o(309850);
    }

    public LiveListFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots feed the parameters out of order: slot 6 goes to BoostCupidDetailView, 2 to
        // BoostCupidEntryView, 1 to DayAndWeekListView, 0 to the root ConstraintLayout, 4 to
        // CustomSVGAImageView, 3 to VideoRoomBannerPagerView and 5 to the TextView.
        super(dataBindingComponent, view, 0, (BoostCupidDetailView) objArr[6], (BoostCupidEntryView) objArr[2], (DayAndWeekListView) objArr[1], (ConstraintLayout) objArr[0], (CustomSVGAImageView) objArr[4], (VideoRoomBannerPagerView) objArr[3], (TextView) objArr[5]);
        AppMethodBeat.i(309851);
        this.dirtyFlags = -1L;
        // Clears the root's tag once mapBindings has used it, then setRootTag links this binding
        // to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        // Turns the -1 above into 1 and requests the first pass.
        invalidateAll();
        AppMethodBeat.o(309851);
    }

    /**
     * Marks all state dirty under the lock before asking for a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309852);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(309852);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Both the initial -1 and the 1 from invalidateAll count as pending.
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * There are no variables, so every id is reported as accepted and nothing is kept.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * Returning false means no field change ever schedules a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * No views receive bound values, so a pass only zeroes the flags.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
