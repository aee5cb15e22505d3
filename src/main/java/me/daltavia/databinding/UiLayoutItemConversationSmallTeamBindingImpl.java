/*
 * Binds the small-team conversation row. mapBindings walks the inflated root and fills a 10-slot
 * array using the static id-to-index table. The second constructor then casts the slots into the
 * superclass's named fields. The dirty flag is set to 1 at the end of construction and a rebind is
 * requested. executeBindings only resets the flag, since no variables or observable fields are
 * bound.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemConversationSmallTeamBindingImpl extends UiLayoutItemConversationSmallTeamBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310166);
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so nine entries plus the root give the array size of 10.
        sViewsWithIds.put(2131233401, 1);
        sViewsWithIds.put(2131232922, 2);
        sViewsWithIds.put(2131233418, 3);
        sViewsWithIds.put(2131236674, 4);
        sViewsWithIds.put(2131233357, 5);
        sViewsWithIds.put(2131236755, 6);
        sViewsWithIds.put(2131236319, 7);
        sViewsWithIds.put(2131237443, 8);
        sViewsWithIds.put(2131232241, 9);
        AppMethodBeat.o(310166);
    }

    public UiLayoutItemConversationSmallTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped before either constructor body runs, because mapBindings is an
        // argument of this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310167);
        AppMethodBeat.o(310167);
    }
    public UiLayoutItemConversationSmallTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the view put with index 5 lands in bindings[5] and is cast to the LinearLayout
        // passed as layoutConversationTags. Slot 0, the root, becomes itemLayout, and slot 9
        // becomes groupEnd.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        AppMethodBeat.i(310168);
        // Sets all bits, which invalidateAll immediately narrows to 1.
        mDirtyFlags = -1L;
        this.itemLayout.setTag(null);
        // Links the root view to this binding for later lookup by the library.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310168);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310169);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310169);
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
        // Any variable id is accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, and the views keep whatever the row's owner set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
