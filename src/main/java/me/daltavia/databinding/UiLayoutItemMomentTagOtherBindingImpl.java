/*
 * Binds a list-item layout whose root ConstraintLayout contains a date-time part and a head part,
 * along with a barrier and a message card view. The views are placed into a five-slot array built
 * from the static tables. The two included bindings are observed as local fields 0 and 1, and a
 * change in either sets a bit in mDirtyFlags and asks for a rebind. executeBindings sets no view
 * values of its own: it clears the bits and rebinds each include in turn.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemMomentTagOtherBindingImpl extends UiLayoutItemMomentTagOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310401);
        // Five slots: 0 is the root, 1 and 2 the date-time and head includes, 3 the barrier and 4
        // the card. The 5 given to mapBindings must agree with this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly in the root, so only slot 0 has an include entry.
        sIncludes.setIncludes(0,
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.barrierTime, 3);
        sViewsWithIds.put(me.daltavia.R.id.llMsgItemCard, 4);
        AppMethodBeat.o(310401);
    }
    /**
     * Bit 0x1 marks the date-time include as changed, 0x2 the head and 0x4 a full invalidation.
     * After construction it is written while synchronized on this binding.
     */
    public long mDirtyFlags;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemMomentTagOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310402);
        AppMethodBeat.o(310402);
    }
    public UiLayoutItemMomentTagOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each include.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (com.daltavia.ui.message.view.MsgCardView) bindings[4]
            );
        AppMethodBeat.i(310403);
        // Starts with every bit set; the invalidateAll call below replaces this with just 0x4.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310403);
    }

    /**
     * Sets only the full-invalidation bit, invalidates both includes, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310406);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310406);
    }

    /**
     * Returns true at the first of: own bits set, date-time include pending, head include pending.
     * It returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310405);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310405);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310405);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310405);
            return true;
        }
        AppMethodBeat.o(310405);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Local field 0 is the date-time include and 1 is the head include; any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310407);
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310407);
                return result;
            case 1 :
                boolean result1 = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310407);
                return result1;
        }
        AppMethodBeat.o(310407);
        return false;
    }
    /**
     * Only the all-fields id sets bit 0x1 and reports a change. For example, fieldId 5 returns
     * false and leaves the flags alone.
     */
    public final boolean onChangeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding ViewOnChange, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Applies the same rule to the head include, setting bit 0x2.
     */
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding ViewOnChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the owner on this binding and then on both includes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310408);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310408);
    }

    /**
     * Clearing the bits before the child passes means a change raised during those passes keeps
     * its bit for a later pass.
     */
    @Override
    public void executeBindings() {
        AppMethodBeat.i(310404);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310404);
    }
}
