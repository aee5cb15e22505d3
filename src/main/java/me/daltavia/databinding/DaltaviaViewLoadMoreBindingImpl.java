/*
 * Binds the load-more layout: a root LinearLayout holding a Loading view that is found by id. The
 * two-argument constructor runs mapBindings into a two-slot array and passes it to the array
 * constructor. That constructor gives slot 1 to the parent's loading field and keeps slot 0 as its
 * own root field. It then attaches the binding to the root and invalidates it, and a binding pass
 * only clears the dirty flag.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.Loading;

import me.daltavia.R;

public class DaltaviaViewLoadMoreBindingImpl extends DaltaviaViewLoadMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    /**
     * The root LinearLayout is kept here because the parent class exposes only the Loading view.
     */
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Matrix trace calls bracket the static setup; each i/o pair here shares one id.
        AppMethodBeat.i(311008);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The loading id maps to slot 1; slot 0 is the root.
        sparseIntArray.put(R.id.loading, 1);
        AppMethodBeat.o(311008);
    }

    public DaltaviaViewLoadMoreBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: the root plus the Loading view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311009);
        AppMethodBeat.o(311009);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No variable is bound, so a pass only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is accepted and its value ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(311011);
        synchronized (this) {
            // Nonzero means pending until executeBindings sets it back to 0; requestRebind
            // schedules that pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(311011);
    }

    public DaltaviaViewLoadMoreBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the Loading view from the id map, and the 0 means no locally observed fields.
        super(dataBindingComponent, view, 0, (Loading) objArr[1]);
        AppMethodBeat.i(311010);
        // Starts fully dirty; invalidateAll below sets 1 and requests the first pass.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the root's tag after mapping, before setRootTag attaches this binding to the
        // view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(311010);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
