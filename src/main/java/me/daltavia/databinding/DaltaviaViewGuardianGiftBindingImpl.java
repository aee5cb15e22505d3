/*
 * Binds a layout whose root is a RelativeLayout and whose two LinearLayouts are found by id; the
 * layout has no variables or expressions. The static id table tells mapBindings which slot of its
 * array each view lands in, and the constructors turn that array into typed fields. The binding is
 * then marked dirty and a rebind is requested. executeBindings only clears the dirty flag, so a
 * rebind never changes a view.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewGuardianGiftBindingImpl extends DaltaviaViewGuardianGiftBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310977);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings keeps slot 0 for the root view.
        sViewsWithIds.put(2131233400, 1);
        sViewsWithIds.put(2131233476, 2);
        AppMethodBeat.o(310977);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DaltaviaViewGuardianGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root in slot 0 plus the two views registered in sViewsWithIds, in
        // slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310978);
        AppMethodBeat.o(310978);
    }
    public DaltaviaViewGuardianGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        AppMethodBeat.i(310979);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 1 and schedules a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310979);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310980);
        // The catch calls AppMethodBeat.o with the same id before rethrowing, so every exit from
        // this method pairs with the AppMethodBeat.i call at entry.
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(310980);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(310980);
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
        // Ignores both arguments and returns true for any id, because there is nothing to store.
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
    public long mDirtyFlags;
}
