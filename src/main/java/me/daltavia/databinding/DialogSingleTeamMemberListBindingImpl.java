/*
 * Binds a dialog layout to the typed fields of DialogSingleTeamMemberListBinding. The static block
 * builds an id table, mapBindings uses it to place views in a 14-slot array, and the second
 * constructor casts each slot into the parent's fields. After that, mDirtyFlags records whether a
 * rebind is still due, and every access to it goes through synchronized(this). No variable is
 * stored, and executeBindings writes no view; it only clears mDirtyFlags.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogSingleTeamMemberListBindingImpl extends DialogSingleTeamMemberListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by this object's monitor; any nonzero value makes hasPendingBindings
     * report work waiting.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309604);
        sIncludes = null;
        // Each entry pairs a view id from the layout with its slot in the bindings array: slots 1
        // through 13 come from here, and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131236876, 1);
        sViewsWithIds.put(2131236875, 2);
        sViewsWithIds.put(2131237884, 3);
        sViewsWithIds.put(2131234841, 4);
        sViewsWithIds.put(2131233977, 5);
        sViewsWithIds.put(2131233256, 6);
        sViewsWithIds.put(2131236150, 7);
        sViewsWithIds.put(2131236149, 8);
        sViewsWithIds.put(2131233254, 9);
        sViewsWithIds.put(2131232211, 10);
        sViewsWithIds.put(2131232210, 11);
        sViewsWithIds.put(2131231815, 12);
        sViewsWithIds.put(2131233903, 13);
        AppMethodBeat.o(309604);
    }

    public DialogSingleTeamMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size: one slot for the root plus one for each of the 13 id
        // entries above. It has to grow with the table, or a new slot index falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
        AppMethodBeat.i(309605);
        AppMethodBeat.o(309605);
    }

    public DialogSingleTeamMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the second
        // argument is slot 12 and the last is slot 3. Each cast throws ClassCastException if the
        // layout's view at that id has another class.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.daltavia.view.common.RefreshLayout) bindings[3]
        );
        AppMethodBeat.i(309606);
        // All bits are set here, so the binding counts as pending until invalidateAll narrows the
        // value to 1 three lines below.
        mDirtyFlags = -1L;
        // Clearing the root view's tag and then calling setRootTag records this binding on the
        // view, so a later bind on the same view can find it.
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309606);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309607);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
        AppMethodBeat.o(309607);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is copied into views; resetting to zero is what makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
