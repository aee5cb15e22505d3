/*
 * Concrete binding for the detail row: it maps the row's views into fields once, at construction,
 * and keeps a flag for a pending rebind. The layout carries no variables or observed fields, so
 * executeBindings has nothing to push into the views and just clears the flag. The two-argument
 * constructor builds a five-slot array via mapBindings and passes it to the array constructor. The
 * array constructor casts slots into the parent's fields, then calls invalidateAll to request the
 * first pass.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class RvRedEnvelopeDetailsItemBindingImpl extends RvRedEnvelopeDetailsItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Written only under synchronized(this); 0 means no rebind is pending.
     */
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309985);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.tv_name, 1);
        viewIdToIndex.put(R.id.ll_gift_num, 2);
        viewIdToIndex.put(R.id.iv_rose, 3);
        viewIdToIndex.put(R.id.tv_rose_number, 4);
        AppMethodBeat.o(309985);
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
        // Always false: nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id is accepted and the value discarded, as the layout declares no variable.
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
        AppMethodBeat.i(309988);
        synchronized (this) {
            try {
                this.dirtyFlags = 1;
            } catch (Throwable th) {
                // Calls AppMethodBeat.o before rethrowing so the trace entry always gets an exit.
                AppMethodBeat.o(309988);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(309988);
    }

    public RvRedEnvelopeDetailsItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Array length 5 counts the root plus the four mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309986);
        AppMethodBeat.o(309986);
    }

    public RvRedEnvelopeDetailsItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered to the parent's alphabetical parameters: ivRose takes objArr[3] and
        // llGiftNum takes objArr[2], matching their registered indices.
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[0], (ImageView) objArr[3], (LinearLayout) objArr[2], (TextView) objArr[1], (TextView) objArr[4]);
        AppMethodBeat.i(309987);
        // Starts with all bits set; invalidateAll then sets 1, and hasPendingBindings stays true
        // until executeBindings clears it.
        this.dirtyFlags = -1;
        this.baseLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309987);
    }
}
