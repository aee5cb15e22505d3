/*
 * Gives typed access to the avatar and description views of the friend-apply relation layout. bind
 * checks three ids in a fixed order: the relation row, the avatar view, then the description text.
 * It throws a NullPointerException naming the first absent id. inflate creates the layout from its
 * resource and routes it through bind, so both entry points enforce the same required views.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ChatMsgFriendApplyRelationBinding implements ViewBinding{

    @NonNull
    public final LinearLayout rootLayout;


    @NonNull
    public final CustomAvatarWithRoleView avatarWithRole;

    @NonNull
    public final TextView applyDesc;

    /**
     * bind passes the very view it searched as rootLayout, so the root field is always the
     * layout's outer LinearLayout when built that way.
     */
    public ChatMsgFriendApplyRelationBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout llRelation, @NonNull CustomAvatarWithRoleView avatarWithRole, @NonNull TextView applyDesc) {
        this.rootLayout = rootLayout;
        this.avatarWithRole = avatarWithRole;
        this.applyDesc = applyDesc;
    }


    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        AppMethodBeat.i(58286);
        View root = getRootLayout();
        AppMethodBeat.o(58286);
        return root;
    }

    @NonNull
    public static ChatMsgFriendApplyRelationBinding bind(@NonNull View root) {
        AppMethodBeat.i(58285);
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order of the checks decides which id the exception reports when several views are
        // absent. For example, with both the row and the avatar missing, it names ll_relation.
        missingId: {
            id = R.id.ll_relation;
            LinearLayout llRelation = root.findViewById(id);
            if (llRelation == null) {
                break missingId;
            }

            id = R.id.relationAvatarWithRole;
            CustomAvatarWithRoleView avatarWithRole = root.findViewById(id);
            if (avatarWithRole == null) {
                break missingId;
            }

            id = R.id.tv_apply_des;
            TextView applyDesc = root.findViewById(id);
            if (applyDesc == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's outer view is not a
            // LinearLayout, even though every child was found.
            ChatMsgFriendApplyRelationBinding result = new ChatMsgFriendApplyRelationBinding((LinearLayout) root, llRelation, avatarWithRole, applyDesc);
            AppMethodBeat.o(58285);
            return result;
        }
        // getResourceName turns the failing id into a readable package:type/entry name for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(58285);
        throw npe;
    }

    @NonNull
    public static ChatMsgFriendApplyRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58288);
        // Passing false makes inflate return the layout's root, which bind must receive. Attaching
        // happens below only when requested.
        View root = inflater.inflate(R.layout.chat_msg_friend_apply_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ChatMsgFriendApplyRelationBinding result = bind(root);
        AppMethodBeat.o(58288);
        return result;
    }

}
