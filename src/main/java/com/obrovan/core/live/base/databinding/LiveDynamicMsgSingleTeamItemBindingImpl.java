/*
 * Concrete binding for the single team item. mapBindings collects eight views (the
 * ConstraintLayout root plus seven ids) into an array, and the three-argument constructor casts
 * them into the superclass fields and mboundView0. The constructor then stores the binding on the
 * root and asks for a rebind. The layout has no variables or observed fields, so the only state is
 * the dirty flag. invalidateAll sets that flag and executeBindings clears it.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveDynamicMsgSingleTeamItemBindingImpl extends LiveDynamicMsgSingleTeamItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(58421);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow this listing. Slot 0 is the root, found by its layout tag rather
        // than an id.
        sViewsWithIds.put(R.id.upgrade_root, 1);
        sViewsWithIds.put(R.id.iv_presenter_header, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_upgrade_single_team, 4);
        sViewsWithIds.put(R.id.layout_expire, 5);
        sViewsWithIds.put(R.id.tv_content_expire, 6);
        sViewsWithIds.put(R.id.single_team_pay, 7);
        AppMethodBeat.o(58421);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveDynamicMsgSingleTeamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids. A view absent from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58422);
        AppMethodBeat.o(58422);
    }
    public LiveDynamicMsgSingleTeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot numbers jump. For example,
        // btnUpgradeSingleTeam is bindings[4] and upgradeRoot is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        AppMethodBeat.i(58423);
        // Every bit is set, so the binding reads as pending until invalidateAll sets 0x1L.
        this.mDirtyFlags = -1L;
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's mapping tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(58423);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58424);
        // This monitor also guards hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which here only clears the flag.
        requestRebind();
        AppMethodBeat.o(58424);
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
        // No variables are declared, so every id is accepted and discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is no expression to evaluate, so running the bindings only clears the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
