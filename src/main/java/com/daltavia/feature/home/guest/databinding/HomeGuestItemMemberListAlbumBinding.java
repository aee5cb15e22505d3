/*
 * Declares the album-row binding: nine non-null views for three picture slots, each slot being a
 * card that holds a picture image and a player image. All nine views are set once, in the
 * constructor. Each static inflate overload ends in inflateInternal with the album layout id, and
 * bind goes through the base bind with that id, so callers receive whatever concrete binding that
 * path produces. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.daltavia.feature.home.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeGuestItemMemberListAlbumBinding extends ViewDataBinding {

    /**
     * The fields form three numbered groups, albumPicN, albumPlayerN and layoutPicN, for slots N
     * from 1 to 3.
     */
    @NonNull
    public final ImageView albumPic1;
    @NonNull
    public final ImageView albumPic2;
    @NonNull
    public final ImageView albumPic3;
    @NonNull
    public final ImageView albumPlayer1;
    @NonNull
    public final ImageView albumPlayer2;
    @NonNull
    public final ImageView albumPlayer3;
    @NonNull
    public final CardView layoutPic1;
    @NonNull
    public final CardView layoutPic2;
    @NonNull
    public final CardView layoutPic3;

    /**
     * The parameter order here must match the casts in the implementation's super call. That call
     * passes bindings slots 2, 5, 8, 3, 6, 9, 1, 4 and 7, in that order.
     */
    public HomeGuestItemMemberListAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView albumPic1, ImageView albumPic2, ImageView albumPic3,
                                                  ImageView albumPlayer1, ImageView albumPlayer2, ImageView albumPlayer3, CardView layoutPic1, CardView layoutPic2, CardView layoutPic3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumPic1 = albumPic1;
        this.albumPic2 = albumPic2;
        this.albumPic3 = albumPic3;
        this.albumPlayer1 = albumPlayer1;
        this.albumPlayer2 = albumPlayer2;
        this.albumPlayer3 = albumPlayer3;
        this.layoutPic1 = layoutPic1;
        this.layoutPic2 = layoutPic2;
        this.layoutPic3 = layoutPic3;
    }

    @NonNull
    public static HomeGuestItemMemberListAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and keeps the caller's root and attachment choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGuestItemMemberListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the inflated root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeGuestItemMemberListAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        return ViewDataBinding.<HomeGuestItemMemberListAlbumBinding>inflateInternal(inflater, com.daltavia.feature.home.guest.R.layout.home_guest_item_member_list_album, null, false, component);
    }
    @Deprecated
    @NonNull
    public static HomeGuestItemMemberListAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the album layout id. The component is passed
        // through unchanged and may be null.
        return ViewDataBinding.<HomeGuestItemMemberListAlbumBinding>inflateInternal(inflater, com.daltavia.feature.home.guest.R.layout.home_guest_item_member_list_album, root, attachToRoot, component);
    }
    public static HomeGuestItemMemberListAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeGuestItemMemberListAlbumBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The cast assumes the view was inflated from the album layout, since the base bind looks
        // the binding up by that layout id.
        return (HomeGuestItemMemberListAlbumBinding)bind(component, view, com.daltavia.feature.home.guest.R.layout.home_guest_item_member_list_album);
    }
}
