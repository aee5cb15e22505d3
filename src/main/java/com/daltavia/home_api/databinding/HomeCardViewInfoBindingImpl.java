/*
 * Finds the views of the home card info layout and hands them to the abstract binding, keeping the
 * data-binding bookkeeping this layout needs. A static table maps view ids to slots of a 12-entry
 * array that mapBindings fills. The second constructor reads those slots, binds the nested
 * sections and clears the lookup tags. mDirtyFlags links invalidateAll, hasPendingBindings and
 * executeBindings: it starts as all ones, invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings resets it to 0 without writing to any view. Each AppMethodBeat.i call is paired
 * with an o call that uses the same id.
 */
package com.daltavia.home_api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.BannerTextView;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;
import com.daltavia.home_api.R;

public class HomeCardViewInfoBindingImpl extends HomeCardViewInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(261904);
        sIncludes = null;
        // Ids map to slots 3 to 11. Slots 0, 1 and 2 have no entry here, so mapBindings finds
        // those views (the root scroll view, the inner constraint layout and cardInfoMoreLl) by
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_info_distance_ll, 3);
        sViewsWithIds.put(R.id.card_info_base_rl, 4);
        sViewsWithIds.put(R.id.card_info_tags_ll, 5);
        sViewsWithIds.put(R.id.card_info_gifts_ll, 6);
        sViewsWithIds.put(R.id.card_info_avatar_iv, 7);
        sViewsWithIds.put(R.id.card_info_live_status_rl, 8);
        sViewsWithIds.put(R.id.card_info_banner_rl, 9);
        sViewsWithIds.put(R.id.card_info_monologue_tv, 10);
        sViewsWithIds.put(R.id.card_info_moments_fl, 11);
        AppMethodBeat.o(261904);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public HomeCardViewInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 11 is the highest slot read below, so the array needs 12 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(261905);
        AppMethodBeat.o(261905);
    }
    public HomeCardViewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange ignoring every change. A nested section is bound
        // only if its slot was filled; otherwise null is passed. The nested bind throws if one of
        // that section's own views is missing.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (BannerTextView) bindings[9]
            , (bindings[4] != null) ? HomeCardViewInfoBaseBinding.bind((View) bindings[4]) : null
            , (bindings[3] != null) ? HomeCardViewInfoDistanceBinding.bind((View) bindings[3]) : null
            , (bindings[6] != null) ? HomeCardViewInfoGiftsBinding.bind((View) bindings[6]) : null
            , (UiKitSVGAImageView) bindings[8]
            , (FrameLayout) bindings[11]
            , (ExpandableTextView) bindings[10]
            , (LinearLayout) bindings[2]
            , (bindings[5] != null) ? HomeCardViewInfoTagsBinding.bind((View) bindings[5]) : null
            );
        AppMethodBeat.i(261906);
        // Clearing the tags used during lookup leaves setTag free for app code once the views have
        // been found.
        this.cardInfoMoreLl.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil lookup on the root can
        // return this instance.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass goes through
        // executeBindings.
        invalidateAll();
        AppMethodBeat.o(261906);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(261907);
        synchronized(this) {
                // Only bit 0 is ever set; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(261907);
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
