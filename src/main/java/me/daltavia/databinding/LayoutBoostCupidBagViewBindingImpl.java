/*
 * Builds the bag layout's binding from a view tree. A static table assigns each view id a slot,
 * and mapBindings walks the tree to fill a ten-slot array. The three-argument constructor hands
 * slots one to nine to the parent's view fields and keeps slot zero as the root layout. The layout
 * has no variables or observed fields, so the dirty flag only records whether a rebind was
 * requested, and executeBindings just clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

/**
 * 爆点丘比特背包view
 */
public class LayoutBoostCupidBagViewBindingImpl extends LayoutBoostCupidBagViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309715);
        sIncludes = null;
        // Slot numbers start at one because slot zero holds the root view; for example,
        // R.id.iv_lottery maps to 9, so ivLottery receives bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_bag, 1);
        sViewsWithIds.put(R.id.iv_bag, 2);
        sViewsWithIds.put(R.id.tv_balance_lottery_count, 3);
        sViewsWithIds.put(R.id.fl_target, 4);
        sViewsWithIds.put(R.id.tv_target_identity, 5);
        sViewsWithIds.put(R.id.tv_target_label, 6);
        sViewsWithIds.put(R.id.fl_me, 7);
        sViewsWithIds.put(R.id.tv_self_identity, 8);
        sViewsWithIds.put(R.id.iv_lottery, 9);
        AppMethodBeat.o(309715);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LayoutBoostCupidBagViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309716);
        AppMethodBeat.o(309716);
    }
    public LayoutBoostCupidBagViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order rather than slot order, so flMe
        // takes slot 7 while flTarget takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        AppMethodBeat.i(309717);
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root view, then setRootTag stores this binding on root so
        // later lookups from the view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the -1 above, and schedules a rebind.
        invalidateAll();
        AppMethodBeat.o(309717);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309718);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309718);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
