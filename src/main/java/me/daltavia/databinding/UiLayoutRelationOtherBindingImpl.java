/*
 * Binds a layout with a date-time include, a head include, a barrier and a RelationFriendView
 * under a root ConstraintLayout, and no data variables. A five-slot mapping feeds the superclass
 * constructor, after which invalidateAll forces a first rebind. The two includes report changes
 * through onFieldChange, which sets bits in mDirtyFlags. executeBindings clears the bits and runs
 * each include, and hasPendingBindings, invalidateAll and setLifecycleOwner also reach both
 * includes.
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
import com.daltavia.ui.message.view.RelationFriendView;

public class UiLayoutRelationOtherBindingImpl extends UiLayoutRelationOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310592);
        // Slot 0 is the root, 1 and 2 are the includes inside it, 3 is the barrier and 4 is the
        // friend view, found by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_other});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 3);
        sViewsWithIds.put(me.daltavia.R.id.relation_friend, 4);
        AppMethodBeat.o(310592);
    }
    @NonNull
    public final ConstraintLayout constraintRoot;

    public UiLayoutRelationOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the three-argument
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310593);
        AppMethodBeat.o(310593);
    }
    public UiLayoutRelationOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the date-time include, 1 for the head include.
        super(bindingComponent, root, 2
            , (Barrier) bindings[3]
            , (UiPartLayoutDateTimeBinding) bindings[1]
            , (UiPartLayoutHeadOtherBinding) bindings[2]
            , (RelationFriendView) bindings[4]
            );
        AppMethodBeat.i(310594);
        // Starts with every bit set; invalidateAll below replaces this with 0x4.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Tags the root view with this binding so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310594);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310597);
            synchronized(this) {
                    // This is an assignment, not an OR: any 0x1 or 0x2 bit is replaced, so 0x2
                    // becomes 0x4.
                    mDirtyFlags = 0x4L;
            }
            includeDateTime.invalidateAll();
            includeHead.invalidateAll();
            // One rebind request is made after both includes are invalidated.
            requestRebind();
            AppMethodBeat.o(310597);
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Returns true on the first of: own bits set, date-time pending, head pending.
     */
    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(310596);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(310596);
                    return true;
                }
            }
            if (includeDateTime.hasPendingBindings()) {
                AppMethodBeat.o(310596);
                return true;
            }
            if (includeHead.hasPendingBindings()) {
                AppMethodBeat.o(310596);
                return true;
            }
            AppMethodBeat.o(310596);
            return false;
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so all are accepted and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310598);
        boolean bool;
        // Slots other than 0 and 1 return false and leave the flags unchanged.
        switch (localFieldId) {
            case 0 :
                bool = onDateTimeChanged((UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310598);
                return bool;
            case 1 :
                bool = onHeadChanged((UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310598);
                return bool;
        }
        AppMethodBeat.o(310598);
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true, so flags 0x2 become 0x3.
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
     * fieldId 0 marks bit 0x2; other ids return false.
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
            AppMethodBeat.i(310595);
            synchronized(this) {
                // Clearing first lets a change during the include run set a fresh bit for the next
                // pass.
                mDirtyFlags = 0;
            }
            // executeBindingsOn runs each include's pending bindings, date-time before head.
            executeBindingsOn(includeDateTime);
            executeBindingsOn(includeHead);
            AppMethodBeat.o(310595);
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310599);
        // The superclass keeps the owner, and each include gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310599);
    }

    // dirty bits: 0x1L includeDateTime, 0x2L includeHead, 0x4L full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The cast to T, which callers infer as RuntimeException, throws the original Throwable
     * without wrapping and without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
