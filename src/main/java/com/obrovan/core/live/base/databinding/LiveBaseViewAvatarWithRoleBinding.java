/*
 * Binds the avatar-with-role view, whose ConstraintLayout root holds an avatar image, a role
 * image, a guard icon, an admin text view, an SVGA image view and a RelativeLayout named for the
 * avatar. inflate builds the layout and hands its root to bind. bind looks up the six children by
 * id in order. It builds the binding when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it did not find.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;

public final class LiveBaseViewAvatarWithRoleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found as a TextView, not an image view, so callers set it through TextView methods.
     */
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

    @NonNull
    public final UiKitSVGAImageView manageSvgIv;

    public LiveBaseViewAvatarWithRoleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView adminIcon, @NonNull RelativeLayout customAvatarLayout,
            @NonNull ImageView guardIcon, @NonNull ImageView imgAvatar, @NonNull ImageView imgRole,
            @NonNull UiKitSVGAImageView manageSvgIv) {
        this.rootView = rootView;
        this.adminIcon = adminIcon;
        this.customAvatarLayout = customAvatarLayout;
        this.guardIcon = guardIcon;
        this.imgAvatar = imgAvatar;
        this.imgRole = imgRole;
        this.manageSvgIv = manageSvgIv;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The Matrix trace calls wrap the getter, and the result is the same root as
        // getRootLayout.
        AppMethodBeat.i(58390);
        ConstraintLayout layout = getRootLayout();
        AppMethodBeat.o(58390);
        return layout;
    }

    @NonNull
    public static LiveBaseViewAvatarWithRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58392);
        // attachToRoot is false so inflate returns the layout's own root, which bind expects. A
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.live_base_view_avatar_with_role, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null.
            parent.addView(root);
        }
        LiveBaseViewAvatarWithRoleBinding _result = bind(root);
        AppMethodBeat.o(58392);
        return _result;
    }

    @NonNull
    public static LiveBaseViewAvatarWithRoleBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(58389);
        int id;
        // id is assigned before each lookup, so a break leaves it on the view that was missing.
        // For example, with adminIcon and customAvatarLayout found but guardIcon absent, the
        // message names guardIcon.
        missingId: {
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

            // The resource name mixes underscore and camel case (manage_svgIv) and must match the
            // layout id exactly.
            id = R.id.manage_svgIv;
            UiKitSVGAImageView manageSvgIv = rootView.findViewById(id);
            if (manageSvgIv == null) {
                break missingId;
            }

            LiveBaseViewAvatarWithRoleBinding _result = new LiveBaseViewAvatarWithRoleBinding(
                    (ConstraintLayout) rootView, adminIcon, customAvatarLayout, guardIcon,
                    imgAvatar, imgRole, manageSvgIv);
            AppMethodBeat.o(58389);
            return _result;
        }
        // getResourceName turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: "
            .concat(missingId));
        // The trace is ended before the throw so the failure exit is still paired with its i call.
        AppMethodBeat.o(58389);
        throw e;
    }
}
