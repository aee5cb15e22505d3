/*
 * Concrete binding for ui_layout_item_invite_me, with no variables or expressions of its own. It
 * maps the inflated tree into eight slots, keeps the root ConstraintLayout and an inner
 * LinearLayout, and forwards binding work to three included bindings. mDirtyFlags, guarded by
 * synchronized(this), uses bits 0 to 2 for changes reported by the date-time, head and status
 * includes, and bit 3 for invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding first and then the includes, in date-time, head, status
 * order.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class UiLayoutItemInviteMeBindingImpl extends UiLayoutItemInviteMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Methods that open with AppMethodBeat.i call AppMethodBeat.o with the same number on
        // every return path.
        AppMethodBeat.i(310329);
        // This is the slot plan for eight entries. Slot 0 is the root and slot 1 the LinearLayout.
        // The root's includes fill slots 2 and 3, and setIncludes(1, …) places the status include,
        // which is nested in the view at slot 1, in slot 4. sViewsWithIds fills slots 5 to 7 with
        // the barrier, cl_invite_again and tv_title_invite_again.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {R.layout.ui_part_layout_date_time,
                R.layout.ui_part_layout_head_me});
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {R.layout.ui_part_layout_message_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_time, 5);
        sViewsWithIds.put(R.id.cl_invite_again, 6);
        sViewsWithIds.put(R.id.tv_title_invite_again, 7);
        AppMethodBeat.o(310329);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public UiLayoutItemInviteMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310330);
        AppMethodBeat.o(310330);
    }
    public UiLayoutItemInviteMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 3 matches the three cases in onFieldChange. The casts follow the slot plan:
        // bindings[6] is the ConstraintLayout and bindings[4] is the status include.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(310331);
        // The mask starts with all bits set, then invalidateAll replaces it with 0x8L, so the
        // binding stays pending until the first executeBindings.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to find both unnamed views. setRootTag then
        // records this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310331);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310334);
        synchronized (this) {
                // Assignment drops any include bits, because all three includes are invalidated
                // directly just after.
                mDirtyFlags = 0x8L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310334);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310333);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310333);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310333);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310333);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310333);
            return true;
        }
        AppMethodBeat.o(310333);
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310336);
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310336);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310335);
        // Ids 0, 1 and 2 select the date-time, head and status includes and set bits 0x1, 0x2 and
        // 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                {
                    boolean variable = onDateTimeChange((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                    AppMethodBeat.o(310335);
                    return variable;
                }
            case 1 :
                {
                    boolean variable = onHeadChange((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                    AppMethodBeat.o(310335);
                    return variable;
                }
            case 2 :
                {
                    boolean variable = onStatusChange((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                    AppMethodBeat.o(310335);
                    return variable;
                }
        }
        AppMethodBeat.o(310335);
        return false;
    }
    public final boolean onDateTimeChange(me.daltavia.databinding.UiPartLayoutDateTimeBinding includeDateTime, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onHeadChange(me.daltavia.databinding.UiPartLayoutHeadMeBinding includeHead, int fieldId) {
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
    public final boolean onStatusChange(me.daltavia.databinding.UiPartLayoutMessageStatusBinding includeStatus, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310332);
        synchronized (this) {
            // Zeroes the whole mask, including bit 3, before the includes run. Nothing here reads
            // the mask, because all real binding happens inside the three includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310332);
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
