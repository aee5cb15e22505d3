// Stand-in for the NetEase IM SDK's notifier customization (com.netease.nimlib.sdk.msg), which no registry serves: the ticker an app
// wants for a message (empty: the SDK's own).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeTicker(String nick, IMMessage message);
}
