/*
 * Binds a layout whose root ConstraintLayout holds a barrier, an ImageView, a
 * UiKitEmojiconGifTextView and three included layouts: date time, head me and message status. The
 * static tables tell mapBindings which array slot each include and each id'd view lands in. The
 * constructors cast those slots into fields and register the includes as contained bindings. The
 * three includes are the only observed fields, and a whole-object change in one sets that
 * include's dirty bit. hasPendingBindings reports those bits or any include's own pending work,
 * and executeBindings clears the bits, then rebinds each include in turn without setting any view
 * of its own.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifTextView;

import me.daltavia.BR;
import me.daltavia.R;

public class UiLayoutItemConversationDynamicEffectMeBindingImpl extends UiLayoutItemConversationDynamicEffectMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310094);
        // Seven slots in all: slot 0 is the root, slots 1 to 3 receive the three includes set
        // below, and slots 4 to 6 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 makes the root the parent of these includes, and the three arrays line up by
        // position, so ui_part_layout_head_me lands in slot 2 and inflates
        // R.layout.ui_part_layout_head_me.
        sIncludes.setIncludes(0,
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_me", "ui_part_layout_message_status"},
            new int[] {1, 2, 3},
            new int[] {R.layout.ui_part_layout_date_time, R.layout.ui_part_layout_head_me, R.layout.ui_part_layout_message_status});
        // These views are looked up by id. For example, R.id.iv_shake maps to slot 5, which the
        // constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_time, 4);
        sViewsWithIds.put(R.id.iv_shake, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        AppMethodBeat.o(310094);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public UiLayoutItemConversationDynamicEffectMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover every slot index the static tables use, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310095);
        AppMethodBeat.o(310095);
    }
    @SuppressWarnings("unchecked")
    public UiLayoutItemConversationDynamicEffectMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must agree with the static tables: barrier in 4, includes in 1 to 3, image
        // view in 5 and text view in 6. The 3 is the number of observed local fields, one per
        // include, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (Barrier) bindings[4]
            , (UiPartLayoutDateTimeBinding) bindings[1]
            , (UiPartLayoutHeadMeBinding) bindings[2]
            , (UiPartLayoutMessageStatusBinding) bindings[3]
            , (ImageView) bindings[5]
            , (UiKitEmojiconGifTextView) bindings[6]
            );
        AppMethodBeat.i(310096);
        // Starts with every bit set; the invalidateAll call below narrows this to the single 0x8
        // bit.
        this.dirtyFlags = -1;
        // A contained include forwards its rebind requests through this binding instead of
        // scheduling its own pass.
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view finds
        // it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310096);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310099);
        synchronized(this) {
                // Bit 0x8 belongs to no field, so setting it alone forces a pending pass while
                // every include is clean. Because this is an assignment, any earlier bits are
                // dropped. requestRebind then schedules the pass that runs executeBindings.
                dirtyFlags = 0x8L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310099);
    }

    @Override
    public boolean hasPendingBindings() {
        boolean finalResult;
        AppMethodBeat.i(310098);
        // Own bits are read under the lock and the includes are asked outside it. The first true
        // answer skips the remaining checks.
        synchronized(this) {
            if (dirtyFlags != 0) {
                finalResult = true;
            }
            else
            {
                finalResult = false;
            }
        }
        if (!finalResult) {
                if (includeDateTime.hasPendingBindings()) {
                    finalResult = true;
                }
            }
        if (!finalResult) {
                if (includeHead.hasPendingBindings()) {
                    finalResult = true;
                }
            }
        if (!finalResult) {
                if (includeStatus.hasPendingBindings()) {
                    finalResult = true;
                }
            }
        AppMethodBeat.o(310098);
        return finalResult;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        AppMethodBeat.i(310100);
        // Local ids follow the include order: 0 is date time, 1 is head and 2 is status. Any other
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                result = onChangeIncludeDateTime((UiPartLayoutDateTimeBinding) object, fieldId);
                break;
            case 1 :
                result = onChangeIncludeHead((UiPartLayoutHeadMeBinding) object, fieldId);
                break;
            case 2 :
                result = onChangeIncludeStatus((UiPartLayoutMessageStatusBinding) object, fieldId);
                break;
            default:
                result = false;
        }
        AppMethodBeat.o(310100);
        return result;
    }
    public final boolean onChangeIncludeDateTime(UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // Only a change to the whole include (BR._all) sets bit 0x1 and returns true. Any other
        // fieldId returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(UiPartLayoutHeadMeBinding IncludeHead, int fieldId) {
        // Same rule as for date time, but with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeStatus(UiPartLayoutMessageStatusBinding IncludeStatus, int fieldId) {
        // Same rule with bit 0x4. For example, flags at 0x1 become 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310101);
        // The owner goes to the base first and then to each include, so all four bindings share
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310101);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310097);
        synchronized(this) {
            // Zeroing happens before the includes run, so a change flagged during the pass sets
            // its bit again and is handled in a later pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        AppMethodBeat.o(310097);
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): includeStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
