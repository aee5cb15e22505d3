/*
 * Binds a ConstraintLayout root that holds three included sub-bindings, a barrier, an image, a
 * linear layout and a text view, each read by index from the nine-slot array that mapBindings
 * fills. The two static tables tell mapBindings which slots the includes fill and which view ids
 * go to which slot. The second constructor casts each slot, links the includes to this binding as
 * contained bindings, and marks itself dirty. onFieldChange turns a change in an include into that
 * include's bit in mDirtyFlags, and executeBindings clears every bit and runs each include's
 * pending bindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemMicStatusMeBindingImpl extends UiLayoutItemMicStatusMeBinding  {

    /**
     * Describes the included layouts for mapBindings; each setIncludes call gives the parent slot,
     * the layout names included there, the slots their bindings fill, and their layout ids.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The Matrix trace calls i and o bracket each method; every method below calls o on each
        // path out after i, so any new early return must call o as well.
        AppMethodBeat.i(310377);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Includes whose parent is slot 0, the root, fill slots 2 and 3, and the constructor casts
        // those slots as the date/time and head-me bindings.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {2131428491,
                2131428492});
        // The status include sits inside slot 1, the LinearLayout later held in mboundView1, and
        // fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {2131428494});
        // View ids map to slots 5 to 8, which the constructor casts as Barrier, LinearLayout,
        // TextView and ImageView in that slot order; changing an index here without changing the
        // matching cast fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231008, 5);
        sViewsWithIds.put(2131234456, 6);
        sViewsWithIds.put(2131236666, 7);
        sViewsWithIds.put(2131233023, 8);
        AppMethodBeat.o(310377);
    }
    /**
     * Slots 0 and 1 do not come from sViewsWithIds, so these fields are this class's only handles
     * on the root and on the LinearLayout that holds the status include.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public UiLayoutItemMicStatusMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the slot count used by both tables and by every cast in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310378);
        AppMethodBeat.o(310378);
    }
    public UiLayoutItemMicStatusMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per include, matching localFieldId 0 to 2 in
        // onFieldChange; the argument order follows the super constructor, not the slot order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(310379);
        // Each include is linked to this binding as its container before invalidateAll calls into
        // them.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find these two views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it replaces
        // that value with 0x8, so a binding is pending until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310379);
    }

    /**
     * Sets exactly the 0x8 bit and drops any include bits, then invalidates all three includes and
     * requests a rebind; for example, flags 0x5 become 0x8.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310382);
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310382);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310381);
        synchronized(this) {
            // This binding's own flags are checked first, under the lock; the include checks run
            // outside the lock, in declaration order, and stop at the first pending one.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310381);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310381);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310381);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310381);
            return true;
        }
        AppMethodBeat.o(310381);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310384);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310384);
    }

    /**
     * localFieldId 0, 1 and 2 stand for includeDateTime, includeHead and includeStatus, which own
     * bits 0x1, 0x2 and 0x4; any other id returns false and leaves the flags unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310383);
        switch (localFieldId) {
            case 0 : {
                boolean result = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310383);
                return result;
            }
            case 1 : {
                boolean result = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310383);
                return result;
            }
            case 2 : {
                boolean result = onChangeIncludeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310383);
                return result;
            }
        }
        boolean result = false;
        AppMethodBeat.o(310383);
        return result;
    }
    /**
     * Only fieldId 0 marks the include dirty; for example, flags 0x0 become 0x1 and the method
     * returns true, while any other fieldId returns false. The next two handlers follow the same
     * rule with bits 0x2 and 0x4.
     */
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are reset before the includes run and gate no work here; each executeBindingsOn
     * call runs that include's pending bindings, in the order date/time, head, status.
     */
    @Override
    public void executeBindings() {
        AppMethodBeat.i(310380);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310380);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
