/*
 * Implements the add-friend binding by finding its ten identified views in an inflated tree and
 * tracking whether a rebind is pending. The static table assigns each view id an array index, and
 * mapBindings fills the array. The three-argument constructor casts each slot into the superclass
 * field it belongs to. With no variables or observed fields, rebinding only resets mDirtyFlags.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiAddFriendBindingImpl extends UiAddFriendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310001);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is reserved for the root, so the ten ids take 1 through 10.
        sViewsWithIds.put(me.daltavia.R.id.daltavia_dialog_manage_layout, 1);
        sViewsWithIds.put(me.daltavia.R.id.live_member_top_bg, 2);
        sViewsWithIds.put(me.daltavia.R.id.daltavia_dialog_manage_close, 3);
        sViewsWithIds.put(me.daltavia.R.id.daltavia_dialog_manage_name, 4);
        sViewsWithIds.put(me.daltavia.R.id.tv_introduce, 5);
        sViewsWithIds.put(me.daltavia.R.id.tv_info, 6);
        sViewsWithIds.put(me.daltavia.R.id.live_member_divider_line, 7);
        sViewsWithIds.put(me.daltavia.R.id.tv_update, 8);
        sViewsWithIds.put(me.daltavia.R.id.view_anchor, 9);
        sViewsWithIds.put(me.daltavia.R.id.daltavia_dialog_manage_avatar, 10);
        AppMethodBeat.o(310001);
    }
    public long mDirtyFlags;

    public UiAddFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the array: the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310002);
        AppMethodBeat.o(310002);
    }
    public UiAddFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. For example,
        // live_member_divider_line was put at 7, so bindings[7] goes first as
        // liveMemberDividerLine.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.daltavia.view.common.CustomAvatarWithRole) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        AppMethodBeat.i(310003);
        // -1L sets every bit dirty until invalidateAll replaces it with 0x1L.
        this.mDirtyFlags = -1L;
        // The root is kept in the superclass field daltaviaLivingBottomDialogLayout, so its tag is
        // cleared through that field.
        this.daltaviaLivingBottomDialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310003);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310004);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310004);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs after the rebind requested by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing; this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, matching the local field count of 0 passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
}
