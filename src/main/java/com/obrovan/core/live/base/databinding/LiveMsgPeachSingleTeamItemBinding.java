/*
 * Holds the view bindings for the live_msg_peach_single_team_item layout, finding its children by
 * id and keeping them in final fields. inflate builds the view tree, adds it to the parent when
 * asked, then passes it to bind. bind checks the required ids in a fixed order and throws
 * NullPointerException naming the first one that is missing. The root must be a RelativeLayout:
 * bind casts it and uses the same object as both rootLayout and contentLayout.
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
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveMsgPeachSingleTeamItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView loopbackFreeText;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * flowerImage must be present for bind to succeed but is not stored. contentLayout receives
     * the same object as rootLayout.
     */
    public LiveMsgPeachSingleTeamItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView flowerImage, @NonNull RelativeLayout contentLayout, @NonNull TextView contentText, @NonNull TextView loopbackFreeText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.loopbackFreeText = loopbackFreeText;
    }

    @NonNull
    public static LiveMsgPeachSingleTeamItemBinding bind(@NonNull View view) {
        AppMethodBeat.i(58453);
        // The lookup order is iv_flower, tv_content, tv_loopback_free. If both tv_content and
        // tv_loopback_free are missing, only tv_content is reported.
        ImageView flowerImage = (ImageView) view.findViewById(R.id.iv_flower);
        if (flowerImage != null) {
            // contentLayout is the root view itself, cast to RelativeLayout, not a child found by
            // id.
            RelativeLayout contentLayout = (RelativeLayout) view;
            TextView contentText = (TextView) view.findViewById(R.id.tv_content);
            if (contentText != null) {
                TextView loopbackFreeText = (TextView) view.findViewById(R.id.tv_loopback_free);
                if (loopbackFreeText != null) {
                    LiveMsgPeachSingleTeamItemBinding binding = new LiveMsgPeachSingleTeamItemBinding((RelativeLayout) view, flowerImage, contentLayout, contentText, loopbackFreeText);
                    // The exit marker runs before each return and throw, so the trace pair always
                    // closes.
                    AppMethodBeat.o(58453);
                    return binding;
                }
                // getResourceName turns the numeric id into its full resource name, so the message
                // names the missing child.
                NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_loopback_free)));
                AppMethodBeat.o(58453);
                throw exception;
            }
            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_content)));
            AppMethodBeat.o(58453);
            throw exception;
        }
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_flower)));
        AppMethodBeat.o(58453);
        throw exception;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(58454);
        RelativeLayout layout = getRootLayout();
        AppMethodBeat.o(58454);
        return layout;
    }

    @NonNull
    public static LiveMsgPeachSingleTeamItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        AppMethodBeat.i(58456);
        // Always inflates without attaching, so bind receives the layout's own root rather than
        // the parent. When attachToParent is true, viewGroup must be non-null because addView is
        // called on it.
        View view = layoutInflater.inflate(R.layout.live_msg_peach_single_team_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        LiveMsgPeachSingleTeamItemBinding binding = bind(view);
        AppMethodBeat.o(58456);
        return binding;
    }
}
