package app.core.base.track

import app.core.base.sensors.SensorsTracker

/**
 * Remembers where a purchase starts: the page (scene) the user is on, the page before it, and the
 * last action (event) taken there. The pay screens read them back to say which scene and which
 * click led to a purchase; every recorded action is also sent to [SensorsTracker].
 */
class ActionTracker private constructor() {

    /** The actions that can lead to a purchase; [value] is the name sent with the pay events. */
    enum class EventName {
        OTHER,
        ACCEPT_AUDIO_PRIVATE_INVITE, ACCEPT_CUPID_ROOM_INVITE, ACCEPT_SYSTEM_ROOM_INVITE, ACCEPT_VIDEO_PRIVATE_INVITE,
        CHAT_VIP_ADD_FRIENDS, NOBLE_VIP_SCREENING, NOBLE_VIP_SUPERLIGHT,
        APPLY_AUDIO_PRIVATE_MIC, APPLY_VIDEO_PRIVATE_MIC, BOTTOM_GIFT_BOX, BOTTOM_SINGLE_ROSE, BOUND_FRIEND,
        CALL_GIFT, CLICK_ANGLE_ROOM_INFO_CARD_VIP_FLAG, CLICK_APPLY_MIC, CLICK_AUDIO_ROOM_INFO_CARD_VIP_FLAG,
        CLICK_BACKGROUND_COSPLAY, CLICK_BUBBLE, CLICK_BUBBLE_SETTING, CLICK_HOME_RECOMMEND_VIP_FLAG,
        CLICK_LIKE_ME_PEOPLE, CLICK_LOOK_AND_LOOK, CLICK_MEMBER_DETAIL_VIP_FLAG, CLICK_MSG_PAGE_VIP_FLAG, CLICK_PASSING_BY,
        CLICK_PK_ROOM_INFO_CARD_VIP_FLAG, CLICK_RECENT_VISITOR, CLICK_RED_BAG, CLICK_ROSE_RED_BAG, CLICK_SAY_HELLO,
        CLICK_SEVEN_ROOM_INFO_CARD_VIP_FLAG, CLICK_VIP_CENTER, CLICK_VIP_SUBSCRIBE, CONVERSATION_GIFT_BOX,
        CONVERSATION_SEND_LOVE_CARD, CONVERSATION_TO_MIC, INFO_CARD_ADD_FRIEND, INFO_CARD_GIFT,
        INFO_CARD_GIFT_FRIEND, INFO_CARD_GIFT_WALL, LOVE_VIDEO_MATCH, LUCKIE_BOX_LOTTERY,
        MEMBER_DETAIL_ADD_FRIEND, MEMBER_DETAIL_GIFT_FRIEND, ME_TAB_BUY, NEW_FIRST_BUY_GUIDE,
        NOBLE_VIP_MASKED_CLICK, NOBLE_VIP_MY_CLICK, OPEN_BLESSED_BAG, PAGE_VIP_PRODUCT_CENTER,
        PAY_PRIVATE_VIP_CENTER, RENEWAL, VIDEO_AUDIO_BANNER_CLICK, VIDEO_AUDIO_MIC, VIDEO_VIEW_CLICK,
        VIDEO_VIEW_CLICK_GUEST, VIDEO_VIEW_GIFT_BTN_GUEST, ZERO_PRODUCT;

        @get:JvmName("valueText")
        val value: String get() = name.lowercase()
        val keyName: String get() = value
        val id: String get() = value
        val action: String get() = value
        val source: String get() = value
        val prefix: String get() = value

        fun value(): String = value
        fun getValue(): String = value
        fun eventName(): String = value
        fun getEventName(): String = value
        fun trackName(): String = value
        fun getName(): String = value
    }

    /** The scenes (pages) a purchase can start from. */
    enum class PageName {
        OTHER,
        BANNER_VIP,
        AUDIO_PRIVATE_VIDEO_ROOM, BLINDDATE_SQUARE, BLINDDATE_TAB, BUBBLE_SHOP, CONVERSATION, FIVE_ROOM,
        FRIEND_FOOTPRINTS, HOME_TAB, LIKE_ME, LOCK_SWEETHEART_ROOM, LOVE_AUDIO_MATCH, LOVE_VIDEO_MATCH,
        LOVE_VIDEO_ROOM, MOMENT_TAB, MSG_PRIVATE_VIP_CENTER, NOBLE_VIP_BANNER, NOBLE_VIP_MY, PERSONAL_DREESUP, PK_AUDIO_ROOM,
        PK_VIDEO_HALL_ROOM, PK_VIDEO_ROOM, PRIVATE_VIDEO_ROOM, PUBLIC_VIDEO_ROOM, PUBLIC_VIDEO_ROOM_50_MIC,
        PUBLIC_VIDEO_ROOM_5_MIC, PUBLIC_VIDEO_ROOM_7_MIC, RECENTLY_VISITOR, SEVEN_ANGLE_ROOM,
        SEVEN_FRIEND_ROOM, SEVEN_HONEY_LOVE_ROOM, SEVEN_TRAIN_ROOM, SMALL_TEAM,
        TITLE_15_SEND_GIFT_NONBLE_VIP, VIP_SUBSCRIBE, ELOPE_VIDEO;

        @get:JvmName("valueText")
        val value: String get() = name.lowercase()
        val title: String get() = value

        fun getValue(): String = value
        fun pageName(): String = value
        fun sceneName(): String = value
        fun situationType(): String = value
    }

    /** Actions named apart from [EventName] by some callers. */
    enum class Action {
        RENEWAL;

        val value: String get() = name.lowercase()
    }

    /** Where a gift panel was opened from. */
    enum class Source {
        BOTTOM_GIFT_BOX;

        val value: String get() = name.lowercase()
    }

    /** Events that some callers name apart from [EventName]. */
    enum class Event {
        BOTTOM_SINGLE_ROSE;

        fun eventName(): String = name.lowercase()
    }

    @Volatile private var page: PageName = PageName.OTHER
    @Volatile private var referPage: PageName = PageName.OTHER
    @Volatile private var pageTitle: String? = null
    @Volatile private var event: String = EventName.OTHER.value
    @Volatile private var videoRoom: Any? = null

    /** The page a purchase starts from now. */
    fun setPage(page: PageName?) {
        val next = page ?: PageName.OTHER
        if (next != this.page) referPage = this.page
        this.page = next
        pageTitle = null
        SensorsTracker.setCurrentPage(next.value)
    }

    fun setPageName(page: PageName?) = setPage(page)
    fun setCurrentPage(page: PageName?) = setPage(page)
    fun trackPage(page: PageName?) = setPage(page)

    /** A page named by a free title rather than a [PageName]. */
    fun trackPage(title: String?) {
        referPage = page
        page = PageName.OTHER
        pageTitle = title
        SensorsTracker.setCurrentPage(title)
    }

    /** The action the user has just taken; a purchase that follows is put down to it. */
    fun setEvent(name: String?) {
        event = name ?: EventName.OTHER.value
        SensorsTracker.track(event, "scene", sceneTitle())
    }

    fun setEventName(name: String?) = setEvent(name)
    fun trackEvent(name: String?) = setEvent(name)
    fun trackAction(name: String?) = setEvent(name)
    fun track(name: String?) = setEvent(name)

    /** The live room the current scene belongs to, if any. */
    fun setVideoRoom(room: Any?) {
        videoRoom = room
    }

    fun getVideoRoom(): Any? = videoRoom

    fun getLastScene(): PageName = page
    fun lastPage(): PageName = page
    fun getReferScene(): String = referPage.value
    fun referPage(): String = referPage.value
    fun currentEvent(): String = event

    /** The current scene's name: the page's title where one was given, else its [PageName]. */
    fun sceneTitle(): String = pageTitle ?: page.value

    /** The same tracker as called through `ActionTracker.PageTracker`. */
    object PageTracker {
        @JvmStatic fun getInstance(): PageTracker = this
        @JvmStatic fun track(event: String?) = INSTANCE.setEvent(event)
        @JvmStatic fun track(page: PageName?) = INSTANCE.setPage(page)
        @JvmStatic fun recordEvent(event: String?) = INSTANCE.setEvent(event)
        @JvmStatic fun recordAction(event: String?) = INSTANCE.setEvent(event)
        @JvmStatic fun trackClick(event: String?) = INSTANCE.setEvent(event)
        @JvmStatic fun recordPage(page: PageName?) = INSTANCE.setPage(page)
        @JvmStatic fun trackPage(page: PageName?) = INSTANCE.setPage(page)
        @JvmStatic fun setPage(page: PageName?) = INSTANCE.setPage(page)
        @JvmStatic fun enter(page: PageName?) = INSTANCE.setPage(page)
        @JvmStatic fun enterPage(page: PageName?) = INSTANCE.setPage(page)
        fun getSituationType(): String = INSTANCE.sceneTitle()
    }

    companion object {
        @JvmField
        val INSTANCE: ActionTracker = ActionTracker()

        @JvmField
        val instance: ActionTracker = INSTANCE

        @JvmField
        val pageTracker: PageTracker = PageTracker

        @JvmStatic
        fun getInstance(): ActionTracker = INSTANCE

        /** The matchmaker (hongniang) of the room the purchase starts in; empty outside a room. */
        @JvmStatic
        fun getAccountId(): String = roomHostId(INSTANCE.getVideoRoom())

        fun matchmakerId(): String = getAccountId()

        fun track(event: String?) = INSTANCE.setEvent(event)
        fun trackEvent(event: String?) = INSTANCE.setEvent(event)
        fun trackAction(event: String?) = INSTANCE.setEvent(event)
        fun recordAction(event: String?) = INSTANCE.setEvent(event)
        fun record(event: String?) = INSTANCE.setEvent(event)
        fun recordSource(event: String?) = INSTANCE.setEvent(event)
        fun trackClick(event: String?) = INSTANCE.setEvent(event)
        fun trackClickEvent(event: String?) = INSTANCE.setEvent(event)

        fun recordPage(page: PageName?) = INSTANCE.setPage(page)
        fun trackPage(page: PageName?) = INSTANCE.setPage(page)
        fun setPage(page: PageName?) = INSTANCE.setPage(page)
        fun setCurrentPage(page: PageName?) = INSTANCE.setPage(page)

        /** Titles the current page (what sceneTitle reports) without leaving it. */
        fun setTitle(title: String?) {
            INSTANCE.pageTitle = title
        }

        /** Moves to [page], keeping the title given by [setTitle]. */
        fun setPageName(page: PageName?) {
            val title = INSTANCE.pageTitle
            INSTANCE.setPage(page)
            INSTANCE.pageTitle = title
        }

        fun currentPage(): PageName = INSTANCE.getLastScene()
        fun currentAction(): PageName? = INSTANCE.getLastScene()
        fun pageName(): PageName = INSTANCE.getLastScene()
        fun eventName(): String = INSTANCE.currentEvent()
        fun current(): String = INSTANCE.currentEvent()

        /**
         * The presenter's id of the live room set by [setVideoRoom]. The room bean (VideoRoom) is read
         * through its `getPresenterId()` so this tracker does not depend on the live module.
         */
        private fun roomHostId(room: Any?): String {
            room ?: return ""
            return try {
                room.javaClass.getMethod("getPresenterId").invoke(room)?.toString().orEmpty()
            } catch (e: NoSuchMethodException) {
                ""
            }
        }
    }
}
