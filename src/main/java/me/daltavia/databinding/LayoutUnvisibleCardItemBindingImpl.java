/*
 * Maps the item layout's views into the base class fields and tracks a single pending-rebind flag,
 * with no variables or observed fields. mapBindings fills a four-slot array from the root (slot 0)
 * and the three ids in sViewsWithIds, and the second constructor casts each slot to the type the
 * base class expects. After construction, invalidateAll schedules a rebind whose executeBindings
 * only clears the flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutUnvisibleCardItemBindingImpl extends LayoutUnvisibleCardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is the only flag and means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309818);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233008, 1);
        // Following the constructor's argument order, the id at slot 1 becomes ivMinutes, the one
        // at slot 2 vCornerMinutes and the one at slot 3 ivCoupon.
        sViewsWithIds.put(2131237593, 2);
        sViewsWithIds.put(2131232821, 3);
        AppMethodBeat.o(309818);
    }

    public LayoutUnvisibleCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309819);
        AppMethodBeat.o(309819);
    }

    public LayoutUnvisibleCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[1], (View) bindings[2]);
        AppMethodBeat.i(309820);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, so clContainer and root are the same view here.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309820);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309821);
        try {
            synchronized (this) {
                // Plain assignment is enough because bit 0 is the only flag.
                this.mDirtyFlags = 1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(309821);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(309821);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever forwarded here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag ends the pass.
            this.mDirtyFlags = 0L;
        }
    }
}
