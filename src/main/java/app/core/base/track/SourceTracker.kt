package app.core.base.track

/**
 * Where a purchase or chat starts from, as a source and a sub-source ("喜欢我" / "其他"), next to the
 * page title the scene carries. The title goes to [ActionTracker] as the current scene; the sources
 * are read back with [getSource] and [getSubSource].
 */
object SourceTracker {

    enum class SourceType {
        LIKE_ME, MATCGMAKER_INVITE_DIALOG, OTHER, RECENTLY_VISITOR, ROOM, SMALL_TEAM, SYSTEM_INVITE_DIALOG;

        val value: String get() = name.lowercase()

        fun value(): String = value
    }

    enum class Source {
        LIKE_ME, MATCGMAKER_INVITE_DIALOG, OTHER, SYSTEM_INVITE_DIALOG, OPEN_BLESSED_BAG;

        val value: String get() = name.lowercase()

        /** The name recorded as the source: the same as [value]. */
        val key: String get() = value

        fun value(): String = value
    }

    enum class PageType {
        ROOM;

        val value: String get() = name.lowercase()

        fun value(): String = value
    }

    @Volatile private var source: String = ""
    @Volatile private var subSource: String = ""
    @Volatile private var roomSource: String = ""

    @JvmStatic fun getInstance(): SourceTracker = this

    /** The source set last, with the room's source after it when one was added. */
    @JvmStatic
    fun getSource(): String = if (roomSource.isEmpty()) source else "$source|$roomSource"

    @JvmStatic fun getSubSource(): String = subSource

    @JvmStatic
    fun setSource(value: String?) {
        source = value.orEmpty()
        subSource = ""
        roomSource = ""
    }

    @JvmStatic fun setSourceType(value: String?) = setSource(value)
    @JvmStatic fun setPrimary(value: String?) = setSource(value)
    @JvmStatic fun addSource(value: String?) = setSource(value)
    @JvmStatic fun record(value: String?) = setSource(value)

    @JvmStatic fun setSubSource(value: String?) { subSource = value.orEmpty() }
    @JvmStatic fun setOtherSource(value: String?) = setSubSource(value)
    @JvmStatic fun setSecondary(value: String?) = setSubSource(value)

    /** The room part of the source, kept next to the source set by [addSource]. */
    @JvmStatic fun addRoomSource(value: String?) { roomSource = value.orEmpty() }

    /** The page title of the current scene. */
    @JvmStatic fun setPageTitle(title: String?) = ActionTracker.INSTANCE.trackPage(title)
    @JvmStatic fun setPage(title: String?) = setPageTitle(title)
    @JvmStatic fun setTitle(title: String?) = setPageTitle(title)
    @JvmStatic fun trackPage(title: String?) = setPageTitle(title)

    /** The action taken in the current scene. */
    @JvmStatic fun trackEvent(event: String?) = ActionTracker.INSTANCE.setEvent(event)
}
