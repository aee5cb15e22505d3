/*
 * Concrete binding for that item. It maps a three-slot tree (root, nested head binding, card),
 * registers the head binding as contained, and keeps its own dirty bits. onFieldChange turns a
 * whole-binding change from the head (local field 0) into bit 1. invalidateAll sets bit 2 and also
 * invalidates the head. executeBindings clears the bits and then runs the head's pending work, and
 * hasPendingBindings reports work in either this binding or the head.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.MsgCardView;

public class UiLayoutItemCoverOtherBindingImpl extends UiLayoutItemCoverOtherBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts layoutIncludes;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bits: 1 means the head binding changed, 2 means a full invalidate. The value is -1 during
     * construction and is guarded by this object's lock.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(310201);
        synchronized (this) {
            // Cleared before the nested rebind, so a change raised by that rebind marks this
            // binding again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeHead);
        AppMethodBeat.o(310201);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310202);
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                AppMethodBeat.o(310202);
                return true;
            }
        }
        // Checked after the lock is released, so the head's own pending state also counts as work
        // here.
        if (this.includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310202);
            return true;
        } else {
            AppMethodBeat.o(310202);
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310203);
        synchronized (this) {
            // Writing 2 overwrites bit 1, because a full invalidate covers it. The head is
            // invalidated too, so it refreshes in the same pass.
            this.dirtyFlags = 2;
        }
        this.includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310203);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        AppMethodBeat.i(310204);
        // Only local field 0, the head binding, is observed; any other id returns false.
        if (localFieldId != 0) {
            AppMethodBeat.o(310204);
            return false;
        }
        boolean onHeadOtherChanged = onHeadOtherChanged((UiPartLayoutHeadOtherBinding) obj, fieldId);
        AppMethodBeat.o(310204);
        return onHeadOtherChanged;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        AppMethodBeat.i(310205);
        super.setLifecycleOwner(owner);
        // Gives the nested head binding the same owner as this item.
        this.includeHead.setLifecycleOwner(owner);
        AppMethodBeat.o(310205);
    }

    public UiLayoutItemCoverOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: 0 rootLayout, 1 head include, 2 the card.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, layoutIncludes, viewIdIndexes));
        AppMethodBeat.i(310199);
        AppMethodBeat.o(310199);
    }

    public final boolean onHeadOtherChanged(UiPartLayoutHeadOtherBinding uiPartLayoutHeadOtherBinding, int i) {
        // Only fieldId 0, a change to the head binding as a whole, marks bit 1. A specific field
        // id returns false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        AppMethodBeat.i(310198);
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        layoutIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_head_other"}, new int[]{1}, new int[]{2131428493});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // The card's id maps to slot 2; it is the only view found by id.
        sparseIntArray.put(2131234000, 2);
        AppMethodBeat.o(310198);
    }

    public UiLayoutItemCoverOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, for the head binding. bindings[1] already holds the nested
        // binding created during mapping.
        super(bindingComponent, root, 1, (UiPartLayoutHeadOtherBinding) bindings[1], (MsgCardView) bindings[2]);
        AppMethodBeat.i(310200);
        this.dirtyFlags = -1;
        setContainedBinding(this.includeHead);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Runs last, because invalidateAll calls into includeHead, which the super call above has
        // set.
        invalidateAll();
        AppMethodBeat.o(310200);
    }
}
