/*
 * Binds an inflated invite item layout. Its root holds two included sub-layouts, a date-time part
 * and a head part, plus five views found by id. The static tables tell mapBindings where each
 * object goes in the bindings array, and the second constructor casts those slots into the
 * superclass fields. One dirty bit mask links the methods: invalidateAll and the onChange handlers
 * set bits, hasPendingBindings reads the mask and the includes' state, and executeBindings clears
 * it and then runs the includes. No variable is bound, so a rebind only passes work on to the two
 * includes.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.BR;
import me.daltavia.R;

public class UiLayoutItemInviteOtherBindingImpl extends UiLayoutItemInviteOtherBinding {
    /**
     * Includes that sit under the root (slot 0): the date-time part goes to slot 1 and the head
     * part to slot 2 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a bindings slot from 3 to 7, after the root and the two includes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the date-time include changed, bit 2 the head include, and bit 4 a full rebind;
     * zero means nothing is pending. It is only changed inside a block synchronized on this.
     */
    public long mDirtyFlags;
    /**
     * Root ConstraintLayout taken from slot 0; it has no id, so the superclass has no field for
     * it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        AppMethodBeat.i(310337);
        // Eight slots in all: the root, two includes and five id views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"ui_part_layout_date_time", "ui_part_layout_head_other"}, new int[]{1, 2}, new int[]{R.layout.ui_part_layout_date_time, R.layout.ui_part_layout_head_other});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.barrier_time, 3);
        sViewsWithIds.put(R.id.ll_card, 4);
        sViewsWithIds.put(R.id.tv_card_title, 5);
        sViewsWithIds.put(R.id.btn_respond, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        AppMethodBeat.o(310337);
    }

    public UiLayoutItemInviteOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310338);
        AppMethodBeat.o(310338);
    }

    public UiLayoutItemInviteOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots handed to the superclass are barrier 3, button 6, date-time 1, head 2, card layout
        // 4, content text 7 and title text 5. The 2 is the count of observed local fields and
        // matches the two cases in onFieldChange.
        super(bindingComponent, root, 2, (Barrier) bindings[3], (Button) bindings[6], (UiPartLayoutDateTimeBinding) bindings[1], (UiPartLayoutHeadOtherBinding) bindings[2], (ConstraintLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[5]);
        AppMethodBeat.i(310339);
        // Every bit is set so the binding starts with all work pending; invalidateAll below then
        // replaces the mask with 4.
        this.mDirtyFlags = -1L;
        // Links each include to this binding, so a rebind it requests is routed through this one.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag that mapBindings used to find the root view.
        constraintLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310339);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(310342);
        synchronized (this) {
            try {
                // Plain assignment, not OR: only the full-rebind bit 4 remains. The catch runs the
                // exit hook before rethrowing, so each entry hook is still matched.
                this.mDirtyFlags = 4L;
            } catch (Throwable th) {
                AppMethodBeat.o(310342);
                throw th;
            }
        }
        // Both includes are invalidated before the rebind is requested, so their views refresh in
        // the same pass.
        this.includeDateTime.invalidateAll();
        this.includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310342);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310341);
        synchronized (this) {
            try {
                // Checks its own bits first and then each include, so work waiting only inside an
                // include still counts as pending.
                if (this.mDirtyFlags != 0) {
                    AppMethodBeat.o(310341);
                    return true;
                }
            } catch (Throwable th) {
                AppMethodBeat.o(310341);
                throw th;
            }
        }
        if (this.includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310341);
            return true;
        }
        if (this.includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310341);
            return true;
        }
        AppMethodBeat.o(310341);
        return false;
    }

    /**
     * Reports every variable id as handled without storing anything, so setting a variable never
     * changes what executeBindings does.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Local field 0 is the date-time include and 1 is the head include; any other index returns
     * false and leaves the mask alone.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310343);
        switch (localFieldId) {
            case 0:
                boolean onChangeIncludeDateTime = onChangeIncludeDateTime((UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310343);
                return onChangeIncludeDateTime;
            case 1:
                boolean onChangeIncludeHead = onChangeIncludeHead((UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310343);
                return onChangeIncludeHead;
            default:
                AppMethodBeat.o(310343);
                return false;
        }
    }

    public final boolean onChangeIncludeDateTime(UiPartLayoutDateTimeBinding includeDateTime, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; a change to one named
        // field returns false. For example, with the mask at 0, a BR._all change here makes it 1
        // and hasPendingBindings then returns true.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeIncludeHead(UiPartLayoutHeadOtherBinding includeHead, int fieldId) {
        // Same rule as the date-time handler but sets bit 2; from a mask of 1 the result is 3.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Passes the owner on to both includes, so their lifecycle-aware bindings follow the same
     * owner as this one.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310344);
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310344);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        AppMethodBeat.i(310340);
        synchronized (this) {
            try {
                // Clears the mask before running the includes; with no bound variable there are no
                // views of its own to update.
                this.mDirtyFlags = 0L;
            } catch (Throwable th) {
                AppMethodBeat.o(310340);
                throw th;
            }
        }
        // executeBindingsOn runs each include's pending bindings now instead of waiting for that
        // include's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.includeDateTime);
        ViewDataBinding.executeBindingsOn(this.includeHead);
        AppMethodBeat.o(310340);
    }
}
