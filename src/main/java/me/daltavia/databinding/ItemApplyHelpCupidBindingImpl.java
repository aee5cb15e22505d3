/*
 * Concrete binding for the help-cupid row: it maps the inflated tree into a ten-slot array and
 * casts each slot into one of the parent's typed view fields. The root view in slot 0 becomes
 * scApplyHelpBlind itself, so unlike the other rows there is no separate root field. Nothing is
 * bound from data. invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * a dirty mask under a lock on this instance.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class ItemApplyHelpCupidBindingImpl extends ItemApplyHelpCupidBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(309691);
        sIncludes = null;
        // Nine id'd views take slots 1 to 9 in this order; slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131237473, 1);
        sViewsWithIds.put(2131233417, 2);
        sViewsWithIds.put(2131232759, 3);
        sViewsWithIds.put(2131233242, 4);
        sViewsWithIds.put(2131236699, 5);
        sViewsWithIds.put(2131236257, 6);
        sViewsWithIds.put(2131236791, 7);
        sViewsWithIds.put(2131236176, 8);
        sViewsWithIds.put(2131236297, 9);
        AppMethodBeat.o(309691);
    }

    public long mDirtyFlags;

    public ItemApplyHelpCupidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 10 is the root slot plus the nine mapped ids, and it must match the highest slot
        // above plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309692);
        AppMethodBeat.o(309692);
    }

    public ItemApplyHelpCupidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, ivAvatar
        // receives bindings[3], layoutInfo receives bindings[2] and tvWish receives bindings[1].
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4]
                , (StateConstraintLayout) bindings[2], (StateConstraintLayout) bindings[0]
                , (StateTextView) bindings[8], (TextView) bindings[6], (StateTextView) bindings[9]
                , (TextView) bindings[5], (StateTextView) bindings[7], (TextView) bindings[1]
        );
        AppMethodBeat.i(309693);
        // -1 marks all bits dirty during construction; invalidateAll below replaces it with 0x1.
        mDirtyFlags = -1L;
        // scApplyHelpBlind is the root view, so this clears the root's plain tag before setRootTag
        // stores the binding there.
        scApplyHelpBlind.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309693);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309694);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
        AppMethodBeat.o(309694);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because no variable field exists
        // here.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
