/*
 * Connects a layout's views to its superclass fields through a static table that maps each view id
 * to a slot in a bindings array. The two-argument constructor has mapBindings fill a nine-slot
 * array from the root view. The three-argument constructor casts each slot into the superclass
 * constructor, clears the root layout's tag, records this binding on the root and schedules a
 * first pass. mDirtyFlags is the shared state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock. No variables or observable fields
 * exist, so a pass changes no view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;

public class UiLayoutItemConversationSystemMessageBindingImpl extends UiLayoutItemConversationSystemMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310170);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131233401, 1);
        sViewsWithIds.put(2131232922, 2);
        sViewsWithIds.put(2131233418, 3);
        sViewsWithIds.put(2131236674, 4);
        sViewsWithIds.put(2131236755, 5);
        sViewsWithIds.put(2131236319, 6);
        sViewsWithIds.put(2131237443, 7);
        sViewsWithIds.put(2131232241, 8);
        AppMethodBeat.o(310170);
    }

    public UiLayoutItemConversationSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the eight mapped ids in slots 1 to 8, plus slot 0, which the id table
        // leaves out and which the next constructor treats as the root layout. The AppMethodBeat
        // calls run after this delegation, so they bracket only the empty remainder of the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310171);
        AppMethodBeat.o(310171);
    }
    public UiLayoutItemConversationSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in numeric order: slot 8 (the
        // Barrier) goes first, then slots 2, 1, 3, 0, 6, 4, 5 and 7.
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (UiKitEmojiconTextView) bindings[5]
            , (TextView) bindings[7]
            );
        AppMethodBeat.i(310172);
        mDirtyFlags = -1L;
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310172);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310173);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310173);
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

    /**
     * Accepts any id, ignores the value and returns true, because the layout declares no variables
     * to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty bits, since no expressions are bound; after this call,
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
