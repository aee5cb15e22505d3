/*
 * Binds the six-slot view tree of daltavia_item_top_guard_float. The static table gives each of
 * five view ids a slot, and mapBindings fills the slot array, with slot 0 holding the root. The
 * array constructor passes slots 1 to 5 to DaltaviaItemTopGuardFloatBinding. Nothing is bound from
 * data, so mDirtyFlags only tracks whether a rebind is pending.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.CustomAvatarWithRole;

public class DaltaviaItemTopGuardFloatBindingImpl extends DaltaviaItemTopGuardFloatBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings clears it,
     * both under this object's lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        AppMethodBeat.i(310913);
        sIncludes = null;
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233399, 1);
        sViewsWithIds.put(2131232015, 2);
        sViewsWithIds.put(2131235998, 3);
        sViewsWithIds.put(2131231603, 4);
        sViewsWithIds.put(2131235999, 5);
        AppMethodBeat.o(310913);
    }

    public DaltaviaItemTopGuardFloatBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 6 is the root slot plus the five mapped ids. The trace pair below runs only after
        // the array constructor returns.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310914);
        AppMethodBeat.o(310914);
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
        AppMethodBeat.i(310916);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(310916);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DaltaviaItemTopGuardFloatBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot 4 becomes customAvatarWithRole, slot 2 fromNickName, slot 1 layoutGuard, slot 3
        // toAvatar and slot 5 toNickName.
        super(dataBindingComponent, view, 0, (CustomAvatarWithRole) views[4], (TextView) views[2], (RelativeLayout) views[1], (ImageView) views[3], (TextView) views[5]);
        AppMethodBeat.i(310915);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root view. It is kept here because the base class has no field for it.
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 set above with 1 and requests a rebind, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310915);
    }
}
