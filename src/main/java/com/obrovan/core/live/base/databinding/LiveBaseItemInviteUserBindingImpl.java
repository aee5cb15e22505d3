/*
 * Holds references to the views of an invite-user list item and runs a binding pass that sets no
 * values. The static table gives each child view id a slot from 1 to 18. The public constructor
 * has the data binding library walk the root into a 19-slot array, then hands the array to the
 * second constructor, which passes each slot to the superclass as its view type. Dirty flags are
 * read and written under the instance lock: invalidateAll sets them and requests a rebind, and
 * executeBindings clears them.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrovan.core.live.base.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveBaseItemInviteUserBindingImpl extends LiveBaseItemInviteUserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The AppMethodBeat i and o calls bracket this block for Matrix method tracing, and each i
        // call in this class has an o call with the same id.
        AppMethodBeat.i(58373);
        // With no included layouts, mapBindings finds every view through the id table alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_videoinvite, 1);
        sViewsWithIds.put(R.id.layout_avatar, 2);
        sViewsWithIds.put(R.id.iv_new_male_ring, 3);
        sViewsWithIds.put(R.id.iv_item_view_invite_avatar, 4);
        sViewsWithIds.put(R.id.iv_item_view_invite_like, 5);
        sViewsWithIds.put(R.id.iv_item_view_invite_praise, 6);
        sViewsWithIds.put(R.id.iv_new_male, 7);
        sViewsWithIds.put(R.id.img_online, 8);
        sViewsWithIds.put(R.id.tv_item_view_invite_nickname, 9);
        sViewsWithIds.put(R.id.text_mode, 10);
        sViewsWithIds.put(R.id.baseInfoText, 11);
        sViewsWithIds.put(R.id.iv_male_consume_grade, 12);
        sViewsWithIds.put(R.id.image_enough_rose, 13);
        sViewsWithIds.put(R.id.newMemberImg, 14);
        sViewsWithIds.put(R.id.image_have_buy_rose, 15);
        sViewsWithIds.put(R.id.no_auth_icon_view, 16);
        sViewsWithIds.put(R.id.iv_icon_data, 17);
        sViewsWithIds.put(R.id.cb_item_view_invite_select, 18);
        AppMethodBeat.o(58373);
    }

    public LiveBaseItemInviteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 19 is one more than the highest index in sViewsWithIds, which leaves
        // index 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        AppMethodBeat.i(58374);
        AppMethodBeat.o(58374);
    }
    public LiveBaseItemInviteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.daltavia.core.uikit.view.stateview.StateImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        AppMethodBeat.i(58375);
        // Clears the tag on the root before setRootTag stores this binding on the root view, so
        // the binding can later be found from that view.
        this.layoutVideoinviteDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(58375);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(58376);
        synchronized(this) {
                // The flags are assigned, not OR-ed, so earlier flags are replaced; one bit is
                // enough because executeBindings treats any non-zero value alike.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(58376);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field exists to
        // report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flags, and hasPendingBindings
            // becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
