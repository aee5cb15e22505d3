/*
 * Concrete binding for the lucky box item. mapBindings fills a three-slot array from the view
 * tree, and the three-argument constructor casts the slots into avatar, llLuckyBox and
 * tvSendGiftMsg. It then tags the root and requests a first rebind. The layout has no variables or
 * observed fields, so the dirty flag only tracks whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveDynamicMsgLuckyBoxItemBindingImpl extends LiveDynamicMsgLuckyBoxItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(58413);
        sIncludes = null;
        // Two ids are mapped, to slots 1 and 2. Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tv_send_gift_msg, 2);
        AppMethodBeat.o(58413);
    }

    public LiveDynamicMsgLuckyBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58414);
        AppMethodBeat.o(58414);
    }
    public LiveDynamicMsgLuckyBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llLuckyBox is bindings[0], the root itself, so this class keeps no separate mboundView0
        // field.
        super(bindingComponent, root, 0
            , (com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(58415);
        // All bits set until invalidateAll below replaces the flag with 0x1L.
        this.mDirtyFlags = -1L;
        // Clears the root's layout tag through llLuckyBox, because that field holds the root view.
        this.llLuckyBox.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(58415);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58416);
        // The lock is shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The queued executeBindings will only reset the flag to 0.
        requestRebind();
        AppMethodBeat.o(58416);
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
        // The layout has no variables; every id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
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
