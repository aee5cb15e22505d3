/*
 * Binds R.layout.ui_layout_item_conversation_dynamic_effect_other: a root ConstraintLayout with a
 * barrier, an ImageView, a UiKitEmojiconGifTextView and two includes, date time and head other.
 * The static tables place the includes in slots 1 and 2 and the id'd views in slots 3 to 5. The
 * constructor casts those slots, registers both includes as contained bindings and invalidates
 * everything. A whole-object change in an include sets that include's dirty bit.
 * hasPendingBindings checks these bits and then the includes, and executeBindings clears the bits
 * and rebinds the two includes in order.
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

public class UiLayoutItemConversationDynamicEffectOtherBindingImpl extends UiLayoutItemConversationDynamicEffectOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310102);
        // Six slots: the root at 0, the two includes at 1 and 2, and three views found by id at 3
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"ui_part_layout_date_time", "ui_part_layout_head_other"},
            new int[] {1, 2},
            new int[] {R.layout.ui_part_layout_date_time, R.layout.ui_part_layout_head_other});
        // For example, R.id.tv_content maps to slot 5, which the constructor casts to
        // UiKitEmojiconGifTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_time, 3);
        sViewsWithIds.put(R.id.iv_shake, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        AppMethodBeat.o(310102);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public UiLayoutItemConversationDynamicEffectOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every slot index the tables use, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310103);
        AppMethodBeat.o(310103);
    }
    @SuppressWarnings("unchecked")
    public UiLayoutItemConversationDynamicEffectOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed includes, whose local ids 0 and 1 onFieldChange handles. The
        // casts follow the slot order of the static tables.
        super(bindingComponent, root, 2
            , (Barrier) bindings[3]
            , (UiPartLayoutDateTimeBinding) bindings[1]
            , (UiPartLayoutHeadOtherBinding) bindings[2]
            , (ImageView) bindings[4]
            , (UiKitEmojiconGifTextView) bindings[5]
            );
        AppMethodBeat.i(310104);
        // All bits are set first; invalidateAll then leaves only 0x4.
        this.dirtyFlags = -1;
        setContainedBinding(this.includeDateTime);
        setContainedBinding(this.includeHead);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310104);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310107);
        synchronized(this) {
                // 0x4 is tied to no field, so a pass is pending while both includes are clean. The
                // assignment drops any earlier bits.
                dirtyFlags = 0x4L;
        }
        includeDateTime.invalidateAll();
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310107);
    }

    @Override
    public boolean hasPendingBindings() {
        boolean finalResult;
        AppMethodBeat.i(310106);
        // Own bits are checked first under the lock, then each include outside it, stopping at the
        // first true.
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
        AppMethodBeat.o(310106);
        return finalResult;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        AppMethodBeat.i(310108);
        // Id 0 is the date time include and id 1 is the head include. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                result = onChangeIncludeDateTime((UiPartLayoutDateTimeBinding) object, fieldId);
                break;
            case 1 :
                result = onChangeIncludeHead((UiPartLayoutHeadOtherBinding) object, fieldId);
                break;
            default:
                result = false;
        }
        AppMethodBeat.o(310108);
        return result;
    }
    public final boolean onChangeIncludeDateTime(UiPartLayoutDateTimeBinding IncludeDateTime, int fieldId) {
        // For example, a BR._all change with flags at 0 sets them to 0x1, and hasPendingBindings
        // then returns true. A change of any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeHead(UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        // Same rule with bit 0x2, so both includes dirty gives 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310109);
        // The base gets the owner first, then each include, so all three share it.
        super.setLifecycleOwner(lifecycleOwner);
        includeDateTime.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310109);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310105);
        synchronized(this) {
            // Reset comes first, so bits set while the includes rebind remain for the next pass.
            // This layout sets no views itself.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeDateTime);
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310105);
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeDateTime
        flag 1 (0x2L): includeHead
        flag 2 (0x4L): null
    flag mapping end*/
}
