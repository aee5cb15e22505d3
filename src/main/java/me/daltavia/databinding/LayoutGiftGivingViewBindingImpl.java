/*
 * Supplies the concrete views for the gift-giving binding and a rebind cycle that has nothing to
 * bind. A static table maps view ids to slots, and mapBindings fills a 25-slot array from the
 * root. The three-argument constructor then hands those slots to the parent by position.
 * dirtyFlags is shared under the object's lock by invalidateAll, hasPendingBindings and
 * executeBindings: it is set to 1 to request a pass and cleared to 0 when the pass runs.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitTitleBar;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;

public class LayoutGiftGivingViewBindingImpl extends LayoutGiftGivingViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309739);
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array; slots 2 to 24 come from
        // here. Slots 0 and 1 have no entry, and the constructor reads them as baseLayout and
        // rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232291, 2);
        sViewsWithIds.put(2131237758, 3);
        // For example, the id mapped to 4 lands in bindings[4], which the constructor casts to
        // UiKitTitleBar and passes as titleBar. Changing a slot here without changing that cast
        // throws ClassCastException or wires the wrong view.
        sViewsWithIds.put(2131235978, 4);
        sViewsWithIds.put(2131237959, 5);
        sViewsWithIds.put(2131237960, 6);
        sViewsWithIds.put(2131237958, 7);
        sViewsWithIds.put(2131234942, 8);
        sViewsWithIds.put(2131236116, 9);
        sViewsWithIds.put(2131232721, 10);
        sViewsWithIds.put(2131232246, 11);
        sViewsWithIds.put(2131232730, 12);
        sViewsWithIds.put(2131236117, 13);
        sViewsWithIds.put(2131234950, 14);
        sViewsWithIds.put(2131236139, 15);
        sViewsWithIds.put(2131236141, 16);
        sViewsWithIds.put(2131236140, 17);
        sViewsWithIds.put(2131234946, 18);
        sViewsWithIds.put(2131236107, 19);
        sViewsWithIds.put(2131232714, 20);
        sViewsWithIds.put(2131236108, 21);
        sViewsWithIds.put(2131237961, 22);
        sViewsWithIds.put(2131237957, 23);
        sViewsWithIds.put(2131236097, 24);
        AppMethodBeat.o(309739);
    }
    /**
     * The LinearLayout in slot 1, kept only in this class because the parent has no field for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public LayoutGiftGivingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, slots 0 to 24. It must exceed the highest slot in sViewsWithIds,
        // or that view has no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309740);
        AppMethodBeat.o(309740);
    }
    public LayoutGiftGivingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; for example bindings[11]
        // becomes guard and bindings[2] becomes guradianView. The 0 means no observable fields are
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[11]
            , (View) bindings[2]
            , (ImageView) bindings[20]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[14]
            , (UiKitTitleBar) bindings[4]
            , (ImageView) bindings[24]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (ImageView) bindings[16]
            , (View) bindings[3]
            , (Loading) bindings[23]
            , (RecyclerView) bindings[7]
            , (RefreshLayout) bindings[5]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[22]
            );
        AppMethodBeat.i(309741);
        // Placeholder only: invalidateAll below replaces it with 1 before the constructor returns.
        this.dirtyFlags = -1;
        // Resets the plain tags on baseLayout and rootLayout once mapping has read them.
        this.baseLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Records this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309741);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309742);
        // Locks on this, as hasPendingBindings and executeBindings do, so the set and the clear of
        // dirtyFlags don't interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a binding pass; with no variables, that pass only clears dirtyFlags.
        requestRebind();
        AppMethodBeat.o(309742);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to store, so any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so hasPendingBindings reports false until the next invalidateAll;
        // no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
