// Stand-in for the NetEase IM SDK's notifier customization with styled text (com.netease.nimlib.sdk.msg), which no registry serves.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomizationCompat extends MessageNotifierCustomization {
    CharSequence makeTickerChars(String nick, IMMessage message);
}
