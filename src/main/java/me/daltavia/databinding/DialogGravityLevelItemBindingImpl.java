/*
 * Binds the gravity level item layout: its root RelativeLayout goes into mboundView0, and three
 * ID-tagged views go to DialogGravityLevelItemBinding's fields. No variables or observed fields
 * exist, so a rebind only resets mDirtyFlags to zero.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogGravityLevelItemBindingImpl extends DialogGravityLevelItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The IDs map to slots 1 to 3; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309556);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131236926, 1);
        sViewsWithIds.put(2131232884, 2);
        sViewsWithIds.put(2131236556, 3);
        AppMethodBeat.o(309556);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogGravityLevelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309557);
        AppMethodBeat.o(309557);
    }
    /**
     * Slot 2 becomes ivGravityLevel, slot 3 tvLevel and slot 1 tvSubmit, matching the superclass
     * parameter order rather than slot order.
     */
    public DialogGravityLevelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(309558);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups from the root view find this instance.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309558);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309559);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309559);
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because invalidateAll leaves the
        // flag at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: no local fields are observed, so no change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
