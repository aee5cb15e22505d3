/*
 * Binds the layout for an unknown-type message sent by the current user: a root ConstraintLayout
 * holding an included head layout and a tv_content text view, with no variables of its own. The
 * two-argument constructor maps the view tree into a three-slot array and passes it to the array
 * constructor, which stores the views, adopts the included binding and marks everything dirty. The
 * only dirty bit is 0x1L, so invalidateAll, hasPendingBindings and executeBindings mostly pass
 * through to the included head binding, and setLifecycleOwner hands its owner down to it as well.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * DataBinding实现：未知类型的我的消息项
 * 简介：未知类型消息的渲染实现，结构简单。
 */
public class UiLayoutItemUnknowMeBindingImpl extends UiLayoutItemUnknowMeBinding  {

    /**
     * Slot 0, the root, holds one include, ui_part_layout_head_me, whose binding lands in slot 1;
     * the size 3 matches the array mapBindings builds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310537);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_head_me"},
            new int[] {1},
            new int[] {me.daltavia.R.layout.ui_part_layout_head_me});
        // tv_content has an id but no expression, so it is found by id and put in slot 2, the slot
        // the base constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.tv_content, 2);
        AppMethodBeat.o(310537);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held here, not in the base class, whose constructor only receives the text view.
     */
    @Nullable
    public final me.daltavia.databinding.UiPartLayoutHeadMeBinding mboundView1;

    public UiLayoutItemUnknowMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the array constructor reads slots 0 to 2 of its result, and
        // Java allows the tracing calls only after this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310538);
        AppMethodBeat.o(310538);
    }
    public UiLayoutItemUnknowMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(310539);
        // -1L sets every bit until invalidateAll, called at the end, overwrites it with 0x1L.
        this.mDirtyFlags = -1L;
        this.mboundView1 = (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[1];
        // Registers this binding as the head binding's container, so a rebind the head requests
        // goes through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310539);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310542);
        // Locked because mDirtyFlags is also written in executeBindings and read in
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated outside the lock, before requestRebind schedules this binding.
        mboundView1.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310542);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310541);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Every return path calls AppMethodBeat.o first, matching the i call at entry.
                AppMethodBeat.o(310541);
                return true;
            }
        }
        // A clean parent can still have a dirty head binding, and that must be reported too.
        if (mboundView1.hasPendingBindings()) {
            AppMethodBeat.o(310541);
            return true;
        }
        AppMethodBeat.o(310541);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310540);
        synchronized(this) {
            // Flags are cleared first; this binding has no values of its own to apply, so the only
            // work left is the included head.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(mboundView1);
        AppMethodBeat.o(310540);
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310543);
        // The head binding receives the same owner explicitly after super stores it for this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310543);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observed field can report here, so no rebind is ever
        // requested.
        return false;
    }
}
