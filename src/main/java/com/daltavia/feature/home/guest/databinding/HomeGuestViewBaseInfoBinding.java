/*
 * Holds the six views of the base-info layout and builds that holder from a layout root. inflate
 * inflates the layout without attaching it, adds it to the parent only when asked, and then passes
 * the inflated root to bind. bind looks up each required child by id, stops at the first one it
 * cannot find, and throws a NullPointerException naming that id. The root itself serves as both
 * rootView and containerLayout.
 */
package com.daltavia.feature.home.guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.home.guest.R;

public final class HomeGuestViewBaseInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final LinearLayout iconAndTextLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView infoText;

    /**
     * When the holder is built by bind, rootView and containerLayout are the same RelativeLayout.
     */
    public HomeGuestViewBaseInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView infoIcon,
            @NonNull ImageView infoImage, @NonNull LinearLayout iconAndTextLayout,
            @NonNull RelativeLayout containerLayout, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.infoImage = infoImage;
        this.iconAndTextLayout = iconAndTextLayout;
        this.containerLayout = containerLayout;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(261423);
        // Returns the same object as getRootLayout, widened to View for the ViewBinding interface.
        RelativeLayout relativeLayout = getRootLayout();
        AppMethodBeat.o(261423);
        return relativeLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static HomeGuestViewBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(261425);
        // attachToRoot stays false even when attaching, because LayoutInflater would then return
        // the parent instead of the inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.home_guest_view_base_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        HomeGuestViewBaseInfoBinding homeGuestViewBaseInfoBinding = bind(root);
        AppMethodBeat.o(261425);
        return homeGuestViewBaseInfoBinding;
    }

    @NonNull
    public static HomeGuestViewBaseInfoBinding bind(@NonNull View rootView) {
        int id;
        AppMethodBeat.i(261422);

        // The labeled block lets a failed lookup skip the constructor while id still holds the id
        // that failed. For example, a missing tv_info_text leaves id set to R.id.tv_info_text.
        missingId: {
            id = R.id.iv_info_icon;
            ImageView infoIcon = rootView.findViewById(id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.iv_info_image;
            ImageView infoImage = rootView.findViewById(id);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.ll_info_icon_and_text;
            LinearLayout iconAndTextLayout = rootView.findViewById(id);
            if (iconAndTextLayout == null) {
                break missingId;
            }

            // No lookup is done here: the container is the root view cast to RelativeLayout, so a
            // root of any other type throws a ClassCastException.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.tv_info_text;
            TextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            HomeGuestViewBaseInfoBinding homeGuestViewBaseInfoBinding = new HomeGuestViewBaseInfoBinding((RelativeLayout) rootView, infoIcon,
                    infoImage, iconAndTextLayout, containerLayout, infoText);
            AppMethodBeat.o(261422);
            return homeGuestViewBaseInfoBinding;
        }

        // This line is reached only after a failed lookup. getResourceName turns the id that
        // failed into its resource name for the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        AppMethodBeat.o(261422);
        throw nullPointerException;
    }
}
