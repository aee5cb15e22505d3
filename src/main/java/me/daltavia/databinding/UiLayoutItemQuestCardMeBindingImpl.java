/*
 * Binds the "me" quest-card item layout: a root ConstraintLayout holding a barrier, a
 * QuestCardMsgView and three included bindings for date-time, head and status. The status include
 * sits inside a LinearLayout. The one-argument constructor maps the inflated view tree into a
 * seven-slot array and passes it to the array constructor, which sets the fields and ends with a
 * full invalidation. Pending work is kept in the long bit mask mDirtyFlags, guarded by
 * synchronized(this). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on all three includes. Every AppMethodBeat.i call is paired with an o call
 * carrying the same id on each exit path.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemQuestCardMeBindingImpl extends UiLayoutItemQuestCardMeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310477);
        // Slot plan for the seven mapped views. The root at slot 0 includes date-time at slot 2
        // and head at slot 3, and the LinearLayout at slot 1 includes status at slot 4. Each entry
        // pairs a layout name with its slot and its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_me});
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        // Views found by resource id rather than by include: the barrier goes to slot 5 and the
        // quest card to slot 6, matching the casts in the array constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 5);
        sViewsWithIds.put(me.daltavia.R.id.questCard, 6);
        AppMethodBeat.o(310477);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public UiLayoutItemQuestCardMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of length 7 from the two static tables,
        // so the array constructor must read exactly these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310478);
        AppMethodBeat.o(310478);
    }
    public UiLayoutItemQuestCardMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2, which onFieldChange dispatches
        // on. Changing it requires matching cases there.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (com.daltavia.ui.message.view.QuestCardMsgView) bindings[6]
            );
        AppMethodBeat.i(310479);
        // Starts with every bit set; the invalidateAll call at the end of this constructor
        // replaces this with 0x8.
        this.mDirtyFlags = -1L;
        // Registers each include as contained in this binding before the first invalidation
        // forwards to them.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings relied on to locate this view; the same is done for
        // mboundView1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310479);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310482);
        synchronized(this) {
                // Bit 0x8 marks a full rebind and is set only here. It is assigned rather than
                // OR-ed, so any pending 0x1 (date-time), 0x2 (head) or 0x4 (status) bit is
                // replaced.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so a full rebind also refreshes their contents
        // before requestRebind schedules the pass.
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310482);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310481);
        synchronized(this) {
            // Checks this mask first and then each include in order, returning at the first one
            // with pending work. For example, mask 0 with the head include pending gives true
            // without asking the status include.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310481);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310481);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310481);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310481);
            return true;
        }
        AppMethodBeat.o(310481);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310484);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310484);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310483);
        // Local field ids 0, 1 and 2 map to the date-time, head and status includes; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                boolean temp0 = onDateTimeChanged((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310483);
                return temp0;
            case 1 :
                boolean temp1 = onHeadChanged((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310483);
                return temp1;
            case 2 :
                boolean temp2 = onStatusChanged((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310483);
                return temp2;
        }
        AppMethodBeat.o(310483);
        return false;
    }
    public final boolean onDateTimeChanged(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // Only field id 0 counts as a change: it ORs in bit 0x1 and returns true, so 0x8 after
        // invalidateAll becomes 0x9. Any other id leaves the mask unchanged and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onHeadChanged(me.daltavia.databinding.UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
        // Same rule with bit 0x2; for example, mask 0 becomes 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusChanged(me.daltavia.databinding.UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        // Same rule with bit 0x4, the highest per-include bit below the 0x8 full-rebind bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310480);
        synchronized(this) {
                // The mask is cleared before the includes run, so a change flagged while they
                // execute sets a fresh bit for the next pass.
                mDirtyFlags = 0;
        }
        // Includes are executed in the order date-time, head, status.
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310480);
    }
    // dirty flag
    public long mDirtyFlags;
}
