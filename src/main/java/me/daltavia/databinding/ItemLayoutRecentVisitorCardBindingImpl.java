/*
 * Concrete binding for the recent-visitor card: it maps the inflated tree into a ten-slot array
 * and casts the slots into the parent's nine view fields. The root ConstraintLayout from slot 0 is
 * kept in rootLayout. No data expressions exist here, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty mask. Each of them locks this instance while
 * touching the mask.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemLayoutRecentVisitorCardBindingImpl extends ItemLayoutRecentVisitorCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(309699);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine id'd views get slots 1 to 9; slot 0 remains the root.
        sViewsWithIds.put(2131232922, 1);
        sViewsWithIds.put(2131236585, 2);
        sViewsWithIds.put(2131236171, 3);
        sViewsWithIds.put(2131236699, 4);
        sViewsWithIds.put(2131236726, 5);
        sViewsWithIds.put(2131236212, 6);
        sViewsWithIds.put(2131233429, 7);
        sViewsWithIds.put(2131233436, 8);
        sViewsWithIds.put(2131236582, 9);
        AppMethodBeat.o(309699);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public ItemLayoutRecentVisitorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 10 is one root slot plus nine mapped ids; it must equal the highest slot plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309700);
        AppMethodBeat.o(309700);
    }

    public ItemLayoutRecentVisitorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, layoutLive takes bindings[7],
        // tvOnlineStatus takes bindings[5] and tvLiveStatus takes bindings[9].
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[6]
                , (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]
        );
        AppMethodBeat.i(309701);
        // -1 flags every bit dirty; invalidateAll below reduces the mask to the single bit 0x1.
        mDirtyFlags = -1L;
        // The cast requires the layout root in slot 0 to be a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the same view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309701);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309702);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the library's scheduled rebind.
        requestRebind();
        AppMethodBeat.o(309702);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but stores nothing, as no variable field exists.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this reset hasPendingBindings returns false; no view is updated.
            mDirtyFlags = 0;
        }
    }

}
