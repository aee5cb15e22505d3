/*
 * Connects the root of an inflated layout to its three included sub-bindings and keeps their
 * rebinding in step. Static tables tell mapBindings which slot of a seven-entry array receives
 * each view or included binding. The constructor casts those slots into fields, registers the
 * includes and marks everything dirty. Changes reported by an include arrive through
 * onFieldChange, which sets one bit of mDirtyFlags. executeBindings clears the bits and forwards
 * the pass to each include in turn, and invalidation, pending checks and lifecycle owners are
 * passed down to all three includes as well.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemNormalSmMeBindingImpl extends UiLayoutItemNormalSmMeBinding  {

    /**
     * Inclusion table: includes found under slot 0 go to slots 2 and 3, and the one under slot 1
     * goes to slot 4. Its size, 7, is the same slot count the constructor passes to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to slots 5 and 6, which the constructor casts to the barrier and the card
     * view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310425);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_me});
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231008, 5);
        sViewsWithIds.put(2131234000, 6);
        AppMethodBeat.o(310425);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * this(...) has to be the first statement, so the tracing enter/exit pair can only run after
     * the whole delegate constructor has finished.
     */
    public UiLayoutItemNormalSmMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310426);
        AppMethodBeat.o(310426);
    }
    /**
     * Slot layout used here: 0 is the root ConstraintLayout, 1 the LinearLayout, 2 to 4 the
     * date-time, head and status includes, 5 the barrier and 6 the card view. The 3 passed to
     * super is the number of local fields that onFieldChange handles, ids 0 to 2.
     */
    public UiLayoutItemNormalSmMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (com.daltavia.ui.message.view.MsgCardView) bindings[6]
            );
        AppMethodBeat.i(310427);
        // The include fields were already assigned by the super constructor, so they can be
        // registered with this binding here.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the bound views are held in fields, their lookup tags are reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Instance initializers run as soon as super returns, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x8 and requests a first bind.
        invalidateAll();
        AppMethodBeat.o(310427);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310430);
        synchronized(this) {
                // Sets only the flag 3 bit and replaces rather than ORs any earlier bits. Any
                // nonzero value is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x8L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        // Schedules a rebind only after the includes have also been marked dirty.
        requestRebind();
        AppMethodBeat.o(310430);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310429);
        synchronized(this) {
            // Own flags are read under the same lock the writers use, and then the includes are
            // asked in order, with the first true ending the check. Each early return calls the
            // exit hook so enter and exit stay paired.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310429);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310429);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310429);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310429);
            return true;
        }
        AppMethodBeat.o(310429);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310431);
        // Local field ids 0, 1 and 2 are the date-time, head and status includes. Any other id
        // returns false without touching the flags.
        switch (localFieldId) {
        case 0 :
            boolean result = onChangeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
            AppMethodBeat.o(310431);
            return result;
        case 1 :
            boolean result2 = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
            AppMethodBeat.o(310431);
            return result2;
        case 2 :
            boolean result3 = onChangeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
            AppMethodBeat.o(310431);
            return result3;
        }
        AppMethodBeat.o(310431);
        return false;
    }
    // field id 0 is BR._all
    public final boolean onChangeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding DateTime, int fieldId) {
        // Only fieldId 0 marks this binding dirty. For example, on a clean binding this makes
        // mDirtyFlags 0x1 and returns true, while any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the date-time handler, using bit 0x2. For example, if 0x1 is already set,
     * the flags become 0x3.
     */
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x4, so after all three handlers fire on a clean binding the flags read 0x7.
     */
    public final boolean onChangeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310432);
        // This binding's own owner is set first, then the same owner is handed to each include, so
        // all four share it.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310432);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310428);
        synchronized(this) {
            // Flags are cleared before the includes rebind, so a change reported during their pass
            // sets a fresh bit and is not lost. This binding sets no view values of its own; its
            // pass only drives the three includes in a fixed order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310428);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
