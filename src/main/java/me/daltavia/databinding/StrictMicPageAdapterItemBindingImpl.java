/*
 * Implements the mic-page binding by locating its one identified view in the inflated tree and
 * keeping a dirty flag for pending rebinds. The static table gives pk_live_strict its slot in the
 * array from mapBindings. The constructor casts that slot and the root slot, then calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings has nothing to apply
 * and only clears the flag.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StrictMicPageAdapterItemBindingImpl extends StrictMicPageAdapterItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309997);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes index 0, so pk_live_strict is placed at 1 and read back as bindings[1].
        sViewsWithIds.put(me.daltavia.R.id.pk_live_strict, 1);
        AppMethodBeat.o(309997);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    public long mDirtyFlags;

    public StrictMicPageAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 sizes the array: the root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309998);
        AppMethodBeat.o(309998);
    }
    public StrictMicPageAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltavia.ui.live.pk_live.view.PkLiveVideoStrictView) bindings[1]
            );
        AppMethodBeat.i(309999);
        // -1L marks all bits dirty until invalidateAll, two steps later, sets exactly 0x1L.
        this.mDirtyFlags = -1L;
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309999);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310000);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of binding at once.
        requestRebind();
        AppMethodBeat.o(310000);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, since no variables exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; super got a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
