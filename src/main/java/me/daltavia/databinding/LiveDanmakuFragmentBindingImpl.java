/*
 * Concrete binding for live_danmaku_fragment, whose only bound view is its root FrameLayout. No
 * child is looked up by id, so the constructor maps just the root, passes it to the parent, tags
 * it and requests a first rebind. executeBindings then only clears the dirty mask, because the
 * layout binds no variables or fields.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveDanmakuFragmentBindingImpl extends LiveDanmakuFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public LiveDanmakuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 1 covers only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309830);
        AppMethodBeat.o(309830);
    }
    public LiveDanmakuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        AppMethodBeat.i(309831);
        this.mDirtyFlags = -1L;
        // flDanmu is the root itself (bindings[0]), so its tag is cleared before setRootTag tags
        // that same view with this binding.
        this.flDanmu.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309831);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309832);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309832);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 left by invalidateAll, reports work pending until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
