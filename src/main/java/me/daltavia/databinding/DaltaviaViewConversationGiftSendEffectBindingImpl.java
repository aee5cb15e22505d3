/*
 * Concrete binding that finds the seven effect views through an id-to-slot table and hands them to
 * the parent's fields, keeping the root RelativeLayout in slot 0. With no variables or observed
 * fields, its only state is a dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it; hasPendingBindings reads the flag in between.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewConversationGiftSendEffectBindingImpl extends DaltaviaViewConversationGiftSendEffectBinding  {

    /**
     * Null: the layout has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310953);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 1 to 7. For example, 2131231247 goes to slot 4, which
        // becomes callSendGiftsView, while slot 3 becomes sendGiftsView.
        sViewsWithIds.put(2131235433, 1);
        sViewsWithIds.put(2131235581, 2);
        sViewsWithIds.put(2131235346, 3);
        sViewsWithIds.put(2131231247, 4);
        sViewsWithIds.put(2131235640, 5);
        sViewsWithIds.put(2131235641, 6);
        sViewsWithIds.put(2131232249, 7);
        AppMethodBeat.o(310953);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaViewConversationGiftSendEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus the seven table entries, so the count must exceed the largest
        // index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310954);
        AppMethodBeat.o(310954);
    }
    public DaltaviaViewConversationGiftSendEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 are both cast to SendGiftsView, so only the index separates
        // callSendGiftsView from sendGiftsView; keep these indexes in step with the table.
        super(bindingComponent, root, 0
            , (com.daltavia.ui.gift.widget.SendGiftsView) bindings[4]
            , (com.daltavia.ui.gift.widget.GuardianAngelEffectView) bindings[7]
            , (com.daltavia.ui.gift.widget.SendGiftsView) bindings[3]
            , (com.daltavia.ui.gift.widget.ShowRoseEffectView) bindings[1]
            , (com.daltavia.ui.gift.widget.SuperGiftView) bindings[2]
            , (com.daltavia.ui.gift.widget.SweetheartsEffectView) bindings[5]
            , (com.daltavia.ui.gift.widget.SweetheartsSuperEffectView) bindings[6]
            );
        AppMethodBeat.i(310955);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, then attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Leaves the new binding marked pending until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310955);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310956);
        synchronized(this) {
                // The write happens under this object's monitor so it cannot interleave with
                // executeBindings on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310956);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, because there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
