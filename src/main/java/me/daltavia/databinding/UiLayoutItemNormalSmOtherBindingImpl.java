/*
 * Wires the root view of a two-include layout to its date-time and head sub-bindings and keeps
 * them rebinding together. Static tables let mapBindings fill a five-entry slot array, which the
 * constructor casts into the base-class fields before registering both includes and marking the
 * binding dirty. A change in an include reaches onFieldChange and sets bit 0x1 or 0x2 in
 * mDirtyFlags. executeBindings clears the flags and runs each include's pass, date-time first, and
 * invalidation, pending checks and lifecycle owners follow the same path down to both includes.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemNormalSmOtherBindingImpl extends UiLayoutItemNormalSmOtherBinding  {

    /**
     * Both includes sit inside slot 0 and are placed in slots 1 and 2. The size, 5, is the slot
     * count, matching the mapBindings call.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two view ids go to slots 3 and 4, which are cast below to the barrier and the card view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310433);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231008, 3);
        sViewsWithIds.put(2131234000, 4);
        AppMethodBeat.o(310433);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot array is built first, and the tracing pair can run only after the delegate returns,
     * because this(...) must come first.
     */
    public UiLayoutItemNormalSmOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310434);
        AppMethodBeat.o(310434);
    }
    public UiLayoutItemNormalSmOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching onFieldChange's ids 0 and 1, and slot 0 holds
        // the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (com.daltavia.ui.message.view.MsgCardView) bindings[4]
            );
        AppMethodBeat.i(310435);
        // Registers the includes that the super constructor already stored.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x4 and requests the first
        // bind.
        invalidateAll();
        AppMethodBeat.o(310435);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310438);
        synchronized(this) {
                // Only the flag 2 bit is set, replacing earlier bits. For example, a pending 0x3
                // becomes 0x4, which is still nonzero, so the binding stays pending.
                mDirtyFlags = 0x4L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310438);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310437);
        synchronized(this) {
            // Checks its own flags under the lock, then each include, and returns at the first
            // pending one.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310437);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310437);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310437);
            return true;
        }
        AppMethodBeat.o(310437);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310439);
        // Id 0 is the date-time include and id 1 the head include. Other ids change nothing and
        // return false.
        switch (localFieldId) {
        case 0 :
            boolean result = onChangeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
            AppMethodBeat.o(310439);
            return result;
        case 1 :
            boolean result2 = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
            AppMethodBeat.o(310439);
            return result2;
        }
        AppMethodBeat.o(310439);
        return false;
    }
    // field id 0 is BR._all
    public final boolean onChangeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding DateTime, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding Head, int fieldId) {
        // Sets bit 0x2, so with the date-time bit already set the flags become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310440);
        // The owner is set on this binding first, then on each include.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310440);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310436);
        synchronized(this) {
            // Cleared before the includes run, so a change they report during the pass leaves its
            // bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310436);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): null
    flag mapping end*/
}
