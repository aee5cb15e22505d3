/*
 * Concrete binding whose layout has no id-mapped children: its only view is the root LinearLayout
 * in slot 0. The constructor chain runs mapBindings with a one-slot array, passes slot 0 to the
 * parent and calls invalidateAll, which sets the single dirty bit and requests a rebind.
 * executeBindings only clears that bit, because nothing is bound to variables or observable
 * fields.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewRoseEffectBindingImpl extends ViewRoseEffectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ViewRoseEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size, which is just the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310733);
        AppMethodBeat.o(310733);
    }
    public ViewRoseEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes viewRoseEffect. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        AppMethodBeat.i(310734);
        this.mDirtyFlags = -1;
        // viewRoseEffect is the root itself, so its plain tag is cleared before setRootTag records
        // this binding on it.
        this.viewRoseEffect.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310734);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310735);
        synchronized(this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310735);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the next executeBindings.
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
        // Nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
