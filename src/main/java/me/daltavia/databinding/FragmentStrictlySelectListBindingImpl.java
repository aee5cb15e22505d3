/*
 * Concrete binding for fragment_strictly_select_list. The static block gives four view ids slots 1
 * to 4, and mapBindings fills a five-slot array from the root. The array constructor reorders
 * those slots into the parent's parameters and keeps slot 0, a RelativeLayout, as the root. A
 * dirty flag under the instance lock tracks pending work: invalidateAll sets it to 1 and requests
 * a rebind, executeBindings clears it, and hasPendingBindings tests it. No variable or observed
 * field reaches any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class FragmentStrictlySelectListBindingImpl extends FragmentStrictlySelectListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309663);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 1);
        sViewsWithIds.put(R.id.layout_recycler, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.layout_loading, 4);
        AppMethodBeat.o(309663);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentStrictlySelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built within the this(...) call because Java allows no statement before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309664);
        AppMethodBeat.o(309664);
    }
    public FragmentStrictlySelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to parameters as 3 to layoutEmpty, 4 to layoutLoading, 2 to layoutRecycler
        // and 1 to layoutRefresh; changing the static block needs the same change here.
        super(bindingComponent, root, 0
            , (com.daltavia.view.common.EmptyDataView) bindings[3]
            , (com.daltavia.core.uikit.view.UiKitLoadingView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.daltavia.core.uikit.view.UiKitRefreshLayout) bindings[1]
            );
        AppMethodBeat.i(309665);
        // -1 is immediately replaced with 1 by invalidateAll below.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309665);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309666);
        synchronized(this) {
                // Bit 1 is the only flag, since nothing else is bound.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings; until it runs, hasPendingBindings reports true.
        requestRebind();
        AppMethodBeat.o(309666);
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
