/*
 * Binds the live video screen without data variables. The static viewsWithIds table puts videoBg
 * at slot 1 and recyclerView at slot 2 of the array mapBindings builds, with slot 0 being the
 * root. The constructor casts the three slots into the superclass fields. dirtyFlags alone tracks
 * state: the constructor sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it. setVariable ignores its value and onFieldChange always returns
 * false, so data never triggers a rebind.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomSlideRecyclerView;
import com.daltavia.ui.live.video.widget.view.VideoBackgroundView;

import me.daltavia.R;

public class ActivityLiveVideoBindingImpl extends ActivityLiveVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309450);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.videoBg, 1);
        sparseIntArray.put(R.id.recyclerView, 2);
        AppMethodBeat.o(309450);
    }

    /**
     * Nothing is bound, so executing only clears dirtyFlags.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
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
        AppMethodBeat.i(309453);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(309453);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public ActivityLiveVideoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root plus the two mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewsWithIds));
        AppMethodBeat.i(309451);
        AppMethodBeat.o(309451);
    }

    public ActivityLiveVideoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[2] goes to recyclerView and objArr[1] to videoBg, matching the ids mapped in the
        // static block.
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[0], (CustomSlideRecyclerView) objArr[2], (VideoBackgroundView) objArr[1]);
        AppMethodBeat.i(309452);
        // -1 marks everything dirty. invalidateAll narrows it to 1 and requests the first rebind,
        // so hasPendingBindings is true until executeBindings runs.
        this.dirtyFlags = -1L;
        // Clears baseLayout's binding tag. setRootTag then links this binding to the root view.
        this.baseLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309452);
    }
}
