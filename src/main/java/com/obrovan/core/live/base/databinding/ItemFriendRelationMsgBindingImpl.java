/*
 * Concrete binding for the friend relation message item. It has no variables or observable fields,
 * so binding work reduces to tracking a dirty flag. The static map assigns each child id a slot in
 * the array that mapBindings fills. The second constructor casts those slots into the parent's
 * fields, marks everything dirty and requests a rebind. executeBindings then only clears the flag.
 */
package com.obrovan.core.live.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemFriendRelationMsgBindingImpl extends ItemFriendRelationMsgBinding{

    /**
     * Non-zero means a rebind is pending. Every read and write happens under this object's lock.
     */
    public long dirtyFlags;


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        AppMethodBeat.i(58305);
        includes = null;
        // Slots 1 to 4 come from this map. Slot 0 holds the layout root, as the cast to
        // LinearLayout for clFriendRelation shows, so mapBindings is asked for 5 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relationAvatarWithRole, 1);
        viewIdMap.put(R.id.ll_relation, 2);
        viewIdMap.put(R.id.iv_relation_type, 3);
        viewIdMap.put(R.id.tv_friend_name, 4);
        AppMethodBeat.o(58305);
    }


    public ItemFriendRelationMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
        // Java requires the delegating this(...) call to come first, so the trace markers can only
        // follow it.
        AppMethodBeat.i(58306);
        AppMethodBeat.o(58306);
    }

    public ItemFriendRelationMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (CustomAvatarWithRoleView) bindings[1]
            , (TextView) bindings[4]
            );
        AppMethodBeat.i(58307);
        // Starts with every bit set. invalidateAll then overwrites this with 1, so after
        // construction hasPendingBindings is true until executeBindings runs.
        dirtyFlags = -1L;
        // Clears the root's tag once mapping has read it. setRootTag then records this binding on
        // the root so the library can find it from the view.
        this.clFriendRelation.setTag(null);
        setRootTag(root);

        invalidateAll();
        AppMethodBeat.o(58307);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58308);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it now, so several
        // invalidations before the next pass cost one rebind.
        requestRebind();
        AppMethodBeat.o(58308);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, since the binding declares no variables to check.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }

}
