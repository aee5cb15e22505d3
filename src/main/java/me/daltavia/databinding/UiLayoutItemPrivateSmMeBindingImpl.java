/*
 * Binds a layout that shows a private card beside three included sub-layouts (date-time, own head,
 * message status) and has no variables of its own. The static tables tell mapBindings where each
 * view and include lands in a seven-slot array. The constructors copy those slots into fields,
 * adopt the includes as children and call invalidateAll. A shared dirtyFlags long, guarded by
 * synchronizing on this, records which include reported a change; executeBindings clears it and
 * then flushes each include in turn. Most methods bracket their bodies with AppMethodBeat.i and o
 * calls for the Matrix tracer.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.BR;

public class UiLayoutItemPrivateSmMeBindingImpl extends UiLayoutItemPrivateSmMeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310457);
        // Seven slots: 0 the root ConstraintLayout, 1 the LinearLayout, 2 to 4 the includes, 5 the
        // barrier and 6 the card. This count must equal the 7 passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, holds the date-time and head includes at slots 2 and 3. The name,
        // index and layout arrays are parallel, so their orders must match.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me"},
            new int[] {2, 3},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_me});
        // Slot 1, the LinearLayout, holds the status include at slot 4, which is why the
        // constructor reads the status binding from bindings[4].
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        // Views with plain ids rather than binding tags are found by id: barrier_time goes to slot
        // 5 and msgItemPrivateCard to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 5);
        sViewsWithIds.put(me.daltavia.R.id.msgItemPrivateCard, 6);
        AppMethodBeat.o(310457);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public UiLayoutItemPrivateSmMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the seven slots before the array constructor runs; the
        // trace markers here run only after that delegation returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310458);
        AppMethodBeat.o(310458);
    }
    public UiLayoutItemPrivateSmMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include, matching ids 0 to 2 in onFieldChange.
        // Each cast assumes the slot layout set up in the static tables.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (com.daltavia.ui.message.view.MsgSTPrivateCardView) bindings[6]
            );
        AppMethodBeat.i(310459);
        // All bits set for now; invalidateAll below replaces them with just 0x8.
        this.dirtyFlags = -1L;
        // Makes this binding the container of each include, so the includes are rebound from here
        // rather than on their own.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind before the constructor returns.
        invalidateAll();
        AppMethodBeat.o(310459);
    }

    @Override
    public void invalidateAll() {
        try {
            com.tencent.matrix.trace.core.AppMethodBeat.i(310462);
            synchronized(this) {
                    // Plain assignment, not OR: earlier bits are dropped and only 0x8, the flag
                    // with no variable behind it, stays. That is enough to make hasPendingBindings
                    // return true.
                    dirtyFlags = 0x8L;
            }
            // Each include is invalidated too, then requestRebind schedules one pass in which
            // executeBindings drives all three.
            includeDateTime.invalidateAll();
            includeHead.invalidateAll();
            includeStatus.invalidateAll();
            requestRebind();
            com.tencent.matrix.trace.core.AppMethodBeat.o(310462);
        } catch (Throwable count) {
            // Whatever was thrown propagates unchanged; on that path the closing trace marker is
            // skipped.
            throw rethrow(count);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.tencent.matrix.trace.core.AppMethodBeat.i(310461);
            synchronized(this) {
                // Own flags are checked under the lock first. Only when they are clear are the
                // includes asked in turn, and one pending child is enough to return true.
                if (dirtyFlags != 0) {
                    com.tencent.matrix.trace.core.AppMethodBeat.o(310461);
                    return true;
                }
            }
            if (includeDateTime.hasPendingBindings()) {
                com.tencent.matrix.trace.core.AppMethodBeat.o(310461);
                return true;
            }
            if (includeHead.hasPendingBindings()) {
                com.tencent.matrix.trace.core.AppMethodBeat.o(310461);
                return true;
            }
            if (includeStatus.hasPendingBindings()) {
                com.tencent.matrix.trace.core.AppMethodBeat.o(310461);
                return true;
            }
            com.tencent.matrix.trace.core.AppMethodBeat.o(310461);
            return false;
        } catch (Throwable count) {
            throw rethrow(count);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310464);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310464);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310463);
        // Local ids 0, 1 and 2 map to the date-time, head and status includes, in the same order
        // as flags 0x1, 0x2 and 0x4. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                boolean dateTimeChanged = onDateTimeChanged((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(310463);
                return dateTimeChanged;
            case 1 :
                boolean headChanged = onHeadMeChanged((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(310463);
                return headChanged;
            case 2 :
                boolean statusChanged = onMessageStatusChanged((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                com.tencent.matrix.trace.core.AppMethodBeat.o(310463);
                return statusChanged;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(310463);
        return false;
    }
    public final boolean onDateTimeChanged(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. For example, with
        // dirtyFlags at 0 it becomes 0x1 and true is returned, while any single-field id leaves
        // the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    public final boolean onHeadMeChanged(me.daltavia.databinding.UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    public final boolean onMessageStatusChanged(me.daltavia.databinding.UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        try {
            com.tencent.matrix.trace.core.AppMethodBeat.i(310460);
            synchronized(this) {
                // Flags are cleared under the lock before any work starts, so a change reported
                // during the pass sets a fresh bit and is not lost.
                this.dirtyFlags = 0;
            }
            // Includes are flushed in layout order: date-time, head, then status.
            executeBindingsOn(includeDateTime);
            executeBindingsOn(includeHead);
            executeBindingsOn(includeStatus);
            com.tencent.matrix.trace.core.AppMethodBeat.o(310460);
        } catch (Throwable count) {
            throw rethrow(count);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): null
    flag mapping end*/

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception leaves without a throws
        // clause. Callers write throw rethrow(x) so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
