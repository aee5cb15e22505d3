/*
 * Holds the eighteen views of one layout in the base fields, with no variables or expressions to
 * evaluate. mapBindings fills an eighteen-slot array using the static id table, and the
 * three-argument constructor casts each slot into the matching base parameter. A dirty flag,
 * guarded by the instance lock, is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings, which writes nothing to the views.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

@SuppressWarnings("unchecked")
public class ViewFriendsCountBindingImpl extends ViewFriendsCountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(310713);
        sIncludes = null;
        // Seventeen ids take slots 1 to 17; slot 0 has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231996, 1);
        sViewsWithIds.put(2131231998, 2);
        sViewsWithIds.put(2131231997, 3);
        sViewsWithIds.put(2131231995, 4);
        sViewsWithIds.put(2131232005, 5);
        sViewsWithIds.put(2131232007, 6);
        sViewsWithIds.put(2131232006, 7);
        sViewsWithIds.put(2131232004, 8);
        sViewsWithIds.put(2131232001, 9);
        sViewsWithIds.put(2131232003, 10);
        sViewsWithIds.put(2131232002, 11);
        sViewsWithIds.put(2131231999, 12);
        sViewsWithIds.put(2131232000, 13);
        sViewsWithIds.put(2131232010, 14);
        sViewsWithIds.put(2131232012, 15);
        sViewsWithIds.put(2131232011, 16);
        sViewsWithIds.put(2131232009, 17);
        AppMethodBeat.o(310713);
    }

    public ViewFriendsCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the seventeen table entries plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310714);
        AppMethodBeat.o(310714);
    }
    public ViewFriendsCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order, not the table. Slot 0 becomes friendsCountBase,
        // slot 4 becomes friendsCountFollowLine, and the two StateTextView fields take slots 12
        // and 17. Any change to the table or layout means re-checking every cast here.
        super(bindingComponent, root, 0
            , (com.daltavia.core.uikit.view.stateview.StateConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        AppMethodBeat.i(310715);
        // Clears the base view's plain tag; setRootTag then stores this binding on root.
        this.friendsCountBase.setTag(null);
        setRootTag(root);
        // Marks one pending pass and schedules it.
        invalidateAll();
        AppMethodBeat.o(310715);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310716);
            synchronized(this) {
                    // Only bit 0 is used, so every invalidation writes exactly 1.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
                AppMethodBeat.o(310716);
        } catch(Throwable __fatalThrowable) {
            throw __fatalThrowable;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending, though the constructor replaces it
            // with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
