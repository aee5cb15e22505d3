/*
 * Concrete binding for live_banner_fragment. The constructor maps the inflated tree into an array,
 * hands the root and the banner view to the parent, tags the root with this binding and marks it
 * dirty. The layout binds no variables or observable fields, so executeBindings only clears the
 * dirty mask and writes nothing to the views.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class LiveBannerFragmentBindingImpl extends LiveBannerFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309826);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_banner_view, 1);
        AppMethodBeat.o(309826);
    }

    public LiveBannerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes that array: the root at index 0 plus the one id registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309827);
        AppMethodBeat.o(309827);
    }
    public LiveBannerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltavia.ui.live.base.view.VideoRoomBannerPagerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        AppMethodBeat.i(309828);
        // Set to all bits first, then narrowed to 0x1 by invalidateAll below.
        this.mDirtyFlags = -1L;
        // The root's tag is reset once mapping is done, and setRootTag then records this binding
        // on the same view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309828);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309829);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run, which will reset the mask set just above.
        requestRebind();
        AppMethodBeat.o(309829);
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
    public long mDirtyFlags;
}
