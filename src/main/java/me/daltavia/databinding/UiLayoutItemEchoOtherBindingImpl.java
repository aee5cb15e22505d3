/*
 * Concrete binding for the echo other item, with one included head binding and nothing else to
 * observe. mapBindings splits the inflated tree into three slots: 0 the root ConstraintLayout, 1
 * the head include and 2 layoutApplyHead. mDirtyFlags uses 0x1 for a change reported by the head
 * include and 0x2 for a full invalidate. executeBindings clears the mask and forwards only to the
 * head binding. Each AppMethodBeat.i has a matching AppMethodBeat.o with the same number before
 * every normal return.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.BR;

public class UiLayoutItemEchoOtherBindingImpl extends UiLayoutItemEchoOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310214);
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The head layout is included under the root view (slot 0), and its binding lands in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_head_other"},
            new int[] {1},
            new int[] {me.daltavia.R.layout.ui_part_layout_head_other});
        sViewsWithIds = new SparseIntArray();
        // layoutApplyHead
        sViewsWithIds.put(2131233312, 2);
        AppMethodBeat.o(310214);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutItemEchoOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, one more than the highest index used in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310215);
        AppMethodBeat.o(310215);
    }
    public UiLayoutItemEchoOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (me.daltavia.databinding.UiPartLayoutHeadOtherBinding) bindings[1]
            , (com.daltavia.ui.message.view.MsgButtonCardView) bindings[2]
            );
        AppMethodBeat.i(310216);
        // Starts fully dirty. invalidateAll right after resets the mask to 0x2 and invalidates the
        // head include.
        this.mDirtyFlags = -1L;
        // Registers the head include as a child, so its notifications arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.includeHead);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310216);
    }

    @Override
    public void invalidateAll() {
        try {
        AppMethodBeat.i(310219);
        synchronized(this) {
                // Plain assignment drops a pending head bit. The head include is invalidated
                // directly below instead.
                mDirtyFlags = 0x2L;
        }
        includeHead.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310219);
        } catch (Throwable th) {
         throw th;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
        AppMethodBeat.i(310218);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310218);
                return true;
            }
        }
        // A pending head binding also counts, so this can return true even when the own mask is 0.
        if (includeHead.hasPendingBindings()) {
            AppMethodBeat.o(310218);
            return true;
        }
        AppMethodBeat.o(310218);
        return false;
        } catch (Throwable th) {
         throw th;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
        AppMethodBeat.i(310220);
        switch (localFieldId) {
            // Local field 0 is the only id handled; any other id returns false.
            case 0 :
                boolean retVal =  onHeadChanged((me.daltavia.databinding.UiPartLayoutHeadOtherBinding) object, fieldId);
                AppMethodBeat.o(310220);
                return retVal;
        }
        AppMethodBeat.o(310220);
        return false;
        } catch (Throwable th) {
         throw th;
        }
    }
    public final boolean onHeadChanged(me.daltavia.databinding.UiPartLayoutHeadOtherBinding Head, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets the head bit, giving 0x1, or 0x3 if a full invalidate is still
            // pending. Returning true asks the base class for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310221);
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to the head include.
        this.includeHead.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310221);
    }

    @Override
    public void executeBindings() {
        try {
        AppMethodBeat.i(310217);
        synchronized(this) {
            // Clearing the mask first means a change raised while the head include executes sets a
            // new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
        AppMethodBeat.o(310217);
        } catch (Throwable th) {
         throw th;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): Head
        flag 1 (0x2L): null
    flag mapping end*/
}
