/*
 * Fills the star binding's fields from the view tree and tracks whether a rebind is due. The
 * static table maps six view ids to slots 1 to 6 of the array built by mapBindings, with the root
 * in slot 0. The array constructor hands those slots to the base constructor, so the keys mapped
 * to slots 2 to 6 become star0 through star4 in that order. invalidateAll, executeBindings and
 * hasPendingBindings share the mDirtyFlags word and guard it with the object's lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewSuperGift999StarBindingImpl extends ViewSuperGift999StarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The value is -1 before invalidateAll runs, 1 once a rebind is requested, and 0 after
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(310748);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 becomes layoutStar; the slots after it are consecutive star images.
        sparseIntArray.put(2131233553, 1);
        sViewsWithIds.put(2131235526, 2);
        sViewsWithIds.put(2131235527, 3);
        sViewsWithIds.put(2131235528, 4);
        sViewsWithIds.put(2131235529, 5);
        sViewsWithIds.put(2131235530, 6);
        AppMethodBeat.o(310748);
    }

    public ViewSuperGift999StarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus six mapped ids, so the top index used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310749);
        AppMethodBeat.o(310749);
    }

    public ViewSuperGift999StarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds layoutStar and slot 0, the top RelativeLayout, feeds root, which follows
        // the base constructor's order rather than the slot order.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        AppMethodBeat.i(310750);
        this.mDirtyFlags = -1L;
        ((ViewSuperGift999StarBinding) this).root.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because it schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(310750);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, executing bindings only clears the dirty state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also reads as pending until the first execution.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310751);
        synchronized (this) {
            try {
                this.mDirtyFlags = 1L;
            } catch (Throwable th) {
                // The trace exit also runs when the synchronized block throws, so the enter and
                // exit calls stay paired.
                AppMethodBeat.o(310751);
                throw th;
            }
        }
        // Called outside the lock, after the flag is set.
        requestRebind();
        AppMethodBeat.o(310751);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and none is kept.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never trigger a rebind.
        return false;
    }
}
