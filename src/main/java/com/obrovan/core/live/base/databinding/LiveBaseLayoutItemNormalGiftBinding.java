/*
 * Wraps an inflated gift-item layout and exposes its avatar, gift icon and two text views as
 * fields. bind looks up each child by id in a fixed order and builds the binding only when all
 * four are found. Otherwise it throws a NullPointerException that names the first id it did not
 * find.
 */
package com.obrovan.core.live.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveBaseLayoutItemNormalGiftBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomAvatarWithRoleView avatar;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final TextView tvReturnGiftBtn;

    @NonNull
    public final TextView tvSendGiftMsg;

    public LiveBaseLayoutItemNormalGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomAvatarWithRoleView avatar, @NonNull ImageView ivGiftIcon,
            @NonNull TextView tvReturnGiftBtn, @NonNull TextView tvSendGiftMsg) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.ivGiftIcon = ivGiftIcon;
        this.tvReturnGiftBtn = tvReturnGiftBtn;
        this.tvSendGiftMsg = tvSendGiftMsg;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The Matrix trace calls wrap the getter, and getRoot returns the same view as
        // getRootLayout.
        AppMethodBeat.i(58378);
        ConstraintLayout layout = getRootLayout();
        AppMethodBeat.o(58378);
        return layout;
    }

    @NonNull
    public static LiveBaseLayoutItemNormalGiftBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(58377);
        int id;
        // Each step stores the id before its lookup, so a break leaves id on the view that was not
        // found. For example, with the avatar present but iv_gift_icon absent, the message names
        // iv_gift_icon. When several views are missing, only the first in this order is reported.
        missingId: {
            id = R.id.avatar;
            CustomAvatarWithRoleView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_gift_icon;
            ImageView ivGiftIcon = rootView.findViewById(id);
            if (ivGiftIcon == null) {
                break missingId;
            }

            id = R.id.tvReturnGiftBtn;
            TextView tvReturnGiftBtn = rootView.findViewById(id);
            if (tvReturnGiftBtn == null) {
                break missingId;
            }

            id = R.id.tv_send_gift_msg;
            TextView tvSendGiftMsg = rootView.findViewById(id);
            if (tvSendGiftMsg == null) {
                break missingId;
            }

            LiveBaseLayoutItemNormalGiftBinding _result = new LiveBaseLayoutItemNormalGiftBinding(
                    (ConstraintLayout) rootView, avatar, ivGiftIcon, tvReturnGiftBtn, tvSendGiftMsg);
            AppMethodBeat.o(58377);
            return _result;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: "
            .concat(missingId));
        // The trace is closed before the throw, so the failure path also ends its i call.
        AppMethodBeat.o(58377);
        throw e;
    }
}
