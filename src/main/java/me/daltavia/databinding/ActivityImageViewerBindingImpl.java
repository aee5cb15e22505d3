/*
 * Binds the image viewer screen's views, which carry no data variables. A static id table tells
 * ViewDataBinding.mapBindings which array slot each view lands in, and the three-argument
 * constructor hands those slots to the superclass. The dirtyFlags word is the only mutable state:
 * construction sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set. Because nothing is bound, setVariable ignores every variable
 * and onFieldChange never reports a change.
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
import androidx.viewpager.widget.ViewPager;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.CustomVideoView;

import me.daltavia.R;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so with
     * seven ids mapBindings is asked for eight slots.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309434);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottomPanelLayout, 1);
        sparseIntArray.put(R.id.btnClose, 2);
        sparseIntArray.put(R.id.viewPager, 3);
        sparseIntArray.put(R.id.imagePanel, 4);
        sparseIntArray.put(R.id.btnResetImage, 5);
        sparseIntArray.put(R.id.iconDownload, 6);
        sparseIntArray.put(R.id.videoView, 7);
        AppMethodBeat.o(309434);
    }

    /**
     * With no variables to push into views, executing bindings only clears the pending flag.
     * hasPendingBindings then stays false until the next invalidateAll.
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
        AppMethodBeat.i(309437);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(309437);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any id and value, so callers are told the variable was accepted although
     * nothing is stored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public ActivityImageViewerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills an eight-slot array using
        // viewsWithIds. This delegating call must come first, so the tracing pair below brackets
        // an empty body.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewsWithIds));
        AppMethodBeat.i(309435);
        AppMethodBeat.o(309435);
    }

    public ActivityImageViewerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each slot is cast to the type the superclass constructor expects at that position, so a
        // layout edit that changes a view's type at a slot makes this throw ClassCastException.
        // The 0 is the count of observed local fields.
        super(dataBindingComponent, view, 0, (CustomVideoView) objArr[7], (ImageView) objArr[6], (RelativeLayout) objArr[0], (LinearLayout) objArr[5], (RelativeLayout) objArr[2], (TextView) objArr[4], (ViewPager) objArr[3], (ImageView) objArr[1]);
        AppMethodBeat.i(309436);
        // -1 marks everything dirty before invalidateAll narrows it to 1 and schedules a rebind.
        this.dirtyFlags = -1L;
        // Clears the binding tag left on the layout view. setRootTag then links this binding to
        // the root so it can be found again from the view.
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309436);
    }
}
