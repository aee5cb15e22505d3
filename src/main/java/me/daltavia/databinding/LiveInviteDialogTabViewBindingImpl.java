/*
 * Binds a root FrameLayout and two child views found by id, with no bound variables, so each
 * binding pass only clears the dirty state. The first constructor collects the views into a
 * three-slot array, and the second hands those slots to the parent constructor, tags the root and
 * schedules a first pass. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags
 * under the instance lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveInviteDialogTabViewBindingImpl extends LiveInviteDialogTabViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndices;
    /**
     * Nonzero means a binding pass is pending; every read and write here happens inside
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309845);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        // Maps each view id to its slot in the mapBindings array; slot 0 holds the root, so these
        // two ids take slots 1 and 2.
        sparseIntArray.put(2131232622, 1);
        sparseIntArray.put(2131232621, 2);
        AppMethodBeat.o(309845);
    }

    public LiveInviteDialogTabViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 3 sizes the array: the root plus the two ids in viewIdIndices.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdIndices));
        AppMethodBeat.i(309846);
        AppMethodBeat.o(309846);
    }

    public LiveInviteDialogTabViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is passed before slot 1 because the parent constructor wants the plain View ahead
        // of the TextView.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0], (View) objArr[2], (TextView) objArr[1]);
        AppMethodBeat.i(309847);
        this.dirtyFlags = -1L;
        // Clears the tag mapBindings read from the root, then setRootTag attaches this binding to
        // the view.
        this.inviteTabBaseLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 1 and requests a rebind, so hasPendingBindings is true
        // until the first executeBindings.
        invalidateAll();
        AppMethodBeat.o(309847);
    }

    /**
     * Sets the flag inside the lock before calling requestRebind, so the pass that follows sees it
     * as dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309848);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(309848);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * There are no declared variables, so this reports every id as accepted and stores nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * No expressions are bound, so a pass only resets the flags to zero, after which
     * hasPendingBindings returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
