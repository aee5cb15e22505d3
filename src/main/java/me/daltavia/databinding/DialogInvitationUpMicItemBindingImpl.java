/*
 * Binds the up-mic invitation item layout by mapping its root ConstraintLayout and six ID-tagged
 * views into a bindings array and passing the six children to DialogInvitationUpMicItemBinding.
 * The constructor finishes with invalidateAll, which sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings later clears the flag without touching any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogInvitationUpMicItemBindingImpl extends DialogInvitationUpMicItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six IDs fill slots 1 to 6, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309560);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233884, 1);
        sViewsWithIds.put(2131234978, 2);
        sViewsWithIds.put(2131234953, 3);
        sViewsWithIds.put(2131236825, 4);
        sViewsWithIds.put(2131237410, 5);
        sViewsWithIds.put(2131232946, 6);
        AppMethodBeat.o(309560);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogInvitationUpMicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must equal the root plus the number of entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309561);
        AppMethodBeat.o(309561);
    }
    /**
     * The slots are reordered here: slot 6 is cast to ImageView and becomes ivImageIcon, slot 3
     * becomes rlAccept and slot 2 becomes rlCancel, following the superclass parameter list.
     */
    public DialogInvitationUpMicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(309562);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309562);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309563);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass through the base class rather than binding right
        // away.
        requestRebind();
        AppMethodBeat.o(309563);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing yet reports true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
