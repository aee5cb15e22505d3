/*
 * Connects the bottom video layout to its binding. A static table maps 28 view ids to slots 1 to
 * 28 of a 29-slot array, mapBindings fills that array from the inflated tree, and the
 * three-argument constructor casts each slot into the matching parent field, keeping slot 0 here
 * as mboundView0. The layout has no variables or expressions, so setVariable, onFieldChange and
 * executeBindings only manage one dirty bit. AppMethodBeat.i and AppMethodBeat.o calls with
 * matching numbers bracket the static block and several methods.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView;
import com.daltavia.ui.live.video.widget.view.EnterVideoWelcomeSideView;
import com.daltavia.ui.live.video.widget.view.LiveVideoApplyView;
import com.daltavia.ui.live.video.widget.view.ThreeRoomAudioMicView;
import com.daltavia.view.common.AvatarListView;
import com.daltavia.view.common.CustomRecyclerView;

public class DaltaviaViewVideoBottomBindingImpl extends DaltaviaViewVideoBottomBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(311044);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232566, 1);
        sViewsWithIds.put(2131235298, 2);
        sViewsWithIds.put(2131234180, 3);
        sViewsWithIds.put(2131234179, 4);
        sViewsWithIds.put(2131234184, 5);
        sViewsWithIds.put(2131234185, 6);
        sViewsWithIds.put(2131236597, 7);
        sViewsWithIds.put(2131231867, 8);
        sViewsWithIds.put(2131231866, 9);
        sViewsWithIds.put(2131231870, 10);
        sViewsWithIds.put(2131236386, 11);
        sViewsWithIds.put(2131236389, 12);
        sViewsWithIds.put(2131236004, 13);
        sViewsWithIds.put(2131235692, 14);
        sViewsWithIds.put(2131235691, 15);
        sViewsWithIds.put(2131231001, 16);
        sViewsWithIds.put(2131235144, 17);
        sViewsWithIds.put(2131230934, 18);
        sViewsWithIds.put(2131237700, 19);
        sViewsWithIds.put(2131235696, 20);
        sViewsWithIds.put(2131233315, 21);
        sViewsWithIds.put(2131230920, 22);
        sViewsWithIds.put(2131230919, 23);
        sViewsWithIds.put(2131233383, 24);
        sViewsWithIds.put(2131233593, 25);
        sViewsWithIds.put(2131230922, 26);
        sViewsWithIds.put(2131235754, 27);
        sViewsWithIds.put(2131231779, 28);
        AppMethodBeat.o(311044);
    }
    /**
     * Slot 0 is the root view; it has no entry in the id table, so mapBindings reaches it as the
     * root rather than by id.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    public DaltaviaViewVideoBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 id slots plus root slot 0; it must exceed the highest slot in
        // sViewsWithIds, or the constructor reads past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311045);
        AppMethodBeat.o(311045);
    }
    public DaltaviaViewVideoBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view that the table puts in that slot: includeLayout reads slot
        // 1, so the id mapped to 1 must be a LinearLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[23]
            , (CustomRecyclerView) bindings[22]
            , (AvatarListView) bindings[26]
            , (ThreeRoomAudioMicView) bindings[18]
            , (VideoRoomBannerPagerView) bindings[16]
            , (EnterVideoWelcomeSideView) bindings[28]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[21]
            , (ImageView) bindings[24]
            , (StateRelativeLayout) bindings[25]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[15]
            , (TextView) bindings[14]
            , (LiveVideoApplyView) bindings[20]
            , (TextView) bindings[27]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (View) bindings[19]);
        AppMethodBeat.i(311046);
        // Clearing the tag frees it for app code once mapBindings has read it, and setRootTag
        // stores this binding on the root so later lookups find it; invalidateAll then replaces
        // the -1 flags with 0x1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311046);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311047);
        synchronized(this) {
                // 0x1 is the only flag, the invalidate-all bit listed in the mapping under the
                // field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(311047);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered, and every call reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no views are updated because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor narrows it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
