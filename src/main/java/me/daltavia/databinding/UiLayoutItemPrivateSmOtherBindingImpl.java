/*
 * Binds the private_sm_other layout, which holds a card, a barrier and two included sub-layouts
 * (date-time and other-head) and has no variables of its own. The static tables give mapBindings a
 * five-slot map. The constructors copy those slots into fields, adopt both includes as children
 * and mark everything dirty. dirtyFlags, read and written under a lock on this, records which
 * include reported a whole-object change, and executeBindings clears it before flushing each
 * include. It mirrors the Me variant, without the status include or the inner LinearLayout.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.BR;

public class UiLayoutItemPrivateSmOtherBindingImpl extends UiLayoutItemPrivateSmOtherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310465);
        // Five slots: 0 the root ConstraintLayout, 1 the date-time include, 2 the head include, 3
        // the barrier and 4 the card. The constructor passes the same 5 to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root at slot 0 contains both includes, at slots 1 and 2, in the same order as the
        // layout names.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_other});
        // barrier_time and msgItemPrivateCard are located by id and placed in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 3);
        sViewsWithIds.put(me.daltavia.R.id.msgItemPrivateCard, 4);
        AppMethodBeat.o(310465);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemPrivateSmOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots from root before the array constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310466);
        AppMethodBeat.o(310466);
    }
    public UiLayoutItemPrivateSmOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one per include. bindings[3] is the barrier even though it
        // comes first in the argument list.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (com.daltavia.ui.message.view.MsgSTPrivateCardView) bindings[4]
            );
        AppMethodBeat.i(310467);
        // A temporary all-ones value; invalidateAll at the end overwrites it with 0x4.
        this.dirtyFlags = -1L;
        // Adopting both includes makes their rebinds run through this binding's executeBindings.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310467);
    }

    @Override
    public void invalidateAll() {
        try {
            com.tencent.matrix.trace.core.AppMethodBeat.i(310470);
            synchronized(this) {
                    // 0x4 is the bit with no variable behind it; setting it alone still makes
                    // hasPendingBindings report true.
                    dirtyFlags = 0x4L;
            }
            includeDateTime.invalidateAll();
            includeHead.invalidateAll();
            requestRebind();
            com.tencent.matrix.trace.core.AppMethodBeat.o(310470);
        } catch (Throwable count) {
            throw rethrow(count);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.tencent.matrix.trace.core.AppMethodBeat.i(310469);
            synchronized(this) {
                // A nonzero own flag returns true at once; otherwise the date-time include and
                // then the head include are asked.
                if (dirtyFlags != 0) {
                    com.tencent.matrix.trace.core.AppMethodBeat.o(310469);
                    return true;
                }
            }
            if (includeDateTime.hasPendingBindings()) {
                com.tencent.matrix.trace.core.AppMethodBeat.o(310469);
                return true;
            }
            if (includeHead.hasPendingBindings()) {
                com.tencent.matrix.trace.core.AppMethodBeat.o(310469);
                return true;
            }
            com.tencent.matrix.trace.core.AppMethodBeat.o(310469);
            return false;
        } catch (Throwable count) {
            throw rethrow(count);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310472);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310472);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310471);
        // Id 0 is the date-time include and id 1 the head include; any other id returns false
        // without touching the flags.
        switch (localFieldId) {
            case 0 :
                boolean dateTimeChanged = onDateTimeChanged((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(310471);
                return dateTimeChanged;
            case 1 :
                boolean headChanged = onHeadOtherChanged((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(310471);
                return headChanged;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(310471);
        return false;
    }
    public final boolean onDateTimeChanged(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    public final boolean onHeadOtherChanged(me.daltavia.databinding.UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        // Only BR._all counts. Starting from flags 0x1, this gives 0x1 | 0x2 = 0x3 and returns
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        try {
            com.tencent.matrix.trace.core.AppMethodBeat.i(310468);
            synchronized(this) {
                // Clearing before flushing means a change raised while the includes rebind sets a
                // new bit for the next pass.
                this.dirtyFlags = 0;
            }
            executeBindingsOn(includeDateTime);
            executeBindingsOn(includeHead);
            com.tencent.matrix.trace.core.AppMethodBeat.o(310468);
        } catch (Throwable count) {
            throw rethrow(count);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): null
    flag mapping end*/

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so a checked throwable escapes undeclared.
        throw (T) thrown;
    }
}
