/*
 * Concrete binding for the other party's unknown-type message item: it fills the base class's
 * includeHead and tvContent from a three-slot view array and treats the included head as its
 * single observable field. Dirty state lives in mDirtyFlags, with 0x1L for a head change and 0x2L
 * for a full invalidation. invalidateAll and executeBindings set and clear it under the object
 * lock and then pass the call on to includeHead. When the head binding reports a change through
 * onFieldChange, the matching bit is set and true is returned so a rebind follows.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * DataBinding实现：未知类型的对方消息项
 * 对应布局：{@code R.layout.ui_layout_item_unknow_other}
 */
public class UiLayoutItemUnknowOtherBindingImpl extends UiLayoutItemUnknowOtherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310544);
        // One include under root slot 0: the other-party head layout goes in slot 1, and
        // tv_content is mapped by id to slot 2, three slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_head_other"},
            new int[] {1},
            new int[] {me.daltavia.R.layout.ui_part_layout_head_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.tv_content, 2);
        AppMethodBeat.o(310544);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemUnknowOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310545);
        AppMethodBeat.o(310545);
    }
    public UiLayoutItemUnknowOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for includeHead, the id onFieldChange
        // switches on below.
        super(bindingComponent, root, 1
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(310546);
        // -1L sets every bit until invalidateAll, called at the end, narrows it to 0x2L.
        this.mDirtyFlags = -1L;
        // includeHead was assigned by the super call, so it can be adopted as a child at once.
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310546);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310549);
        synchronized(this) {
                // Assigning 0x2L drops any pending 0x1L; both bits lead to the same pass-through
                // to the head.
                mDirtyFlags = 0x2L;
        }
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310549);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310548);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310548);
                return true;
            }
        }
        // A clean parent can still have a dirty head binding, and that must be reported too.
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310548);
            return true;
        }
        AppMethodBeat.o(310548);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310547);
        synchronized(this) {
            // Both bits are cleared together; neither causes work on this binding's own views,
            // only on the head.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310547);
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeHead
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310551);
        super.setLifecycleOwner(lifecycleOwner);
        // The head binding gets the same owner that super has just stored for this binding.
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310551);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310550);
        switch (localFieldId) {
            case 0 :
                // Field id 0 belongs to includeHead, and the cast matches the type given to the
                // base constructor.
                boolean result = onChangeIncludeHead((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310550);
                return result;
        }
        AppMethodBeat.o(310550);
        // Other ids are not tracked, so false tells the caller that no rebind is needed.
        return false;
    }
    /**
     * Returns true only for fieldId 0, after marking 0x1L; for example fieldId 0 turns flags 0x0
     * into 0x1, while any other id leaves them as they were.
     */
    public final boolean onChangeIncludeHead(me.daltavia.databinding.UiPartLayoutHeadOtherBinding IncludeHead, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps any other pending bit, so 0x2L becomes 0x3L.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
