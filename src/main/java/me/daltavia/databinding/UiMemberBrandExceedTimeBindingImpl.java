/*
 * Builds the concrete binding for one layout. It gathers the layout's views into an array once,
 * casts each slot into the parent's final fields, and keeps one dirty flag that reports whether a
 * rebind is pending. The layout binds no variables and observes no fields, so executeBindings only
 * clears that flag. Each AppMethodBeat.i/o pair with matching numbers brackets a block for method
 * tracing and does not change the binding.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.view.common.CustomAvatarWithRole;

public class UiMemberBrandExceedTimeBindingImpl extends UiMemberBrandExceedTimeBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is missing because mapBindings
     * finds the root by its tag, not by an id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0 is ever written after construction. Any nonzero value means executeBindings has
     * not run since the last invalidation. Reads and writes are guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(310600);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, id 2131233766 maps to slot 8, which the second constructor casts to View
        // for liveMemberDividerLine.
        sViewsWithIds.put(2131237940, 1);
        sViewsWithIds.put(2131233801, 2);
        sViewsWithIds.put(2131237931, 3);
        sViewsWithIds.put(2131237942, 4);
        sViewsWithIds.put(2131236501, 5);
        sViewsWithIds.put(2131236756, 6);
        sViewsWithIds.put(2131236319, 7);
        sViewsWithIds.put(2131233766, 8);
        sViewsWithIds.put(2131236169, 9);
        sViewsWithIds.put(2131237446, 10);
        sViewsWithIds.put(2131237927, 11);
        AppMethodBeat.o(310600);
    }

    public UiMemberBrandExceedTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 12 is slot 0 for the root plus the 11 entries above. Adding an id to the table without
        // raising this count would make mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310601);
        AppMethodBeat.o(310601);
    }
    public UiMemberBrandExceedTimeBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot numbers here must match the table above and the parent's parameter order. Any cast
        // throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0, (View) bindings[8], (StateLinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (CustomAvatarWithRole) bindings[11]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            );
        AppMethodBeat.i(310602);
        // -1L marks every bit dirty first, and invalidateAll then narrows it to 1. Either way
        // hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1L;
        // Clears the plain tag that mapBindings used to find the root. setRootTag then records
        // this binding on that root view.
        this.daltaviaLivingBottomDialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310602);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310603);
        synchronized (this) {
            mDirtyFlags = 0b1L;
        }
        // Schedules executePendingBindings for a later frame instead of binding right away.
        requestRebind();
        AppMethodBeat.o(310603);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, this returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change here ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flag is all it does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
