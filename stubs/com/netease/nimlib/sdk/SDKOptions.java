// Stand-in for the NetEase IM SDK's options (com.netease.nimlib.sdk.SDKOptions), which no registry serves.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public SecondTimeoutConfig secondTimeoutForSendMessage;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MessageNotifierCustomization messageNotifierCustomization;
    public UserInfoProvider userInfoProvider;
}
