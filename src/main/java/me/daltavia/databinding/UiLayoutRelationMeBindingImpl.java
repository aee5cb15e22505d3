/*
 * Binds a layout whose root ConstraintLayout holds date-time and head includes, a barrier and a
 * RelationFriendView, plus a LinearLayout that holds a message-status include; no data variables
 * are bound. Mapping fills a seven-slot array, and the constructor hands the slots to the
 * superclass and forces a full rebind. The three includes feed change bits into mDirtyFlags
 * through onFieldChange. hasPendingBindings, executeBindings, invalidateAll and setLifecycleOwner
 * each fan out to all three includes in the order date-time, head, status.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.message.view.RelationFriendView;

public class UiLayoutRelationMeBindingImpl extends UiLayoutRelationMeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i call is paired with o under the same id on the normal return paths,
        // bracketing the block for method tracing.
        AppMethodBeat.i(310584);
        // Slots: 0 is the root ConstraintLayout, 1 the LinearLayout, 2 and 3 the date-time and
        // head includes inside slot 0, 4 the status include inside slot 1, 5 the barrier and 6 the
        // friend view by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_me});
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 5);
        sViewsWithIds.put(me.daltavia.R.id.relation_friend, 6);
        AppMethodBeat.o(310584);
    }
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final LinearLayout linearRoot;

    public UiLayoutRelationMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310585);
        AppMethodBeat.o(310585);
    }
    public UiLayoutRelationMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 date-time, 1 head, 2 status, matching onFieldChange.
        super(bindingComponent, root, 3
            , (Barrier) bindings[5]
            , (UiPartLayoutDateTimeBinding) bindings[2]
            , (UiPartLayoutHeadMeBinding) bindings[3]
            , (UiPartLayoutMessageStatusBinding) bindings[4]
            , (RelationFriendView) bindings[6]
            );
        AppMethodBeat.i(310586);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Clears the mapping tag on the LinearLayout too, as is done for the root.
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310586);
    }

    /**
     * Sets only the full-invalidation bit 0x8, discarding include bits such as 0x5. It then
     * invalidates all three includes before one requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310589);
            synchronized(this) {
                    mDirtyFlags = 0x8L;
            }
            includeDateTime.invalidateAll();
            includeHead.invalidateAll();
            includeStatus.invalidateAll();
            requestRebind();
            AppMethodBeat.o(310589);
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Checks its own bits first, then each include in turn, stopping at the first that is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(310588);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(310588);
                    return true;
                }
            }
            if (includeDateTime.hasPendingBindings()) {
                AppMethodBeat.o(310588);
                return true;
            }
            if (includeHead.hasPendingBindings()) {
                AppMethodBeat.o(310588);
                return true;
            }
            if (includeStatus.hasPendingBindings()) {
                AppMethodBeat.o(310588);
                return true;
            }
            AppMethodBeat.o(310588);
            return false;
        } catch (Throwable t) { throw rethrow(t); }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Dispatches by observer slot 0, 1 or 2; a slot outside that range returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310590);
        boolean bool;
        switch (localFieldId) {
            case 0 :
                bool = onDateTimeChanged((UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310590);
                return bool;
            case 1 :
                bool = onHeadChanged((UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310590);
                return bool;
            case 2 :
                bool = onStatusChanged((UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310590);
                return bool;
        }
        AppMethodBeat.o(310590);
        return false;
    }
    /**
     * fieldId 0 ORs in 0x1 and returns true; other ids change nothing and return false.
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
    public final boolean onHeadChanged(UiPartLayoutHeadMeBinding ViewHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Status changes set bit 0x4, so after date-time and status changes the flags read 0x5 until
     * executeBindings.
     */
    public final boolean onStatusChanged(UiPartLayoutMessageStatusBinding ViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Resetting to 0 before running the includes means a change arriving mid-run leaves a fresh
     * bit and keeps hasPendingBindings true.
     */
    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(310587);
            synchronized(this) {
                mDirtyFlags = 0;
            }
            executeBindingsOn(includeDateTime);
            executeBindingsOn(includeHead);
            executeBindingsOn(includeStatus);
            AppMethodBeat.o(310587);
        } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Forwards the owner to all three includes after storing it in the superclass.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310591);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310591);
    }

    // dirty bits: 0x1L includeDateTime, 0x2L includeHead, 0x4L includeStatus, 0x8L full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The unchecked cast to T, inferred as RuntimeException, lets checked exceptions from the try
     * blocks leave unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
