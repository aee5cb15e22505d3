/*
 * Concrete binding for the container layout. It maps the root and two views with ids into a
 * three-slot array, passes the two id'd views to the parent, and keeps the root itself as
 * rootLayout. There is no variable, so setVariable stores nothing, and the dirty flags only record
 * that a rebind pass is pending until executeBindings clears them.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentCommonParentBindingImpl extends FragmentCommonParentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309646);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the two id'd views; slot 0 is the root, giving the 3 slots requested
        // from mapBindings below.
        sViewsWithIds.put(2131234841, 1);
        sViewsWithIds.put(2131233288, 2);
        AppMethodBeat.o(309646);
    }
    /**
     * The root view from bindings[0], kept here because the parent class exposes only the two id'd
     * views.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags;

    public FragmentCommonParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309647);
        AppMethodBeat.o(309647);
    }
    public FragmentCommonParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes layoutFragmentContainer and bindings[1] becomes recyclerView. This
        // is the reverse of the parameter order, because slots follow the id table rather than the
        // parameters.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        AppMethodBeat.i(309648);
        // invalidateAll, called below, replaces -1L with 0x1, which leaves hasPendingBindings true
        // until executeBindings runs.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309648);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309649);
        synchronized(this) {
                // 0x1 is assigned, not OR-ed, and requestRebind is called after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309649);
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
        // Returns true for every id and value without storing anything, because this class has no
        // variable field to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (super received 0), so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
