/*
 * Binds the hyperlink card layout, whose root holds two included layouts, a date-time part and a
 * head part, each with its own binding. The constructor maps the views into a twelve-slot array,
 * passes them to the superclass and registers both included bindings as contained in this one. A
 * change in either included binding arrives through onFieldChange as local field 0 or 1, sets bit
 * 0x1 or 0x2 in mDirtyFlags and leaves the binding pending. executeBindings clears the flags and
 * runs both included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each act on
 * this binding first and then on both includes.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemHyperlinkOtherBindingImpl extends UiLayoutItemHyperlinkOtherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310305);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Both included layouts sit inside the view at slot 0, the root, and fill slots 1 and 2;
        // names, slots and layout ids are matched by position.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {2131428491,
                    2131428493});
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are resolved by mapBindings; the values are slots 3 to 11, which the constructor
        // casts to the barrier, image, layout and text views.
        sViewsWithIds.put(2131231008, 3);
        sViewsWithIds.put(2131233345, 4);
        sViewsWithIds.put(2131236256, 5);
        sViewsWithIds.put(2131232798, 6);
        sViewsWithIds.put(2131236260, 7);
        sViewsWithIds.put(2131233321, 8);
        sViewsWithIds.put(2131232797, 9);
        sViewsWithIds.put(2131232796, 10);
        sViewsWithIds.put(2131236257, 11);
        AppMethodBeat.o(310305);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemHyperlinkOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11: the root, the two includes and the nine views mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310306);
        AppMethodBeat.o(310306);
    }
    public UiLayoutItemHyperlinkOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, are the included bindings that onFieldChange tells apart.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        AppMethodBeat.i(310307);
        // Each included binding is marked as contained in this one before the first invalidateAll
        // reaches it.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root view, so setRootTag can then record this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310307);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310310);
            synchronized(this) {
                    // 0x4 is the bit just above the two field bits, so one value marks a full
                    // rebind without claiming that either include changed.
                    mDirtyFlags = 0x4L;
            }
            // Invalidating the includes as well means their own views also rebind on the next
            // pass, not only this binding's.
            includeDateTime.invalidateAll();
            includeHead.invalidateAll();
            requestRebind();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        } finally {
            // AppMethodBeat.i and o bracket the method for tracing, and the finally makes o run on
            // both the normal and the rethrown path.
            AppMethodBeat.o(310310);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310309);
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // The includes are asked after the own flags, so a pending child still reports this
            // binding as pending even when mDirtyFlags is 0.
            if (includeDateTime.hasPendingBindings()) {
                return true;
            }
            if (includeHead.hasPendingBindings()) {
                return true;
            }
            return false;
        } finally {
            AppMethodBeat.o(310309);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310311);
        switch (localFieldId) {
            case 0 : {
                boolean changed = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310311);
                return changed;
            }
            case 1 : {
                boolean changed = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310311);
                return changed;
            }
        }
        AppMethodBeat.o(310311);
        // Any other local field id is not tracked here and causes no rebind.
        return false;
    }
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: if the head changes and then the date-time part changes, the flags
                    // become 0x2 | 0x1 = 0x3 and stay set until executeBindings clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        // The head part follows the same rule with bit 0x2; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(310308);
            synchronized(this) {
                // Flags are cleared before the includes run, so a change that arrives while they
                // run sets a fresh bit and stays pending.
                mDirtyFlags = 0;
            }
            executeBindingsOn(includeDateTime);
            executeBindingsOn(includeHead);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        } finally {
            AppMethodBeat.o(310308);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding keeps its own lifecycle owner, so the same owner is passed down
        // after the superclass stores it.
        AppMethodBeat.i(310312);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310312);
    }
}
