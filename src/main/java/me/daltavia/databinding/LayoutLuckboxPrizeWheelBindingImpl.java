/*
 * Concrete binding for the prize-wheel layout, whose root is a ConstraintLayout kept in
 * rootLayout. The id table fills slots 1–11: the lottery layout, the value title, the value, and
 * eight consecutive ids for the prize cells. The constructor then reorders those slots into the
 * parent's parameter order. It clears the root's marker tag, registers itself on the root, and
 * schedules a bind. The bind only clears the pending flag, because the layout declares no
 * variables or observed fields.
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
import com.daltavia.ui.live.video.widget.presenterView.LuckBoxPrizeWheelItemView;

import me.daltavia.R;

public class LayoutLuckboxPrizeWheelBindingImpl extends LayoutLuckboxPrizeWheelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-bind bits, always accessed under this object's monitor.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        AppMethodBeat.i(309762);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_draw_lottery, 1);
        sViewsWithIds.put(R.id.tv_luckie_value_title, 2);
        sViewsWithIds.put(R.id.tv_luckie_value, 3);
        // Keys for slots 4 through 11 rise by one per cell. Slot 4 becomes llPrize1 and slot 11
        // becomes llPrize8.
        sViewsWithIds.put(2131233853, 4);
        sViewsWithIds.put(2131233854, 5);
        sViewsWithIds.put(2131233855, 6);
        sViewsWithIds.put(2131233856, 7);
        sViewsWithIds.put(2131233857, 8);
        sViewsWithIds.put(2131233858, 9);
        sViewsWithIds.put(2131233859, 10);
        sViewsWithIds.put(2131233860, 11);
        AppMethodBeat.o(309762);
    }

    public LayoutLuckboxPrizeWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots means root slot 0 plus slots 1–11. It must stay above the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309763);
        AppMethodBeat.o(309763);
    }

    public LayoutLuckboxPrizeWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 1 becomes llDrawLottery, slots 4 to 11 become llPrize1 to llPrize8, slot 3
        // becomes tvLuckieValue, and slot 2 becomes tvLuckieValueTitle. The two text slots are
        // passed in reverse order of their table entries.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LuckBoxPrizeWheelItemView) bindings[4], (LuckBoxPrizeWheelItemView) bindings[5], (LuckBoxPrizeWheelItemView) bindings[6], (LuckBoxPrizeWheelItemView) bindings[7], (LuckBoxPrizeWheelItemView) bindings[8], (LuckBoxPrizeWheelItemView) bindings[9], (LuckBoxPrizeWheelItemView) bindings[10], (LuckBoxPrizeWheelItemView) bindings[11], (TextView) bindings[3], (TextView) bindings[2]);
        AppMethodBeat.i(309764);
        // Fully set at first. invalidateAll immediately narrows it to 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's marker tag before setRootTag records this binding on the root.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309764);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309765);
        synchronized (this) {
            // The single pending bit. The locked write pairs with the locked reads below.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
        AppMethodBeat.o(309765);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            // Nonzero until executeBindings runs after the last invalidateAll.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id, with the value discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag completes the bind, because there are no expressions to evaluate.
            this.mDirtyFlags = 0;
        }
    }
}
