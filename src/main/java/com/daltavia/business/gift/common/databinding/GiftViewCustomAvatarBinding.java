/*
 * Binds the views of gift_view_custom_avatar.xml: a RelativeLayout root holding an admin TextView,
 * a nested RelativeLayout and three ImageViews. inflate creates the layout and passes its root to
 * bind. bind resolves each child by id and either returns a binding holding all of them or throws,
 * naming the first one absent. getRoot and getRootLayout both return that root, and the traced
 * methods wrap their bodies in an AppMethodBeat pair.
 */
package com.daltavia.business.gift.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.common.R;

/**
 * A view binding for the layout file gift_view_custom_avatar.xml.
 */
public final class GiftViewCustomAvatarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView adminIcon;

    @NonNull
    public final RelativeLayout customAvatarLayout;

    @NonNull
    public final ImageView guardIcon;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgRole;

    public GiftViewCustomAvatarBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull TextView adminIcon,
                                       @NonNull RelativeLayout customAvatarLayout,
                                       @NonNull ImageView guardIcon,
                                       @NonNull ImageView imgAvatar,
                                       @NonNull ImageView imgRole) {
        this.rootLayout = rootLayout;
        this.adminIcon = adminIcon;
        this.customAvatarLayout = customAvatarLayout;
        this.guardIcon = guardIcon;
        this.imgAvatar = imgAvatar;
        this.imgRole = imgRole;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(250608);
        RelativeLayout tmpRetValue = getRootLayout();
        AppMethodBeat.o(250608);
        return tmpRetValue;
    }

    @NonNull
    public static GiftViewCustomAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        AppMethodBeat.i(250610);
        // Inflating with attachToParent set to false returns the layout's own root rather than the
        // parent, which is what bind needs. The parent still supplies layout params, and the view
        // is added by hand afterwards when requested.
        View root = inflater.inflate(R.layout.gift_view_custom_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        GiftViewCustomAvatarBinding viewBinding = GiftViewCustomAvatarBinding.bind(root);
        AppMethodBeat.o(250610);
        return viewBinding;
    }

    @NonNull
    public static GiftViewCustomAvatarBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(250607);
        int id;
        // The ids are tried in the order adminIcon, customAvatarLayout, guardIcon, imgAvatar,
        // imgRole. id always holds the one being searched, so a break leaves it on the first
        // missing view.
        missingId:
        {
            id = R.id.adminIcon;
            TextView adminIcon = rootView.findViewById(id);
            if (adminIcon == null) {
                break missingId;
            }

            id = R.id.customAvatarLayout;
            RelativeLayout customAvatarLayout = rootView.findViewById(id);
            if (customAvatarLayout == null) {
                break missingId;
            }

            id = R.id.guardIcon;
            ImageView guardIcon = rootView.findViewById(id);
            if (guardIcon == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            ImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.imgRole;
            ImageView imgRole = rootView.findViewById(id);
            if (imgRole == null) {
                break missingId;
            }

            AppMethodBeat.o(250607);
            // The cast requires rootView to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new GiftViewCustomAvatarBinding((RelativeLayout) rootView, adminIcon,
                    customAvatarLayout, guardIcon, imgAvatar, imgRole);
        }
        // getResourceName gives the id's package:type/name form for the error text. For example,
        // the name ends in id/guardIcon when the first three lookups succeed and guardIcon is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        AppMethodBeat.o(250607);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
