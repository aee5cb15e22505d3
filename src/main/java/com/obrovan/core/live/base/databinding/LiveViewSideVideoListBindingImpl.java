/*
 * Concrete binding for the side video list layout, which has no variables and no observable
 * fields. The constructor maps ids to the slots of an eight-entry array, casts each slot into the
 * parent constructor, tags the root with this binding and marks it dirty. mDirtyFlags is the only
 * state: invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveViewSideVideoListBindingImpl extends LiveViewSideVideoListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are listed here; slot 0 is left for the root, which is passed on as
        // rootLayout.
        AppMethodBeat.i(58493);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_side_left_blank, 1);
        sViewsWithIds.put(R.id.videoListLayout, 2);
        sViewsWithIds.put(R.id.live_side_title_layout, 3);
        sViewsWithIds.put(R.id.listTopLayout, 4);
        sViewsWithIds.put(R.id.sideTitle, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        AppMethodBeat.o(58493);
    }

    public LiveViewSideVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven mapped ids, so it must track the size of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58494);
        AppMethodBeat.o(58494);
    }
    public LiveViewSideVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds; for example, R.id.recyclerView is put at 7, so bindings[7]
        // is cast to CustomRecyclerView. A wrong index gives a ClassCastException or hands over
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.obrovan.core.liveroom.ui.common.CustomRecyclerView) bindings[7]
            , (com.daltavia.core.uikit.view.UiKitRefreshLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        AppMethodBeat.i(58495);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(58495);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58496);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(58496);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change ever requests a rebind.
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
