package lib.core.service.im.state

/** The IM connection's state, as the IM SDK reports it. */
enum class ImStatus {
    UNLOGIN,
    CONNECTING,
    LOGINING,
    LOGINED,
    NET_BROKEN,
    /** The server put the user out. */
    KICKOUT,
    /** The account logged in on another device. */
    KICK_BY_OTHER_CLIENT,
    /** The account may not log in. */
    FORBIDDEN,
    /** The login's account or token is not valid. */
    INVALID,
    /** The login got no answer in time. */
    TIMEOUT;

    /** The user is no longer connected because of the account (not the network). */
    fun isKickedOut(): Boolean = this == KICKOUT || this == KICK_BY_OTHER_CLIENT
}
