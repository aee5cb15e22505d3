/*
 * Connects the chat layout to its binding and forwards binding work to the included msgLayout.
 * mapBindings fills six slots: slot 0 is the root liveVideoLl, slot 1 is publicChatLayout, slot 2
 * is the included binding built from sIncludes, and slots 3 to 5 come from the id table.
 * Invalidation, pending checks, execution and the lifecycle owner are each passed on to msgLayout,
 * and changes that msgLayout reports come back through onFieldChange and set dirty bit 0x1.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaViewVideoChatBindingImpl extends DaltaviaViewVideoChatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(311048);
        // Six slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, and its binding goes into slot 2; the layout
        // id selects which binding class is built.
        sIncludes.setIncludes(1, 
            new String[] {"daltavia_item_live_dynamic"},
            new int[] {2},
            new int[] {me.daltavia.R.layout.daltavia_item_live_dynamic});
        // These three entries fill slots 3 to 5, which become publicScreenLayout, rlOneGif and
        // tvOneGif.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131234770, 3);
        sViewsWithIds.put(2131235068, 4);
        sViewsWithIds.put(2131236722, 5);
        AppMethodBeat.o(311048);
    }

    public DaltaviaViewVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(311049);
        AppMethodBeat.o(311049);
    }
    public DaltaviaViewVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives msgLayout the local field id 0 that onFieldChange checks.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (DaltaviaItemLiveDynamicBinding) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            );
        AppMethodBeat.i(311050);
        this.mDirtyFlags = -1L;
        // Slots 0 and 1 have no entry in the id table, so mapBindings found them by their tags;
        // clearing the tags frees them for app code.
        this.liveVideoLl.setTag(null);
        // Registers msgLayout as the contained child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.msgLayout);
        this.publicChatLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311050);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311053);
        synchronized(this) {
                // 0x2 is the invalidate-all bit, which keeps 0x1 free for msgLayout changes.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included views would keep stale bindings after a full invalidation.
        msgLayout.invalidateAll();
        requestRebind();
        AppMethodBeat.o(311053);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(311052);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // AppMethodBeat.o runs before each return, so every exit matches the entry call.
                AppMethodBeat.o(311052);
                return true;
            }
        }
        // The child can have pending work while this binding's own flags are zero.
        if (msgLayout.hasPendingBindings()) {
            AppMethodBeat.o(311052);
            return true;
        }
        AppMethodBeat.o(311052);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(311055);
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding needs the same owner to observe lifecycle-aware data.
        msgLayout.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(311055);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(311054);
        // Only local field 0, msgLayout, is observed; any other id reports no change.
        if (localFieldId != 0) {
            AppMethodBeat.o(311054);
            return false;
        }
        boolean changed = onChangeMsgLayout((DaltaviaItemLiveDynamicBinding) object, fieldId);
        AppMethodBeat.o(311054);
        return changed;
    }

    public final boolean onChangeMsgLayout(DaltaviaItemLiveDynamicBinding msgLayout, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(311051);
        synchronized(this) {
            // Clears this binding's own flags, then runs the child's pending bindings, because the
            // chat layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(msgLayout);
        AppMethodBeat.o(311051);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
