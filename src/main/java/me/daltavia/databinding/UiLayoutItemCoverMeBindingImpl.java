/*
 * Concrete binding that fills in the two included bindings and the card view from a five-slot
 * mapping, and turns changes in those nested bindings into its own dirty bits. onFieldChange
 * treats local field 0 as the head binding and 1 as the status binding, and marks bit 1 or bit 2.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each also act on both
 * nested bindings, which keeps the three in step. The item itself binds no variables.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.MsgCardView;

public class UiLayoutItemCoverMeBindingImpl extends UiLayoutItemCoverMeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts layoutIncludes;
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bits: 1 means the head binding changed, 2 means the status binding changed, 4 means a full
     * invalidate. The value is -1 during construction and is guarded by this object's lock.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public UiLayoutItemCoverMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: 0 rootLayout, 1 contentLayout, 2 head include, 3 status include, 4 the card.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, layoutIncludes, viewIdIndexes));
        AppMethodBeat.i(310191);
        AppMethodBeat.o(310191);
    }

    public final boolean onHeadMeChanged(UiPartLayoutHeadMeBinding uiPartLayoutHeadMeBinding, int i) {
        // Only fieldId 0, a change to the nested binding as a whole, marks bit 1. Any other field
        // id returns false and marks nothing.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onMessageStatusChanged(UiPartLayoutMessageStatusBinding uiPartLayoutMessageStatusBinding, int i) {
        // Same rule as onHeadMeChanged, but it marks bit 2 for the status binding.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(310193);
        // Flags are cleared before the nested rebinds run, so a change raised during those rebinds
        // marks this binding again instead of being lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work in this same pass, head first
        // and then status.
        ViewDataBinding.executeBindingsOn(this.includeHead);
        ViewDataBinding.executeBindingsOn(this.includeStatus);
        AppMethodBeat.o(310193);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310194);
        synchronized (this) {
            // Reports pending work if this binding or either nested binding has any. The nested
            // bindings are checked after the lock is released.
            if (this.dirtyFlags != 0) {
                AppMethodBeat.o(310194);
                return true;
            }
        }
        if (this.includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310194);
            return true;
        } else if (this.includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310194);
            return true;
        } else {
            AppMethodBeat.o(310194);
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310195);
        synchronized (this) {
            // Writing 4 overwrites bits 1 and 2, because a full invalidate covers them. Both
            // nested bindings are invalidated too, so their views refresh in the same pass.
            this.dirtyFlags = 4;
        }
        this.includeHead.invalidateAll();
        this.includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310195);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        AppMethodBeat.i(310196);
        // Local field 0 goes to the head handler and 1 to the status handler; any other id returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                AppMethodBeat.o(310196);
                return false;
            }
            boolean onMessageStatusChanged = onMessageStatusChanged((UiPartLayoutMessageStatusBinding) obj, fieldId);
            AppMethodBeat.o(310196);
            return onMessageStatusChanged;
        }
        boolean onHeadMeChanged = onHeadMeChanged((UiPartLayoutHeadMeBinding) obj, fieldId);
        AppMethodBeat.o(310196);
        return onHeadMeChanged;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        AppMethodBeat.i(310197);
        // Both nested bindings get the same owner, so everything in this item observes data with
        // one lifecycle.
        super.setLifecycleOwner(owner);
        this.includeHead.setLifecycleOwner(owner);
        this.includeStatus.setLifecycleOwner(owner);
        AppMethodBeat.o(310197);
    }

    static {
        AppMethodBeat.i(310190);
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        layoutIncludes = includedLayouts;
        // The arguments are: the parent view's slot, the include's layout name, the slot for the
        // nested binding, and the include's layout id.
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_head_me"}, new int[]{2}, new int[]{2131428492});
        includedLayouts.setIncludes(1, new String[]{"ui_part_layout_message_status"}, new int[]{3}, new int[]{2131428494});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // The card is the only non-included view found by id; it goes to slot 4.
        sparseIntArray.put(2131234000, 4);
        AppMethodBeat.o(310190);
    }

    public UiLayoutItemCoverMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count for the two nested bindings. bindings[2] and bindings[3]
        // already hold those nested bindings, created during mapping.
        super(bindingComponent, root, 2, (UiPartLayoutHeadMeBinding) bindings[2], (UiPartLayoutMessageStatusBinding) bindings[3], (MsgCardView) bindings[4]);
        AppMethodBeat.i(310192);
        this.dirtyFlags = -1;
        // Registers each nested binding as contained in this one.
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        // Must run after the super call has set includeHead and includeStatus, because
        // invalidateAll calls into both.
        invalidateAll();
        AppMethodBeat.o(310192);
    }
}
