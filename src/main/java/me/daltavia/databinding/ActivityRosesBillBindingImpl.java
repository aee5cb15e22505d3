/*
 * Concrete binding for the roses bill layout, which includes daltavia_item_navi as a child binding
 * in slot 1. mapBindings fills a six-slot array using both the include table and the id table. The
 * constructor casts the slots into the parent's fields, registers navi as contained and starts
 * fully invalid. Each state call is forwarded to navi: invalidateAll invalidates it,
 * hasPendingBindings also asks it, setLifecycleOwner passes the owner on, and executeBindings runs
 * it. A change in navi arrives through onFieldChange with local field 0 and sets bit 0 of
 * mDirtyFlags.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityRosesBillBindingImpl extends ActivityRosesBillBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309458);
        // Six slots: the root, the include and four id-mapped views. setIncludes on slot 0 says
        // the root holds one include tagged daltavia_item_navi, bound into slot 1 with the
        // daltavia_item_navi layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"daltavia_item_navi"},
            new int[] {1},
            new int[] {me.daltavia.R.layout.daltavia_item_navi});
        // Id slots start at 2 because the include takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.refresh_layout, 2);
        sViewsWithIds.put(me.daltavia.R.id.recycler, 3);
        sViewsWithIds.put(me.daltavia.R.id.load, 4);
        sViewsWithIds.put(me.daltavia.R.id.txt_no_data, 5);
        AppMethodBeat.o(309458);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityRosesBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309459);
        AppMethodBeat.o(309459);
    }
    public ActivityRosesBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for navi. bindings[1] is the child
        // binding object that mapBindings built for the include, not a view.
        super(bindingComponent, root, 1
            , (com.daltavia.view.common.Loading) bindings[4]
            , (me.daltavia.databinding.DaltaviaItemNaviBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.daltavia.view.common.RefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(309460);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After setContainedBinding, navi's rebind requests go through this binding, so both
        // update in one pass.
        setContainedBinding(this.navi);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309460);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309463);
        synchronized(this) {
                // 0x2 marks a full invalidation, and bit 0x1 is set separately when navi reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its next pass redoes all of its views.
        navi.invalidateAll();
        requestRebind();
        AppMethodBeat.o(309463);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(309462);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(309462);
                return true;
            }
        }
        // Work pending in navi counts as pending here because navi's rebinds run from this
        // binding's executeBindings.
        if (navi.hasPendingBindings()) {
            AppMethodBeat.o(309462);
            return true;
        }
        AppMethodBeat.o(309462);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(309465);
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        navi.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(309465);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(309464);
        // Only local field 0, the navi include, is handled, and any other id reports no change.
        if (localFieldId != 0) {
            AppMethodBeat.o(309464);
            return false;
        }
        boolean changed = onChangeNavi((DaltaviaItemNaviBinding) object, fieldId);
        AppMethodBeat.o(309464);
        return changed;
    }

    /**
     * A true result makes ViewDataBinding request a rebind. That happens only for field id 0, and
     * other ids leave the flags as they are.
     */
    public final boolean onChangeNavi(DaltaviaItemNaviBinding navi, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // The OR keeps a pending 0x2; for example, 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(309461);
        synchronized(this) {
            // The flags are cleared before navi runs, so a change raised during the child's pass
            // sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        // Runs navi's own binding pass from inside this one.
        executeBindingsOn(navi);
        AppMethodBeat.o(309461);
    }
    // bit 0: included navi changed, bit 1: everything invalidated
    public long mDirtyFlags;
}
