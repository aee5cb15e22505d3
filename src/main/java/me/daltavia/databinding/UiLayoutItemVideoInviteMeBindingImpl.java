/*
 * Concrete binding for the current user's video invite item: it maps the layout into an eight-slot
 * array, hands the named views to the base class and adopts three included bindings as children.
 * mDirtyFlags holds one bit per include (0x1L date/time, 0x2L head, 0x4L status) plus 0x8L for a
 * full invalidation. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * act on this binding and then repeat the step on all three includes, in date/time, head, status
 * order. onFieldChange sends a change from field id 0, 1 or 2 to the handler that sets the
 * matching bit.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * DataBinding实现：我发出的视频邀请消息项
 * 对应布局：{@code R.layout.ui_layout_item_video_invite_me}
 */
public class UiLayoutItemVideoInviteMeBindingImpl extends UiLayoutItemVideoInviteMeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310552);
        // Slot layout: 0 is the root, 1 the inner LinearLayout, 2 and 3 the date/time and head
        // includes inside the root, 4 the status include, and 5 to 7 the views found by id, eight
        // slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time, me.daltavia.R.layout.ui_part_layout_head_me});
        // Index 1 is the LinearLayout in slot 1, so the status include sits inside that layout
        // rather than directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions; slots 5, 6 and 7 feed the base constructor.
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 5);
        sViewsWithIds.put(me.daltavia.R.id.msg_item_video_layout, 6);
        sViewsWithIds.put(me.daltavia.R.id.tv_msg_item_video, 7);
        AppMethodBeat.o(310552);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id, so it is reached only through its slot; the constructor clears its tag just as it
     * does the root's.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public UiLayoutItemVideoInviteMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310553);
        AppMethodBeat.o(310553);
    }
    public UiLayoutItemVideoInviteMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives ids 0, 1 and 2 to the date/time, head and status
        // includes, the order onFieldChange relies on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(310554);
        // -1L sets every bit until invalidateAll, called at the end, narrows it to 0x8L.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is cleared after mapBindings has used it to find this view.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310554);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310557);
        synchronized(this) {
                // 0x8L is bit 3, one above the three include bits; assigning it drops any include
                // bits, since a full refresh covers them.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated in turn so all three are redrawn along with this binding.
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310557);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310556);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310556);
                return true;
            }
        }
        // Checked in declaration order; the first include with pending work ends the search.
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310556);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310556);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310556);
            return true;
        }
        AppMethodBeat.o(310556);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310555);
        synchronized(this) {
            // Clearing every bit at once is enough because the only work is on the includes below.
            mDirtyFlags = 0L;
        }
        // Same order as invalidateAll; each include runs its own pending bindings.
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310555);
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310559);
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the owner that super has just stored for this binding.
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310559);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310558);
        // Each case pairs an id with the include in that position; for example id 2 reaches
        // onChangeIncludeStatus and may set 0x4L.
        switch (localFieldId) {
            case 0 : {
                boolean result = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310558);
                return result;
            }
            case 1 : {
                boolean result = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310558);
                return result;
            }
            case 2 : {
                boolean result = onChangeIncludeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310558);
                return result;
            }
        }
        AppMethodBeat.o(310558);
        // Ids outside 0 to 2 are not tracked here and never request a rebind.
        return false;
    }
    // field id 0 stands for any change of the included binding
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // Only fieldId 0 marks the date/time bit; with flags at 0x8L the result is 0x9L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The head include follows the same pattern with bit 0x2L; for example 0x1L becomes 0x3L.
     */
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The status include uses bit 0x4L; any other field id returns false and leaves the flags
     * untouched.
     */
    public final boolean onChangeIncludeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
