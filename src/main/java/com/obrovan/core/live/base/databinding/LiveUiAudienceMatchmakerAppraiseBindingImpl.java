/*
 * Concrete binding for the appraise layout, which declares no variables and no observable fields.
 * Construction maps view ids to the slots of an eleven-entry array once, then casts each slot into
 * the parent constructor. After that the only state is mDirtyFlags, which invalidateAll sets to 1
 * and executeBindings clears. There are no expressions to evaluate, so a rebind just clears the
 * flag and touches no view.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveUiAudienceMatchmakerAppraiseBindingImpl extends LiveUiAudienceMatchmakerAppraiseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills the id-to-slot table once per class. Slot 0 is not listed because it belongs to
        // the root view, which arrives as bindings[0].
        AppMethodBeat.i(58485);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appraise_layout, 1);
        sViewsWithIds.put(R.id.tv_appraise_title, 2);
        sViewsWithIds.put(R.id.rv_appraise_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.options_flow_layout, 5);
        sViewsWithIds.put(R.id.et_other_reason, 6);
        sViewsWithIds.put(R.id.tv_anonymous_submit, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.closeBtn, 9);
        sViewsWithIds.put(R.id.closeImg, 10);
        AppMethodBeat.o(58485);
    }

    public LiveUiAudienceMatchmakerAppraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids in sViewsWithIds, so adding an id to the table
        // needs a matching increase here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58486);
        AppMethodBeat.o(58486);
    }
    public LiveUiAudienceMatchmakerAppraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds; for example, R.id.closeBtn is put at 9, so
        // bindings[9] becomes closeBtn. The 0 passed as the third argument means no observable
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.daltavia.core.uikit.view.BaseFlowLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(58487);
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it instead
        // of mapping again.
        setRootTag(root);
        // Sets the dirty flag so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
        AppMethodBeat.o(58487);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58488);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(58488);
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
        boolean variableSet = true;
            // Accepts any variable id without storing anything, since the layout declares no
            // variables.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
