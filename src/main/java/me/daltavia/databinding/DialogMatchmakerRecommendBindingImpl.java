/*
 * Supplies the concrete binding for the dialog layout. A static table gives each id-bearing view a
 * slot, mapBindings walks the inflated tree into a 16-slot array, and the constructor casts those
 * slots into the inherited fields. No variables or observed fields are handled, so the dirty-flag
 * cycle only records whether a rebind is pending, and executeBindings clears it without touching
 * any view. Paired AppMethodBeat.i and AppMethodBeat.o calls with matching numbers wrap the static
 * block and several methods.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class DialogMatchmakerRecommendBindingImpl extends DialogMatchmakerRecommendBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only zero (nothing pending) versus nonzero (rebind requested) matters here. Every read and
     * write happens while synchronized on this.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309580);
        sIncludes = null;
        // Assigns view ids to slots 1 to 15. Slot 0 is left for the root view, which is why
        // mapBindings below asks for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233445, 1);
        sViewsWithIds.put(2131233580, 2);
        sViewsWithIds.put(2131232767, 3);
        sViewsWithIds.put(2131233352, 4);
        sViewsWithIds.put(2131233485, 5);
        sViewsWithIds.put(2131231793, 6);
        sViewsWithIds.put(2131233056, 7);
        sViewsWithIds.put(2131233486, 8);
        sViewsWithIds.put(2131231794, 9);
        sViewsWithIds.put(2131233057, 10);
        sViewsWithIds.put(2131233487, 11);
        sViewsWithIds.put(2131231795, 12);
        sViewsWithIds.put(2131233058, 13);
        sViewsWithIds.put(2131233376, 14);
        sViewsWithIds.put(2131231162, 15);
        AppMethodBeat.o(309580);
    }

    public DialogMatchmakerRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's tree once and places each view whose id is in sViewsWithIds into its
        // slot, then hands the array to the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309581);
        AppMethodBeat.o(309581);
    }

    public DialogMatchmakerRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table: slot 15, the last entry, becomes btnFinish as a StateTextView,
        // and slot 0 becomes layoutRoot. A view of another type in a slot fails its cast here.
        super(bindingComponent, root, 0, (StateTextView)bindings[15], (EditText)bindings[6], (EditText)bindings[9], (EditText)bindings[12], (ImageView)bindings[3], (ImageView)bindings[7], (ImageView)bindings[10], (ImageView)bindings[13], (ScrollView)bindings[4], (FrameLayout)bindings[14], (StateRelativeLayout)bindings[1], (StateRelativeLayout)bindings[5], (StateRelativeLayout)bindings[8], (StateRelativeLayout)bindings[11], (RelativeLayout)bindings[0], (RelativeLayout)bindings[2]);
        AppMethodBeat.i(309582);
        // Starts fully dirty; invalidateAll below narrows this to the single bit that is used.
        this.mDirtyFlags = -1L;
        // Clears the root view's tag before setRootTag stores this binding on root, so looking up
        // a binding from that view returns this instance.
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        // Requests the first rebind; hasPendingBindings stays true until executeBindings runs.
        this.invalidateAll();
        AppMethodBeat.o(309582);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309583);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Runs after the flag is set and the lock is released, so a rebind triggered from here
        // finds the flag already set.
        this.requestRebind();
        AppMethodBeat.o(309583);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, so a variable set on this binding is
        // reported as handled but changes no view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions, so the only work is resetting the flags, which turns
        // hasPendingBindings false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
