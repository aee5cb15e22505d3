/*
 * Binds an eight-slot view tree to two included part bindings, date/time and head, and tracks
 * their changes in a bitmask. The constructor maps views into an array, fills the parent's fields,
 * registers the includes and forces a full rebind. Change callbacks set bits, hasPendingBindings
 * reads the bits and the children, and executeBindings clears the bits and runs each child. No
 * expressions are evaluated here beyond the includes' own.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class UiLayoutItemGiftPropsOtherBindingImpl extends UiLayoutItemGiftPropsOtherBinding {

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit value 1 marks a date/time change, 2 a head change and 4 the forced rebind from
     * invalidateAll. Access is guarded by synchronizing on this object.
     */
    public long mDirtyFlags;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public UiLayoutItemGiftPropsOtherBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The mapped array has 8 entries: slot 0 is the root, 1 and 2 the includes, and 3 to 7 the
        // views listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310267);
        AppMethodBeat.o(310267);
    }

    static {
        AppMethodBeat.i(310266);
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        sIncludes = includedLayouts;
        // Both includes sit directly inside the root, slot 0, and are placed in slots 1 and 2.
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_other"}, new int[]{1, 2}, new int[]{R.layout.ui_part_layout_date_time, R.layout.ui_part_layout_head_other});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrierTime, 3);
        sparseIntArray.put(R.id.rlFemaleGift, 4);
        sparseIntArray.put(R.id.tvFemaleGiftTitle, 5);
        sparseIntArray.put(R.id.ivFemaleGift, 6);
        sparseIntArray.put(R.id.tvFemaleGiftBack, 7);
        AppMethodBeat.o(310266);
    }

    public UiLayoutItemGiftPropsOtherBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 observed local fields match the ids 0 and 1 that onFieldChange accepts. Slot 6 is
        // passed before slots 4, 7 and 5 because the arguments follow the parent's parameter
        // order.
        super(dataBindingComponent, view, 2, (Barrier) objArr[3], (UiPartLayoutDateTimeBinding) objArr[1], (UiPartLayoutHeadOtherBinding) objArr[2], (ImageView) objArr[6], (RelativeLayout) objArr[4], (TextView) objArr[7], (TextView) objArr[5]);
        AppMethodBeat.i(310268);
        // Every bit stays set only until invalidateAll, at the end of this constructor, leaves
        // just 4.
        this.mDirtyFlags = -1L;
        // This must come after super, which is where the include fields are assigned.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310268);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310269);
        synchronized (this) {
            // Cleared before the includes run, so a change arriving while they bind leaves a new
            // bit set.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeDateTime);
        ViewDataBinding.executeBindingsOn(this.includeHead);
        AppMethodBeat.o(310269);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310270);
        synchronized (this) {
            // Checks its own mask first, then date/time, then head; the first dirty source returns
            // true.
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(310270);
                return true;
            }
        }
        if (this.includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310270);
            return true;
        }
        if (this.includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310270);
            return true;
        }
        AppMethodBeat.o(310270);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310271);
        synchronized (this) {
            // 4 is a bit the change handlers never set, so the mask stays non-zero and a rebind is
            // pending; requestRebind schedules it.
            this.mDirtyFlags = 4L;
        }
        this.includeDateTime.invalidateAll();
        this.includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310271);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean onChangeHead;
        AppMethodBeat.i(310272);
        // Id 0 goes to date/time and 1 to head; other ids return false and leave the mask
        // untouched.
        if (i == 0) {
            onChangeHead = onChangeDateTime((UiPartLayoutDateTimeBinding) obj, i2);
        } else {
            if (i != 1) {
                AppMethodBeat.o(310272);
                return false;
            }
            onChangeHead = onChangeHead((UiPartLayoutHeadOtherBinding) obj, i2);
        }
        AppMethodBeat.o(310272);
        return onChangeHead;
    }

    public final boolean onChangeDateTime(UiPartLayoutDateTimeBinding uiPartLayoutDateTimeBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHead(UiPartLayoutHeadOtherBinding uiPartLayoutHeadOtherBinding, int i) {
        // Only change id 0 counts: the mask gains 2 and true is returned, so a mask of 1 after a
        // date/time change becomes 3.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310273);
        // Passing the owner to both includes keeps their observers on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310273);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every id is reported as set, and the value is dropped.
        return true;
    }
}
