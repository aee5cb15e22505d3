/*
 * Binds the ImageMe item layout, whose views include four included parts: date-time, head and read
 * guide in the root, and message status inside the content container. The constructor maps the
 * views into an eight-slot array, passes them to the superclass, registers all four included
 * bindings as contained in this one and marks everything dirty. A change in an included binding
 * reaches onFieldChange under its local field id and sets the matching bit in mDirtyFlags.
 * executeBindings clears the flags and then runs each included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner act on this binding first and then on all four
 * includes.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemImageMeBindingImpl extends UiLayoutItemImageMeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310313);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Three includes sit in the root at slot 0 and fill slots 2, 3 and 5; names, slots and
        // layout ids are matched by position.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me", "ui_part_layout_read_guide"},
            new int[] {2, 3, 5},
            new int[] {2131428491,
                    2131428492,
                    2131428496});
        // The status part is included inside the view at slot 1, the content LinearLayout, not
        // inside the root.
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {2131428494});
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are resolved by mapBindings; values 6 and 7 are the slots the constructor casts to
        // the barrier and the image view.
        sViewsWithIds.put(2131231008, 6);
        sViewsWithIds.put(2131232945, 7);
        AppMethodBeat.o(310313);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemImageMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the content layout, the four includes and the two views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310314);
        AppMethodBeat.o(310314);
    }
    public UiLayoutItemImageMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, are the included bindings; onFieldChange fixes which id
        // belongs to which, not the order of these arguments.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutReadGuideBinding) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        AppMethodBeat.i(310315);
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeReadGuide);
        setContainedBinding(this.includeStatus);
        // mapBindings read tags from both the content layout and the root; both are cleared, and
        // setRootTag then puts this binding on the root.
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310315);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(310318);
            synchronized(this) {
                    // 0x10 sits just above the four field bits 0x1 to 0x8, so it marks a full
                    // rebind without naming any one include.
                    mDirtyFlags = 0x10L;
            }
            includeDateTime.invalidateAll();
            includeHead.invalidateAll();
            includeStatus.invalidateAll();
            includeReadGuide.invalidateAll();
            requestRebind();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        } finally {
            AppMethodBeat.o(310318);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310317);
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // The includes are checked only after the own flags are found clear, so a pending
            // child alone is enough to report true.
            if (includeDateTime.hasPendingBindings()) {
                return true;
            }
            if (includeHead.hasPendingBindings()) {
                return true;
            }
            if (includeStatus.hasPendingBindings()) {
                return true;
            }
            if (includeReadGuide.hasPendingBindings()) {
                return true;
            }
            return false;
        } finally {
            AppMethodBeat.o(310317);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310319);
        // Each local id maps to bit 1 << id, so read guide is 0 and 0x1, date-time is 1 and 0x2,
        // head is 2 and 0x4, and status is 3 and 0x8; an unknown id falls through to false.
        switch (localFieldId) {
            case 0 : {
                boolean changed = onChangeIncludeReadGuide((me.daltavia.databinding.UiPartLayoutReadGuideBinding) object, fieldId);
                AppMethodBeat.o(310319);
                return changed;
            }
            case 1 : {
                boolean changed = onChangeIncludeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310319);
                return changed;
            }
            case 2 : {
                boolean changed = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310319);
                return changed;
            }
            case 3 : {
                boolean changed = onChangeIncludeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310319);
                return changed;
            }
        }
        AppMethodBeat.o(310319);
        return false;
    }
    public final boolean onChangeIncludeReadGuide(me.daltavia.databinding.UiPartLayoutReadGuideBinding IncludeReadGuide, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 dirties this binding; any other field id from the read guide
                    // returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the status part reports field id 0, so 0x8 is ORed in; flags that
                    // were 0x2 become 0xA, and hasPendingBindings stays true until
                    // executeBindings.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(310316);
            synchronized(this) {
                // Flags are cleared before the includes run, so a change that lands while they run
                // sets a fresh bit and stays pending.
                mDirtyFlags = 0;
            }
            // mDirtyFlags is not read here, so every include runs on each pass, in the same order
            // as invalidateAll rather than flag order.
            executeBindingsOn(includeDateTime);
            executeBindingsOn(includeHead);
            executeBindingsOn(includeStatus);
            executeBindingsOn(includeReadGuide);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        } finally {
            AppMethodBeat.o(310316);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeReadGuide
        flag 1 (0x2L): includeDateTime
        flag 2 (0x4L): includeHead
        flag 3 (0x8L): includeStatus
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310320);
        // Each included binding holds its own owner, so after the superclass stores it the same
        // owner is handed to all four.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        includeReadGuide.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310320);
    }
}
