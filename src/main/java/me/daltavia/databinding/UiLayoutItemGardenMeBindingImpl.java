/*
 * Binds a garden item layout whose root ConstraintLayout and inner LinearLayout hold three
 * included child bindings (head, message status and garden message) and which has no data
 * variables of its own. The static include table lets mapBindings fill a five-slot array, and the
 * constructors unpack that array into fields. dirtyFlags is read and written under
 * synchronized(this) and records which child changed, or that everything is stale. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass the call on to the three
 * children, so this class never sets view values itself.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemGardenMeBindingImpl extends UiLayoutItemGardenMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i(n) in this class is paired with AppMethodBeat.o(n) using the same
        // number before the block ends or returns.
        AppMethodBeat.i(310226);
        // The five slots match the count passed to mapBindings: 0 is the root, 1 is the content
        // layout, and 2 to 4 are the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes the head layout into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_head_me"},
            new int[] {2},
            new int[] { me.daltavia.R.layout.ui_part_layout_head_me});
        // Slot 1, the content LinearLayout, includes the status layout into slot 3 and the garden
        // message into slot 4. The casts in the array constructor rely on this numbering.
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status", "message_item_garden"},
            new int[] {3, 4},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status,
                me.daltavia.R.layout.message_item_garden});
        // Null means no plain id views are mapped beyond the include slots.
        sViewsWithIds = null;
        AppMethodBeat.o(310226);
    }
    // Bit flags of pending changes; 0x8 marks the whole binding as dirty
    public long dirtyFlags;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Maps the inflated tree into a five-element array and passes it to the array constructor. The
     * AppMethodBeat pair runs only after that constructor returns, because this(...) must come
     * first.
     */
    public UiLayoutItemGardenMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310227);
        AppMethodBeat.o(310227);
    }
    public UiLayoutItemGardenMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of watched local fields. Their ids are 0 for head, 1 for
        // layout and 2 for status, as dispatched in onFieldChange, which differs from the array
        // order 2, 4, 3 used here.
        super(bindingComponent, root, 3
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[2]
            , (me.daltavia.databinding.MessageItemGardenBinding) bindings[4]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[3]
            );
        AppMethodBeat.i(310228);
        // The value -1 sets every bit, but invalidateAll at the end of the constructor replaces it
        // with 0x8.
        this.dirtyFlags = -1L;
        // Links each included binding to this one as its container.
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeLayout);
        setContainedBinding(this.includeStatus);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags so that only the root keeps a binding tag, which setRootTag sets
        // next.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs executeBindings on
        // all children.
        invalidateAll();
        AppMethodBeat.o(310228);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310230);
        synchronized(this) {
                if (dirtyFlags != 0) {
                    AppMethodBeat.o(310230);
                    return true;
                }
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310230);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
            AppMethodBeat.o(310230);
            return true;
        }
        if (includeLayout.hasPendingBindings()) {
            AppMethodBeat.o(310230);
            return true;
        }
        AppMethodBeat.o(310230);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310231);
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        includeLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310231);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310232);
        switch (localFieldId) {
            case 0 : {
                boolean changed = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                AppMethodBeat.o(310232);
                return changed;
            }
            case 1 : {
                boolean changed = onChangeLayout((me.daltavia.databinding.MessageItemGardenBinding) object, fieldId);
                AppMethodBeat.o(310232);
                return changed;
            }
            case 2 : {
                boolean changed = onChangeStatus((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                AppMethodBeat.o(310232);
                return changed;
            }
        }
        AppMethodBeat.o(310232);
        return false;
    }
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadMeBinding Head, int localFieldId) {
        // Despite its name, the second parameter carries the caller's fieldId. Only 0 sets bit
        // 0x1; any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayout(me.daltavia.databinding.MessageItemGardenBinding Layout, int localFieldId) {
        // Same rule as onChangeHead, but it sets bit 0x2.
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeStatus(me.daltavia.databinding.UiPartLayoutMessageStatusBinding Status, int localFieldId) {
        // Same rule as onChangeHead, but it sets bit 0x4.
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310229);
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
        executeBindingsOn(includeLayout);
        AppMethodBeat.o(310229);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310233);
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310233);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
