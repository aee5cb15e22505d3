/*
 * Fills the typed fields of the head, LinearLayout and TextView binding from a four-slot view
 * array, and tracks whether the one included head binding needs to be rebound. The layout has no
 * variables, so the dirty flags only record a head change (0x1) or a full invalidation (0x2).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings first handle this
 * binding and then pass the call on to the head include. Each AppMethodBeat.i is paired with an o
 * call that uses the same id.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemBlindDateOtherBindingImpl extends UiLayoutItemBlindDateOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
      AppMethodBeat.i(310066);
        // Four slots: 0 is the root ConstraintLayout, 1 is the head include found inside it, and 2
        // and 3 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_head_other"},
            new int[] {1},
            new int[] {me.daltavia.R.layout.ui_part_layout_head_other});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(me.daltavia.R.id.ll_to_call, 2);
        sViewsWithIds.put(me.daltavia.R.id.tv_receiver_msg_item_call_video, 3);
      AppMethodBeat.o(310066);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public UiLayoutItemBlindDateOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 has to match the size of sIncludes and the highest slot index plus one,
        // or the casts in the next constructor would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
      AppMethodBeat.i(310067);
      AppMethodBeat.o(310067);
    }
    public UiLayoutItemBlindDateOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the head include, watched as local field 0.
        super(bindingComponent, root, 1
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
      AppMethodBeat.i(310068);
        // Every bit starts set, and invalidateAll below immediately replaces that with 0x2.
        this.mDirtyFlags = -1L;
        // The head has to be registered and assigned before invalidateAll, which calls
        // includeHead.invalidateAll().
        setContainedBinding(this.includeHead);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
      AppMethodBeat.o(310068);
    }

    @Override
    public void invalidateAll() {
      AppMethodBeat.i(310071);
        synchronized(this) {
                // Overwrites, not ORs. A pending head bit 0x1 becomes plain 0x2.
                mDirtyFlags = 0x2L;
        }
        includeHead.invalidateAll();
        requestRebind();
      AppMethodBeat.o(310071);
    }

    @Override
    public boolean hasPendingBindings() {
      AppMethodBeat.i(310070);
        synchronized(this) {
            if (mDirtyFlags != 0) {
              AppMethodBeat.o(310070);
                return true;
            }
        }
        // Returns false only when this binding's flags are zero and the head also has nothing
        // pending.
        if (includeHead.hasPendingBindings()) {
          AppMethodBeat.o(310070);
            return true;
        }
      AppMethodBeat.o(310070);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      AppMethodBeat.i(310072);
        // Local field 0 is the head; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                {
                    boolean returnValue = onHeadChanged((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                  AppMethodBeat.o(310072);
                    return returnValue;
                }
        }
      AppMethodBeat.o(310072);
        return false;
    }
    public final boolean onHeadChanged(me.daltavia.databinding.UiPartLayoutHeadOtherBinding ViewHead, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the head dirty; other field ids change no flags and return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      AppMethodBeat.i(310073);
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
      AppMethodBeat.o(310073);
    }

    @Override
    public void executeBindings() {
      AppMethodBeat.i(310069);
        synchronized(this) {
            // Flags are cleared first, then the head's pending work runs right away; this binding
            // sets no views itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
      AppMethodBeat.o(310069);
    }
    // dirty flags: 0x1L include_head, 0x2L invalidate all
    public long mDirtyFlags;
}
