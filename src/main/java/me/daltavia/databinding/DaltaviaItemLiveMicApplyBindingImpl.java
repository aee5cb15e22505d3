/*
 * Links the views of daltavia_item_live_mic_apply to the binding's fields. The static block maps
 * two ids to slots 1 and 2. mapBindings fills a three-slot array whose slot 0 is the root, and
 * that root becomes baseLayout. Without variables or observed fields, the only state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaItemLiveMicApplyBindingImpl extends DaltaviaItemLiveMicApplyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310854);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_apply_state takes slot 1 and txt_apply_num slot 2, and the root fills slot 0, so the
        // count is 3.
        sViewsWithIds.put(R.id.txt_apply_state, 1);
        sViewsWithIds.put(R.id.txt_apply_num, 2);
        AppMethodBeat.o(310854);
    }

    public DaltaviaItemLiveMicApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310855);
        AppMethodBeat.o(310855);
    }
    public DaltaviaItemLiveMicApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second parameter is txtApplyNum, which is why bindings[2] is passed there and not
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(310856);
        this.dirtyFlags = -1;
        // baseLayout is the root, so clearing its tag and then calling setRootTag attach this
        // binding to that view.
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310856);
    }

    @Override
    public void invalidateAll() {
        try {
            // Each AppMethodBeat.i is paired with an o of the same id, and the finally makes sure
            // the o runs.
            AppMethodBeat.i(310857);
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AppMethodBeat.o(310857);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The -1 set in the constructor never remains, because invalidateAll replaces it with 1.
        // So this is true only until executeBindings runs.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Clearing the flag is all that happens here, because no view takes a bound value.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags;
}
