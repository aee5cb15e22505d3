/*
 * Supplies the concrete binding for this conversation row: it maps each view id to an array slot,
 * lets mapBindings walk the inflated tree once to fill the array, then passes the slots to the
 * parent constructor. Fourteen views are wired, thirteen through ids and the root through its
 * layout tag. No variables or expressions exist, so binding work reduces to raising and clearing
 * one dirty flag, which the instance lock guards.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;
import com.daltavia.core.uikit.view.UiKitWaveView;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.view.common.LiveVideoSvgView;

import me.daltavia.R;

public class UiLayoutItemConversationLoveVideoRoomBindingImpl extends UiLayoutItemConversationLoveVideoRoomBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Tracing marks bracket the static setup; the i and o calls must use the same argument.
        AppMethodBeat.i(310130);
        // Ids map to slots 1 to 13; slot 0 is reserved for the root, which mapBindings places
        // through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 1);
        sViewsWithIds.put(R.id.view_wave, 2);
        sViewsWithIds.put(R.id.layout_avatar_bg, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.layout_status, 5);
        sViewsWithIds.put(R.id.svg_live_status, 6);
        sViewsWithIds.put(R.id.layout_information, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
        sViewsWithIds.put(R.id.tv_preview, 10);
        sViewsWithIds.put(R.id.layout_love_video, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.group_end, 13);
        AppMethodBeat.o(310130);
    }

    public long mDirtyFlags;

    public UiLayoutItemConversationLoveVideoRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: thirteen mapped ids plus the root; the second constructor reads up
        // to bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310131);
        AppMethodBeat.o(310131);
    }

    public UiLayoutItemConversationLoveVideoRoomBindingImpl(DataBindingComponent dataBindingComponent, 
            View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order; for example
        // layoutLoveVideo was mapped to 11, so bindings[11] is cast to StateRelativeLayout, and a
        // different class in the layout throws ClassCastException.
        super(dataBindingComponent, root, 0
            , (Barrier) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (StateRelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (LiveVideoSvgView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (UiKitEmojiconTextView) bindings[10]
            , (UiKitWaveView) bindings[2]
            );
        AppMethodBeat.i(310132);
        // Set to all bits before invalidateAll replaces it with 0x1.
        this.mDirtyFlags = -1L;
        // Removes the tag used to locate the root, so setRootTag can then attach this binding to
        // the root view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310132);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310133);
        // Guarded by this instance, matching the locks in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind through the base class; the pending flag stays set until
        // executeBindings clears it.
        requestRebind();
        AppMethodBeat.o(310133);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; the method reports success for any id but keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate; resetting the flag marks the bindings as current.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
