/*
 * Binds a ConstraintLayout root that holds two included sub-bindings, a barrier, an image, a
 * linear layout and a text view, each read by index from a seven-slot array that mapBindings
 * fills. The static tables place the includes at slots 1 and 2 and the id-matched views at slots 3
 * to 6. The second constructor casts these slots, links the includes to this binding as contained
 * bindings, and marks itself dirty. onFieldChange turns a change in either include into bit 0x1 or
 * 0x2 of mDirtyFlags, executeBindings clears the flags and runs both includes, and
 * hasPendingBindings stays true while any bit is set or either include is pending.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemMicStatusOtherBindingImpl extends UiLayoutItemMicStatusOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The trace calls i and o pair up in every method here; each path out after i calls o, and
        // any new return must do the same.
        AppMethodBeat.i(310385);
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly in slot 0, the root, and fill slots 1 and 2, which the
        // constructor casts as the date/time and head-other bindings.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {2131428491,
                2131428493});
        // Ids map to slots 3 to 6, which the constructor casts as Barrier, LinearLayout, ImageView
        // and TextView; this order differs from UiLayoutItemMicStatusMeBindingImpl, so indices
        // cannot be copied between the two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231008, 3);
        sViewsWithIds.put(2131234456, 4);
        sViewsWithIds.put(2131233023, 5);
        sViewsWithIds.put(2131236666, 6);
        AppMethodBeat.o(310385);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemMicStatusOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the slot count used by both tables and by the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310386);
        AppMethodBeat.o(310386);
    }
    public UiLayoutItemMicStatusOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one per include, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        AppMethodBeat.i(310387);
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root, and its tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value from the field initializer with 0x4, so a binding stays
        // pending until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310387);
    }

    /**
     * Sets exactly 0x4, the bit with no include behind it, and drops 0x1 and 0x2; for example, 0x3
     * becomes 0x4. Both includes are then invalidated and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310390);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310390);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310389);
        synchronized(this) {
            // This binding's own flags are checked under the lock; the includes are checked after
            // that, date/time first, and the check returns at the first pending one.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310389);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310389);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310389);
            return true;
        }
        AppMethodBeat.o(310389);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310392);
        // The owner is set on this binding first and then passed on to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310392);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310391);
        // localFieldId 0 maps to includeDateTime and 1 to includeHead; any other value returns
        // false without touching the flags.
        switch (localFieldId) {
            case 0 : {
                boolean result = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310391);
                return result;
            }
            case 1 : {
                boolean result = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310391);
                return result;
            }
        }
        boolean result = false;
        AppMethodBeat.o(310391);
        return result;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, so flags 0x4 become 0x5; any other fieldId
     * returns false. onChangeIncludeHead follows the same rule with bit 0x2.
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
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310388);
        // Every flag is cleared, 0x4 included, before each include runs its pending bindings,
        // date/time before head.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310388);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): null
    flag mapping end*/
}
