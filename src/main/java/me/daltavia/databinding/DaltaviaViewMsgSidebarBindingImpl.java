/*
 * Builds the binding from an inflated view. A static table gives each view id a slot, mapBindings
 * walks the tree to fill a nine-slot array, and the second constructor casts each slot to the type
 * its field expects. No variables or observed fields exist, so the dirty flag only records whether
 * a pending pass is due.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewMsgSidebarBindingImpl extends DaltaviaViewMsgSidebarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(311012);
        sIncludes = null;
        // Slot 0 is kept for the root view, and the other ids get indices 1 to 8, which the
        // constructor reads back. For example, the id put at 2 ends up in bindings[2] and is cast
        // to SVGAImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(2131235610, 2);
        sViewsWithIds.put(2131232528, 3);
        sViewsWithIds.put(2131237496, 4);
        sViewsWithIds.put(2131237499, 5);
        sViewsWithIds.put(2131232346, 6);
        sViewsWithIds.put(2131237498, 7);
        sViewsWithIds.put(2131233298, 8);
        AppMethodBeat.o(311012);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flag to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public DaltaviaViewMsgSidebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 must hold index 8, the highest in sViewsWithIds, plus slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311013);
        AppMethodBeat.o(311013);
    }

    public DaltaviaViewMsgSidebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the id table, not the parameter order: iconRose reads slot 6 while
        // imgAvatar reads slot 3. A wrong index would fail the cast or put the wrong view in a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(311014);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried after mapBindings has read it. setRootTag then stores
        // this binding on the root view so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311014);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311015);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(311015);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            this.dirtyFlags = 0;
        }
    }
}
