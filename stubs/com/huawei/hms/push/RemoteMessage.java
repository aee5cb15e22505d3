// Stand-in for Huawei's HMS Push SDK (com.huawei.hms:push, served only from Huawei's own repository): one data message with its id and its data string.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String messageId;
    private final String data;

    public RemoteMessage(String messageId, String data) {
        this.messageId = messageId;
        this.data = data;
    }

    public String getMessageId() { return messageId; }
    public String getData() { return data; }
}
