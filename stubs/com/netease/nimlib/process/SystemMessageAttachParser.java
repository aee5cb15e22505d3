// Stand-in for the NetEase IM SDK's system notice parser (com.netease.nimlib.process), which no registry
// serves: an attachment with "vt" (the friend request step) and its account becomes an AddFriendNotify;
// anything else stays unparsed (null).
package com.netease.nimlib.process;

import com.netease.nimlib.sdk.friend.model.AddFriendNotify;

import org.json.JSONObject;

public final class SystemMessageAttachParser {
    private SystemMessageAttachParser() {
    }

    public static Object parse(String attach) {
        try {
            JSONObject json = new JSONObject(attach);
            if (json.has("vt")) {
                AddFriendNotify.Event event = AddFriendNotify.Event.eventOfValue(json.optInt("vt"));
                return new AddFriendNotify(json.optString("account", null), event, json.optString("msg", null),
                        json.optString("serverex", null));
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
