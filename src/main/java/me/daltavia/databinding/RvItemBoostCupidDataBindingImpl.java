/*
 * Binds the boost cupid data item through thirteen slots. Slot 0 is the root RelativeLayout, which
 * is stored as baseLayout rather than as a separate root field, and slots 1 to 12 hold views
 * mapped by id. The first constructor lets mapBindings fill the slot array from the inflated tree,
 * and the second casts each slot into the parent's fields. With no variables and no observed
 * fields, the dirty flag only tracks whether the first rebind has run.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemBoostCupidDataBindingImpl extends RvItemBoostCupidDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309969);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot; putting an id twice would make the later slot replace the
        // earlier one.
        sViewsWithIds.put(2131232737, 1);
        sViewsWithIds.put(2131236115, 2);
        sViewsWithIds.put(2131231911, 3);
        sViewsWithIds.put(2131232707, 4);
        sViewsWithIds.put(2131236135, 5);
        sViewsWithIds.put(2131232708, 6);
        sViewsWithIds.put(2131233861, 7);
        sViewsWithIds.put(2131236098, 8);
        sViewsWithIds.put(2131234642, 9);
        sViewsWithIds.put(2131236136, 10);
        sViewsWithIds.put(2131231072, 11);
        sViewsWithIds.put(2131232703, 12);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309969);
    }

    public RvItemBoostCupidDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 plus slots 1 to 12, so the array can hold index 12, the highest in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309970);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309970);
    }
    public RvItemBoostCupidDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes straight to baseLayout, so no mboundView0 is kept. For example, the avatar
        // list comes from slot 11 and ivUserAssistantBtn from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.daltavia.ui.live.video.widget.presenterView.BoostCupidAvatarListView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309971);
        // Replaced by 1 in invalidateAll before the constructor returns.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared through baseLayout, because here the root is that field.
        this.baseLayout.setTag(null);
        // Links this binding to the root so that later lookups on the view return it.
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309971);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309972);
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309972);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
