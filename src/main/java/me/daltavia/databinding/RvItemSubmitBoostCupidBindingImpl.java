/*
 * Concrete binding for the gift-entry row: construction finds all ten views in one pass, and a
 * dirty flag records whether a rebind is pending. The layout declares no variables and observes no
 * fields, so executing the bindings only resets that flag. The two-argument constructor calls
 * mapBindings for a ten-slot array and forwards it to the array constructor. That constructor
 * reorders the slots into the parent's alphabetical parameters, then invalidates to schedule the
 * first pass.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class RvItemSubmitBoostCupidBindingImpl extends RvItemSubmitBoostCupidBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Guarded by synchronized(this); nonzero means hasPendingBindings answers true.
     */
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309981);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.fl_gift_img, 1);
        viewIdToIndex.put(R.id.iv_gift_img, 2);
        viewIdToIndex.put(R.id.tv_price, 3);
        viewIdToIndex.put(R.id.iv_gift_index, 4);
        viewIdToIndex.put(R.id.tv_gift_name, 5);
        viewIdToIndex.put(R.id.iv_minus, 6);
        viewIdToIndex.put(R.id.tv_set_up_gift_count, 7);
        viewIdToIndex.put(R.id.iv_add, 8);
        viewIdToIndex.put(R.id.tv_change_gift, 9);
        AppMethodBeat.o(309981);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports success for any id without keeping the value, because the layout has no
        // variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309984);
        synchronized (this) {
            try {
                this.dirtyFlags = 1;
            } catch (Throwable th) {
                // Closes the trace bracket before rethrowing so an exception cannot leave the
                // entry unmatched.
                AppMethodBeat.o(309984);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(309984);
    }

    public RvItemSubmitBoostCupidBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 is the array length: the root plus the nine ids in viewIdToIndex.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309982);
        AppMethodBeat.o(309982);
    }

    public RvItemSubmitBoostCupidBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index mapping example: ivAdd, the third view parameter, gets objArr[8] because iv_add
        // was registered under 8, while ivGiftImg gets objArr[2].
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[0], (FrameLayout) objArr[1], (ImageView) objArr[8], (ImageView) objArr[2], (ImageView) objArr[4], (ImageView) objArr[6], (TextView) objArr[9], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[7]);
        AppMethodBeat.i(309983);
        // Every bit is set here, then invalidateAll lowers it to 1; pending either way until
        // executeBindings.
        this.dirtyFlags = -1;
        this.baseLayout.setTag(null);
        // Stores this binding on the root view so the view can lead back to it.
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309983);
    }
}
