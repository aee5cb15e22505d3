/*
 * Concrete binding for the submit-board layout, whose root is a FrameLayout. It gathers the
 * layout's views into an array, passes them to the parent's fields, and uses a dirty flag to
 * schedule rebinds and report whether one is pending. The layout declares no variables or observed
 * fields, so setVariable keeps nothing, onFieldChange returns false, and executeBindings only
 * resets the flag.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutBoostCupidSubmitBoardBindingImpl extends LayoutBoostCupidSubmitBoardBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The i and o calls sharing one number mark where this block starts and ends.
        AppMethodBeat.i(309731);
        sIncludes = null;
        // Assigns each view ID a slot in the bindings array, from 1 to 10; slot 0 belongs to the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.ll_set_up_boost_cupid_board, 1);
        sViewsWithIds.put(me.daltavia.R.id.rv_boost_cupid_board, 2);
        sViewsWithIds.put(me.daltavia.R.id.tv_gift_total_price, 3);
        sViewsWithIds.put(me.daltavia.R.id.tv_submit_boost_cupid_board, 4);
        sViewsWithIds.put(me.daltavia.R.id.tv_submit_rule, 5);
        sViewsWithIds.put(me.daltavia.R.id.rl_select_gift, 6);
        sViewsWithIds.put(me.daltavia.R.id.ll_select_gift_top, 7);
        sViewsWithIds.put(me.daltavia.R.id.iv_back, 8);
        sViewsWithIds.put(me.daltavia.R.id.tv_finish_select_gift, 9);
        sViewsWithIds.put(me.daltavia.R.id.rv_boost_cupid_select_gift, 10);
        AppMethodBeat.o(309731);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutBoostCupidSubmitBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root at 0 plus the ten registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309732);
        AppMethodBeat.o(309732);
    }
    public LayoutBoostCupidSubmitBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's parameter order. For example, ivBack is first and
        // gets bindings[8], since iv_back was registered as 8, while tvSubmitRule is last and gets
        // bindings[5]. localFieldCount 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(309733);
        // All bits start set; invalidateAll then leaves only the single flag and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309733);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309734);
        synchronized(this) {
                // A single bit suffices with no variables to distinguish.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309734);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending rebind from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
