/*
 * Binds the quest-card layout, which has no includes, no variables and nothing to observe, so
 * binding work comes down to tracking one dirty bit. mapBindings fills a two-slot array from the
 * root view, and the constructor takes the root and the card from it. invalidateAll then sets the
 * bit and schedules a rebind, which executeBindings only clears.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemQuestCardBindingImpl extends UiLayoutItemQuestCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310473);
        // There are no included layouts, so no include table is built.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found by id and placed in slot 1. Slot 0 is the root, which gives the size 2
        // used by mapBindings.
        sViewsWithIds.put(me.daltavia.R.id.msgQuestCard, 1);
        AppMethodBeat.o(310473);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemQuestCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310474);
        AppMethodBeat.o(310474);
    }
    public UiLayoutItemQuestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.daltavia.ui.message.view.QuestCardView) bindings[1]
            );
        AppMethodBeat.i(310475);
        this.dirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310475);
    }

    @Override
    public void invalidateAll() {
        try {
            com.tencent.matrix.trace.core.AppMethodBeat.i(310476);
            synchronized(this) {
                    // The only flag, 0x1, has no variable behind it; it marks that a bind is
                    // pending.
                    dirtyFlags = 0x1L;
            }
            requestRebind();
            com.tencent.matrix.trace.core.AppMethodBeat.o(310476);
        } catch (Throwable count) {
            throw rethrow(count);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings then returns false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
