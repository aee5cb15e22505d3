package app.module.im.result;

import app.main.core.im.message.ChatRoomStatus;

/**
 * What the IM answered to entering a chat room: the room and its member count (as {@link ChatRoomStatus}),
 * the IM's status when it entered and the result code.
 */
public class EnterChatRoomResult extends ChatRoomStatus {
    /** The IM's result code of a room entered. */
    public static final int RES_SUCCESS = 200;

    private final int status;
    private final int resCode;

    public EnterChatRoomResult(String roomId, int onlineCount, int status, int resCode) {
        super(roomId, onlineCount, null);
        this.status = status;
        this.resCode = resCode;
    }

    public int getStatus() {
        return status;
    }

    public int getResCode() {
        return resCode;
    }
}
