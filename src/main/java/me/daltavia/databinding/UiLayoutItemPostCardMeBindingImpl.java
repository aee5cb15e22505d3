/*
 * Binds an inflated post-card layout that nests four included layouts (date/time, head, message
 * status and a help item) inside a ConstraintLayout and a LinearLayout, and finds a Barrier by
 * view id. The constructor maps the view tree into a seven-slot array, passes the barrier and the
 * included bindings to the superclass, and then calls invalidateAll. The shared state is
 * mDirtyFlags: bits 0x1 to 0x8 each mark a change in one included binding, reported through
 * onFieldChange, and 0x10 marks a full invalidation. executeBindings clears the mask and runs each
 * include, hasPendingBindings checks the mask and then each include, and setLifecycleOwner passes
 * the owner down to all four.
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

public class UiLayoutItemPostCardMeBindingImpl extends UiLayoutItemPostCardMeBinding {

    /**
     * Records which included layouts sit under which parent view and which array slots they take;
     * parent index 0 is the root view and index 1 is the LinearLayout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot for views found by id rather than by tag; here that is only the
     * barrier, at slot 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change mask: 0x1 date/time, 0x2 head, 0x4 help item, 0x8 message status, 0x10 full
     * invalidation; zero means nothing is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout linearLayout;

    static {
        AppMethodBeat.i(310441);
        // Seven slots: 0 root, 1 LinearLayout, 2 and 3 the includes under the root, 4 and 5 the
        // includes under the LinearLayout, 6 the barrier.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Each name pairs by position with a slot in the first int array and a layout resource id
        // in the second, so all three arrays must stay in the same order.
        sIncludes.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_me"}, new int[]{2, 3},
                new int[]{2131428491, 2131428492});
        sIncludes.setIncludes(1, new String[]{"ui_part_layout_message_status", "item_apply_help_cupid"}, new int[]{4, 5},
                new int[]{2131428494, 2131427788});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231008, 6);
        AppMethodBeat.o(310441);
    }

    public UiLayoutItemPostCardMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the seven-slot array before the other
        // constructor reads from it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310442);
        AppMethodBeat.o(310442);
    }

    public  UiLayoutItemPostCardMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per include, and it must match the
        // cases 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.ItemApplyHelpCupidBinding) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            );
        AppMethodBeat.i(310443);
        // Sets every bit so that all bindings count as pending until invalidateAll below narrows
        // the mask to the full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Each include is registered as contained in this binding, so its changes reach
        // onFieldChange.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeLayout);
        setContainedBinding(this.includeStatus);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to find this view.
        this.rootLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310443);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310446);
            synchronized(this) {
                    // Assigns rather than ORs, so any single-include bits are dropped; the
                    // full-invalidation bit covers them.
                    mDirtyFlags = 0x10L;
            }
            includeDateTime.invalidateAll();
            includeHead.invalidateAll();
            includeStatus.invalidateAll();
            includeLayout.invalidateAll();
            // Schedules executeBindings; the includes are invalidated first, so their own flags
            // are already set when it runs.
            requestRebind();
            AppMethodBeat.o(310446);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(310445);
            synchronized(this) {
                    // A nonzero mask returns at once; the includes are asked only when this
                    // binding has nothing pending, in the order date/time, head, status, help
                    // item.
                    if (mDirtyFlags != 0) {
                        AppMethodBeat.o(310445);
                        return true;
                    }
            }
            if (includeDateTime.hasPendingBindings()) {
                AppMethodBeat.o(310445);
                return true;
            }
            if (includeHead.hasPendingBindings()) {
                AppMethodBeat.o(310445);
                return true;
            }
            if (includeStatus.hasPendingBindings()) {
                AppMethodBeat.o(310445);
                return true;
            }
            if (includeLayout.hasPendingBindings()) {
                AppMethodBeat.o(310445);
                return true;
            }
            AppMethodBeat.o(310445);
            return false;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and nothing is stored, yet true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310447);
        // localFieldId names the include that changed: 0 date/time, 1 head, 2 help item, 3 message
        // status; any other id returns false.
        switch (localFieldId) {
            case 0 :
                boolean onChangeDateTime = onChangeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310447);
                return onChangeDateTime;
            case 1 :
                boolean onChangeHead = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310447);
                return onChangeHead;
            case 2 :
                boolean onChangeApplyHelpCupid = onChangeApplyHelpCupid((me.daltavia.databinding.ItemApplyHelpCupidBinding) object, fieldId);
                AppMethodBeat.o(310447);
                return onChangeApplyHelpCupid;
            case 3 :
                boolean onChangeMessageStatus = onChangeMessageStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310447);
                return onChangeMessageStatus;
        }
        AppMethodBeat.o(310447);
        return false;
    }
    public final boolean onChangeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // Only field id 0 sets a bit; for example, a date/time change with field 0 turns a mask of
        // 0 into 0x1 and returns true, while any other field id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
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
    public final boolean onChangeMessageStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(310444);
            synchronized(this) {
                // The mask is cleared before the includes run, so a change reported while they run
                // sets its bit again instead of being wiped.
                mDirtyFlags = 0;
            }
            executeBindingsOn(includeDateTime);
            executeBindingsOn(includeHead);
            executeBindingsOn(includeStatus);
            executeBindingsOn(includeLayout);
            AppMethodBeat.o(310444);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310448);
        // The owner is set here first and then on each include, so all four observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310448);
    }

    // Rethrows the given throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
