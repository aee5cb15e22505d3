/*
 * Concrete binding for daltavia_item_self_choose_dialog. mapBindings collects the root and four
 * id-mapped children into a five-slot array, and the constructor hands all five to the parent,
 * with the root becoming layoutVideoinviteDialog. No variables or observable fields are bound, so
 * a single dirty flag records whether a rebind is due: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DaltaviaItemSelfChooseDialogBindingImpl extends DaltaviaItemSelfChooseDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(310889);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4, and slot 0 is the root, so the array size passed below is 5.
        sViewsWithIds.put(me.daltavia.R.id.iv_item_view_invite_avater, 1);
        sViewsWithIds.put(me.daltavia.R.id.tv_item_view_invite_nickname, 2);
        sViewsWithIds.put(2131231012, 3);
        sViewsWithIds.put(me.daltavia.R.id.cb_item_view_invite_select, 4);
        AppMethodBeat.o(310889);
    }

    public DaltaviaItemSelfChooseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310890);
        AppMethodBeat.o(310890);
    }
    public DaltaviaItemSelfChooseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as layoutVideoinviteDialog, so this class needs no root
        // field of its own. The other slots go in the order 3, 4, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(310891);
        this.mDirtyFlags = -1L;
        // Clears the tag used to find the root, and setRootTag then stores this binding on the
        // root view.
        this.layoutVideoinviteDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310891);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310892);
        synchronized(this) {
                // Only bit 1 is used, since nothing else here can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310892);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens, so the views keep whatever callers set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
