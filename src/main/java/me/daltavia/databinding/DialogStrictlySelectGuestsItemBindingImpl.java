/*
 * Builds the guest card item binding from a 30-slot array. The static block maps 29 view ids to
 * slots 1 to 29, mapBindings fills the array with the root in slot 0, and the second constructor
 * casts every slot into the parent's fields. After construction mDirtyFlags holds 1 and a rebind
 * is requested; executeBindings later sets it to 0 without touching any view. All reads and writes
 * of mDirtyFlags happen under synchronized(this), so hasPendingBindings sees the latest reset.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogStrictlySelectGuestsItemBindingImpl extends DialogStrictlySelectGuestsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 in the constructor, becomes 1 in invalidateAll and 0 in executeBindings.
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(309613);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Each slot value must be
        // unique and below the 30 passed to mapBindings.
        sViewsWithIds.put(2131231030, 1);
        sViewsWithIds.put(2131233181, 2);
        sViewsWithIds.put(2131233182, 3);
        sViewsWithIds.put(2131236920, 4);
        sViewsWithIds.put(2131233559, 5);
        sViewsWithIds.put(2131236914, 6);
        sViewsWithIds.put(2131233560, 7);
        sViewsWithIds.put(2131233566, 8);
        sViewsWithIds.put(2131236921, 9);
        sViewsWithIds.put(2131236917, 10);
        sViewsWithIds.put(2131236915, 11);
        sViewsWithIds.put(2131233564, 12);
        sViewsWithIds.put(2131231205, 13);
        sViewsWithIds.put(2131233565, 14);
        sViewsWithIds.put(2131236922, 15);
        sViewsWithIds.put(2131233183, 16);
        sViewsWithIds.put(2131236923, 17);
        sViewsWithIds.put(2131233184, 18);
        sViewsWithIds.put(2131236924, 19);
        sViewsWithIds.put(2131233185, 20);
        sViewsWithIds.put(2131231204, 21);
        sViewsWithIds.put(2131233562, 22);
        sViewsWithIds.put(2131236919, 23);
        sViewsWithIds.put(2131233561, 24);
        sViewsWithIds.put(2131236918, 25);
        sViewsWithIds.put(2131233563, 26);
        sViewsWithIds.put(2131231203, 27);
        sViewsWithIds.put(2131231202, 28);
        sViewsWithIds.put(2131236916, 29);
        AppMethodBeat.o(309613);
    }

    public DialogStrictlySelectGuestsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 equals the root slot plus the 29 id entries; adding an id to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30,
                sIncludes, sViewsWithIds));
        AppMethodBeat.i(309614);
        AppMethodBeat.o(309614);
    }

    public DialogStrictlySelectGuestsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so slots appear out of sequence:
        // 1, 28, 27, 21, 13 and so on. Slot 0, the StateRelativeLayout root, is the nineteenth
        // argument.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[28]
                , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[27]
                , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[21]
                , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[5]
                , (com.daltavia.core.uikit.view.stateview.StateLinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (com.daltavia.core.uikit.view.stateview.StateRelativeLayout) bindings[0]
                , (com.daltavia.ui.me.view.BaseInfoView) bindings[6]
                , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[11]
                , (android.widget.TextView) bindings[29]
                , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[10]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
        );
        AppMethodBeat.i(309615);
        // All bits are set before invalidateAll runs, so the binding already counts as pending
        // before that call stores 1.
        mDirtyFlags = -1L;
        // this.root is the StateRelativeLayout field, not the constructor's root parameter.
        // Clearing its tag first lets setRootTag record this binding on the view passed in.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309615);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309616);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
        AppMethodBeat.o(309616);
    }

    @Override
    public boolean hasPendingBindings() {
        // sIncludes is null, so only this binding's own flags decide the answer.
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
        // Only the flag reset happens here, so hasPendingBindings turns false and stays false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
