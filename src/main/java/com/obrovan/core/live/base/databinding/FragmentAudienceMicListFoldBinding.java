/*
 * Binds the folded audience mic-list layout: an avatar preview strip with a count label,
 * background images, an expand group, a fold button and the mic recycler list. bind looks up eight
 * ids in a fixed order and stops at the first absent one, reporting it by resource name in a
 * NullPointerException. Only when all eight exist does it build the binding. inflate creates the
 * layout from its resource and reuses bind, so both paths require the same views.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.liveroom.ui.common.CustomRecyclerView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitAvatarListView;

public final class FragmentAudienceMicListFoldBinding implements ViewBinding{

    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull
    public final TextView avatarNumText;

    @NonNull
    public final UiKitAvatarListView avatarList;

    @NonNull
    public final ImageView expandBg;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references, so toggling this
     * one shows or hides those views together.
     */
    @NonNull
    public final Group expandGroup;

    @NonNull
    public final ImageView foldBtn;

    @NonNull
    public final CustomRecyclerView micRecyclerView;

    /**
     * Arguments arrive in the same order bind looks them up, with the root first and the recycler
     * list last.
     */
    public FragmentAudienceMicListFoldBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView audienceAvatarExpandIv, @NonNull TextView avatarNumText, @NonNull UiKitAvatarListView avatarList, @NonNull ImageView audienceBgIv, @NonNull ImageView expandBg, @NonNull Group expandGroup, @NonNull ImageView foldBtn, @NonNull CustomRecyclerView micRecyclerView) {
        this.rootLayout = rootLayout;
        this.avatarNumText = avatarNumText;
        this.avatarList = avatarList;
        this.expandBg = expandBg;
        this.expandGroup = expandGroup;
        this.foldBtn = foldBtn;
        this.micRecyclerView = micRecyclerView;
    }


    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        AppMethodBeat.i(58294);
        View root = getRootLayout();
        AppMethodBeat.o(58294);
        return root;
    }

    @NonNull
    public static FragmentAudienceMicListFoldBinding bind(@NonNull View root) {
        AppMethodBeat.i(58293);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // First id checked. If the expand icon is absent, the exception names
            // audience_avatar_expand_iv even when later views are missing too.
            id = R.id.audience_avatar_expand_iv;
            ImageView audienceAvatarExpandIv = root.findViewById(id);
            if (audienceAvatarExpandIv == null) {
                break missingId;
            }

            id = R.id.audience_avatar_preview_list_num_tv;
            TextView avatarNumText = root.findViewById(id);
            if (avatarNumText == null) {
                break missingId;
            }

            id = R.id.audience_avatar_preview_list_view;
            UiKitAvatarListView avatarList = root.findViewById(id);
            if (avatarList == null) {
                break missingId;
            }

            id = R.id.audience_bg_iv;
            ImageView audienceBgIv = root.findViewById(id);
            if (audienceBgIv == null) {
                break missingId;
            }

            id = R.id.audience_expand_bg_iv;
            ImageView expandBg = root.findViewById(id);
            if (expandBg == null) {
                break missingId;
            }

            id = R.id.audience_expand_group;
            // The Group is found by id like any child view, so the layout must declare it with
            // this exact id.
            Group expandGroup = root.findViewById(id);
            if (expandGroup == null) {
                break missingId;
            }

            id = R.id.audience_fold_btn;
            ImageView foldBtn = root.findViewById(id);
            if (foldBtn == null) {
                break missingId;
            }

            id = R.id.audience_mic_recyclerview;
            CustomRecyclerView micRecyclerView = root.findViewById(id);
            if (micRecyclerView == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a layout whose outer view is not a
            // ConstraintLayout fails here with ClassCastException after all eight lookups succeed.
            FragmentAudienceMicListFoldBinding result = new FragmentAudienceMicListFoldBinding((ConstraintLayout) root, audienceAvatarExpandIv, avatarNumText, avatarList, audienceBgIv, expandBg, expandGroup, foldBtn, micRecyclerView);
            AppMethodBeat.o(58293);
            return result;
        }
        // id still holds the value set just before the failed lookup, which is what lets one
        // shared error path name any of the eight views.
        String missingId = root.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(58293);
        throw npe;
    }

    @NonNull
    public static FragmentAudienceMicListFoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58296);
        // Inflating without attaching returns the layout's own root for bind. The parent only
        // contributes layout params unless attachToParent asks for the explicit addView.
        View root = inflater.inflate(R.layout.fragment_audience_mic_list_fold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FragmentAudienceMicListFoldBinding result = bind(root);
        AppMethodBeat.o(58296);
        return result;
    }

}
