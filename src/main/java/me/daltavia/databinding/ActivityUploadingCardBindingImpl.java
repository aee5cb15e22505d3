/*
 * Concrete binding for the uploading card layout. A static id table gives the ten named views
 * slots 1 through 10, and mapBindings fills an eleven-slot array from the root. The constructor
 * casts each slot into the parent's matching field and keeps slot 0 as the root RelativeLayout.
 * The layout has no variables, includes or observed fields. invalidateAll sets bit 0x1 and
 * requests a rebind, executeBindings clears the flags, and hasPendingBindings reports any set bit,
 * each of them synchronized on the binding.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityUploadingCardBindingImpl extends ActivityUploadingCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309466);
        // No included layouts, so mapBindings only resolves ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor's casts must use these slot numbers; for example, tv_submit in slot 9
        // becomes tvSubmit.
        sViewsWithIds.put(me.daltavia.R.id.title_bar, 1);
        sViewsWithIds.put(me.daltavia.R.id.name_title, 2);
        sViewsWithIds.put(me.daltavia.R.id.rl_id_card, 3);
        sViewsWithIds.put(me.daltavia.R.id.iv_id_card_bg, 4);
        sViewsWithIds.put(me.daltavia.R.id.ll_id_card, 5);
        sViewsWithIds.put(me.daltavia.R.id.rl_national_emblem, 6);
        sViewsWithIds.put(me.daltavia.R.id.iv_national_emblem, 7);
        sViewsWithIds.put(me.daltavia.R.id.ll_national_emblem, 8);
        sViewsWithIds.put(me.daltavia.R.id.tv_submit, 9);
        sViewsWithIds.put(me.daltavia.R.id.loading, 10);
        AppMethodBeat.o(309466);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityUploadingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots is slot 0 for the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309467);
        AppMethodBeat.o(309467);
    }
    public ActivityUploadingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of order:
        // ivIdCardBg comes from 4, ivNationalEmblem from 7 and titleBar from 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.daltavia.view.common.Loading) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.daltavia.view.common.TitleBar2) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        AppMethodBeat.i(309468);
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so executeBindings runs once after the rebind that this requests.
        invalidateAll();
        AppMethodBeat.o(309468);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309469);
        synchronized(this) {
                // 0x1 is the only bit used. Writing it under the lock pairs with the read in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309469);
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
        // No variables exist, so every id gives true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field because none is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
