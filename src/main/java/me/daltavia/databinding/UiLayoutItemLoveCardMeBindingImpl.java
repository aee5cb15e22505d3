/*
 * Connects the love-card "me" layout to its binding fields. A static table records where three
 * included sub-layouts and four id-tagged views sit in a nine-slot array. mapBindings fills that
 * array from the inflated root, and the constructor hands the slots to the parent's fields. The
 * binding has no variables, and its only state is dirtyFlags: one bit per included binding, plus
 * one for a full refresh. Change callbacks from the includes set bits, invalidateAll and
 * executeBindings reset them, and every refresh is passed on to the three included bindings.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemLoveCardMeBindingImpl extends UiLayoutItemLoveCardMeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Wherever a body opens with AppMethodBeat.i, every return path closes with
        // AppMethodBeat.o and the same number, so a new early return needs its own closing call.
        AppMethodBeat.i(310361);
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The first argument is the slot of the parent view, here slot 0, the root. Its two
        // includes land in slots 2 and 3.
        sIncludes.setIncludes(0,
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_me});
        // The status include sits inside slot 1, the layoutMessage view, and lands in slot 4.
        sIncludes.setIncludes(1,
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        // Views found by id take slots 5 to 8. These numbers only have to match the casts in the
        // constructor, not the order of the views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(me.daltavia.R.id.barrier_time, 5);
    sViewsWithIds.put(me.daltavia.R.id.layout_real_gift_send_out, 6);
    sViewsWithIds.put(me.daltavia.R.id.tv_real_gift_descrip, 7);
    sViewsWithIds.put(me.daltavia.R.id.iv_real_gift, 8);
        AppMethodBeat.o(310361);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layoutMessage;

    public UiLayoutItemLoveCardMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal the size given to sIncludes, because mapBindings fills one array entry
        // per slot and the constructor below reads up to index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310362);
        AppMethodBeat.o(310362);
    }
    public UiLayoutItemLoveCardMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one for each include. It must cover the ids 0 to 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(310363);
        // Makes this binding the container of each include, so their rebind requests go through
        // this one.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag used to find this view while mapping; the field already holds the
        // reference.
        this.rootLayout.setTag(null);
        this.layoutMessage = (android.widget.LinearLayout) bindings[1];
        this.layoutMessage.setTag(null);
        // Stores this binding on the root view, so later lookups on that root return it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310363);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310366);
        synchronized(this) {
                // Only flag 3, which has no variable behind it, is set. The includes are
                // invalidated directly below, so their own bits are not needed.
                dirtyFlags = 0x8L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310366);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310365);
        synchronized(this) {
            // Checks its own bits first, then each include in turn, and returns true at the first
            // one with pending work.
            if (dirtyFlags != 0) {
                AppMethodBeat.o(310365);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310365);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310365);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310365);
            return true;
        }
        AppMethodBeat.o(310365);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310367);
        // Local ids follow the flag mapping: 0 is date-time, 1 is head, 2 is status. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310367);
                return result;
            case 1 :
                boolean result1 = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310367);
                return result1;
            case 2 :
                boolean result2 = onChangeIncludeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310367);
                return result2;
        }
        AppMethodBeat.o(310367);
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: from a clean state, a date-time change makes dirtyFlags 0x1, and
                    // hasPendingBindings turns true.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310368);
        // Passes the owner on to each include, so observers inside them follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310368);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310364);
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised while they bind sets a
            // fresh bit and is not wiped out.
            this.dirtyFlags = 0;
        }
        // The layout has no expressions of its own, so binding it means running each include in
        // order.
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310364);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
