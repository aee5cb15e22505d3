/*
 * Concrete binding for the five-view list item. mapBindings fills a five-slot array from the root,
 * and the static table places four views in slots 1 to 4 while the root RelativeLayout stays at
 * slot 0. The second constructor hands the root to the parent as maskMembersItemBaseRl, clears its
 * tag and stores this binding on it. The dirty-flag methods only set and clear bit 0x1, because
 * the layout binds no data.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.daltavia.R;

public class PkLiveItemChangePresenterListBindingImpl extends PkLiveItemChangePresenterListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309941);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the order of this table; the root RelativeLayout at slot 0 needs no
        // entry.
        sViewsWithIds.put(R.id.mask_members_item_avatar_iv, 1);
        sViewsWithIds.put(R.id.mask_members_item_sex_iv, 2);
        sViewsWithIds.put(R.id.mask_members_item_nickname_tv, 3);
        sViewsWithIds.put(R.id.mask_members_invite_mic, 4);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309941);
    }
    public long mDirtyFlags;

    public PkLiveItemChangePresenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309942);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309942);
    }
    public PkLiveItemChangePresenterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is maskMembersInviteMic, AvatarIv, BaseRl, NicknameTv, SexIv, so the
        // slots read are 4, 1, 0, 3, 2.
        super(bindingComponent, root, 0
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309943);
        // All bits are set so the binding starts dirty; invalidateAll then narrows the mask to
        // 0x1.
        mDirtyFlags = -1L;
        this.maskMembersItemBaseRl.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309943);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309944);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309944);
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
        // Returns true for any id and value even though nothing is stored, so callers cannot tell
        // an unknown variable from a set one.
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
                // Clearing the flag ends the pending state; no view is updated.
                mDirtyFlags = 0;
        }
    }
}
