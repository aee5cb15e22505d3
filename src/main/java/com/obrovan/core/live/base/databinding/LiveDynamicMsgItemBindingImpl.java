/*
 * Binds the dynamic message item layout to typed view fields. The two-argument constructor has
 * mapBindings walk the inflated tree into a twelve-slot array. The three-argument constructor
 * casts each slot into the fields of LiveDynamicMsgItemBinding, then tags the root and marks the
 * binding dirty. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings change no view. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it. Paired AppMethodBeat.i and AppMethodBeat.o calls bracket blocks for
 * the Matrix method tracer.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveDynamicMsgItemBindingImpl extends LiveDynamicMsgItemBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no included bindings to
     * resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(58409);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // mapBindings finds by its layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_text, 1);
        sViewsWithIds.put(R.id.customAvatarWithRole, 2);
        sViewsWithIds.put(R.id.layout_text_content, 3);
        sViewsWithIds.put(R.id.txtMsg, 4);
        sViewsWithIds.put(R.id.live_item_chat_emoji_iv, 5);
        sViewsWithIds.put(R.id.rl_nameplate_tip, 6);
        sViewsWithIds.put(R.id.tv_nameplate_tip, 7);
        sViewsWithIds.put(R.id.tv_polish_nameplate, 8);
        sViewsWithIds.put(R.id.layout_enter_room_btn, 9);
        sViewsWithIds.put(R.id.iv_enter_room, 10);
        sViewsWithIds.put(R.id.tv_enter_room, 11);
        AppMethodBeat.o(58409);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LiveDynamicMsgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven ids listed above. A view whose id is absent
        // from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58410);
        AppMethodBeat.o(58410);
    }
    public LiveDynamicMsgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds while arguments follow the superclass parameter order, so
        // bindings[2] (customAvatarWithRole) is passed first. Changing either side means
        // re-matching both.
        super(bindingComponent, root, 0
            , (com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.obrovan.core.liveroom.ui.common.CustomSelectableTextView) bindings[4]
            );
        AppMethodBeat.i(58411);
        // -1L sets every bit, so the binding reads as pending until invalidateAll narrows the flag
        // to 0x1L.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag the root carried for mapBindings. setRootTag then stores this
        // binding on the root so later lookups of the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(58411);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58412);
        // Takes the same monitor as hasPendingBindings and executeBindings, so writes and reads of
        // the flag cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now. With no variables, that rebind only
        // resets mDirtyFlags to 0.
        requestRebind();
        AppMethodBeat.o(58412);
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
        // No variables exist for this layout, so every id is reported as accepted and nothing is
        // stored.
        return true;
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
