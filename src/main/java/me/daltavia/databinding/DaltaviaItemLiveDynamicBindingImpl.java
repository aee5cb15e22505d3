/*
 * Binds the live dynamic item layout, which declares no variables. Three view ids map to slots 1
 * to 3, slot 0 holds the root, and the constructor passes the four slots in the order the
 * superclass constructor takes them. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DaltaviaItemLiveDynamicBindingImpl extends DaltaviaItemLiveDynamicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310834);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131234442, 1);
        sViewsWithIds.put(2131231002, 2);
        sViewsWithIds.put(2131231001, 3);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310834);
    }

    public DaltaviaItemLiveDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots, one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(310835);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310835);
    }
    public DaltaviaItemLiveDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot numbers: slot 2 becomes bannerPagerLL, slot 3
        // bannerPagerView, slot 1 msgList and slot 0 the root field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.daltavia.ui.live.base.view.VideoRoomBannerPagerView) bindings[3]
            , (com.daltavia.view.common.CustomListView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(310836);
        this.mDirtyFlags = -1L;
        // this.root is the RelativeLayout field filled from slot 0. The bare root on the next line
        // is the View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310836);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310837);
        synchronized(this) {
                // Written under the monitor so that hasPendingBindings and executeBindings on
                // another thread see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310837);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a scheduled rebind only resets the flag to zero.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
