/*
 * Binds one layout by view id alone, with no data variables and no observed fields, so each
 * binding only tracks whether a rebind is pending. The static id map and a slot count go into
 * mapBindings. The second constructor casts the resulting array into the base-class view fields
 * and the root ConstraintLayout. mDirtyFlags is the shared state, read and written under the
 * object's lock. The constructor and invalidateAll set it and request a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PkLiveSetAnnouncementItemBindingImpl extends PkLiveSetAnnouncementItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(309945);
        sIncludedLayouts = null;
        // view id -> index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 6 are listed
        // here, while slot 0 holds the root and needs no entry.
        sparseIntArray.put(2131236043, 1);
        sparseIntArray.put(2131237410, 2);
        sparseIntArray.put(2131231785, 3);
        sparseIntArray.put(2131236718, 4);
        sparseIntArray.put(2131236276, 5);
        sparseIntArray.put(2131236931, 6);
        AppMethodBeat.o(309945);
    }

    public PkLiveSetAnnouncementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 7 is slot 0 for the root plus the six mapped slots, so a slot above 6 in the id
        // map would fall outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludedLayouts, sViewsWithIds));
        AppMethodBeat.i(309946);
        AppMethodBeat.o(309946);
    }

    public PkLiveSetAnnouncementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the id map: slot 3 is taken as an EditText, slot 1 as a plain View
        // and slots 5, 4, 6 and 2 as TextViews, so changing a view's type in the layout means
        // changing its cast here.
        super(bindingComponent, root, 0, (EditText) bindings[3], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2]);
        AppMethodBeat.i(309947);
        // Sets every bit before invalidateAll narrows the flags to the single bit 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root view's tag before setRootTag records this binding on the root.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309947);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        try {
            AppMethodBeat.i(309948);
            synchronized (this) {
                try {
                    // Only bit 1 is used, and any nonzero value makes hasPendingBindings return
                    // true until executeBindings runs.
                    this.mDirtyFlags = 1L;
                } catch (Throwable th) {
                    // Closes the trace section before rethrowing, so a failure inside the lock
                    // still pairs with the entry marker.
                    AppMethodBeat.o(309948);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(309948);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and changes no view.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here, because no view values are written.
            this.mDirtyFlags = 0L;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
