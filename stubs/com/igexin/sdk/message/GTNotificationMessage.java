// Stand-in for the Getui push SDK (com.igexin, served only from its maker's own repository): a notification the SDK showed.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private final String taskId, messageId, title, content;

    public GTNotificationMessage(String taskId, String messageId, String title, String content) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getTaskId() { return taskId; }
    public String getMessageId() { return messageId; }
    public String getTitle() { return title; }
    public String getContent() { return content; }

    @Override public String toString() {
        return "GTNotificationMessage{taskId=" + taskId + ", messageId=" + messageId + ", title=" + title + "}";
    }
}
