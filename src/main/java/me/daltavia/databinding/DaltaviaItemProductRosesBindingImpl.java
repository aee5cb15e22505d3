/*
 * Binds a product item layout whose root is a LinearLayout. The constructor sorts the inflated
 * view tree into a five-slot array, passes four child views to the parent class and keeps the root
 * in rootLayout. No layout variables or observable fields are bound, so the remaining methods only
 * track whether a rebind was asked for: invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemProductRosesBindingImpl extends DaltaviaItemProductRosesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket the work as trace points and leave the
        // binding state alone.
        AppMethodBeat.i(310881);
        sIncludes = null;
        // View ids map to slots 1 to 4 and slot 0 holds the root view, which is why mapBindings
        // below is given 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232662, 1);
        sViewsWithIds.put(2131238040, 2);
        sViewsWithIds.put(2131238037, 3);
        sViewsWithIds.put(2131238038, 4);
        AppMethodBeat.o(310881);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DaltaviaItemProductRosesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310882);
        AppMethodBeat.o(310882);
    }
    public DaltaviaItemProductRosesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, 1, 3, 4 then 2, and the 0 is the number
        // of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        AppMethodBeat.i(310883);
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that placed the root in slot 0, and setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310883);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310884);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310884);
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
        // Accepts any variable id and drops the value, since this class has no variable fields to
        // hold it.
        return true;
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
    public long mDirtyFlags;
}
