/*
 * Binds the live video apply layout: a root RelativeLayout plus four views located by a static
 * id-to-slot map. The two-argument constructor runs mapBindings over five slots and passes the
 * array to the array constructor. That constructor reorders the slots into the parent's parameter
 * order, attaches the binding to the root and invalidates it. No variable or observed field
 * exists, so a binding pass only clears the dirty flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewLiveVideoApplyBindingImpl extends DaltaviaViewLiveVideoApplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Matrix trace calls bracket the static setup; each i/o pair in this class shares one id.
        AppMethodBeat.i(311004);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id gets a slot: icon 1, state 2, time 3, price 4; the root is slot 0 without any id
        // lookup.
        sparseIntArray.put(R.id.image_icon, 1);
        sparseIntArray.put(R.id.apply_state, 2);
        sparseIntArray.put(R.id.apply_time, 3);
        sparseIntArray.put(R.id.team_live_price_text, 4);
        AppMethodBeat.o(311004);
    }

    public DaltaviaViewLiveVideoApplyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root plus the four mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311005);
        AppMethodBeat.o(311005);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so the pass only resets the flag and hasPendingBindings
            // turns false.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(311007);
        synchronized (this) {
            // Nonzero marks a pass as pending; requestRebind schedules executeBindings, which
            // resets the flag to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(311007);
    }

    public DaltaviaViewLiveVideoApplyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Example: apply_state was mapped to slot 2, so objArr[2] goes to the first TextView
        // parameter and becomes applyState.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[3], (ImageView) objArr[1], (RelativeLayout) objArr[0], (TextView) objArr[4]);
        AppMethodBeat.i(311006);
        // Starts fully dirty; invalidateAll below sets 1 and requests the first pass.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared after mapping, then setRootTag attaches this binding to the
        // view.
        this.teamApplyLive.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(311006);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
