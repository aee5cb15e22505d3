/*
 * Binds the member list item layout, whose root holds an included album row. The static tables
 * tell mapBindings which of 37 array slots each view fills. The constructors pass those views to
 * the superclass, link the album binding as a child and mark everything dirty. The remaining
 * methods keep one dirty-flag word in step with that child: invalidateAll, onChangeLayoutAlbum and
 * executeBindings change mDirtyFlags only while holding the instance lock, and executeBindings
 * clears the word and then runs the album binding's pending work. Every method that opens an
 * AppMethodBeat trace with i closes it with o under the same id on each return and throw path.
 */
package com.daltavia.feature.home.guest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.BR;

public class HomeGuestItemMemberBindingImpl extends HomeGuestItemMemberBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(261410);
        // The slot count 37 matches the bindings array: slot 0 is the root, slot 1 is the included
        // album layout, and slots 2 to 36 are the 35 views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The album layout is included under slot 0, the root, and its binding is stored in slot
        // 1, which the second constructor passes on as the album binding.
        sIncludes.setIncludes(0, 
            new String[] {"home_guest_item_member_list_album"},
            new int[] {1},
            new int[] {com.daltavia.feature.home.guest.R.layout.home_guest_item_member_list_album});
        // Each entry maps a view id to its slot in the bindings array. The constructor casts each
        // slot to a fixed widget type, so changing an index here without changing the matching
        // cast fails with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.iconLiving, 2);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.layout_avatar, 3);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.layout_avatar_bg, 4);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.img_avatar, 5);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.imgRole_rl, 6);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.imgRole, 7);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.manage_svgIv, 8);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.img_avatar_online_status, 9);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.img_avatar_live_status, 10);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.iv_cert, 11);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.layout_detail, 12);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.tv_home_auth_icon, 13);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.text_name, 14);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.text_location_city, 15);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.layout_online_new, 16);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.img_online_new, 17);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.online_hint, 18);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.sv_home_info_tags, 19);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.ll_home_info_tags, 20);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.info_age, 21);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.info_location, 22);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.info_vip, 23);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.interesting_tags, 24);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.text_tag_for_recommend, 25);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.button_container, 26);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.effectButton, 27);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.image_say_hi, 28);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.checkBox, 29);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.text_live_status, 30);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.lottie_live_status, 31);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.text_tag, 32);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.layout_like, 33);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.image_liked, 34);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.text_monologue, 35);
        sViewsWithIds.put(com.daltavia.feature.home.guest.R.id.tv_divide, 36);
        AppMethodBeat.o(261410);
    }

    public HomeGuestItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 37 slots from sIncludes and
        // sViewsWithIds. The three-argument constructor then reads views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
        AppMethodBeat.i(261411);
        AppMethodBeat.o(261411);
    }
    public HomeGuestItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It gives one observed slot, whose local id 0 is the only
        // case onFieldChange handles. The casts follow the slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.CheckBox) bindings[29]
            , (com.daltavia.core.uikit.view.UiKitSvgaEffectButton) bindings[27]
            , (com.daltavia.core.uikit.view.UiKitWaveView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.daltavia.feature.home.guest.view.HomeBaseInfoView) bindings[21]
            , (com.daltavia.feature.home.guest.view.HomeBaseInfoView) bindings[22]
            , (com.daltavia.feature.home.guest.view.HomeBaseInfoView) bindings[23]
            , (com.daltavia.core.uikit.view.BaseFlowLayout) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (com.daltavia.feature.home.guest.databinding.HomeGuestItemMemberListAlbumBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (com.daltavia.core.uikit.view.UiKitLiveVideoSvgView) bindings[31]
            , (com.daltavia.core.uikit.view.UiKitLiveVideoSvgView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            );
        AppMethodBeat.i(261412);
        // The tag on layoutItem is cleared, and setRootTag then tags the root with this binding,
        // so a later lookup on the root finds this instance.
        this.layoutItem.setTag(null);
        // Links the album binding to this one, so rebind requests from the child go through this
        // binding.
        setContainedBinding(this.layoutAlbum);
        setRootTag(root);
        // Marks everything dirty, so the first pass after construction binds both the whole item
        // and its album row.
        invalidateAll();
        AppMethodBeat.o(261412);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(261415);
        try {
            synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 means the album binding changed.
                // Assigning instead of OR-ing drops any pending 0x1, which the full rebind covers
                // anyway. This also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(261415);
            throw e;
        }
        // The child is invalidated before requestRebind, so the single scheduled pass finds both
        // bindings dirty.
        layoutAlbum.invalidateAll();
        requestRebind();
        AppMethodBeat.o(261415);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(261414);
        try {
            synchronized(this) {
                // Any set bit counts as pending, including the all-ones start value. The album
                // binding is asked only when this word is zero.
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(261414);
                    return true;
                }
            }
        } catch (Throwable e) {
            AppMethodBeat.o(261414);
            throw e;
        }
        if (layoutAlbum.hasPendingBindings()) {
            AppMethodBeat.o(261414);
            return true;
        } else {
            AppMethodBeat.o(261414);
            return false;
        }
    }

    /**
     * Stores nothing and returns true for every variableId and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(261417);
        // The owner is also passed to the album binding, so both bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAlbum.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(261417);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(261416);
        // Only local field 0, the album binding, is handled. Any other id falls through, returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                {
                    boolean _return = onChangeLayoutAlbum((com.daltavia.feature.home.guest.databinding.HomeGuestItemMemberListAlbumBinding) object, fieldId);
                    AppMethodBeat.o(261416);
                    return _return;
                }
        }
    AppMethodBeat.o(261416);
        return false;
    }
    public final boolean onChangeLayoutAlbum(com.daltavia.feature.home.guest.databinding.HomeGuestItemMemberListAlbumBinding LayoutAlbum, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which tells the base
        // class to request a rebind. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(261413);
        try {
            // Flags are cleared under the lock before any work starts. A change that arrives
            // during the pass sets fresh bits and is picked up by the next pass.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(261413);
            throw e;
        }
        // This item has no expressions of its own, so the pass only runs whatever the album
        // binding has pending.
        executeBindingsOn(layoutAlbum);
        AppMethodBeat.o(261413);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAlbum
        flag 1 (0x2L): null
    flag mapping end*/
}
