// Stand-in for the NetEase IM SDK's notification texts (com.netease.nimlib.sdk), which no registry serves.
package com.netease.nimlib.sdk;

public class NimStrings {
    public String status_bar_ticker_text = "%s 发来一条消息";
    public String status_bar_multi_messages_incoming = "%d 个联系人发来新消息";
    public String status_bar_unsupported_message = "[新消息]";
}
