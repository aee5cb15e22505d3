/*
 * Concrete binding for the text-other item. The root sits at slot 0 and hosts the date-time and
 * head-other includes at slots 1 and 2, while the barrier and the text view are found by id at
 * slots 3 and 4. Its only state is mDirtyFlags: bit 1 marks a date-time change, bit 2 a head
 * change and bit 4 a full invalidation. onFieldChange sets the bits, and executeBindings clears
 * them and makes both includes bind in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner pass through to both includes.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import me.daltavia.R;

public class UiLayoutItemTextOtherBindingImpl extends UiLayoutItemTextOtherBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(310529);
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The three arrays pair by index: each include under root slot 0 gets a name, a target
        // slot and a layout id.
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_other"}, new int[]{1, 2}, new int[]{R.layout.ui_part_layout_date_time, R.layout.ui_part_layout_head_other});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        AppMethodBeat.o(310529);
    }

    public UiLayoutItemTextOtherBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root, two includes and two id lookups.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310530);
        AppMethodBeat.o(310530);
    }

    public UiLayoutItemTextOtherBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 2 is the count of local field ids, 0 and 1, that onFieldChange dispatches on.
        super(dataBindingComponent, view, 2, (Barrier) objArr[3], (UiPartLayoutDateTimeBinding) objArr[1], (UiPartLayoutHeadOtherBinding) objArr[2], (UiKitEmojiconGifTextView) objArr[4]);
        AppMethodBeat.i(310531);
        this.mDirtyFlags = -1L;
        // Each include is made contained by this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(310531);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310533);
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                AppMethodBeat.o(310533);
                return true;
            }
        }
        // The includes are consulted only when this binding's own flags are clear; the date-time
        // include is asked first.
        boolean pending = this.includeDateTime.hasPendingBindings() || this.includeHead.hasPendingBindings();
        AppMethodBeat.o(310533);
        return pending;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310534);
        synchronized (this) {
            // Bit 4 sits above bits 1 and 2, so a full invalidation stays distinct from either
            // include's change.
            this.mDirtyFlags = 4L;
        }
        this.includeDateTime.invalidateAll();
        this.includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310534);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        AppMethodBeat.i(310535);
        // Field id 0 is the date-time include and 1 is the head include; any other id returns
        // false.
        if (i == 0) {
            boolean onChangeDateTime = onChangeDateTime((UiPartLayoutDateTimeBinding) obj, i2);
            AppMethodBeat.o(310535);
            return onChangeDateTime;
        } else if (i != 1) {
            AppMethodBeat.o(310535);
            return false;
        } else {
            boolean onChangeHead = onChangeHead((UiPartLayoutHeadOtherBinding) obj, i2);
            AppMethodBeat.o(310535);
            return onChangeHead;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310536);
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310536);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public final boolean onChangeDateTime(UiPartLayoutDateTimeBinding uiPartLayoutDateTimeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Example: onFieldChange(1, head, 0) ORs in bit 2, so flags of 1 become 3; a property id other
     * than 0 returns false and leaves the flags as they are.
     */
    public final boolean onChangeHead(UiPartLayoutHeadOtherBinding uiPartLayoutHeadOtherBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(310532);
        // The flags are cleared before the includes bind, so a change reported meanwhile sets a
        // fresh bit rather than being wiped.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeDateTime);
        ViewDataBinding.executeBindingsOn(this.includeHead);
        AppMethodBeat.o(310532);
    }
}
