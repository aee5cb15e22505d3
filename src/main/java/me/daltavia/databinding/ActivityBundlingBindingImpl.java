/*
 * Concrete binding for activity_bundling that finds its views through static tables, creates the
 * included navi binding, and keeps navi in step with its own dirty state. The two-argument
 * constructor has mapBindings fill a ten-slot array. The three-argument constructor casts each
 * slot to its field, registers navi as contained and invalidates everything. Bit 0x1 of
 * mDirtyFlags marks a change reported by navi and 0x2 a full refresh. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to navi. With no
 * variables held, a rebind clears the bits and runs navi's bindings.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.daltavia.BR;
import me.daltavia.R;

public class ActivityBundlingBindingImpl extends ActivityBundlingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309414);
        // Ten slots, matching the count passed to mapBindings. The root at slot 0 contains one
        // daltavia_item_navi include, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"daltavia_item_navi"},
            new int[] {1},
            new int[] {R.layout.daltavia_item_navi});
        // Keys are view ids and values are slots 2 to 9. From the constructor casts, slot 2 is
        // layoutInfo, 3 idCardNameLayout, 4 idCardName, 5 alipayLayout, 6 alipayId, 7 saveLayout,
        // 8 saveState and 9 progressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131233417, 2);
        sViewsWithIds.put(2131232362, 3);
        sViewsWithIds.put(2131232361, 4);
        sViewsWithIds.put(2131230874, 5);
        sViewsWithIds.put(2131230873, 6);
        sViewsWithIds.put(2131235277, 7);
        sViewsWithIds.put(2131235280, 8);
        sViewsWithIds.put(2131234758, 9);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309414);
    }
    /**
     * The root RelativeLayout from slot 0, which the abstract class does not expose.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityBundlingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309415);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309415);
    }
    public ActivityBundlingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which onFieldChange routes to onChangeNavi.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (me.daltavia.databinding.DaltaviaItemNaviBinding) bindings[1]
            , (com.daltavia.view.common.Loading) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309416);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers navi as contained in this binding, so that navi's own rebind requests pass
        // through this one.
        setContainedBinding(this.navi);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x2
        // before the first rebind.
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309416);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309419);
        synchronized(this) {
                // Overwrites instead of ORing. Bit 0x1 is not needed because navi is invalidated
                // directly just after, so only the full-refresh bit 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        navi.invalidateAll();
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309419);
    }

    @Override
    public boolean hasPendingBindings() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309418);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.tencent.matrix.trace.core.AppMethodBeat.o(309418);
                return true;
            }
        }
        // Also reports pending work in navi, so a dirty include keeps this binding pending even
        // when its own flags are 0.
        if (navi.hasPendingBindings()) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(309418);
            return true;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(309418);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this binding declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309421);
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so both bindings follow one lifecycle.
        this.navi.setLifecycleOwner(lifecycleOwner);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309421);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309420);
        // Slot 0 is the only registered field; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeNavi((me.daltavia.databinding.DaltaviaItemNaviBinding) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(309420);
                return result;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(309420);
        return false;
    }
    public final boolean onChangeNavi(me.daltavia.databinding.DaltaviaItemNaviBinding Navi, int fieldId) {
        // Only BR._all marks navi as changed. For example, flags of 0x2 become 0x3 and the method
        // returns true. Any other fieldId returns false without touching the flags.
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
        com.tencent.matrix.trace.core.AppMethodBeat.i(309417);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags before running navi's pending bindings, because this layout
        // has nothing of its own to bind.
        executeBindingsOn(navi);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309417);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navi
        flag 1 (0x2L): null
    flag mapping end*/
}
