/*
 * Concrete binding for live_special_effect_fragment with no layout variables. It locates the three
 * effect views and the root, and tracks whether a rebind is pending. The static block assigns view
 * ids to array slots. The two-argument constructor has mapBindings fill a four-slot array, and the
 * array constructor casts each slot into a base field. invalidateAll raises the dirty flag and
 * requests a rebind, executeBindings lowers it, and hasPendingBindings checks it. AppMethodBeat.i
 * and AppMethodBeat.o mark entry and exit for Matrix method tracing.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.widget.GuardianAngelEnterView;
import com.daltavia.ui.gift.widget.LuckyBoxGiftCrossView;
import com.daltavia.ui.gift.widget.MysteryBoxCrossView;

import me.daltavia.R;

public class LiveSpecialEffectFragmentBindingImpl extends LiveSpecialEffectFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means work is pending. Every access is guarded by synchronized (this).
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309884);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the guardian view, slot 2 the mystery box view and slot 3 the lucky box view.
        // Slot 0 is the root, which is found by its binding tag.
        sparseIntArray.put(R.id.guardianAngelEnterView, 1);
        sViewsWithIds.put(R.id.mysteryboxcrossview, 2);
        sViewsWithIds.put(R.id.luckyboxcrossview, 3);
        AppMethodBeat.o(309884);
    }

    public LiveSpecialEffectFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 4 covers the root slot plus the three id slots.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309885);
        AppMethodBeat.o(309885);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The binding has no expressions, so clearing the flag finishes the update.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309887);
        synchronized (this) {
            try {
                // This overwrites the constructor's -1 so the flag is exactly 1.
                this.mDirtyFlags = 1L;
            } catch (Throwable throwable) {
                // The trace is closed before the exception propagates so that i and o remain
                // paired.
                AppMethodBeat.o(309887);
                throw throwable;
            }
        }
        requestRebind();
        AppMethodBeat.o(309887);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist because the local field count is 0, so nothing is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public LiveSpecialEffectFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3, the lucky box view, is passed before slot 2, the mystery box view, to follow the
        // base constructor's order. Swapping them would cause a ClassCastException.
        super(dataBindingComponent, view, 0, (GuardianAngelEnterView) bindings[1], (ConstraintLayout) bindings[0], (LuckyBoxGiftCrossView) bindings[3], (MysteryBoxCrossView) bindings[2]);
        AppMethodBeat.i(309886);
        this.mDirtyFlags = -1L;
        // This clears the root's binding tag after mapBindings has read it. setRootTag then stores
        // this binding on the view.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        // This is called last, after every field is assigned, because it requests a rebind.
        invalidateAll();
        AppMethodBeat.o(309886);
    }
}
