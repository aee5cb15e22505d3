/*
 * Holds typed references to the chat message layout's views so callers skip repeated lookups.
 * inflate builds the layout, optionally adds it to a parent and hands the root to bind. bind finds
 * the one required child list or throws an exception naming the missing id. getRoot returns the
 * root view that bind received.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.common.CustomRecyclerView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class ChatMsgFragmentBinding implements ViewBinding{

    /**
     * Refers to the same object as container, because bind passes its root view for both.
     */
    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull
    public final CustomRecyclerView chatList;

    /** The root view itself. */
    @NonNull
    public final ConstraintLayout container;

    public ChatMsgFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomRecyclerView chatList, @NonNull ConstraintLayout container) {
        this.rootLayout = rootLayout;
        this.chatList = chatList;
        this.container = container;
    }


    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The trace entry and exit calls share one id and are paired before every return or throw.
        AppMethodBeat.i(58282);
        View root = getRootLayout();
        AppMethodBeat.o(58282);
        return root;
    }

    @NonNull
    public static ChatMsgFragmentBinding bind(@NonNull View root) {
        AppMethodBeat.i(58281);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.chat_list;
            CustomRecyclerView chatList = root.findViewById(id);
            if (chatList == null) {
                break missingId;
            }
            // The root is cast rather than searched for, so bind throws ClassCastException when
            // given a view that is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) root;
            ChatMsgFragmentBinding result = new ChatMsgFragmentBinding((ConstraintLayout) root, chatList, container);
            AppMethodBeat.o(58281);
            return result;
        }
        // Reached only through the break, with id still holding the id that failed. Android
        // resource names take the package:type/entry form, so a missing list gives a message
        // ending in id/chat_list.
        String missingId = root.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(58281);
        throw npe;
    }

    @NonNull
    public static ChatMsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58284);
        // Inflating with attach set to false returns the layout's own root instead of the parent,
        // which bind needs. The parent still supplies layout params, and adding the view is done
        // by hand below.
        View root = inflater.inflate(R.layout.chat_msg_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ChatMsgFragmentBinding result = bind(root);
        AppMethodBeat.o(58284);
        return result;
    }

}
