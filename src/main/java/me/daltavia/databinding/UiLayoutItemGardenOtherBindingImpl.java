/*
 * Binds the other-side garden item layout: a root ConstraintLayout and a LinearLayout that hold an
 * included head and an included garden message binding, with no variables of its own. The static
 * include table sizes a four-slot array that mapBindings fills and the constructors unpack.
 * dirtyFlags is guarded by synchronized(this); the change handlers set one bit per child, and
 * invalidateAll sets the full bit. Invalidation, pending checks, execution and lifecycle ownership
 * are all passed on to the two children in the order head, then layout.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemGardenOtherBindingImpl extends UiLayoutItemGardenOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each AppMethodBeat.i(n) below is closed by AppMethodBeat.o(n) with the same number on
        // every exit path.
        AppMethodBeat.i(310234);
        // Four slots: 0 is the root, 1 is the content layout, 2 is the head and 3 is the garden
        // message.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, slot 0, includes the head layout into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_head_other"},
            new int[] {2},
            new int[] { me.daltavia.R.layout.ui_part_layout_head_other});
        // The content layout, slot 1, includes the garden message into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"message_item_garden"},
            new int[] {3},
            new int[] {me.daltavia.R.layout.message_item_garden});
        sViewsWithIds = null;
        AppMethodBeat.o(310234);
    }
    // Bit flags of pending changes; 0x4 marks the whole binding as dirty
    public long dirtyFlags;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public UiLayoutItemGardenOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The AppMethodBeat pair runs only after the array constructor has finished all setup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310235);
        AppMethodBeat.o(310235);
    }
    public UiLayoutItemGardenOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: id 0 is head and id 1 is layout. Their array slots are 2
        // and 3.
        super(bindingComponent, root, 2
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[2]
            , (me.daltavia.databinding.MessageItemGardenBinding) bindings[3]
            );
        AppMethodBeat.i(310236);
        // Every bit is set here, but invalidateAll below narrows the value to 0x4.
        this.dirtyFlags = -1L;
        // Links each included binding to this one as its container.
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags so that only the root keeps a binding tag, set by setRootTag.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass bind both children.
        invalidateAll();
        AppMethodBeat.o(310236);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310238);
        synchronized(this) {
                if (dirtyFlags != 0) {
                    AppMethodBeat.o(310238);
                    return true;
                }
        }
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310238);
            return true;
        }
        if (includeLayout.hasPendingBindings()) {
            AppMethodBeat.o(310238);
            return true;
        }
        AppMethodBeat.o(310238);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310239);
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        includeHead.invalidateAll();
        includeLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310239);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310240);
        switch (localFieldId) {
            case 0 : {
                boolean changed = onChangeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310240);
                return changed;
            }
            case 1 : {
                boolean changed = onChangeLayout((me.daltavia.databinding.MessageItemGardenBinding) object, fieldId);
                AppMethodBeat.o(310240);
                return changed;
            }
        }
        AppMethodBeat.o(310240);
        return false;
    }
    public final boolean onChangeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding Head, int localFieldId) {
        // The parameter named localFieldId carries the caller's fieldId. Only 0 marks the head
        // bit; other ids return false and change nothing.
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

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310237);
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
        executeBindingsOn(includeLayout);
        AppMethodBeat.o(310237);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310241);
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeLayout.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310241);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
