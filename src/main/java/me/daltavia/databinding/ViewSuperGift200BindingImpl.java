/*
 * Concrete binding that fills a three-slot array: the root RelativeLayout in slot 0 and two
 * id-mapped children in slots 1 and 2. The array constructor casts the slots into the parent's
 * fields, clears the root's tag, records itself on the root and calls invalidateAll to set the
 * single dirty bit and request a rebind. executeBindings only clears that bit, because no variable
 * or observable field is bound.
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
import com.daltavia.view.periscope.PeriscopeLayout;

public class ViewSuperGift200BindingImpl extends ViewSuperGift200Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(310740);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes w0 and slot 2 becomes favor. These are the same two ids the 1314 binding
        // maps to its w0 and favor.
        sViewsWithIds.put(2131237791, 1);
        sViewsWithIds.put(2131231861, 2);
        AppMethodBeat.o(310740);
    }

    public ViewSuperGift200BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310741);
        AppMethodBeat.o(310741);
    }
    public ViewSuperGift200BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is favor, root, w0, so the slots are passed as 2, 0, 1.
        super(bindingComponent, root, 0
            , (PeriscopeLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        AppMethodBeat.i(310742);
        this.mDirtyFlags = -1;
        // this.root is the field from slot 0, not the shadowing root parameter used on the next
        // line.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310742);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310743);
        synchronized(this) {
            // Bit 0 is the only flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310743);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change goes unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass updates no view; it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
