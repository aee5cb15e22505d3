/*
 * Binds the circle button layout, whose views hold no data expressions. The constructor has
 * mapBindings collect the tagged root and one id-bearing child into an array and hands both to the
 * parent constructor. After that only a dirty-flag cycle remains. invalidateAll sets bit 0 of
 * mDirtyFlags and requests a rebind, and executeBindings later clears it; hasPendingBindings
 * reports true in between. mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewCustomCircleButtonBindingImpl extends DaltaviaViewCustomCircleButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket the block with the same number at entry and
        // exit, so a return added between them would skip the exit call.
        AppMethodBeat.i(310961);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array receives the view carrying this id, and slot 0 is left for
        // the root, which is why mapBindings below asks for 2 slots.
        sViewsWithIds.put(2131231215, 1);
        AppMethodBeat.o(310961);
    }
    public long mDirtyFlags;

    public DaltaviaViewCustomCircleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inline as an argument because its array must exist before this(...) can
        // pass it to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310962);
        AppMethodBeat.o(310962);
    }
    public DaltaviaViewCustomCircleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.daltavia.ui.live.base.view.SingleRepeatClickView) bindings[1]
            );
        AppMethodBeat.i(310963);
        // -1L marks every bit dirty while the object is being built; invalidateAll then narrows
        // this to the single bit 0x1.
        mDirtyFlags = -1L;
        buttonBg.setTag(null);
        // Records this binding on root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310963);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310964);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until that runs, hasPendingBindings returns true.
        requestRebind();
        AppMethodBeat.o(310964);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no view expressions to evaluate, so a pass only resets mDirtyFlags to 0 under the
     * lock, which makes hasPendingBindings false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
