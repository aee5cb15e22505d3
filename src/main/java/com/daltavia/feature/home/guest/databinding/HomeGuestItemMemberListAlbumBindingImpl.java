/*
 * Concrete binding for the album row. The static table assigns the nine album views to slots 1 to
 * 9, with slot 0 being the root LinearLayout, and the constructors fill those slots and hand the
 * views to the abstract parent. The binding observes nothing and binds no expressions, so its
 * dirty-flag word only records that a full pass is due, and executeBindings just clears it. The
 * member item binding reaches it through that binding's invalidateAll, hasPendingBindings and
 * executeBindingsOn calls.
 */
package com.daltavia.feature.home.guest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class HomeGuestItemMemberListAlbumBindingImpl extends HomeGuestItemMemberListAlbumBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(261418);
        // The album layout includes no other layouts, so mapBindings receives no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run card, picture, player for each album slot in turn. Card k+1 is therefore at
        // slot 3k+1 (1, 4, 7), its picture at 3k+2 and its player at 3k+3.
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.layout_pic1, 1);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.album_pic1, 2);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.album_player1, 3);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.layout_pic2, 4);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.album_pic2, 5);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.album_player2, 6);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.layout_pic3, 7);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.album_pic3, 8);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.album_player3, 9);
        AppMethodBeat.o(261418);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HomeGuestItemMemberListAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(261419);
        AppMethodBeat.o(261419);
    }
    public HomeGuestItemMemberListAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        AppMethodBeat.i(261420);
        // Slot 0 is the root. It is kept here as rootLayout because the parent class has no field
        // for it; its tag is cleared, and the root is then tagged with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so one pass runs after construction.
        invalidateAll();
        AppMethodBeat.o(261420);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(261421);
        try {
            synchronized(this) {
                // 0x1 is the only flag in this binding and means a full rebind is due.
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(261421);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(261421);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this word is checked, because this binding contains no child binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
