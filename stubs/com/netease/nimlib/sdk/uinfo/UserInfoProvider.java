// Stand-in for the NetEase IM SDK's user info hook (com.netease.nimlib.sdk.uinfo), which no registry serves: the name and avatar the
// app shows for an account in message notifications (null: the SDK's own).
package com.netease.nimlib.sdk.uinfo;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface UserInfoProvider {
    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);

    Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId);
}
