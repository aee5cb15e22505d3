/*
 * Concrete binding for the followed-friend row: mapBindings fills a nine-slot array from the
 * inflated tree, and the constructor casts the slots into the parent's eight view fields. The root
 * ConstraintLayout occupies slot 0 and is kept in this class's own rootLayout field. Since no data
 * expressions are bound, the dirty mask only tracks whether a rebind was requested.
 * executeBindings just resets it to zero.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.ui.me.view.MemberOnlineStatusTextView;

public class ItemFriendsFollowMeBindingImpl extends ItemFriendsFollowMeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(309695);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight id'd views are assigned slots 1 to 8; slot 0 is reserved for the root.
        sViewsWithIds.put(2131232759, 1);
        sViewsWithIds.put(2131233474, 2);
        sViewsWithIds.put(2131233603, 3);
        sViewsWithIds.put(2131236699, 4);
        sViewsWithIds.put(2131234573, 5);
        sViewsWithIds.put(2131236394, 6);
        sViewsWithIds.put(2131236273, 7);
        sViewsWithIds.put(2131236171, 8);
        AppMethodBeat.o(309695);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    public ItemFriendsFollowMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 9 equals one root slot plus the eight ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309696);
        AppMethodBeat.o(309696);
    }

    public ItemFriendsFollowMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // onlineText takes bindings[5], tvAge takes bindings[8] and tvNickname takes bindings[4].
        super(bindingComponent, root, 0, (ImageView) bindings[1], (StateLinearLayout) bindings[2]
                , (RelativeLayout) bindings[3], (MemberOnlineStatusTextView) bindings[5], (TextView) bindings[8]
                , (TextView) bindings[7], (StateTextView) bindings[6], (TextView) bindings[4]
        );
        AppMethodBeat.i(309697);
        // -1 marks every bit dirty until invalidateAll, below, narrows the mask to 0x1.
        mDirtyFlags = -1L;
        // Slot 0 is always the root view, so the cast holds only while the layout's root is a
        // ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309697);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309698);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later instead of calling it directly.
        requestRebind();
        AppMethodBeat.o(309698);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing; this class keeps no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing observable is registered, so this never requests
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
