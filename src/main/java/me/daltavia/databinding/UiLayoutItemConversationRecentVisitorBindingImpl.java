/*
 * Binds the recent-visitor conversation row. The static table lists the view ids to collect. The
 * two-argument constructor has mapBindings gather them into a 9-slot array, and the three-argument
 * constructor casts each slot into the named superclass fields. Construction ends with a dirty
 * flag of 1 and a rebind request. executeBindings only resets that flag, because nothing is bound
 * to data.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemConversationRecentVisitorBindingImpl extends UiLayoutItemConversationRecentVisitorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310162);
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so eight entries numbered 1 to 8 give the size of 9 used
        // below.
        sViewsWithIds.put(2131233401, 1);
        sViewsWithIds.put(2131232922, 2);
        sViewsWithIds.put(2131233418, 3);
        sViewsWithIds.put(2131236674, 4);
        sViewsWithIds.put(2131236755, 5);
        sViewsWithIds.put(2131236319, 6);
        sViewsWithIds.put(2131237443, 7);
        sViewsWithIds.put(2131232241, 8);
        AppMethodBeat.o(310162);
    }

    public UiLayoutItemConversationRecentVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310163);
        AppMethodBeat.o(310163);
    }
    public UiLayoutItemConversationRecentVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by index. Slot 0 becomes itemLayout, slot 8 becomes groupEnd, and
        // the view put with index 5 becomes tvPreview. Reordering the table or these casts would
        // put views into the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(310164);
        mDirtyFlags = -1L;
        // itemLayout is slot 0, the root itself, whose tag is cleared once mapping is done.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, and hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(310164);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310165);
        // Taking this lock keeps writes to the flag consistent with the reads in
        // hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310165);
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind here.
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
