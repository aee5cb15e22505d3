/*
 * Implements the strictly-select dialog binding. The static block lists three ids that mapBindings
 * places in slots 1 to 3 of a four-slot array, with the FrameLayout root in slot 0, and the
 * constructor casts those slots into the parent's fields. setVariable routes variable id 3 to
 * setViewModel, which only stores the model. mDirtyFlags is read and written under
 * synchronized(this) and stays nonzero from construction until executeBindings resets it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogStrictlySelectGuestsBindingImpl extends DialogStrictlySelectGuestsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309608);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers match the casts below: slots 1 and 2 become the two card backgrounds,
        // and slot 3 becomes the swipe view.
        sViewsWithIds.put(2131231271, 1);
        sViewsWithIds.put(2131231272, 2);
        sViewsWithIds.put(2131235466, 3);
        AppMethodBeat.o(309608);
    }

    public DialogStrictlySelectGuestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three id entries; adding an entry to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
        AppMethodBeat.i(309609);
        AppMethodBeat.o(309609);
    }

    public DialogStrictlySelectGuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // If the layout view at one of these ids has a different class, the cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[1]
                , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (com.lorentzos.flingswipe.SwipeFlingAdapterView) bindings[3]
        );
        AppMethodBeat.i(309610);
        mDirtyFlags = -1L;
        // This is the rootView field, not the root parameter. Clearing its tag before setRootTag
        // lets a later bind on this view find this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309610);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309611);
        synchronized(this) {
                // The value 2 sets bit 1; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(309611);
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
        AppMethodBeat.i(309612);
        boolean variableSet = true;
        // Id 3 is the only id accepted, and a value that is not a StrictlySelectViewModel throws
        // ClassCastException. Any other id returns false so the caller knows the variable was not
        // taken.
        if (3 == variableId) {
            setViewModel((com.daltavia.ui.home.viewmodel.StrictlySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(309612);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daltavia.ui.home.viewmodel.StrictlySelectViewModel viewModel) {
        // Only the field changes; mDirtyFlags is left as it is and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
