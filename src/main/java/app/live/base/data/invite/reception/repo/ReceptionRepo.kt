package app.live.base.data.invite.reception.repo

/** Receptions of the live room: the presenter receives a member who asked to join the room. */
interface ReceptionRepo {

    /** Receives [targetId] into the room [roomId]; true when the server accepted it. */
    suspend fun reception(targetId: String, roomId: String): Boolean
}
