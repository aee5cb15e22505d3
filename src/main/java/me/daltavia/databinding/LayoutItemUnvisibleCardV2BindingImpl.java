/*
 * Concrete binding for the card layout. Its five price views are looked up by id into slots 1–5,
 * and the root ConstraintLayout in slot 0 is itself exposed as clCardsContainer, so there is no
 * separate root field. The constructor maps the views, clears the root's marker tag, attaches
 * itself to the root, and schedules a first bind. There are no variables or observables, so
 * pending work is one flag that executeBindings clears.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.widget.view.UnvisibleCardPriceView;

public class LayoutItemUnvisibleCardV2BindingImpl extends LayoutItemUnvisibleCardV2Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 whenever a rebind is pending and to 0 after executeBindings. It is accessed under
     * this object's monitor.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309754);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131234740, 1);
        sViewsWithIds.put(2131234741, 2);
        sViewsWithIds.put(2131234742, 3);
        sViewsWithIds.put(2131234743, 4);
        sViewsWithIds.put(2131234744, 5);
        AppMethodBeat.o(309754);
    }

    public LayoutItemUnvisibleCardV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus the five id-mapped views. Lowering this below 6
        // would drop slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309755);
        AppMethodBeat.o(309755);
    }

    public LayoutItemUnvisibleCardV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and it doubles as clCardsContainer. Slots 1–5 go to priceView1
        // through priceView5 in order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (UnvisibleCardPriceView) bindings[1], (UnvisibleCardPriceView) bindings[2], (UnvisibleCardPriceView) bindings[3], (UnvisibleCardPriceView) bindings[4], (UnvisibleCardPriceView) bindings[5]);
        AppMethodBeat.i(309756);
        // Starts with all bits set, then invalidateAll reduces it to the single flag 1.
        this.mDirtyFlags = -1;
        // The root's marker tag is cleared through the inherited container field, since that field
        // is the root.
        this.clCardsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309756);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309757);
        synchronized (this) {
            // Locked write so hasPendingBindings and executeBindings never see a half-updated flag
            // from another thread.
            this.mDirtyFlags = 1;
        }
        // Queues executeBindings for a later pass instead of binding immediately.
        requestRebind();
        AppMethodBeat.o(309757);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            // True until the queued executeBindings has cleared the flag.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value. There is no variable to store.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, because no view values are computed.
            this.mDirtyFlags = 0;
        }
    }
}
