/*
 * Binds the audience reward layout: a root FrameLayout holding one ImageView that is found by id,
 * with no variables or observed fields to bind. The two-argument constructor maps the view tree
 * into a two-slot array and passes it to the array constructor. That constructor casts the slots
 * into the parent's fields, attaches this binding to the root and invalidates it. A binding pass
 * only clears the dirty flag, so the flag just records whether a pass is pending.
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

public class DaltaviaViewLiveAudienceRewardBindingImpl extends DaltaviaViewLiveAudienceRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Matrix trace calls enter and leave around the static setup; each i/o pair in this class
        // shares one id.
        AppMethodBeat.i(310993);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the button's view id to slot 1 of the array that mapBindings fills; slot 0 holds
        // the root.
        sparseIntArray.put(R.id.live_audience_reward_bt, 1);
        AppMethodBeat.o(310993);
    }

    public DaltaviaViewLiveAudienceRewardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 2 is the size of the slot array: the root plus the one id-mapped view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310994);
        AppMethodBeat.o(310994);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No variable feeds any view, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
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
        // Accepts every variable id and drops the value, so callers always get true.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310996);
        synchronized (this) {
            // Any nonzero value means pending; requestRebind schedules executeBindings, which sets
            // it back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310996);
    }

    public DaltaviaViewLiveAudienceRewardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 is the count of locally observed fields, which is why onFieldChange can always
        // return false.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (FrameLayout) objArr[0]);
        AppMethodBeat.i(310995);
        // Marks everything dirty for the setup; invalidateAll below replaces it with 1 and
        // requests the first pass.
        this.mDirtyFlags = -1L;
        // Clears the root's tag now that mapping is done, before setRootTag attaches this binding
        // to the same view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310995);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
