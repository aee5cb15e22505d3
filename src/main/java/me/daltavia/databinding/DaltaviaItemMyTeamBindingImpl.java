/*
 * Concrete binding for the four-view layout. mapBindings fills five slots using the static id
 * table. The array constructor hands slots 1 to 4 to the parent fields and keeps slot 0, the root,
 * in its own mboundView0 field. Construction ends by registering the binding on the root and
 * calling invalidateAll, so a rebind is pending until executeBindings clears mDirtyFlags. With no
 * variables or observed fields, clearing the flags is all executeBindings does.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemMyTeamBindingImpl extends DaltaviaItemMyTeamBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310862);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: id 2131235936 is stored in slot 1 and passed as textTitle; slots 2, 3 and 4
        // become recyclerview, imageClose and load.
        sViewsWithIds.put(2131235936, 1);
        sViewsWithIds.put(2131234845, 2);
        sViewsWithIds.put(2131232415, 3);
        sViewsWithIds.put(2131234083, 4);
        AppMethodBeat.o(310862);
    }
    // root view
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaItemMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root at index 0 plus the four indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310863);
        AppMethodBeat.o(310863);
    }
    public DaltaviaItemMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.daltavia.view.common.Loading) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(310864);
        // The parent has no field for the root, so it is kept here. The cast requires the layout's
        // root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310864);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310865);
        synchronized(this) {
            // Flags become 1, so hasPendingBindings returns true until executeBindings sets them
            // back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310865);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
