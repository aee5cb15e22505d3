package app.module.im.result;

/** What the IM answered to entering a chat room: the room, the member's status in it and the result code. */
public class EnterChatRoomResult {
    private final String roomId;
    private final int status;
    private final int resCode;

    public EnterChatRoomResult(String roomId, int status, int resCode) {
        this.roomId = roomId;
        this.status = status;
        this.resCode = resCode;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public int getResCode() {
        return resCode;
    }
}
