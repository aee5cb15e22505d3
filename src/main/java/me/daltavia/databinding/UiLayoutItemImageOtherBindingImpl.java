/*
 * Concrete binding for ui_layout_item_image_other, with no variables or expressions of its own. It
 * maps the inflated tree into a five-slot array, keeps the root ConstraintLayout, and leaves all
 * binding work to the two included bindings. mDirtyFlags, guarded by synchronized(this), records
 * what needs rebinding: onFieldChange sets bits 0 and 1 when an include reports a change, and
 * invalidateAll sets bit 2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding first and then both includes, date-time before head.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class UiLayoutItemImageOtherBindingImpl extends UiLayoutItemImageOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Methods that open with AppMethodBeat.i call AppMethodBeat.o with the same number on
        // every return path, so each pair stays matched.
        AppMethodBeat.i(310321);
        // This is the slot plan for mapBindings, and the array has five entries. The root at index
        // 0 holds two include tags, whose bindings land in slots 1 and 2 in the order of the name
        // and layout arrays. sViewsWithIds puts the barrier in slot 3 and the ImageView in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {R.layout.ui_part_layout_date_time,
                R.layout.ui_part_layout_head_other});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_time, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        AppMethodBeat.o(310321);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemImageOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310322);
        AppMethodBeat.o(310322);
    }
    public UiLayoutItemImageOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the local field count and matches the two cases in onFieldChange. The
        // casts follow the slot plan: bindings[3] is the barrier and bindings[1] is the date-time
        // include.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        AppMethodBeat.i(310323);
        // The mask starts with every bit set, and invalidateAll below then overwrites it with
        // 0x4L. A new binding therefore reports pending work until its first executeBindings.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310323);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310326);
        synchronized (this) {
                // This is plain assignment, not OR, so any include bits are dropped. Both includes
                // are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310326);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310325);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310325);
                return true;
            }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310325);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310325);
            return true;
        }
        AppMethodBeat.o(310325);
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310328);
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDateTime.setLifecycleOwner(lifecycleOwner);
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310328);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310327);
        // localFieldId 0 is the date-time include and 1 is the head include. Any other id falls
        // through, returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                {
                    boolean variable = onDateTimeChange((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                    AppMethodBeat.o(310327);
                    return variable;
                }
            case 1 :
                {
                    boolean variable = onHeadChange((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                    AppMethodBeat.o(310327);
                    return variable;
                }
        }
        AppMethodBeat.o(310327);
        return false;
    }
    public final boolean onDateTimeChange(me.daltavia.databinding.UiPartLayoutDateTimeBinding includeDateTime, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any change of the included binding
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onHeadChange(me.daltavia.databinding.UiPartLayoutHeadOtherBinding includeHead, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310324);
        synchronized (this) {
            // Clears every bit, including the invalidateAll bit, before running the includes. This
            // layout has no expressions of its own, so the mask is never read here. A change
            // reported while the includes run is ORed in again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310324);
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
