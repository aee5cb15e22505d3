/*
 * Binds the "other" quest-card item: a root ConstraintLayout, a barrier, a QuestCardMsgView and
 * two included bindings for date-time and head. The view tree is mapped into five slots, and the
 * array constructor sets the fields and starts with a full invalidation. The mDirtyFlags mask,
 * guarded by synchronized(this), tracks pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach both includes. Compared with the "me"
 * variant, the status include and the LinearLayout are absent, so the bits shift: 0x1 is
 * date-time, 0x2 is head and 0x4 is the full rebind.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemQuestCardOtherBindingImpl extends UiLayoutItemQuestCardOtherBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310485);
        // Five slots: 0 is the root, 1 the date-time include, 2 the head include, 3 the barrier
        // and 4 the quest card. Both includes sit directly under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrier_time, 3);
        sViewsWithIds.put(me.daltavia.R.id.questCard, 4);
        AppMethodBeat.o(310485);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemQuestCardOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size and must cover every slot index named in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310486);
        AppMethodBeat.o(310486);
    }
    public UiLayoutItemQuestCardOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, ids 0 and 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (com.daltavia.ui.message.view.QuestCardMsgView) bindings[4]
            );
        AppMethodBeat.i(310487);
        // Replaced by 0x4 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Ties both includes to this binding before the first invalidation forwards to them.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310487);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310490);
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any pending 0x1 or 0x2
                // bit with the single 0x4 bit.
                mDirtyFlags = 0x4L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310490);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310489);
        synchronized(this) {
            // True if this mask is nonzero or if either include reports pending work; date-time is
            // asked before head.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310489);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310489);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310489);
            return true;
        }
        AppMethodBeat.o(310489);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310492);
        // The same owner is passed on to both includes, so all three share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310492);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310491);
        // Id 0 is the date-time include and id 1 the head include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                boolean temp0 = onDateTimeChanged((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310491);
                return temp0;
            case 1 :
                boolean temp1 = onHeadChanged((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310491);
                return temp1;
        }
        AppMethodBeat.o(310491);
        return false;
    }
    public final boolean onDateTimeChanged(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true, so mask 0 becomes 0x1 and
        // hasPendingBindings turns true. Other ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onHeadChanged(me.daltavia.databinding.UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        // Same rule with bit 0x2; after a full invalidation the mask 0x4 becomes 0x6.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310488);
        // Clearing first means a change flagged while the includes execute leaves a fresh bit for
        // the next pass.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310488);
    }
    // dirty flag
    public long mDirtyFlags;
}
