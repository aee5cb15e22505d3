/*
 * Fills the abstract strict-flash binding by looking up its views in an inflated tree, and tracks
 * whether a rebind is pending. A static table maps each view id to an index in the array that
 * mapBindings fills. The three-argument constructor reads that array by index into the superclass
 * fields. The layout has no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StrictFlashAdapterItemBindingImpl extends StrictFlashAdapterItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309993);
        sIncludes = null;
        // Index 0 is kept for the root view, so ids start at 1. For example, image_left maps to 1,
        // becomes bindings[1], and lands in imageLeft.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.image_left, 1);
        sViewsWithIds.put(me.daltavia.R.id.image_right, 2);
        sViewsWithIds.put(me.daltavia.R.id.image_tv, 3);
        AppMethodBeat.o(309993);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    public long mDirtyFlags;

    public StrictFlashAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309994);
        AppMethodBeat.o(309994);
    }
    public StrictFlashAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        AppMethodBeat.i(309995);
        // -1L sets every bit dirty; invalidateAll below then narrows it to the single flag 0x1L.
        this.mDirtyFlags = -1L;
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // The root's tag is cleared first, and setRootTag then ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309995);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309996);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309996);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, as this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
