/*
 * Fills ViewHomeTabItemBinding from an inflated tree: two ids map to slots 1 and 2, and
 * mapBindings puts the root in slot 0. The constructor casts slot 0 to a ConstraintLayout and
 * keeps it in its own field, because the parent has no root field. With no variables or observed
 * fields, the flag methods only record whether a rebind is pending.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewHomeTabItemBindingImpl extends ViewHomeTabItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310721);
        sIncludes = null;
        // Three slots in all: the root at 0 and the two ids at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232353, 1);
        sViewsWithIds.put(2131234496, 2);
        AppMethodBeat.o(310721);
    }
    /**
     * Declared only in this subclass; code typed as ViewHomeTabItemBinding reaches the same view
     * through getRoot, without the ConstraintLayout type.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public ViewHomeTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the highest index in sViewsWithIds (2) plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310722);
        AppMethodBeat.o(310722);
    }
    public ViewHomeTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the id stored with index 1 lands in bindings[1] and becomes iconIv. A TextView
        // in that slot would make the ImageView cast throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(310723);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings matched on before setRootTag records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind; executeBindings later resets it to 0.
        invalidateAll();
        AppMethodBeat.o(310723);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310724);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310724);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set before invalidateAll.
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
        // Only clears the flag; the layout has no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
