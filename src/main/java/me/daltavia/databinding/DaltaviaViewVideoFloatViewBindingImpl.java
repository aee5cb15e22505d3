/*
 * Wires one layout's nine views into a binding that has no variables and no observed fields. The
 * static id table tells mapBindings which array slot each view with an id goes to. The
 * three-argument constructor casts those slots into the superclass fields, clears the root's tag
 * and marks the binding dirty. After that, invalidateAll, hasPendingBindings and executeBindings
 * share dirtyFlags under the object's lock: invalidateAll sets it to 1, hasPendingBindings reports
 * it as pending, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DaltaviaViewVideoFloatViewBindingImpl extends DaltaviaViewVideoFloatViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(311056);
        sIncludes = null;
        // Each key is a view id and each value is a slot in the array that mapBindings fills. Slot
        // 0 is kept for the root, so these eight entries take slots 1 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131233292, 1);
        sViewsWithIds.put(2131233280, 2);
        sViewsWithIds.put(2131230975, 3);
        sViewsWithIds.put(2131234524, 4);
        sViewsWithIds.put(2131231046, 5);
        sViewsWithIds.put(2131234547, 6);
        sViewsWithIds.put(2131234517, 7);
        sViewsWithIds.put(2131235714, 8);
        com.tencent.matrix.trace.core.AppMethodBeat.o(311056);
    }

    public DaltaviaViewVideoFloatViewBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
        // Java requires this(...) to come first, so the trace pair can only follow it.
        com.tencent.matrix.trace.core.AppMethodBeat.i(311057);
        com.tencent.matrix.trace.core.AppMethodBeat.o(311057);
    }

    public DaltaviaViewVideoFloatViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. Slot 0, the root, goes in as the StateConstraintLayout. The other slots go in
        // the superclass parameter order rather than slot order, so slot 3 comes first.
        super(
                bindingComponent,
                root,
                0,
                (com.daltavia.ui.abtest.sayhello.view.UnScrollableViewPager)
                        bindings[3],
                (com.daltavia.core.uikit.view.stateview.StateConstraintLayout)
                        bindings[0],
                (android.widget.TextView)
                        bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout)
                        bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout)
                        bindings[1],
                (android.widget.TextView)
                        bindings[7],
                (com.daltavia.view.common.MarqueeView)
                        bindings[4],
                (androidx.constraintlayout.widget.Group)
                        bindings[6],
                (com.daltavia.core.uikit.view.stateview.StateTextView)
                        bindings[8]
        );
        com.tencent.matrix.trace.core.AppMethodBeat.i(311058);
        // Every bit is set until invalidateAll, three lines below, replaces the value with 1.
        this.dirtyFlags = -1L;
        this.baseLayout.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on the same view
        // finds it.
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(311058);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(311059);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(311059);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is touched here; the pass only marks the binding clean, so hasPendingBindings
        // turns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags;
}
