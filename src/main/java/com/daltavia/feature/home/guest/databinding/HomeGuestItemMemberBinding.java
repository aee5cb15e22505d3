/*
 * Declares the typed view fields for a member list item layout that uses the data binding library
 * instead of plain view binding, so the class extends ViewDataBinding. It is abstract, so the
 * instances returned here come from a subclass that supplies the binding logic. Every field is
 * handed in through the constructor, including layoutAlbum, which is a binding object for a nested
 * layout rather than a view. Creation goes through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this item's layout id. Each short overload fills in
 * DataBindingUtil's default component and then delegates to a deprecated overload that takes the
 * component explicitly.
 */
package com.daltavia.feature.home.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.BaseFlowLayout;
import com.daltavia.core.uikit.view.UiKitLiveVideoSvgView;
import com.daltavia.core.uikit.view.UiKitSvgaEffectButton;
import com.daltavia.core.uikit.view.UiKitWaveView;
import com.daltavia.feature.home.guest.R;
import com.daltavia.feature.home.guest.view.HomeBaseInfoView;

public abstract class HomeGuestItemMemberBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final UiKitSvgaEffectButton effectButton;

    @NonNull
    public final UiKitWaveView iconLiving;

    @NonNull
    public final ImageView imageLiked;

    @NonNull
    public final ImageView imageSayHi;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgAvatarLiveStatus;

    /**
     * Typed as TextView, unlike the neighbouring avatar status field, which is an ImageView.
     */
    @NonNull
    public final TextView imgAvatarOnlineStatus;

    @NonNull
    public final ImageView imgOnlineNew;

    @NonNull
    public final ImageView imgRole;

    @NonNull
    public final RelativeLayout imgRoleRl;

    @NonNull
    public final HomeBaseInfoView infoAge;

    @NonNull
    public final HomeBaseInfoView infoLocation;

    @NonNull
    public final HomeBaseInfoView infoVip;

    @NonNull
    public final BaseFlowLayout interestingTags;

    @NonNull
    public final ImageView ivCert;

    /**
     * Holds the binding for the album section instead of a view, so the album's own views are
     * reached through this object.
     */
    @NonNull
    public final HomeGuestItemMemberListAlbumBinding layoutAlbum;

    @NonNull
    public final RelativeLayout layoutAvatar;

    @NonNull
    public final RelativeLayout layoutAvatarBg;

    @NonNull
    public final LinearLayout layoutDetail;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LinearLayout layoutLike;

    @NonNull
    public final LinearLayout layoutOnlineNew;

    @NonNull
    public final LinearLayout llHomeInfoTags;

    @NonNull
    public final UiKitLiveVideoSvgView lottieLiveStatus;

    @NonNull
    public final UiKitLiveVideoSvgView manageSvgIv;

    @NonNull
    public final TextView onlineHint;

    @NonNull
    public final HorizontalScrollView svHomeInfoTags;

    @NonNull
    public final TextView textLiveStatus;

    @NonNull
    public final TextView textLocationCity;

    @NonNull
    public final TextView textMonologue;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textTag;

    @NonNull
    public final TextView textTagForRecommend;

    @NonNull
    public final TextView tvDivide;

    /**
     * Typed as ImageView; use it as an image view whatever its prefix suggests.
     */
    @NonNull
    public final ImageView tvHomeAuthIcon;

    /**
     * The first three arguments go straight to ViewDataBinding, and the rest are assigned to
     * fields one for one, in parameter order.
     */
    public HomeGuestItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout buttonContainer, CheckBox checkBox, UiKitSvgaEffectButton effectButton,
            UiKitWaveView iconLiving, ImageView imageLiked, ImageView imageSayHi, ImageView imgAvatar,
            ImageView imgAvatarLiveStatus, TextView imgAvatarOnlineStatus, ImageView imgOnlineNew, ImageView imgRole,
            RelativeLayout imgRoleRl, HomeBaseInfoView infoAge, HomeBaseInfoView infoLocation,
            HomeBaseInfoView infoVip, BaseFlowLayout interestingTags, ImageView ivCert,
            HomeGuestItemMemberListAlbumBinding layoutAlbum, RelativeLayout layoutAvatar,
            RelativeLayout layoutAvatarBg, LinearLayout layoutDetail, LinearLayout layoutItem, LinearLayout layoutLike,
            LinearLayout layoutOnlineNew, LinearLayout llHomeInfoTags, UiKitLiveVideoSvgView lottieLiveStatus,
            UiKitLiveVideoSvgView manageSvgIv, TextView onlineHint, HorizontalScrollView svHomeInfoTags,
            TextView textLiveStatus, TextView textLocationCity, TextView textMonologue, TextView textName,
            TextView textTag, TextView textTagForRecommend, TextView tvDivide, ImageView tvHomeAuthIcon) {
        // _localFieldCount tells ViewDataBinding how many observable local fields this layout
        // tracks, which sizes its internal listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.checkBox = checkBox;
        this.effectButton = effectButton;
        this.iconLiving = iconLiving;
        this.imageLiked = imageLiked;
        this.imageSayHi = imageSayHi;
        this.imgAvatar = imgAvatar;
        this.imgAvatarLiveStatus = imgAvatarLiveStatus;
        this.imgAvatarOnlineStatus = imgAvatarOnlineStatus;
        this.imgOnlineNew = imgOnlineNew;
        this.imgRole = imgRole;
        this.imgRoleRl = imgRoleRl;
        this.infoAge = infoAge;
        this.infoLocation = infoLocation;
        this.infoVip = infoVip;
        this.interestingTags = interestingTags;
        this.ivCert = ivCert;
        this.layoutAlbum = layoutAlbum;
        this.layoutAvatar = layoutAvatar;
        this.layoutAvatarBg = layoutAvatarBg;
        this.layoutDetail = layoutDetail;
        this.layoutItem = layoutItem;
        this.layoutLike = layoutLike;
        this.layoutOnlineNew = layoutOnlineNew;
        this.llHomeInfoTags = llHomeInfoTags;
        this.lottieLiveStatus = lottieLiveStatus;
        this.manageSvgIv = manageSvgIv;
        this.onlineHint = onlineHint;
        this.svHomeInfoTags = svHomeInfoTags;
        this.textLiveStatus = textLiveStatus;
        this.textLocationCity = textLocationCity;
        this.textMonologue = textMonologue;
        this.textName = textName;
        this.textTag = textTag;
        this.textTagForRecommend = textTagForRecommend;
        this.tvDivide = tvDivide;
        this.tvHomeAuthIcon = tvHomeAuthIcon;
    }

    /**
     * Uses whatever component DataBindingUtil.setDefaultComponent last installed, which is null
     * when none was set.
     */
    public static HomeGuestItemMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this item's layout id so ViewDataBinding can choose the matching binding; the cast
     * assumes the view was inflated from the member item layout.
     */
    @Deprecated
    public static HomeGuestItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeGuestItemMemberBinding) ViewDataBinding.bind(component, view, R.layout.home_guest_item_member);
    }

    /**
     * Inflates with no parent and no attachment, the same as calling the component overload at the
     * end of the class with the default component.
     */
    @NonNull
    public static HomeGuestItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the plain view bindings in this package, attaching to root is left to inflateInternal
     * rather than done by hand after inflation.
     */
    @NonNull
    public static HomeGuestItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflation path ends either here or in the overload below, and both call
     * inflateInternal with the same layout id, so the member item layout is defined in one place.
     */
    @Deprecated
    @NonNull
    public static HomeGuestItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (HomeGuestItemMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_guest_item_member,
                root, attachToRoot, component);
    }

    /**
     * Equivalent to passing a null root and false to the overload above, but with the component
     * supplied explicitly.
     */
    @Deprecated
    @NonNull
    public static HomeGuestItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeGuestItemMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_guest_item_member,
                null, false, component);
    }
}
