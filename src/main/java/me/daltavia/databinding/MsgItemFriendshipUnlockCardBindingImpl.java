/*
 * Concrete binding for the card layout. mapBindings fills a four-slot array from the root: slot 0
 * holds the root RelativeLayout, and slots 1 to 3 hold the title, description and button text
 * views listed in the static table. With no variables or observed fields, setVariable returns true
 * without storing anything, onFieldChange never asks for a rebind, and executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.daltavia.R;

public class MsgItemFriendshipUnlockCardBindingImpl extends MsgItemFriendshipUnlockCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309933);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table: title 1, description 2, button 3. The root at slot 0 needs no
        // entry.
        sViewsWithIds.put(R.id.msg_friendship_card_title_tv, 1);
        sViewsWithIds.put(R.id.msg_friendship_card_desc_tv, 2);
        sViewsWithIds.put(R.id.msg_friendship_card_bt, 3);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309933);
    }
    public long mDirtyFlags;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public MsgItemFriendshipUnlockCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three mapped IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309934);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309934);
    }
    public MsgItemFriendshipUnlockCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes button, description and title in that order, which is the reverse of
        // their slots 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309935);
        // All bits are set so the binding starts dirty; invalidateAll below then leaves just 0x1.
        mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309935);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309936);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now. hasPendingBindings reports true
        // until that runs.
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309936);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
