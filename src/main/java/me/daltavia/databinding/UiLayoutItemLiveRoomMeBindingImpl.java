/*
 * Binds the live-room "me" item layout. The root holds a date-time include and a head include, a
 * nested linear layout holds a message-status include, and two more views are found by id. Static
 * tables direct mapBindings into a seven-slot array, and the constructor casts those slots into
 * the superclass fields. A dirty mask with one bit per include plus a full-rebind bit is set by
 * invalidateAll and the onChange handlers, read by hasPendingBindings with each include's state,
 * and cleared by executeBindings before it runs the three includes. No variable is bound, so a
 * rebind only passes work on to the includes.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.LiveShareCardView;

import me.daltavia.BR;
import me.daltavia.R;

public class UiLayoutItemLiveRoomMeBindingImpl extends UiLayoutItemLiveRoomMeBinding {
    /**
     * Two groups of includes: under the root (slot 0), date-time goes to slot 2 and head to slot
     * 3; under the linear layout (slot 1), the status part goes to slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the barrier to slot 5 and the share card to slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is date-time, bit 2 head, bit 4 status and bit 8 a full rebind; zero means nothing is
     * pending. It is only changed while synchronized on this.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Linear layout from slot 1 that holds the status include; it has no id, so only this class
     * keeps a reference to it.
     */
    @NonNull
    public final LinearLayout mboundView1;

    static {
        AppMethodBeat.i(310345);
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_me"}, new int[]{2, 3}, new int[]{R.layout.ui_part_layout_date_time, R.layout.ui_part_layout_head_me});
        // Index 1 here is the linear layout, so the status include is looked up inside it rather
        // than under the root.
        sIncludes.setIncludes(1, new String[]{"ui_part_layout_message_status"}, new int[]{4}, new int[]{R.layout.ui_part_layout_message_status});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier_time, 5);
        sViewsWithIds.put(R.id.ll_live_share_card, 6);
        AppMethodBeat.o(310345);
    }

    public UiLayoutItemLiveRoomMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310346);
        AppMethodBeat.o(310346);
    }

    public UiLayoutItemLiveRoomMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per include, matching cases 0 to 2 in
        // onFieldChange. The slots used are barrier 5, date-time 2, head 3, status 4 and share
        // card 6.
        super(bindingComponent, root, 3, (Barrier) bindings[5], (UiPartLayoutDateTimeBinding) bindings[2], (UiPartLayoutHeadMeBinding) bindings[3], (UiPartLayoutMessageStatusBinding) bindings[4], (LiveShareCardView) bindings[6]);
        AppMethodBeat.i(310347);
        // Starts with every bit set; invalidateAll below then replaces the mask with 8.
        this.mDirtyFlags = -1L;
        // Links all three includes to this binding, so any rebind they request goes through this
        // one.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Both bound containers have their lookup tags cleared once mapping is done.
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        // Records this binding on the root view, so bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310347);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310350);
        synchronized (this) {
            try {
                // Plain assignment, not OR: only the full-rebind bit 8 remains. Each catch runs
                // the exit hook before rethrowing, so entry and exit hooks stay paired.
                this.mDirtyFlags = 8L;
            } catch (Throwable th) {
                AppMethodBeat.o(310350);
                throw th;
            }
        }
        // All three includes are invalidated before the rebind is requested.
        this.includeDateTime.invalidateAll();
        this.includeHead.invalidateAll();
        this.includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310350);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310349);
        synchronized (this) {
            try {
                // Checks its own mask first and then each include in turn, returning at the first
                // one that has work.
                if (this.mDirtyFlags != 0) {
                    AppMethodBeat.o(310349);
                    return true;
                }
            } catch (Throwable th) {
                AppMethodBeat.o(310349);
                throw th;
            }
        }
        if (this.includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310349);
            return true;
        }
        if (this.includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310349);
            return true;
        }
        if (this.includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310349);
            return true;
        }
        AppMethodBeat.o(310349);
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything, so variables never affect
        // executeBindings.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is date-time, 1 is head and 2 is status; any other index returns false.
        AppMethodBeat.i(310351);
        switch (localFieldId) {
            case 0:
                boolean onChangeIncludeDateTime = onChangeIncludeDateTime((UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310351);
                return onChangeIncludeDateTime;
            case 1:
                boolean onChangeIncludeHead = onChangeIncludeHead((UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310351);
                return onChangeIncludeHead;
            case 2:
                boolean onChangeIncludeStatus = onChangeIncludeStatus((UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310351);
                return onChangeIncludeStatus;
            default:
                AppMethodBeat.o(310351);
                return false;
        }
    }

    public final boolean onChangeIncludeDateTime(UiPartLayoutDateTimeBinding includeDateTime, int fieldId) {
        // Only BR._all marks the include dirty. For example, starting from mask 0, a change on
        // date-time and then one on status gives 1 and then 5.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeIncludeHead(UiPartLayoutHeadMeBinding includeHead, int fieldId) {
        // Sets bit 2 under the same BR._all rule.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeIncludeStatus(UiPartLayoutMessageStatusBinding includeStatus, int fieldId) {
        // Sets bit 4; from a mask of 3 the result is 7.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310352);
        // The owner goes to this binding first and then to each of the three includes.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310352);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(310348);
        synchronized (this) {
            try {
                // Clears the mask first; the includes' bindings then run in the order date-time,
                // head, status.
                this.mDirtyFlags = 0L;
            } catch (Throwable th) {
                AppMethodBeat.o(310348);
                throw th;
            }
        }
        ViewDataBinding.executeBindingsOn(this.includeDateTime);
        ViewDataBinding.executeBindingsOn(this.includeHead);
        ViewDataBinding.executeBindingsOn(this.includeStatus);
        AppMethodBeat.o(310348);
    }
}
