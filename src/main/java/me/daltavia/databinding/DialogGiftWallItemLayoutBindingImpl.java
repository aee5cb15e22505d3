/*
 * Binds the gift-wall item layout by locating its root ConstraintLayout and seven ID-tagged child
 * views, then handing those views to the superclass constructor. It holds no variables and
 * observes nothing, so its binding cycle only sets and clears the mDirtyFlags bit.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogGiftWallItemLayoutBindingImpl extends DialogGiftWallItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view's resource ID to its slot in the bindings array; slot 0 is reserved for
     * the root, so the seven entries fill slots 1 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309548);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233924, 1);
        sViewsWithIds.put(2131232877, 2);
        sViewsWithIds.put(2131232759, 3);
        sViewsWithIds.put(2131236424, 4);
        sViewsWithIds.put(2131236426, 5);
        sViewsWithIds.put(2131236944, 6);
        sViewsWithIds.put(2131237758, 7);
        AppMethodBeat.o(309548);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Delegates to the array constructor; the size 8 is the root slot plus the seven mapped IDs,
     * and the trace markers come after because this() must be the first statement.
     */
    public DialogGiftWallItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309549);
        AppMethodBeat.o(309549);
    }
    /**
     * Each slot is cast to the type the superclass parameter in that position expects, so the
     * order 3, 2, 1, 4, 5, 6, 7 follows that parameter list rather than the slot numbers.
     */
    public DialogGiftWallItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        AppMethodBeat.i(309550);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309550);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309551);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309551);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the pending flag and writes nothing to any view, because no variable or observed
     * field feeds this layout.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
