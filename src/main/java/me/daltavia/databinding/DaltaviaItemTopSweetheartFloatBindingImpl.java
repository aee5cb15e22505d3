/*
 * Binds the six-slot view tree of daltavia_item_top_sweetheart_float. mapBindings fills slot 0
 * with the root and slots 1 to 5 from the ids in the static table. The array constructor passes
 * all six slots to DaltaviaItemTopSweetheartFloatBinding, so the root itself becomes baseLayout
 * and no separate root field is kept. No data is bound, so mDirtyFlags only marks a pending
 * rebind.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.CustomAvatarWithRole;

public class DaltaviaItemTopSweetheartFloatBindingImpl extends DaltaviaItemTopSweetheartFloatBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings clears it
     * to 0, both under this object's lock.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(310917);
        sIncludes = null;
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231549, 1);
        sViewsWithIds.put(2131231554, 2);
        sViewsWithIds.put(2131231650, 3);
        sViewsWithIds.put(2131233613, 4);
        sViewsWithIds.put(2131234906, 5);
        AppMethodBeat.o(310917);
    }

    public DaltaviaItemTopSweetheartFloatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root plus the five ids above. Because this() runs first, the trace pair
        // below follows the whole array constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310918);
        AppMethodBeat.o(310918);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310920);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(310920);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DaltaviaItemTopSweetheartFloatBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot order equals parameter order here: 0 baseLayout, 1 contentLayout, 2 contentText, 3
        // descText, 4 leftAvatar, 5 rightAvatar.
        super(dataBindingComponent, view, 0, (RelativeLayout) views[0], (LinearLayout) views[1], (TextView) views[2], (TextView) views[3], (CustomAvatarWithRole) views[4], (CustomAvatarWithRole) views[5]);
        AppMethodBeat.i(310919);
        this.mDirtyFlags = -1;
        // baseLayout is the root, so its tag is cleared before setRootTag records this binding on
        // it.
        this.baseLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 above with 1 and requests a rebind.
        invalidateAll();
        AppMethodBeat.o(310919);
    }
}
