/*
 * Concrete binding for the read-envelope bag layout: it collects the layout's views into an array,
 * hands them to the parent's fields, and keeps a dirty flag that schedules and clears rebinds. The
 * layout has no variables or observed fields, so setVariable stores nothing, onFieldChange never
 * reports a change, and executeBindings only clears the flag.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutBoostCupidReadEnvelopeBagViewBindingImpl extends LayoutBoostCupidReadEnvelopeBagViewBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The paired AppMethodBeat.i and o calls carry the same number and mark the entry to and
        // exit from this block.
        AppMethodBeat.i(309727);
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ten IDs fill slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.iv_read_icon, 1);
        sViewsWithIds.put(me.daltavia.R.id.tv_title, 2);
        sViewsWithIds.put(me.daltavia.R.id.tv_content, 3);
        sViewsWithIds.put(me.daltavia.R.id.ll_contribution, 4);
        sViewsWithIds.put(me.daltavia.R.id.rl_gold_medal, 5);
        sViewsWithIds.put(me.daltavia.R.id.iv_gold_medal, 6);
        sViewsWithIds.put(me.daltavia.R.id.rl_silver_medal, 7);
        sViewsWithIds.put(me.daltavia.R.id.iv_silver_medal, 8);
        sViewsWithIds.put(me.daltavia.R.id.rl_bronze_medal, 9);
        sViewsWithIds.put(me.daltavia.R.id.iv_bronze_medal, 10);
        AppMethodBeat.o(309727);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutBoostCupidReadEnvelopeBagViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at 0 plus the ten IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309728);
        AppMethodBeat.o(309728);
    }
    public LayoutBoostCupidReadEnvelopeBagViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example,
        // ivBronzeMedal comes first and takes bindings[10] because iv_bronze_medal was registered
        // as 10. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(309729);
        // Every bit starts dirty; invalidateAll below narrows this to the single flag and requests
        // a rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which mapBindings read while locating views; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309729);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309730);
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309730);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, so every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so running a pending rebind only clears the
            // flag.
            mDirtyFlags = 0;
        }
    }
}
