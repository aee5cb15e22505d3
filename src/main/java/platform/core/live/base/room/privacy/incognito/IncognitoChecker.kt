package platform.core.live.base.room.privacy.incognito

/**
 * Whether the current user is in a room invisibly (incognito, a privilege of the user's
 * membership); the room reports the user as "hidden" instead of "online" then.
 */
class IncognitoChecker {

    fun isIncognito(): Boolean = incognito

    companion object {
        /** Set when the user turns incognito browsing on or off. */
        @Volatile
        @JvmStatic
        var incognito: Boolean = false
    }
}
