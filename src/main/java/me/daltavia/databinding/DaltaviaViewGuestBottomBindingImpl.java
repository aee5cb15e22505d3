/*
 * Concrete binding for the guest bottom layout, whose root is a ConstraintLayout. sViewsWithIds
 * gives the male views slots 1 to 5 and the female views slots 6 to 10. mapBindings fills an
 * 11-slot array from the inflated tree, and the three-argument constructor casts each slot into
 * the field order the superclass expects. With no variables or observed fields, mDirtyFlags is the
 * only state: it is set when the binding is built and cleared by executeBindings without touching
 * any view.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewGuestBottomBindingImpl extends DaltaviaViewGuestBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310981);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering begins at 1 because mapBindings reserves slot 0 for the root.
        sViewsWithIds.put(R.id.guest_bottom_male_invite_ll, 1);
        sViewsWithIds.put(R.id.guest_bottom_male_info_bt, 2);
        sViewsWithIds.put(R.id.guest_bottom_male_invite_bt, 3);
        sViewsWithIds.put(R.id.guest_bottom_male_invite_tv, 4);
        sViewsWithIds.put(R.id.guest_bottom_male_status, 5);
        sViewsWithIds.put(R.id.guest_bottom_female_invite_ll, 6);
        sViewsWithIds.put(R.id.guest_bottom_female_info_bt, 7);
        sViewsWithIds.put(R.id.guest_bottom_female_invite_bt, 8);
        sViewsWithIds.put(R.id.guest_bottom_female_invite_tv, 9);
        sViewsWithIds.put(R.id.guest_bottom_female_status, 10);
        AppMethodBeat.o(310981);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DaltaviaViewGuestBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310982);
        AppMethodBeat.o(310982);
    }
    public DaltaviaViewGuestBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, female first, not slot order. For
        // example, guest_bottom_female_info_bt was put at slot 7, so bindings[7] is the first
        // argument and becomes guestBottomFemaleInfoBt. Any change to sViewsWithIds must be
        // matched by these indices.
        super(bindingComponent, root, 0
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[7]
            , (com.daltavia.core.uikit.view.stateview.StateConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[10]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[2]
            , (com.daltavia.core.uikit.view.stateview.StateConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[5]
            );
        AppMethodBeat.i(310983);
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this binding on the root view, so
        // it can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310983);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310984);
        try {
            // The monitor on this guards mDirtyFlags; hasPendingBindings and executeBindings read
            // and write it under the same lock.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(310984);
            throw e;
        }
        // requestRebind runs after the lock is released, so the flag is already set when a rebind
        // is scheduled.
        requestRebind();
        AppMethodBeat.o(310984);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps neither argument.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
