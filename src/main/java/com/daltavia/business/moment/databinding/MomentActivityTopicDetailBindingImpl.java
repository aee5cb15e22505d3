/*
 * Builds the concrete binding for moment_activity_topic_detail by collecting its views in one pass
 * and handing them to the typed parent constructor. The two-argument constructor calls
 * ViewDataBinding.mapBindings, which fills a 19-slot array using viewIdMap; the three-argument
 * constructor then unpacks that array, clears the root's tag and marks the binding dirty. No
 * variables are bound here, so a rebind only resets dirtyFlags, which every method except the
 * constructor reads and writes under synchronized(this).
 */
package com.daltavia.business.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.R;

public class MomentActivityTopicDetailBindingImpl extends MomentActivityTopicDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero means a rebind is pending; -1 is set during construction and 1 by invalidateAll.
     */
    public long dirtyFlags;
    /**
     * The CoordinatorLayout taken from slot 0, the root of the inflated layout.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    static {
        AppMethodBeat.i(251680);
        // No included layouts, so mapBindings walks only the views of this tree.
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is left
        // for the root, which is why numbering starts at 1. Example: R.id.back_btn goes to slot 13
        // and is read back as objArr[13] for backBtn.
        sparseIntArray.put(R.id.appbar_layout, 1);
        sparseIntArray.put(R.id.collapsing_toolbar_layout, 2);
        sparseIntArray.put(R.id.top_bg_iv, 3);
        sparseIntArray.put(R.id.title_layout, 4);
        sparseIntArray.put(R.id.topic_title_tv, 5);
        sparseIntArray.put(R.id.join_count_tv, 6);
        sparseIntArray.put(R.id.join_count_hint_tv, 7);
        sparseIntArray.put(R.id.read_count_tv, 8);
        sparseIntArray.put(R.id.read_count_hint_tv, 9);
        sparseIntArray.put(R.id.join_barrier, 10);
        sparseIntArray.put(R.id.topic_description_tv, 11);
        sparseIntArray.put(R.id.toolbar_layout, 12);
        sparseIntArray.put(R.id.back_btn, 13);
        sparseIntArray.put(R.id.toolbar_title_tv, 14);
        sparseIntArray.put(R.id.moment_list_container_layout, 15);
        sparseIntArray.put(R.id.join_tag_layout, 16);
        sparseIntArray.put(R.id.user_avatar_iv, 17);
        sparseIntArray.put(R.id.join_tag_tv, 18);
        AppMethodBeat.o(251680);
    }

    public MomentActivityTopicDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 19 is the slot count: the root at 0 plus the 18 ids in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includedLayouts, viewIdMap));
        AppMethodBeat.i(251681);
        AppMethodBeat.o(251681);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flags is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(251683);
        synchronized (this) {
            try {
                // The catch only closes the trace call before rethrowing; the assignment itself
                // does not throw.
                this.dirtyFlags = 1L;
            } catch (Throwable th2) {
                AppMethodBeat.o(251683);
                throw th2;
            }
        }
        // Called outside the lock; it schedules executeBindings, which then clears the flag.
        requestRebind();
        AppMethodBeat.o(251683);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i11, Object obj, int i12) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i11, @Nullable Object obj) {
        return true;
    }

    public MomentActivityTopicDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow viewIdMap, so each slot's type must match the view carrying that id; a
        // layout edit that changes such a view's class makes this throw ClassCastException.
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[1], (ImageButton) objArr[13], (CollapsingToolbarLayout) objArr[2], (Barrier) objArr[10], (TextView) objArr[7], (TextView) objArr[6], (ConstraintLayout) objArr[16], (TextView) objArr[18], (FrameLayout) objArr[15], (TextView) objArr[9], (TextView) objArr[8], (ConstraintLayout) objArr[4], (Toolbar) objArr[12], (TextView) objArr[14], (ImageView) objArr[3], (TextView) objArr[11], (TextView) objArr[5], (ImageView) objArr[17]);
        AppMethodBeat.i(251682);
        this.dirtyFlags = -1L;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.rootLayout = coordinatorLayout;
        // Clears the layout tag that the mapper checked before building this binding.
        coordinatorLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(view);
        // Runs last so requestRebind sees a fully built binding; it replaces the -1 with 1.
        invalidateAll();
        AppMethodBeat.o(251682);
    }
}
