// Stand-in for the NetEase IM SDK's message helper (com.netease.nimlib.session.MessageHelper), which no
// registry serves: the recent list's view of a sent message, stored system messages, push payloads (JSON
// objects) and friend requests.
package com.netease.nimlib.session;

import android.util.Log;

import com.netease.nimlib.core.NotificationCenter;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MessageHelper {
    private MessageHelper() {
    }

    /** The session's last message changed state: the recent list is updated and told. */
    public static void updateRecentMessageStatus(SessionMessageImpl message, MsgStatusEnum status, long time) {
        MsgDBHelper.updateRecentStatus(message.getUuid(), status.getValue(), time);
        NotificationCenter.notifyMessageStatus(message);
    }

    public static void onMessageSendResult(SessionMessageImpl message, int resultCode) {
        Log.i("NimMessage", "send result " + resultCode + " for " + (message == null ? null : message.getUuid()));
    }

    public static void saveSystemMessage(SystemMessage message) {
        MsgDBHelper.saveSystemMessage(message);
    }

    public static Map<String, Object> parsePushPayload(String payload) {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(payload);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
        } catch (Exception e) {
            return null;
        }
        return map;
    }

    /** A friend request notice is kept like any system message the user must answer. */
    public static void onAddFriendNotify(SystemMessage message) {
        MsgDBHelper.saveSystemMessage(message);
    }
}
