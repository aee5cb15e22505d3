/*
 * Binds a risk-hint item layout that has no binding expressions. The static table maps four view
 * ids to slots 1 to 4 of a five-slot array, with slot 0 being the root ConstraintLayout, and the
 * constructor hands those views to the base class. After construction the only state is one dirty
 * bit: invalidateAll sets it and executeBindings clears it, and nothing is ever written to the
 * views.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public class UiLayoutItemRiskHintBindingImpl extends UiLayoutItemRiskHintBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        AppMethodBeat.i(310517);
        // Slots follow the order the ids are put here; the casts in the three-argument constructor
        // depend on this numbering.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131233529, 1);
        sViewsWithIds.put(2131233580, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(2131231127, 4);
        AppMethodBeat.o(310517);
    }

    public UiLayoutItemRiskHintBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five is the slot count, the root plus four ids; no layouts are included, hence the null
        // sIncludes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310518);
        AppMethodBeat.o(310518);
    }

    public UiLayoutItemRiskHintBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero is the count of local observable fields; the base takes the views in slot order 4,
        // 1, 2, 3.
        super(dataBindingComponent, view, 0, (StateTextView) objArr[4], (ConstraintLayout) objArr[1], (LinearLayout) objArr[2], (TextView) objArr[3]);
        AppMethodBeat.i(310519);
        // All bits are set at first; invalidateAll then narrows this to bit 1, which still counts
        // as pending.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310519);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310520);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310520);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
