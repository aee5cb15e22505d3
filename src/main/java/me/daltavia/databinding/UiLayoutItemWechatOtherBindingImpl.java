/*
 * Binds a layout holding a date-time include, a head include, a barrier and a MsgButtonCardView,
 * with no data variables of its own. The constructor maps the inflated tree into a five-slot
 * array, passes the slots to the superclass and marks everything dirty. Include changes reach
 * onFieldChange and set bits in mDirtyFlags. hasPendingBindings checks those bits and then the
 * includes, and executeBindings clears them and runs both includes.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.MsgButtonCardView;

public class UiLayoutItemWechatOtherBindingImpl extends UiLayoutItemWechatOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310576);
        // Slot 0 is the root ConstraintLayout. setIncludes places the date-time and head includes
        // at slots 1 and 2 inside it, and the id table below puts the barrier at 3 and the card
        // view at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_other});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 3);
        sViewsWithIds.put(me.daltavia.R.id.view_action_card, 4);
        AppMethodBeat.o(310576);
    }
    @NonNull
    public final ConstraintLayout constraintRoot;

    public UiLayoutItemWechatOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310577);
        AppMethodBeat.o(310577);
    }
    public UiLayoutItemWechatOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives observer slots 0 and 1, which onFieldChange maps to the
        // date-time and head includes.
        super(bindingComponent, root, 2
            , (Barrier) bindings[3]
            , (UiPartLayoutDateTimeBinding) bindings[1]
            , (UiPartLayoutHeadOtherBinding) bindings[2]
            , (MsgButtonCardView) bindings[4]
            );
        AppMethodBeat.i(310578);
        this.mDirtyFlags = -1L;
        // Includes are linked as contained bindings before invalidateAll, so their rebind requests
        // go through this binding.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310578);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310581);
            synchronized(this) {
                    // This assigns rather than ORs, so per-include bits are dropped: flags 0x3
                    // become 0x4.
                    mDirtyFlags = 0x4L;
            }
            includeDateTime.invalidateAll();
            includeHead.invalidateAll();
            requestRebind();
            AppMethodBeat.o(310581);
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * True on any dirty bit here, else on a pending date-time include, else on a pending head
     * include; false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(310580);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(310580);
                    return true;
                }
            }
            if (includeDateTime.hasPendingBindings()) {
                AppMethodBeat.o(310580);
                return true;
            }
            if (includeHead.hasPendingBindings()) {
                AppMethodBeat.o(310580);
                return true;
            }
            AppMethodBeat.o(310580);
            return false;
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310582);
        boolean bool;
        // Any slot other than 0 or 1 returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                bool = onDateTimeChanged((UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310582);
                return bool;
            case 1 :
                bool = onHeadChanged((UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310582);
                return bool;
        }
        AppMethodBeat.o(310582);
        return false;
    }
    /**
     * Only fieldId 0 counts: it ORs in 0x1 and returns true, so flags 0x0 become 0x1 and
     * hasPendingBindings turns true. Other ids return false.
     */
    public final boolean onDateTimeChanged(UiPartLayoutDateTimeBinding ViewDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule with bit 0x2: flags 0x1 become 0x3.
     */
    public final boolean onHeadChanged(UiPartLayoutHeadOtherBinding ViewHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(310579);
            synchronized(this) {
                // The bits are cleared before the includes run, so a change signalled during their
                // run sets a new bit that is not lost.
                mDirtyFlags = 0;
            }
            executeBindingsOn(includeDateTime);
            executeBindingsOn(includeHead);
            AppMethodBeat.o(310579);
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * The owner goes to the superclass first and then to both includes, so all three observe under
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310583);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310583);
    }

    // dirty bits: 0x1L includeDateTime, 0x2L includeHead, 0x4L full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable, checked ones too, is
     * thrown unchanged without wrapping. The return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
