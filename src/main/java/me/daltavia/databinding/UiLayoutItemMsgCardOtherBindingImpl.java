/*
 * Binds the message card layout for other senders. The root ConstraintLayout hosts the date/time
 * and head includes, beside a barrier and a MsgCardView found by id. mapBindings fills five slots,
 * and the two included bindings are observed local fields 0 and 1. Changes they report set bits
 * 0x1 and 0x2, and 0x4 is the full-invalidate bit. executeBindings only clears the flags and runs
 * the two included bindings.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemMsgCardOtherBindingImpl extends UiLayoutItemMsgCardOtherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310417);
        // There are five slots: 0 is the root, 1 and 2 are the includes, 3 is the barrier and 4 is
        // the MsgCardView. The casts in the three-argument constructor rely on this order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrierTime, 3);
        sViewsWithIds.put(me.daltavia.R.id.llMsgItemCard, 4);
        AppMethodBeat.o(310417);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemMsgCardOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310418);
        AppMethodBeat.o(310418);
    }
    public UiLayoutItemMsgCardOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, one per include, so onFieldChange handles only ids 0
        // and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (com.daltavia.ui.message.view.MsgCardView) bindings[4]
            );
        AppMethodBeat.i(310419);
        this.mDirtyFlags = -1L;
        // Marking the includes as contained routes their rebind requests through this binding.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the -1 with 0x4 and schedules the first bind.
        invalidateAll();
        AppMethodBeat.o(310419);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310422);
        synchronized(this) {
                // The catch-all bit here is 0x4 because the two includes take bits 0x1 and 0x2.
                // Changing the number of includes means renumbering these bits.
                mDirtyFlags = 0x4L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310422);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310421);
        synchronized(this) {
            // Returns true if this binding or either include still has work.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310421);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310421);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310421);
            return true;
        }
        boolean result = false;
        AppMethodBeat.o(310421);
        return result;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as set without anything being
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310424);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310424);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310423);
        // Example: a full change from the head binding arrives as localFieldId 1 with fieldId 0,
        // turning flags 0x0 into 0x2. Any other fieldId leaves the flags unchanged and returns
        // false.
        switch (localFieldId) {
            case 0 : {
                boolean changed = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310423);
                return changed;
            }
            case 1 : {
                boolean changed = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310423);
                return changed;
            }
        }
        AppMethodBeat.o(310423);
        return false;
    }
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310420);
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported in the meantime
            // sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310420);
    }
    /**
     * Bitmask of pending work, with bits as mapped below. Every write after construction holds the
     * lock on this.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): null
    flag mapping end*/
}
