/*
 * Binds a post-card layout variant that nests three included layouts (date/time, head, help item)
 * under a ConstraintLayout and a LinearLayout, plus a Barrier found by view id. Construction maps
 * the tree into a six-slot array, hands the barrier and the includes to the superclass, and calls
 * invalidateAll. mDirtyFlags holds one bit per include, 0x1 to 0x4, set through onFieldChange, and
 * 0x8 for a full invalidation. executeBindings clears the mask and runs each include,
 * hasPendingBindings checks the mask and then the includes, and setLifecycleOwner hands the owner
 * to all three.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemPostCardOtherBindingImpl extends UiLayoutItemPostCardOtherBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change mask: 0x1 date/time, 0x2 head, 0x4 help item, 0x8 full invalidation; zero
     * means nothing is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout linearLayout;

    static {
        AppMethodBeat.i(310449);
        // Six slots: 0 root, 1 LinearLayout, 2 date/time, 3 head, 4 help item, 5 barrier.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_other"}, new int[]{2, 3},
                new int[]{2131428491, 2131428493});
        // The single include under the LinearLayout, view 1, takes slot 4.
        sIncludes.setIncludes(1, new String[]{"item_apply_help_cupid"}, new int[]{4}, new int[]{2131427788});
        sViewsWithIds = new SparseIntArray();
        // The barrier is found by view id rather than by tag and goes to the last slot, 5.
        sViewsWithIds.put(2131231008, 5);
        AppMethodBeat.o(310449);
    }

    public UiLayoutItemPostCardOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310450);
        AppMethodBeat.o(310450);
    }

    public  UiLayoutItemPostCardOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per include, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[3]
            , (me.daltavia.databinding.ItemApplyHelpCupidBinding) bindings[4]
            );
        AppMethodBeat.i(310451);
        // Sets every bit as pending until invalidateAll below replaces the mask with 0x8.
        this.mDirtyFlags = -1L;
        // Registers each include as contained in this binding so its changes come back through
        // onFieldChange.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310451);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310454);
            synchronized(this) {
                    // Assigns rather than ORs; for example, a mask of 0x5 becomes 0x8, because the
                    // full-invalidation bit covers the single-include bits.
                    mDirtyFlags = 0x8L;
            }
            includeDateTime.invalidateAll();
            includeHead.invalidateAll();
            includeLayout.invalidateAll();
            // The rebind is requested only after every include has been invalidated.
            requestRebind();
            AppMethodBeat.o(310454);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(310453);
            synchronized(this) {
                    // Returns as soon as anything is pending; the includes are checked only when
                    // this mask is zero.
                    if (mDirtyFlags != 0) {
                        AppMethodBeat.o(310453);
                        return true;
                    }
            }
            if (includeDateTime.hasPendingBindings()) {
                AppMethodBeat.o(310453);
                return true;
            }
            if (includeHead.hasPendingBindings()) {
                AppMethodBeat.o(310453);
                return true;
            }
            if (includeLayout.hasPendingBindings()) {
                AppMethodBeat.o(310453);
                return true;
            }
            AppMethodBeat.o(310453);
            return false;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and stores nothing, but reports true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310455);
        // Maps the changed include's slot to its handler; an id outside 0 to 2 returns false and
        // leaves the mask untouched.
        switch (localFieldId) {
            case 0 :
                boolean onChangeDateTime = onChangeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310455);
                return onChangeDateTime;
            case 1 :
                boolean onChangeHead = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310455);
                return onChangeHead;
            case 2 :
                boolean onChangeApplyHelpCupid = onChangeApplyHelpCupid((me.daltavia.databinding.ItemApplyHelpCupidBinding) object, fieldId);
                AppMethodBeat.o(310455);
                return onChangeApplyHelpCupid;
        }
        AppMethodBeat.o(310455);
        return false;
    }
    public final boolean onChangeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        // For example, with a mask of 0x8, a head change with field id 0 ORs in 0x2 to give 0xA
        // and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeApplyHelpCupid(me.daltavia.databinding.ItemApplyHelpCupidBinding IncludeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(310452);
            synchronized(this) {
                // Clearing before the includes run means a change reported during their run sets
                // its bit again rather than being lost.
                mDirtyFlags = 0;
            }
            executeBindingsOn(includeDateTime);
            executeBindingsOn(includeHead);
            executeBindingsOn(includeLayout);
            AppMethodBeat.o(310452);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310456);
        // Sets the owner here and then on each include in turn.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310456);
    }

    // Rethrows the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
