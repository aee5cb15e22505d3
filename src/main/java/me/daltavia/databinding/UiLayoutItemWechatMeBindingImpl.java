/*
 * Concrete binding for the message item with a status include. The static tables place three
 * includes and two id'd views in a seven-slot array that mapBindings fills, and the constructors
 * cast those slots into the base fields and the two container fields. mDirtyFlags keeps one bit
 * per include (0x1 date-time, 0x2 head, 0x4 status) plus 0x8 for a full invalidate. invalidateAll
 * sets 0x8 and cascades to all three includes, and executeBindings clears the flags and then
 * rebinds the includes in order. Flag access is synchronized on this, while calls into the
 * includes happen outside the lock.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.BR;

public class UiLayoutItemWechatMeBindingImpl extends UiLayoutItemWechatMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310568);
        // Seven slots: 0 is the root, 1 is an inner LinearLayout, 2 to 4 are the includes, and 5
        // and 6 are the views with ids. This count must agree with the 7 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The date-time and head includes are children of slot 0 and fill slots 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_me});
        // The status include is nested under slot 1, the LinearLayout, rather than under the root,
        // and fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id; slot 1 is mapped without an entry here.
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 5);
        sViewsWithIds.put(me.daltavia.R.id.layout_apply_head, 6);
        AppMethodBeat.o(310568);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container of the status include; the constructor clears its layout tag.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * -1 sets every bit, so pending bindings are reported from construction on.
     */
    public long mDirtyFlags = -1L;

    public UiLayoutItemWechatMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and returns the seven-slot array that the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310569);
        AppMethodBeat.o(310569);
    }
    public UiLayoutItemWechatMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the includes that onFieldChange observes as ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (com.daltavia.ui.message.view.MsgButtonCardView) bindings[6]
            );
        AppMethodBeat.i(310570);
        // Each include is registered as a child, so its rebind requests go through this binding.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both containers without ids have their layout tags cleared once they are resolved.
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so bind on the same view finds it.
        setRootTag(root);
        // Runs last, after every field is set, because it calls into all three includes and
        // schedules the first pass.
        invalidateAll();
        AppMethodBeat.o(310570);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310573);
        synchronized(this) {
                // Assignment replaces any include bits with 0x8; executeBindings does not read
                // which bits are set.
                mDirtyFlags = 0x8L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310573);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310572);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310572);
                return true;
            }
        }
        // Checked after this binding's own flags, in the order date-time, head, status; the first
        // include with pending work ends the search.
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310572);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310572);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310572);
            return true;
        }
        AppMethodBeat.o(310572);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and dropped, because this class has no variable to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310574);
        // Ids 0, 1 and 2 map to the date-time, head and status includes; any other id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310574);
                return result;
            case 1 :
                boolean result1 = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310574);
                return result1;
            case 2 :
                boolean result2 = onChangeIncludeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310574);
                return result2;
        }
        AppMethodBeat.o(310574);
        return false;
    }
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit. For example, a head change with
        // BR._all turns 0x0 into 0x2 and returns true, while any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        // The same rule applies to the status include, which owns bit 0x4; if 0x1 is already
        // pending, the flags become 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310571);
        synchronized(this) {
            // The flags are cleared before the includes run, so bits set during the pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        // The status include is bound last, after the date-time and head includes.
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310571);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310575);
        // Forwards the owner to all three includes, so they observe under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310575);
    }

    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): includeStatus
    flag mapping end*/
}
