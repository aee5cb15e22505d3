/*
 * Binds the "me" gift item: mapBindings fills a 13-slot array from the root view, the constructor
 * casts each slot into the typed base-class fields, and the binding then only coordinates four
 * included sub-bindings (date-time, head, status, read guide). dirtyFlags, guarded by
 * synchronized(this), records pending work: onFieldChange and invalidateAll set bits,
 * hasPendingBindings reads them, and executeBindings clears them before running each include. Each
 * method pairs AppMethodBeat.i with o under the same number, calling o on every return and throw
 * path.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.BR;
import me.daltavia.R;

public class UiLayoutItemGiftMeBindingImpl extends UiLayoutItemGiftMeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310242);
        // 13 must equal the slot count given to mapBindings; slots 0 to 12 hold the root, the
        // content container, four includes and seven id-matched views.
        sIncludes = new IncludedLayouts(13);
        // Includes directly under the root land in slots 2, 3 and 5; the name, slot and integer
        // arrays are read by position, so reordering one alone would cast a sub-binding into the
        // wrong field.
        sIncludes.setIncludes(0,
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me", "ui_part_layout_read_guide"},
            new int[] {2, 3, 5},
            new int[] {2131428491, 2131428492, 2131428496});
        // Entry 1 is the content container in slot 1, which holds only the status include, placed
        // in slot 4.
        sIncludes.setIncludes(1,
            new String[] {"ui_part_layout_message_status"},
            new int[] {4},
            new int[] {2131428494});
        // Plain view ids map to slots 6 to 12; the constructor casts these same slots, so a new id
        // here needs a matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_time, 6);
        sViewsWithIds.put(R.id.consume_record, 7);
        sViewsWithIds.put(R.id.gift_content, 8);
        sViewsWithIds.put(R.id.gift_count_content, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tvSendGiftToOtherSide, 11);
        sViewsWithIds.put(R.id.gift_icon, 12);
        AppMethodBeat.o(310242);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The trace calls run only after this(...) returns, because Java requires the delegating call
     * first.
     */
    public UiLayoutItemGiftMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310243);
        AppMethodBeat.o(310243);
    }
    public UiLayoutItemGiftMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[3]
            , (me.daltavia.databinding.UiPartLayoutReadGuideBinding) bindings[5]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        AppMethodBeat.i(310244);
        // Every bit set during setup; invalidateAll below replaces this with 0x10.
        this.dirtyFlags = -0x1L;
        // Makes this the containing binding of each include, so a rebind an include requests goes
        // through this binding.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeReadGuide);
        setContainedBinding(this.includeStatus);
        // Slot 1 is found by its binding tag, not by id, so that tag is cleared once mapping is
        // done.
        this.layoutContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310244);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310247);
        synchronized(this) {
                try {
                    // 0x10 sits above the four include bits and marks the whole binding dirty;
                    // assigning rather than OR-ing drops earlier include bits.
                    dirtyFlags = 0x10L;
                } catch (Throwable localThrowable) {
                    AppMethodBeat.o(310247);
                    throw localThrowable;
                }
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        includeReadGuide.invalidateAll();

        requestRebind();
        AppMethodBeat.o(310247);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310246);
        synchronized(this) {
                try {
                    // Any nonzero bit answers true without asking the includes.
                    if (dirtyFlags != 0) {
                        AppMethodBeat.o(310246);
                        return true;
                    }
                } catch (Throwable localThrowable) {
                    AppMethodBeat.o(310246);
                    throw localThrowable;
                }
        }
        // Otherwise true if any include has work; false only when all four report none.
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310246);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310246);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310246);
            return true;
        }
        if (includeReadGuide.hasPendingBindings()) {
            AppMethodBeat.o(310246);
            return true;
        }
        AppMethodBeat.o(310246);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z;
        AppMethodBeat.i(310248);
        // Local ids 0 to 3 are read guide, date-time, head and status; any other id returns false
        // and leaves dirtyFlags alone.
        switch (localFieldId) {
            case 0 :
                z = onChangeReadGuide((me.daltavia.databinding.UiPartLayoutReadGuideBinding) object, fieldId);
                AppMethodBeat.o(310248);
                return z;
            case 1 :
                z = onChangeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310248);
                return z;
            case 2 :
                z = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310248);
                return z;
            case 3 :
                z = onChangeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310248);
                return z;
        }
        AppMethodBeat.o(310248);
        return false;
    }
    public final boolean onChangeReadGuide(me.daltavia.databinding.UiPartLayoutReadGuideBinding ReadGuide, int fieldId) {
        // Only a whole-object change marks the bit. Example: flags 0 and fieldId BR._all give
        // flags 0x1 and true; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding DateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding Head, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310245);
        synchronized(this) {
                try {
                    // Cleared before the includes run, so a change reported while they execute
                    // sets a fresh bit instead of being lost.
                    this.dirtyFlags = 0;
                } catch (Throwable localThrowable) {
                    AppMethodBeat.o(310245);
                    throw localThrowable;
                }
        }
        // No views are bound here; the pass only forwards to the includes, in date-time, head,
        // status, read-guide order.
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        executeBindingsOn(includeReadGuide);
        AppMethodBeat.o(310245);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310249);
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        includeReadGuide.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310249);
    }
    // dirty flag
    public long dirtyFlags;
}
