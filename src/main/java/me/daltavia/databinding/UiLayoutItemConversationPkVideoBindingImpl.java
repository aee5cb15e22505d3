/*
 * Binds the views of a conversation list row layout that holds an image, a wave view and an SVG
 * video view. The static table tells the data-binding library which view ids to collect. The first
 * constructor gathers the views into an 11-slot array, and the second casts each slot into the
 * superclass fields. Construction marks the binding dirty and requests a rebind. executeBindings
 * then only clears that flag, because no variables or observable fields feed these views.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemConversationPkVideoBindingImpl extends UiLayoutItemConversationPkVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310158);
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices start at 1 because slot 0 holds the root view; ten entries plus the root give
        // the array size of 11 passed to mapBindings.
        sViewsWithIds.put(2131233401, 1);
        sViewsWithIds.put(2131237767, 2);
        sViewsWithIds.put(2131233325, 3);
        sViewsWithIds.put(2131232922, 4);
        sViewsWithIds.put(2131233556, 5);
        sViewsWithIds.put(2131235604, 6);
        sViewsWithIds.put(2131233418, 7);
        sViewsWithIds.put(2131236674, 8);
        sViewsWithIds.put(2131236755, 9);
        sViewsWithIds.put(2131232241, 10);
        AppMethodBeat.o(310158);
    }

    public UiLayoutItemConversationPkVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call, so every view is collected before any field
        // is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310159);
        AppMethodBeat.o(310159);
    }
    public UiLayoutItemConversationPkVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameter order. For example,
        // slot 10 goes in as the Barrier, slot 0 (the root) goes second, and the view put with
        // index 2 is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.daltavia.view.common.LiveVideoSvgView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView) bindings[9]
            , (com.daltavia.core.uikit.view.UiKitWaveView) bindings[2]
            );
        AppMethodBeat.i(310160);
        // All bits are set first, and invalidateAll below narrows the flag to 1 before any rebind
        // can run.
        mDirtyFlags = -1L;
        this.itemLayout.setTag(null);
        // Registers this binding on the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310160);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310161);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310161);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
