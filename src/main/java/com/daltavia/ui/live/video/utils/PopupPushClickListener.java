/*
 * Broadcast receiver that handles only the "popup_push_click_listener" action. It first calls
 * LiveShareHelper.dismissNotification, then reads a serialized RecommendInviteModel from the
 * "inviteModel" extra and passes it, with the context, to LiveShareHelper.openInvite.
 */
package com.daltavia.ui.live.video.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.live.video.bean.RecommendInviteModel;

import app.live.privateblind.LiveShareHelper;
import app.media.file.TextUtils2;
import app.core.util.Logger2;

public class PopupPushClickListener extends BroadcastReceiver {

    private static final String TAG = "PopupPushClickListener";

    @Override
    public void onReceive(Context context, Intent intent) {
        AppMethodBeat.i(285430);
        Logger2.log(TAG, "onReceive: ");
        String action = intent.getAction();
        // A null or empty action skips all handling, and so does any other action.
        if (!TextUtils2.isEmptyText(action)) {
            if ("popup_push_click_listener".equals(action)) {
                LiveShareHelper.dismissNotification(context);
                try {
                    // A missing extra yields null, which is passed on unchanged. A wrong type
                    // throws ClassCastException; that, or any exception from openInvite, is only
                    // logged, so onReceive still returns normally.
                    RecommendInviteModel recommendInviteModel = (RecommendInviteModel) intent.getSerializableExtra("inviteModel");
                    LiveShareHelper.openInvite(recommendInviteModel, context);
                } catch (Exception e) {
                    Logger2.log(TAG, "onReceive: exception" + e);
                }
            }

        }
        AppMethodBeat.o(285430);
    }
}
