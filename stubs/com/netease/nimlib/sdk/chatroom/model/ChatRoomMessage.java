// Stand-in for the NetEase IM SDK (com.netease.nimlib, not on Maven Central): a chat-room message.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {
}
