/*
 * Holds the five views of one layout in the base fields, with no variables or expressions.
 * mapBindings fills five slots using the id table, and the three-argument constructor casts them
 * into place. A dirty flag under the instance lock is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

@SuppressWarnings("unchecked")
public class ViewChatSettingItemBindingImpl extends ViewChatSettingItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(310709);
        sIncludes = null;
        // Four ids take slots 1 to 4; slot 0 has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131232687, 1);
        sViewsWithIds.put(2131232657, 2);
        sViewsWithIds.put(2131232643, 3);
        sViewsWithIds.put(2131232686, 4);
        AppMethodBeat.o(310709);
    }

    public ViewChatSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the four table entries plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310710);
        AppMethodBeat.o(310710);
    }
    public ViewChatSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parameter order 3, 2, 0, 4, 1; slot 0 becomes itemRoot, the view whose
        // tag is cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.daltavia.ui.live.group.view.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(310711);
        // Clears the view's plain tag before setRootTag attaches this binding to root.
        this.itemRoot.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, which requestRebind schedules.
        invalidateAll();
        AppMethodBeat.o(310711);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310712);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
                AppMethodBeat.o(310712);
        } catch(Throwable __fatalThrowable) {
            throw __fatalThrowable;
        }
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
        boolean variableSet = true;
            // Returns true for every id, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
