/*
 * Wires the dialog content layout's views into the binding. The static block maps five view ids to
 * slots 1 to 5 of the bindings array, and mapBindings fills slot 0 with the root LinearLayout. The
 * three-argument constructor then casts each slot into the parent's fields. No expressions are
 * bound, so after construction only the dirty flag cycles: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewCustomDialogContentBindingImpl extends DaltaviaViewCustomDialogContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310965);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide the casts in the constructor: slot 1 holds the title, so the
        // parent's title argument reads bindings[1].
        sViewsWithIds.put(R.id.daltavia_view_custom_content_title, 1);
        sViewsWithIds.put(R.id.daltavia_view_custom_content, 2);
        sViewsWithIds.put(R.id.daltavia_view_custom_content_layout, 3);
        sViewsWithIds.put(R.id.daltavia_view_custom_content_watch, 4);
        sViewsWithIds.put(R.id.daltavia_view_custom_content_delete, 5);
        AppMethodBeat.o(310965);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DaltaviaViewCustomDialogContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310966);
        AppMethodBeat.o(310966);
    }
    public DaltaviaViewCustomDialogContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example,
        // daltaviaViewCustomContent comes first but reads bindings[2], the slot given to
        // R.id.daltavia_view_custom_content.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(310967);
        mDirtyFlags = -1L;
        // The root is held in this class rather than in the parent, and its tag is cleared once
        // mapping has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310967);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310968);
        synchronized(this) {
                // Only bit 0 is used; hasPendingBindings stays true from here until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310968);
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
        // Returns true for any variableId without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given 0 local fields, so no observable is registered and nothing is marked
        // dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
