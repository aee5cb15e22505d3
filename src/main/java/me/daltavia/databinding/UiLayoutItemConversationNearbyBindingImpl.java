/*
 * Creates the concrete binding for this row: a static map assigns eight view ids to array slots,
 * mapBindings fills that array in one pass over the inflated tree, and the three-argument
 * constructor hands the slots to the parent. The root lands in slot 0 through its layout tag,
 * giving nine views in all. There are no variables or expressions, so the only state is a dirty
 * flag, set on creation and by invalidateAll and cleared by executeBindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView;

import me.daltavia.R;

public class UiLayoutItemConversationNearbyBindingImpl extends UiLayoutItemConversationNearbyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Paired tracing marks around the static setup; both use the same argument.
        AppMethodBeat.i(310134);
        // Slots start at 1 because slot 0 belongs to the root; group_end takes the last slot, 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_nearby, 3);
        sViewsWithIds.put(R.id.layout_information, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_preview, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.group_end, 8);
        AppMethodBeat.o(310134);
    }

    public long mDirtyFlags;

    public UiLayoutItemConversationNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is eight mapped ids plus the root; reading bindings[8] in the next constructor needs
        // at least this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310135);
        AppMethodBeat.o(310135);
    }

    public UiLayoutItemConversationNearbyBindingImpl(DataBindingComponent dataBindingComponent, 
            View root, Object[] bindings) {
        // Each cast must fit the class the layout declares, or construction throws
        // ClassCastException; iv_nearby was mapped to 3, so bindings[3] becomes ivNearby.
        super(dataBindingComponent, root, 0
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (UiKitEmojiconTextView) bindings[6]
            );
        AppMethodBeat.i(310136);
        // Starts with every bit set, then invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1L;
        // Drops the root's lookup tag so setRootTag can register this binding on the root view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310136);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310137);
        // Written under the instance lock shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a scheduled rebind from the base class; executeBindings later resets the flag.
        requestRebind();
        AppMethodBeat.o(310137);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever the flag is nonzero, which holds from construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; the call succeeds for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does, as no view values are computed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
