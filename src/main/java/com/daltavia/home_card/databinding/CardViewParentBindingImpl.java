/*
 * Concrete binding for card_view_parent. sViewsWithIds gives the three id'd views indices 1 to 3,
 * and the public constructor asks mapBindings for 4 slots, with the root at index 0. It then
 * passes the array to the second constructor, which picks each view by index. mDirtyFlags only
 * switches between 0 and a nonzero value: invalidateAll sets 1 and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.daltavia.home_card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.home_card.R;

public class CardViewParentBindingImpl extends CardViewParentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written under synchronized(this) in the binding methods, since rebinds may run on
     * another thread than the caller of invalidateAll.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 set during construction, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(262060);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind is called outside the lock so the scheduled rebind never waits on this
        // object's monitor.
        requestRebind();
        AppMethodBeat.o(262060);
    }

    static {
        AppMethodBeat.i(262057);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These indices must match the objArr positions read in the constructor: 1 is the
        // FrameLayout, 2 the unlike image, 3 the like image.
        sparseIntArray.put(R.id.card_group_fl, 1);
        sViewsWithIds.put(R.id.card_unlike_iv, 2);
        sViewsWithIds.put(R.id.card_like_iv, 3);
        AppMethodBeat.o(262057);
    }

    public CardViewParentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(262058);
        AppMethodBeat.o(262058);
    }

    public CardViewParentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The parent's parameter order is frame, like, unlike, so index 3 is passed before index 2
        // here.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1], (ImageView) objArr[3], (ImageView) objArr[2]);
        AppMethodBeat.i(262059);
        // The -1 is replaced by 1 a few lines later when invalidateAll runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the layout tag string from the root now that it has been consumed; setRootTag
        // then links this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(262059);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }
}
