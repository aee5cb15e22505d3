/*
 * Concrete binding for ui_layout_item_video_invite_other. The static tables tell mapBindings where
 * the two includes and three id'd views sit in a six-slot array, and the constructors cast those
 * slots into the base fields. mDirtyFlags holds bit 0x1 and bit 0x2 for the two includes and 0x4
 * for a full invalidate. invalidateAll and the onChange helpers set bits, and executeBindings
 * clears them and then rebinds both includes. Reads and writes of mDirtyFlags are synchronized on
 * this, while calls into the includes happen outside the lock.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.BR;

public class UiLayoutItemVideoInviteOtherBindingImpl extends UiLayoutItemVideoInviteOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310560);
        // Six slots: 0 is the root, 1 and 2 are the includes, and 3 to 5 are the views with ids.
        // This count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit directly under slot 0, the root, and land in slots 1 and 2 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_other});
        // Maps view ids to slots; a view that is neither listed here nor included gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 3);
        sViewsWithIds.put(me.daltavia.R.id.msg_item_video_layout, 4);
        sViewsWithIds.put(me.daltavia.R.id.tv_msg_item_video, 5);
        AppMethodBeat.o(310560);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, which sets every bit, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public UiLayoutItemVideoInviteOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the array indexed by the slot numbers
        // set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310561);
        AppMethodBeat.o(310561);
    }
    public UiLayoutItemVideoInviteOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the includes that onFieldChange watches as fields 0
        // and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(310562);
        // Registers each include as a child, so a rebind the include requests is routed through
        // this binding.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the view is resolved.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first bind; without it nothing would run until an include changed.
        invalidateAll();
        AppMethodBeat.o(310562);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310565);
        synchronized(this) {
                // Assigns rather than ORs, so any pending include bits are replaced by the 0x4
                // full-invalidate bit. executeBindings does not read which bits are set.
                mDirtyFlags = 0x4L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310565);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310564);
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the includes are polled
            // afterwards without holding it, so pending work in an include also counts.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310564);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310564);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310564);
            return true;
        }
        AppMethodBeat.o(310564);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and value and stores nothing, because this class has no
        // variable slot.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310566);
        // Id 0 is includeDateTime and id 1 is includeHead; any other id returns false, so no
        // rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310566);
                return result;
            case 1 :
                boolean result1 = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310566);
                return result1;
        }
        AppMethodBeat.o(310566);
        return false;
    }
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // Only a change reported for the whole include (BR._all) marks it dirty. For example,
        // flags of 0x0 become 0x1 and the method returns true; any other field id returns false
        // and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310563);
        synchronized(this) {
            // The flags are cleared before the includes run, so bits set during the pass are kept
            // for the next one instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an include's pending bindings; the date-time include is bound
        // before the head include.
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310563);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310567);
        // Pushes the owner down to both includes, so they observe under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310567);
    }

    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
    flag mapping end*/
}
