/*
 * Concrete binding for live_more_tools_fragment. It gathers the root and six child views by id
 * into a seven-slot array and passes each slot, cast, to the parent constructor. No variables or
 * observed fields exist, so binding passes only clear dirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under the instance lock.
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
import com.daltavia.ui.live.video.widget.presenterView.CircularProgressBar;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class LiveMoreToolsFragmentBindingImpl extends LiveMoreToolsFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndices;
    /**
     * Nonzero while a pass is pending; accessed only under synchronized(this).
     */
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309853);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        // The six ids take slots 1 to 6, and slot 0 is left for the root.
        sparseIntArray.put(2131233020, 1);
        sparseIntArray.put(2131236314, 2);
        sparseIntArray.put(2131236306, 3);
        sparseIntArray.put(2131235071, 4);
        sparseIntArray.put(2131234646, 5);
        sparseIntArray.put(2131232794, 6);
        AppMethodBeat.o(309853);
    }

    public LiveMoreToolsFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Array size 7 is the root plus the six mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIdIndices));
        AppMethodBeat.i(309854);
        AppMethodBeat.o(309854);
    }

    public LiveMoreToolsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Trace of the slot order: 6 goes to ivCancel, 1 to ivMoreTools, 0 to layoutRoot, 5 to
        // pbRecording, 4 to rlPbRecording, 3 to tvCountDown and 2 to tvCupidTopic.
        super(dataBindingComponent, view, 0, (ImageView) objArr[6], (ImageView) objArr[1], (ConstraintLayout) objArr[0], (CircularProgressBar) objArr[5], (ConstraintLayout) objArr[4], (TextView) objArr[3], (StateTextView) objArr[2]);
        AppMethodBeat.i(309855);
        this.dirtyFlags = -1L;
        // Clears the tag mapBindings read from the root, then setRootTag attaches this binding to
        // it.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        // Changes the -1 above to 1 and schedules the first pass.
        invalidateAll();
        AppMethodBeat.o(309855);
    }

    /**
     * The flag is set inside the lock before requestRebind, so the pass that follows finds it
     * dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309856);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(309856);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Both -1 and 1 count as pending; only executeBindings brings the flag back to zero.
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Without variables, any id is reported as accepted and nothing is stored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * Nothing is observed, so this never requests a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * No bound expressions exist, so a pass just resets the flags.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
