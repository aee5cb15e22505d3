/*
 * Concrete binding for the same layout. It fills a slot array with the layout's views, hands them
 * to the parent constructor and tracks a single dirty flag. Construction goes mapBindings, then
 * the array constructor, then invalidateAll, which marks the binding dirty and requests a rebind.
 * No variables or observable fields are bound, so executeBindings only clears the flag and updates
 * no view. Matching AppMethodBeat.i and AppMethodBeat.o calls from the Matrix tracer bracket
 * several bodies.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.view.common.EmptyDataView;
import com.daltavia.view.common.RefreshLayout;

public class ViewPkLiveRecordListBindingImpl extends ViewPkLiveRecordListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(310729);
        sIncludes = null;
        // Each put gives a view id its slot in the array that mapBindings fills. Slot 0 is left
        // for the root, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232415, 1);
        sViewsWithIds.put(2131235936, 2);
        sViewsWithIds.put(2131237884, 3);
        sViewsWithIds.put(2131234844, 4);
        sViewsWithIds.put(2131236926, 5);
        sViewsWithIds.put(2131231756, 6);
        AppMethodBeat.o(310729);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewPkLiveRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six mapped ids. Java requires this(...) to come
        // first, so the tracing calls follow it and bracket an empty span.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310730);
        AppMethodBeat.o(310730);
    }
    public ViewPkLiveRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order. For example, slot 6
        // becomes emptyDataView and slot 1 becomes imageClose, matching the ids put at 6 and 1
        // above. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (EmptyDataView) bindings[6]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (StateTextView) bindings[5]
            , (RefreshLayout) bindings[3]
            );
        AppMethodBeat.i(310731);
        this.mDirtyFlags = -1;
        // Slot 0 is the root ConstraintLayout, which has no field in the parent, so it is kept
        // here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first binding pass is requested.
        invalidateAll();
        AppMethodBeat.o(310731);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310732);
        synchronized(this) {
            // Only bit 0 is used, and it replaces the all-ones value set in the constructor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310732);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. This holds from construction until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is updated, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
