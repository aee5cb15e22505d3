/*
 * Chat-room message type that adds nothing to its parent beyond a constructor passing both
 * arguments through.
 */
package com.daltavia.ui.live.video.bean;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class ExitChatMessage extends ChatRoomMessageBean {
    public ExitChatMessage(ChatRoomMessage chatRoomMessage, boolean isOut) {
        super(chatRoomMessage, isOut);
    }
}
