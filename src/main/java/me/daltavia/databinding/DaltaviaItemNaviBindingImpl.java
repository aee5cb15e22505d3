/*
 * Concrete binding for the fourteen-view layout. mapBindings fills fourteen slots from the static
 * id table, and the array constructor casts them into the parent's fields. It then clears the
 * root's plain tag, registers the binding on the root and calls invalidateAll. mDirtyFlags,
 * guarded by synchronized(this), starts at all ones, becomes 1 in invalidateAll and goes back to 0
 * in executeBindings; hasPendingBindings reads it. There are no variables or observed fields to
 * bind.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemNaviBindingImpl extends DaltaviaItemNaviBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each i call is matched by an o call with the same number at the end of its block.
        AppMethodBeat.i(310866);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are not listed in numeric order. For example, 2131238023 goes to slot 1, which
        // becomes daltaviaNaviLeft, and 2131238031 goes to slot 8, which becomes
        // daltaviaNaviTitle.
        sViewsWithIds.put(2131238023, 1);
        sViewsWithIds.put(2131238024, 2);
        sViewsWithIds.put(2131238025, 3);
        sViewsWithIds.put(2131238019, 4);
        sViewsWithIds.put(2131238022, 5);
        sViewsWithIds.put(2131238020, 6);
        sViewsWithIds.put(2131238021, 7);
        sViewsWithIds.put(2131238031, 8);
        sViewsWithIds.put(2131238026, 9);
        sViewsWithIds.put(2131233607, 10);
        sViewsWithIds.put(2131238027, 11);
        sViewsWithIds.put(2131238029, 12);
        sViewsWithIds.put(2131238028, 13);
        AppMethodBeat.o(310866);
    }

    public DaltaviaItemNaviBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 for the root plus the thirteen indices 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310867);
        AppMethodBeat.o(310867);
    }
    /**
     * Can also be called with an already mapped array, which must use the same slot layout with
     * the root at index 0.
     */
    public DaltaviaItemNaviBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order, for example slot 10 comes first as
        // layoutDaltaviaNaviVideoinvite and slot 0 becomes daltaviaNaviRoot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        AppMethodBeat.i(310868);
        // daltaviaNaviRoot is the root view; clearing its tag comes before setRootTag stores this
        // binding on it.
        this.daltaviaNaviRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310868);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310869);
        synchronized(this) {
            // Sets rather than adds a bit, so any earlier value becomes exactly 1, and
            // requestRebind then schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310869);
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
        // Accepts every id and value, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields passed to the base, no field is observed.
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
