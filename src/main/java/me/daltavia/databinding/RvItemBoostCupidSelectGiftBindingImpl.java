/*
 * Concrete binding for the gift row: it finds the row's views once, at construction, and tracks a
 * pending-rebind flag. The layout has no variables or observed fields, so a rebind only clears
 * that flag. The two-argument constructor has mapBindings fill a four-slot array from the view
 * tree and hands it to the array constructor. That constructor casts the slots into the parent's
 * fields and then calls invalidateAll to schedule the first pass.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class RvItemBoostCupidSelectGiftBindingImpl extends RvItemBoostCupidSelectGiftBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Nonzero while a rebind is pending; every read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309977);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.iv_gift_img, 1);
        viewIdToIndex.put(R.id.tv_gift_name, 2);
        viewIdToIndex.put(R.id.tv_gift_price, 3);
        AppMethodBeat.o(309977);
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
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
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
        AppMethodBeat.i(309980);
        synchronized (this) {
            try {
                // The catch calls AppMethodBeat.o before rethrowing so the trace entry still gets
                // its exit; requestRebind runs only after the lock is released.
                this.dirtyFlags = 1;
            } catch (Throwable th) {
                AppMethodBeat.o(309980);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(309980);
    }

    public RvItemBoostCupidSelectGiftBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309978);
        AppMethodBeat.o(309978);
    }

    public RvItemBoostCupidSelectGiftBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Example: objArr[2] is the view with id tv_gift_name, registered under 2 above.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[0], (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        AppMethodBeat.i(309979);
        // All bits are set first; invalidateAll below narrows this to 1, and hasPendingBindings
        // reports true either way until executeBindings runs.
        this.dirtyFlags = -1;
        this.baseLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309979);
    }
}
