/*
 * Binds the sender-side message card layout. Its root ConstraintLayout and inner LinearLayout host
 * three included layouts (date/time, head and message status), next to a barrier and a MsgCardView
 * found by id. The static tables tell mapBindings which slot each view or included binding lands
 * in, and the constructor casts those slots into fields. Each included binding is an observed
 * local field: a change it reports sets its bit in mDirtyFlags, and executeBindings clears the
 * flags and runs the included bindings, because this layout has no expressions of its own. The
 * AppMethodBeat i/o pairs bracket each method for tracing and stay balanced on every return path.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemMsgCardMeBindingImpl extends UiLayoutItemMsgCardMeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310409);
        // The bindings array has seven slots: 0 is the root ConstraintLayout, 1 the LinearLayout,
        // 2 to 4 the included bindings, and 5 and 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0 hosts the date/time and head includes at slots 2 and 3, and slot 1 hosts the
        // status include at slot 4. These indices must match the casts in the three-argument
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_me});
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrierTime, 5);
        sViewsWithIds.put(me.daltavia.R.id.llMsgItemCard, 6);
        AppMethodBeat.o(310409);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public UiLayoutItemMsgCardMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310410);
        AppMethodBeat.o(310410);
    }
    public UiLayoutItemMsgCardMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding, matching cases 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (com.daltavia.ui.message.view.MsgCardView) bindings[6]
            );
        AppMethodBeat.i(310411);
        this.mDirtyFlags = -1L;
        // Each include is marked as contained, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Replaces the -1 set above with the single full-invalidate bit and schedules the first
        // bind.
        invalidateAll();
        AppMethodBeat.o(310411);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310414);
        synchronized(this) {
                // 0x8 is the catch-all bit, which no include sets. It keeps a pending full rebind
                // visible to hasPendingBindings.
                mDirtyFlags = 0x8L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310414);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310413);
        synchronized(this) {
            // The binding's own flags are checked under the lock first. Pending work in any
            // include also counts, so the answer is true if anything in the card still needs
            // binding.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310413);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310413);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310413);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310413);
            return true;
        }
        boolean result = false;
        AppMethodBeat.o(310413);
        return result;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310416);
        // The owner is also passed to each include, since each include keeps its own.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310416);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310415);
        // localFieldId follows the constructor's order: 0 is date/time, 1 is head, 2 is status.
        // Any other id leaves the flags alone and returns false.
        switch (localFieldId) {
            case 0 : {
                boolean changed = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310415);
                return changed;
            }
            case 1 : {
                boolean changed = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310415);
                return changed;
            }
            case 2 : {
                boolean changed = onChangeIncludeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310415);
                return changed;
            }
        }
        AppMethodBeat.o(310415);
        return false;
    }
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a full change from the date/time binding turns flags 0x0 into 0x1.
                    // hasPendingBindings then returns true until executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310412);
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported while they run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310412);
    }
    /**
     * Bitmask of pending work, with bits as mapped below. Every write after construction holds the
     * lock on this.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
