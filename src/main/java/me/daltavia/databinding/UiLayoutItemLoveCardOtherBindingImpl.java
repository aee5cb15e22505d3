/*
 * Connects the love-card "other" layout to its binding fields. A static table places two included
 * sub-layouts and four id-tagged views in a seven-slot array, which mapBindings fills from the
 * inflated root before the constructor hands the slots to the parent's fields. State lives only in
 * dirtyFlags: bit 0x1 for date-time, 0x2 for head, and 0x4 for a full refresh. Include change
 * callbacks set bits, invalidateAll and executeBindings reset them, and each refresh is forwarded
 * to both includes.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemLoveCardOtherBindingImpl extends UiLayoutItemLoveCardOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every return path that follows an AppMethodBeat.i call closes with AppMethodBeat.o and
        // the same number.
        AppMethodBeat.i(310369);
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes are children of slot 0, the root, and take slots 1 and 2.
        sIncludes.setIncludes(0,
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {me.daltavia.R.layout.ui_part_layout_date_time,
                me.daltavia.R.layout.ui_part_layout_head_other});
        // Id-tagged views take slots 3 to 6, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(me.daltavia.R.id.barrier_time, 3);
    sViewsWithIds.put(me.daltavia.R.id.layout_real_gift_send_out, 4);
    sViewsWithIds.put(me.daltavia.R.id.tv_real_gift_descrip, 5);
    sViewsWithIds.put(me.daltavia.R.id.iv_real_gift, 6);
        AppMethodBeat.o(310369);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UiLayoutItemLoveCardOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the sIncludes size, since the constructor reads indexes 0 to 6 from the
        // mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310370);
        AppMethodBeat.o(310370);
    }
    public UiLayoutItemLoveCardOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, match ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(310371);
        // Makes this binding the container of each include, so their rebinds are scheduled through
        // it.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the mapping marker tag from the root layout once it is captured.
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310371);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310374);
        synchronized(this) {
                // Sets only the refresh bit 0x4; the includes are invalidated directly instead of
                // through their bits.
                dirtyFlags = 0x4L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310374);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310373);
        synchronized(this) {
            // Pending if any own bit is set; otherwise it asks each include in turn.
            if (dirtyFlags != 0) {
                AppMethodBeat.o(310373);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310373);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310373);
            return true;
        }
        AppMethodBeat.o(310373);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310375);
        // 0 is the date-time include and 1 the head include; other ids return false.
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310375);
                return result;
            case 1 :
                boolean result1 = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310375);
                return result1;
        }
        AppMethodBeat.o(310375);
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: starting clean, a head change followed by a date-time change leaves
                    // dirtyFlags at 0x3.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310376);
        // The lifecycle owner reaches both includes, so their observers follow it too.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310376);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310372);
        synchronized(this) {
            // Clearing before the includes run keeps any change raised during their binding as a
            // new pending bit.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310372);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): null
    flag mapping end*/
}
