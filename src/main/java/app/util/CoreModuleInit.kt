package app.util

import app.base.utils.TimeUtils
import app.core.account.login.LoginState

/** The core module's shared state: the server's clock (see [TimeUtils]) and the signed-in member's id. */
object CoreModuleInit {
    /** The server's time in milliseconds. */
    @JvmStatic
    fun currentTimeMillis(): Long = TimeUtils.currentTimeMillis()

    @JvmStatic
    fun currentServerTime(): Long = currentTimeMillis()

    @JvmStatic
    fun getServerTime(): Long = currentTimeMillis()

    @JvmStatic
    fun serverTimeMillis(): Long = currentTimeMillis()

    @JvmStatic
    fun elapsedTimeMillis(): Long = currentTimeMillis()

    @JvmStatic
    fun timestamp(): Long = currentTimeMillis()

    /** The signed-in member's id (null when nobody is signed in). */
    @JvmStatic
    fun currentId(): String? = LoginState.getMemberId()

    @JvmStatic
    fun getCurrentUid(): String? = currentId()
}
