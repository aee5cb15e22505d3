/*
 * Wires a twelve-slot view tree to three included part bindings (date/time, head and message
 * status) and keeps a bitmask of which of them changed. Construction maps the inflated views into
 * an array, hands the slots to the parent constructor, registers the includes as children and
 * marks everything dirty. Child change callbacks then set bits through onFieldChange,
 * hasPendingBindings reads the mask and the children, and executeBindings clears the mask and runs
 * each child's pending bindings. The binding evaluates no expressions of its own; all visible work
 * happens in the includes.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class UiLayoutItemGiftPropsMeBindingImpl extends UiLayoutItemGiftPropsMeBinding {

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Bit values 1, 2 and 4 mark a change in the date/time, head and status includes; 8 is set by
     * invalidateAll to force a full rebind. Every read and write happens inside a lock on this
     * object.
     */
    public long mDirtyFlags;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public UiLayoutItemGiftPropsMeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the root view and fills a 12-entry array: slot 0 is the root, 1 the
        // inner LinearLayout, 2 to 4 the included bindings, and 5 to 11 the views found by the ids
        // in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310259);
        AppMethodBeat.o(310259);
    }

    static {
        // Includes are registered per parent slot: the date/time and head parts sit inside slot 0
        // and land in slots 2 and 3, while the status part sits inside slot 1 and lands in slot 4.
        AppMethodBeat.i(310258);
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_me"}, new int[]{2, 3}, new int[]{R.layout.ui_part_layout_date_time, R.layout.ui_part_layout_head_me});
        sIncludes.setIncludes(1, new String[]{"ui_part_layout_message_status"}, new int[]{4}, new int[]{R.layout.ui_part_layout_message_status});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrierTime, 5);
        sparseIntArray.put(2131231542, 6);
        sparseIntArray.put(2131232063, 7);
        sparseIntArray.put(2131232066, 8);
        sparseIntArray.put(2131233654, 9);
        sparseIntArray.put(2131236147, 10);
        sparseIntArray.put(2131232072, 11);
        AppMethodBeat.o(310258);
    }

    public UiLayoutItemGiftPropsMeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observed local fields, one per include, matching the ids 0 to 2
        // that onFieldChange handles. Slots are passed in the parent's parameter order, not slot
        // order, so slot 11 comes before 9 and 10.
        super(dataBindingComponent, view, 3, (Barrier) objArr[5], (FrameLayout) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (ImageView) objArr[11], (UiPartLayoutDateTimeBinding) objArr[2], (UiPartLayoutHeadMeBinding) objArr[3], (UiPartLayoutMessageStatusBinding) objArr[4], (View) objArr[9], (TextView) objArr[10]);
        AppMethodBeat.i(310260);
        // All bits stay set only until invalidateAll, which runs at the end of this constructor
        // and replaces the mask with 8.
        this.mDirtyFlags = -1L;
        // Registering each include as a contained binding ties its rebinding to this parent; this
        // must follow the super call, because that is where the include fields are assigned.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clears the tags these views carried during mapping; setRootTag then stores this binding
        // on the root view.
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310260);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310261);
        synchronized (this) {
            // The mask is cleared before the children run, so a change reported while they bind
            // sets a fresh bit and stays pending.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeDateTime);
        ViewDataBinding.executeBindingsOn(this.includeHead);
        ViewDataBinding.executeBindingsOn(this.includeStatus);
        AppMethodBeat.o(310261);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310262);
        synchronized (this) {
            // Returns true at the first dirty source, checking its own bits first and then each
            // include in turn. It returns false only when the mask is zero and no include has
            // pending work.
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(310262);
                return true;
            }
        }
        if (this.includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310262);
            return true;
        }
        if (this.includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310262);
            return true;
        }
        if (this.includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310262);
            return true;
        }
        AppMethodBeat.o(310262);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310263);
        synchronized (this) {
            // Value 8 is a bit none of the change handlers set, so hasPendingBindings reports true
            // before any child reports a change; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.includeDateTime.invalidateAll();
        this.includeHead.invalidateAll();
        this.includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310263);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean onChangeStatus;
        AppMethodBeat.i(310264);
        // The local field id selects the include: 0 is date/time, 1 is head and 2 is status. Any
        // other id is ignored and reports no change.
        if (i == 0) {
            onChangeStatus = onChangeDateTime((UiPartLayoutDateTimeBinding) obj, i2);
        } else if (i == 1) {
            onChangeStatus = onChangeHead((UiPartLayoutHeadMeBinding) obj, i2);
        } else {
            if (i != 2) {
                AppMethodBeat.o(310264);
                return false;
            }
            onChangeStatus = onChangeStatus((UiPartLayoutMessageStatusBinding) obj, i2);
        }
        AppMethodBeat.o(310264);
        return onChangeStatus;
    }

    public final boolean onChangeDateTime(UiPartLayoutDateTimeBinding uiPartLayoutDateTimeBinding, int i) {
        // Only change id 0 counts; it adds bit value 1. Any other id returns false without
        // touching the mask.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHead(UiPartLayoutHeadMeBinding uiPartLayoutHeadMeBinding, int i) {
        // Same rule with bit value 2: a head change followed by a status change leaves the mask at
        // 2 | 4 = 6 until executeBindings resets it.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatus(UiPartLayoutMessageStatusBinding uiPartLayoutMessageStatusBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310265);
        // The owner is passed to each include as well, so their observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        this.includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310265);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id, ignores the value and always reports the variable as set.
        return true;
    }
}
