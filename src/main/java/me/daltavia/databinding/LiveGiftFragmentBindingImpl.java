/*
 * Concrete binding for live_gift_fragment. A static table assigns the six child view ids to slots
 * 1 through 6. The constructor fills a seven-slot array from the inflated tree, casts each slot
 * into the parent's fields, tags the root with this binding and marks it dirty. The layout binds
 * no variables or observable fields, so executeBindings only clears the mask. hasPendingBindings
 * reports true between invalidateAll and the next executeBindings.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class LiveGiftFragmentBindingImpl extends LiveGiftFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309837);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contain_gift_return, 1);
        sViewsWithIds.put(R.id.msg_input, 2);
        sViewsWithIds.put(R.id.gift_full_screen_snow, 3);
        sViewsWithIds.put(R.id.gift_send_and_effect_view, 4);
        sViewsWithIds.put(R.id.live_pk_gone_input_view, 5);
        sViewsWithIds.put(R.id.live_input_ll, 6);
        AppMethodBeat.o(309837);
    }

    public LiveGiftFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids in sViewsWithIds; an id missing from the table would
        // leave its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309838);
        AppMethodBeat.o(309838);
    }
    public LiveGiftFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parent parameter needs; bindings[0] becomes layoutRoot
        // and bindings[5] stays a plain View.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[3]
            , (com.daltavia.ui.gift.widget.GiftSendAndEffectView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.daltavia.ui.live.pk_live.view.PKLiveInputEditView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.daltavia.ui.live.pk_live.view.PkLiveRoomMsgInputView) bindings[2]
            );
        AppMethodBeat.i(309839);
        this.mDirtyFlags = -1L;
        // Only the root's tag is cleared, after mapping, and setRootTag then records this binding
        // on that view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309839);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309840);
        synchronized(this) {
                // The single flag bit this binding uses; the next executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309840);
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
            // Nothing is written to the views; clearing the mask is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
