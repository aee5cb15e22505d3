/*
 * Concrete binding for the net police conversation item that finds its views once and has no data
 * to push into them. The static map turns view ids into slots of an array, mapBindings fills that
 * array from the root, and the constructor hands each slot to the parent in the parent's parameter
 * order. mDirtyFlags is the only state: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemConversationNetPoliceBindingImpl extends UiLayoutItemConversationNetPoliceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310138);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root, which the constructor reads as
        // itemLayout.
        sViewsWithIds.put(2131233401, 1);
        sViewsWithIds.put(2131232922, 2);
        sViewsWithIds.put(2131232800, 3);
        sViewsWithIds.put(2131233418, 4);
        sViewsWithIds.put(2131236674, 5);
        sViewsWithIds.put(2131236755, 6);
        sViewsWithIds.put(2131236319, 7);
        sViewsWithIds.put(2131237443, 8);
        sViewsWithIds.put(2131232241, 9);
        AppMethodBeat.o(310138);
    }

    public UiLayoutItemConversationNetPoliceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slot 0 for the root plus the nine mapped ids; the AppMethodBeat calls
        // come after this(...) because Java requires the delegating call to be the first
        // statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310139);
        AppMethodBeat.o(310139);
    }
    public UiLayoutItemConversationNetPoliceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, which is why onFieldChange never has a case to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        AppMethodBeat.i(310140);
        // Trace: the flags go from -1 to 1 in invalidateAll, so hasPendingBindings stays true
        // until executeBindings sets them to 0.
        this.mDirtyFlags = -1L;
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310140);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310141);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310141);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
