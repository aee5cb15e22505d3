/*
 * Binds a list-item layout whose root ConstraintLayout holds a date-time part and a head part, and
 * whose LinearLayout holds a message-status part, along with a barrier and a message card view.
 * The static tables tell mapBindings where each include and each id-bearing view lands in a
 * seven-slot array, and the constructor passes those slots to the parent's fields. The three
 * included bindings are observed as local fields 0, 1 and 2, and a change in any of them sets one
 * bit in mDirtyFlags. executeBindings sets no view values of its own: it clears the bits and
 * forwards the rebind to each include.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemMomentTagMeBindingImpl extends UiLayoutItemMomentTagMeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310393);
        // Seven slots: 0 is the root, 1 the LinearLayout, 2 to 4 the included bindings, 5 the
        // barrier and 6 the message card. The 7 passed to mapBindings must match this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes found inside slot 0 go to slots 2 and 3, in the order of the names; the one
        // include inside slot 1 goes to slot 4.
        sIncludes.setIncludes(0,
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_me});
        sIncludes.setIncludes(1,
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        // These views are found by id rather than by binding tag. The barrier lands in slot 5 and
        // the card in slot 6, matching the casts in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrierTime, 5);
        sViewsWithIds.put(me.daltavia.R.id.llMsgItemCard, 6);
        AppMethodBeat.o(310393);
    }
    /**
     * Bit 0x1 marks the date-time include as changed, 0x2 the head, 0x4 the status and 0x8 a full
     * invalidation. After construction it is written only while synchronized on this binding.
     */
    public long mDirtyFlags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public UiLayoutItemMomentTagMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array before any field is set, because the delegated
        // constructor reads every slot from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310394);
        AppMethodBeat.o(310394);
    }
    public UiLayoutItemMomentTagMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields observed, one for each included binding handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (com.daltavia.ui.message.view.MsgCardView) bindings[6]
            );
        AppMethodBeat.i(310395);
        // Starts with every bit set; the invalidateAll call below narrows this to the single 0x8
        // bit.
        this.mDirtyFlags = -1L;
        // Registers each include as a child of this binding, so that its changes reach
        // onFieldChange here.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310395);
    }

    /**
     * Marks this binding for a full rebind, invalidates all three includes, then schedules the
     * rebind. The flag write is locked, but the calls to the includes are not.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310398);
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310398);
    }

    /**
     * Returns true at the first of: own bits set, date-time pending, head pending, status pending.
     * It returns false only when all four are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310397);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310397);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310397);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310397);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310397);
            return true;
        }
        AppMethodBeat.o(310397);
        return false;
    }

    /**
     * Stores nothing, and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Routes a change from local field 0, 1 or 2 to the handler for that include. Any other id
     * returns false and leaves the flags untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310399);
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310399);
                return result;
            case 1 :
                boolean result1 = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310399);
                return result1;
            case 2 :
                boolean result2 = onChangeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310399);
                return result2;
        }
        AppMethodBeat.o(310399);
        return false;
    }
    /**
     * Only the all-fields id sets bit 0x1 and reports a change. For example, fieldId 7 returns
     * false and requests no rebind.
     */
    public final boolean onChangeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding ViewOnChange, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeDateTime, but for the head include and bit 0x2.
     */
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding ViewOnChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule for the status include, setting bit 0x4.
     */
    public final boolean onChangeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding ViewOnChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the owner here first, then on each of the three includes, so that all the parts follow
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310400);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310400);
    }

    /**
     * Clears every bit before rebinding the includes, so a change raised during those child passes
     * keeps its own bit for a later pass.
     */
    @Override
    public void executeBindings() {
        AppMethodBeat.i(310396);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310396);
    }
}
