/*
 * Binds a layout that has a root ConstraintLayout and a single STPrivateCardView located by id.
 * Nothing is observed or bound: the one dirty bit only marks that a full rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemChatCardTopBindingImpl extends UiLayoutItemChatCardTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
      AppMethodBeat.i(310078);
        // No include tags, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card view is found by its id and stored in slot 1; slot 0 is the root.
        sViewsWithIds.put(me.daltavia.R.id.msg_st_private_card, 1);
      AppMethodBeat.o(310078);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public UiLayoutItemChatCardTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A two-slot array: the root and the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
      AppMethodBeat.i(310079);
      AppMethodBeat.o(310079);
    }
    public UiLayoutItemChatCardTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.daltavia.ui.message.view.STPrivateCardView) bindings[1]
            );
      AppMethodBeat.i(310080);
        // All bits set at first; invalidateAll resets this to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root's tag is cleared and setRootTag is called, so the binding is fully
        // wired before a rebind is requested.
        invalidateAll();
      AppMethodBeat.o(310080);
    }

    @Override
    public void invalidateAll() {
      AppMethodBeat.i(310081);
        synchronized(this) {
                // Sets the single invalidate-all bit, which is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
      AppMethodBeat.o(310081);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while the invalidate bit has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted, and its value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this method does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L invalidate all
    public long mDirtyFlags;
}
