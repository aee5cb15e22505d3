/*
 * Binds the presenter reward layout, whose root FrameLayout holds one ImageView found through a
 * one-entry id map. Creation runs from the two-argument constructor, through mapBindings and a
 * two-slot array, into the array constructor. That constructor hands the slots to the parent's
 * fields, attaches the binding to the root and calls invalidateAll. No variable or observed field
 * is bound, so a binding pass only resets the dirty flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewLivePresenterRewardBindingImpl extends DaltaviaViewLivePresenterRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Matrix trace calls bracket the static setup; each i/o pair here shares one id.
        AppMethodBeat.i(311000);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The button id maps to slot 1; slot 0 is always the root.
        sparseIntArray.put(R.id.live_presenter_reward_bt, 1);
        AppMethodBeat.o(311000);
    }

    public DaltaviaViewLivePresenterRewardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: the root plus the button.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311001);
        AppMethodBeat.o(311001);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any view, so a pass only clears the pending state.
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
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(311003);
        synchronized (this) {
            // Nonzero means pending until executeBindings resets it; requestRebind schedules that
            // pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(311003);
    }

    public DaltaviaViewLivePresenterRewardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[1] is the button from the id map and objArr[0] is the root; swapping them would
        // make the casts fail.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (FrameLayout) objArr[0]);
        AppMethodBeat.i(311002);
        // Starts fully dirty; invalidateAll below sets the value to 1 and requests the first pass.
        this.mDirtyFlags = -1L;
        // Clears the root's tag once mapping is done, then setRootTag attaches this binding to
        // that view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(311002);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
