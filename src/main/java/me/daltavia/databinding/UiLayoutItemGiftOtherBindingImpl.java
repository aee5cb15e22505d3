/*
 * Binds the "other" gift item: mapBindings fills an 11-slot array from the root, the constructor
 * casts the slots into the base-class fields, and the binding coordinates only two includes,
 * date-time and head. dirtyFlags, guarded by synchronized(this), is set by onFieldChange and
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings before both includes
 * run. Every method brackets its work with AppMethodBeat.i and o under one shared number, calling
 * o before each return or rethrow.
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

public class UiLayoutItemGiftOtherBindingImpl extends UiLayoutItemGiftOtherBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310250);
        // 11 must equal the count given to mapBindings: root in slot 0, includes in 1 and 2,
        // id-matched views in 3 to 10.
        sIncludes = new IncludedLayouts(11);
        // Both includes sit directly under the root; names, slots and integers are matched by
        // position.
        sIncludes.setIncludes(0,
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {2131428491, 2131428493});
        // Here layout_content is found by id into slot 4 rather than by tag, so the constructor
        // does not clear its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_time, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.consume_record, 5);
        sViewsWithIds.put(R.id.gift_content, 6);
        sViewsWithIds.put(R.id.gift_count_content, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tvSendGiftToOtherSide, 9);
        sViewsWithIds.put(R.id.gift_icon, 10);
        AppMethodBeat.o(310250);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public UiLayoutItemGiftOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trace calls run only after this(...) returns, because Java requires the delegating
        // call first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310251);
        AppMethodBeat.o(310251);
    }
    public UiLayoutItemGiftOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (me.daltavia.databinding.UiPartLayoutDateTimeBinding) bindings[1]
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        AppMethodBeat.i(310252);
        // All bits set during setup; invalidateAll below replaces this with 0x4.
        this.dirtyFlags = -0x1L;
        // Makes this the containing binding of each include, so a rebind either include requests
        // goes through this binding.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310252);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310255);
        synchronized(this) {
                try {
                    // 0x4 sits above the two include bits and marks the whole binding dirty;
                    // assignment drops any earlier include bits.
                    dirtyFlags = 0x4L;
                } catch (Throwable localThrowable) {
                    AppMethodBeat.o(310255);
                    throw localThrowable;
                }
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();

        requestRebind();
        AppMethodBeat.o(310255);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310254);
        synchronized(this) {
                try {
                    // Own flags are checked under the lock first; only when they are zero are the
                    // includes asked, outside the lock.
                    if (dirtyFlags != 0) {
                        AppMethodBeat.o(310254);
                        return true;
                    }
                } catch (Throwable localThrowable) {
                    AppMethodBeat.o(310254);
                    throw localThrowable;
                }
        }
        if (includeDateTime.hasPendingBindings()) {
            AppMethodBeat.o(310254);
            return true;
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310254);
            return true;
        }
        AppMethodBeat.o(310254);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z;
        AppMethodBeat.i(310256);
        // Id 0 is date-time and id 1 is head. Example: onFieldChange(1, head, BR._all) sets bit
        // 0x2 and returns true, and hasPendingBindings stays true until executeBindings runs; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                z = onChangeDateTime((me.daltavia.databinding.UiPartLayoutDateTimeBinding) object, fieldId);
                AppMethodBeat.o(310256);
                return z;
            case 1 :
                z = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310256);
                return z;
        }
        AppMethodBeat.o(310256);
        return false;
    }
    public final boolean onChangeDateTime(me.daltavia.databinding.UiPartLayoutDateTimeBinding DateTime, int fieldId) {
        // Only a whole-object change marks the bit; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding Head, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310253);
        synchronized(this) {
                try {
                    // Cleared before the includes run, so a change reported meanwhile sets a new
                    // bit rather than being wiped.
                    this.dirtyFlags = 0;
                } catch (Throwable localThrowable) {
                    AppMethodBeat.o(310253);
                    throw localThrowable;
                }
        }
        // No views are bound here; the pass only forwards to the two includes, date-time first.
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310253);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310257);
        // Every include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310257);
    }
    // dirty flag
    public long dirtyFlags;
}
