/*
 * Connects the custom text layout's views to the binding. The static block assigns the four view
 * ids to slots 1 to 4, mapBindings puts the root LinearLayout in slot 0, and the three-argument
 * constructor casts the slots into the parent's fields. Nothing is bound to data, so the only
 * state is mDirtyFlags, set by invalidateAll and cleared by executeBindings under
 * synchronized(this).
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DaltaviaViewCustomTextBindingImpl extends DaltaviaViewCustomTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310969);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here fixes which bindings index each constructor argument reads.
        sViewsWithIds.put(R.id.iv_vip, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.guard_nickname, 3);
        sViewsWithIds.put(R.id.desc, 4);
        AppMethodBeat.o(310969);
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DaltaviaViewCustomTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310970);
        AppMethodBeat.o(310970);
    }
    public DaltaviaViewCustomTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are desc, guardNickname, ivVip, nickname, so desc reads bindings[4]
        // and ivVip reads bindings[1], matching the slots set in the static block.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(310971);
        // Starts fully dirty; invalidateAll below narrows the flags to bit 0.
        mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared now that mapBindings has used it, and setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310971);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310972);
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings true until the scheduled executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310972);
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
        // Returns true for any variableId and keeps no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since super was given a count of 0, so this never reports a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
