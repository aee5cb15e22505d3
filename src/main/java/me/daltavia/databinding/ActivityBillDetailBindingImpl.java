/*
 * Concrete binding for activity_bill_detail that finds its views through static tables, creates
 * the included navi binding, and drives navi together with its own dirty state. The two-argument
 * constructor has mapBindings fill a nine-slot array. The three-argument constructor casts the
 * slots to fields, registers navi as contained and invalidates everything. Dirty bit 0x1 records a
 * change reported by navi and 0x2 a full refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on navi as well as on this binding, and a rebind
 * clears the bits, then runs navi's bindings.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.daltavia.BR;
import me.daltavia.R;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309406);
        // Nine slots, matching the size passed to mapBindings. The entry says the root at slot 0
        // contains one daltavia_item_navi include, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"daltavia_item_navi"},
            new int[] {1},
            new int[] {R.layout.daltavia_item_navi});
        // Keys are view ids and values are slots 2 to 8. From the constructor casts, slot 2 is
        // radioGroup, 3 rbDetail, 4 rbHistory, 5 swip, 6 recycler, 7 load and 8 txtNoData.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131234798, 2);
        sViewsWithIds.put(2131234806, 3);
        sViewsWithIds.put(2131234808, 4);
        sViewsWithIds.put(2131235642, 5);
        sViewsWithIds.put(2131234840, 6);
        sViewsWithIds.put(2131234083, 7);
        sViewsWithIds.put(2131237510, 8);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309406);
    }
    /**
     * The root RelativeLayout from slot 0, kept here because the abstract class has no field for
     * it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309407);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309407);
    }
    public ActivityBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which onFieldChange maps to navi.
        super(bindingComponent, root, 1
            , (com.daltavia.view.common.Loading) bindings[7]
            , (me.daltavia.databinding.DaltaviaItemNaviBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.daltavia.view.common.RefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309408);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes navi a child of this binding, so that navi's rebind requests are routed through
        // this one.
        setContainedBinding(this.navi);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309408);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309411);
        synchronized(this) {
                // Assigns rather than ORs. The navi bit 0x1 is dropped because navi is invalidated
                // directly on the next line, which leaves only the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        navi.invalidateAll();
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309411);
    }

    @Override
    public boolean hasPendingBindings() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309410);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.tencent.matrix.trace.core.AppMethodBeat.o(309410);
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true if either binding
        // is dirty.
        if (navi.hasPendingBindings()) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(309410);
            return true;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(309410);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309413);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this
        // binding.
        this.navi.setLifecycleOwner(lifecycleOwner);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309413);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309412);
        // Only slot 0 is registered, so any other localFieldId falls through and returns false.
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeNavi((me.daltavia.databinding.DaltaviaItemNaviBinding) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(309412);
                return result;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(309412);
        return false;
    }
    public final boolean onChangeNavi(me.daltavia.databinding.DaltaviaItemNaviBinding Navi, int fieldId) {
        // Only a whole-object change of navi (BR._all) counts. For example, flags at 0 become 0x1
        // and the method returns true. A change to a single property of navi returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309409);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs navi's pending bindings, because this
        // layout has no expressions of its own to evaluate.
        executeBindingsOn(navi);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309409);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navi
        flag 1 (0x2L): null
    flag mapping end*/
}
