/*
 * Concrete binding for the stage layout: it maps the inflated views into fifteen slots, hands them
 * to the parent constructor in field order, and tracks pending work in the single mDirtyFlags
 * word. The public two-argument constructor runs mapBindings with the static id-to-slot table and
 * delegates to the array constructor. That constructor clears the root's plain tag, registers this
 * binding on the root and schedules a first rebind. There are no variables or observed fields, so
 * executeBindings only resets the flags.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemLiveStageBindingImpl extends DaltaviaItemLiveStageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310858);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: a view with id 2131237495 lands in slot 1, which the array constructor passes
        // as txtNetwork. Slot 0 is absent from the table and ends up holding the root, cast to
        // audioStageLayout.
        sViewsWithIds.put(2131237495, 1);
        sViewsWithIds.put(2131237491, 2);
        sViewsWithIds.put(2131236013, 3);
        sViewsWithIds.put(2131234717, 4);
        sViewsWithIds.put(2131234174, 5);
        sViewsWithIds.put(2131232252, 6);
        sViewsWithIds.put(2131233281, 7);
        sViewsWithIds.put(2131235711, 8);
        sViewsWithIds.put(2131232253, 9);
        sViewsWithIds.put(2131233282, 10);
        sViewsWithIds.put(2131235712, 11);
        sViewsWithIds.put(2131232254, 12);
        sViewsWithIds.put(2131233283, 13);
        sViewsWithIds.put(2131235713, 14);
        AppMethodBeat.o(310858);
    }

    public DaltaviaItemLiveStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: index 0 plus the fourteen indices in sViewsWithIds. An index at or
        // above 15 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310859);
        AppMethodBeat.o(310859);
    }
    public DaltaviaItemLiveStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 4 becomes presenter and slot 5 mainGuest.
        // Slots 6, 9 and 12 become the three guests, each followed by its bubble layout and text.
        // The 0 tells the base class there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.daltavia.ui.live.audio.seven.view.LiveAvatarView) bindings[6]
            , (com.daltavia.ui.live.audio.seven.view.LiveAvatarView) bindings[9]
            , (com.daltavia.ui.live.audio.seven.view.LiveAvatarView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.daltavia.ui.live.audio.seven.view.LiveAvatarView) bindings[5]
            , (com.daltavia.ui.live.audio.seven.view.LiveAvatarView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.daltavia.ui.live.base.view.AgoraNetView) bindings[1]
            );
        AppMethodBeat.i(310860);
        this.audioStageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310860);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310861);
        synchronized(this) {
            // Overwrites instead of OR-ing, so the all-ones value set by the field initializer
            // collapses to 1 when the constructor calls this.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310861);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 1, so this returns true; once executeBindings
            // has run they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
