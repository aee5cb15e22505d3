package app.core.base.sensors

import android.os.SystemClock
import android.util.Log
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's analytics tracker. The analytics SDK it reported to is not part of this build, so
 * events are only logged; what it keeps is the state callers read back: the current page and its
 * title, the page before it (refer page), the last event (refer event) and named timers.
 */
object SensorsTracker {

    private const val TAG = "SensorsTracker"

    @JvmField
    val trackerInstance: SensorsTracker = this

    @JvmField
    val instance: SensorsTracker = this

    @JvmStatic
    fun getInstance(): SensorsTracker = this

    @Volatile private var page: String = ""
    @Volatile private var refer: String = ""
    @Volatile private var lastEvent: String = ""
    @Volatile private var tab: String = ""
    @Volatile private var url: String = ""
    @Volatile private var user: String? = null
    private val timers = ConcurrentHashMap<String, Long>()

    /** Elements of the live video view that are tracked by a fixed event name. */
    enum class Element(val value: String) {
        VIDEO_VIEW_CLICK_CUPID("video_view_click_cupid"),
        VIDEO_VIEW_CLICK_GUEST("video_view_click_guest"),
        VIDEO_VIEW_GIFT_BTN_CUPID("video_view_gift_btn_cupid"),
        VIDEO_VIEW_GIFT_BTN_GUEST("video_view_gift_btn_guest"),
        LIVE_VIDEO_BIRTHDAY("live_video_birthday")
    }

    // ---- page state -------------------------------------------------------------------------

    val currentPage: String @JvmName("currentPageValue") get() = page

    /** The live room the current events belong to (the room's title for tracking); null outside rooms. */
    @Volatile
    var currentRoom: String? = null
    /** The current page's title; setting it makes that page the current one (as [pageName] does). */
    var pageTitle: String
        @JvmName("pageTitleValue") get() = page
        @JvmName("updatePageTitle") set(value) { page = value }
    val title: String @JvmName("titleValue") get() = page
    var pageName: String
        @JvmName("pageNameValue") get() = page
        @JvmName("updatePageName") set(value) { page = value }

    /** The page before the current one, as the pages set it on resume. */
    var pageRefer: String
        @JvmName("pageReferValue") get() = refer
        @JvmName("updatePageRefer") set(value) { refer = value }

    /** The page shown before the current one (the refer page). */
    val prePage: String @JvmName("prePageValue") get() = refer

    /** Makes [title] the current page without touching the refer page (going back in a web page's history). */
    @JvmStatic
    fun setCurrentPageName(title: String?) {
        page = title.orEmpty()
    }

    /** Makes [title] the page the current one was opened from. */
    @JvmStatic
    fun setPreviousPageName(title: String?) {
        refer = title.orEmpty()
    }
    val currentPageId: String @JvmName("currentPageIdValue") get() = page
    val referPage: String @JvmName("referPageValue") get() = refer
    val commonReferPage: String @JvmName("commonReferPageValue") get() = refer
    val referEvent: String @JvmName("referEventValue") get() = lastEvent
    val commonReferEvent: String @JvmName("commonReferEventValue") get() = lastEvent
    val exposeReferEvent: String @JvmName("exposeReferEventValue") get() = lastEvent
    val exposeRefer: String @JvmName("exposeReferValue") get() = lastEvent
    val tabName: String @JvmName("tabNameValue") get() = tab
    val userId: String? @JvmName("userIdValue") get() = user

    @JvmStatic fun getCurrentPage(): String = page
    @JvmStatic fun currentPage(): String = page
    @JvmStatic fun getCurrentPageTitle(): String = page
    @JvmStatic fun currentPageTitle(): String = page
    @JvmStatic fun getCurrentTitle(): String = page
    @JvmStatic fun currentTitle(): String = page
    @JvmStatic fun getPageTitle(): String = page
    @JvmStatic fun getTitle(): String = page
    @JvmStatic fun title(): String = page
    @JvmStatic fun getPageName(): String = page
    @JvmStatic fun getCurrentPageName(): String = page
    @JvmStatic fun currentPageName(): String = page
    @JvmStatic fun getLastTitle(): String = page
    @JvmStatic fun getTrackTitle(): String = page
    /** Where the current page was entered from (the refer page). */
    @JvmStatic fun getSource(): String = refer
    /** A page title as the page events carry it (blank for none). */
    @JvmStatic fun formatTitle(title: String?): String = title?.trim().orEmpty()
    @JvmStatic fun getReferPage(): String = refer
    @JvmStatic fun getReferTitle(): String = refer
    @JvmStatic fun referPage(): String = refer
    @JvmStatic fun getRefer(): String = refer
    @JvmStatic fun getReferEvent(): String = lastEvent
    @JvmStatic fun referEvent(): String = lastEvent
    @JvmStatic fun getExposeReferEvent(): String = lastEvent
    @JvmStatic fun currentExposeReferEvent(): String = lastEvent
    @JvmStatic fun getLastUrl(): String = url
    @JvmStatic fun currentUrl(): String = url

    /** Makes [title] the current page; the page shown before it becomes the refer page. */
    @JvmStatic
    fun setCurrentPage(title: String?) {
        val next = title.orEmpty()
        if (next != page) {
            refer = page
            page = next
        }
    }

    @JvmStatic fun setPageTitle(title: String?) = setCurrentPage(title)
    /** A page's sub-page [title] (the friends' footprints of one category) becomes the current page. */
    @JvmStatic fun setPageSubTitle(title: String?) = setCurrentPage(title)
    /** The home tabs' name for [setCurrentPage]: the sub-tab [title] becomes the current page. */
    @JvmStatic fun setSensorsTitle(title: String?) = setCurrentPage(title)
    /** Turns the exposure (view id) tracking of page [title] on or off. */
    @JvmStatic fun setViewIdsEnabled(title: String?, enabled: Boolean) = record("view_ids_enabled", title, enabled)

    /** The room the next events happen in (its tracking properties); null when none. */
    @Volatile
    private var roomInfo: Map<String, Any?>? = null

    @JvmStatic fun setRoomInfo(info: Map<String, Any?>?) { roomInfo = info }
    @JvmStatic fun setCurrentPageTitle(title: String?) = setCurrentPage(title)
    /** Starts timing the page [title]; it becomes the current page. */
    @JvmStatic fun markPageStart(title: String?) = trackPageStart(title)
    @JvmStatic fun setTitle(title: String?) = setCurrentPage(title)
    @JvmStatic fun setLastTitle(title: String?) = setCurrentPage(title)
    @JvmStatic fun recordCurrentPage(title: String?) = setCurrentPage(title)
    @JvmStatic fun updatePage(title: String?) = setCurrentPage(title)
    @JvmStatic fun setPageName(vararg names: String?) = setCurrentPage(names.lastOrNull { !it.isNullOrEmpty() } ?: names.lastOrNull())
    @JvmStatic fun setReferPage(title: String?) { refer = title.orEmpty() }
    /** Sets the refer page (the page shown before the current one); an empty [title] clears it. */
    fun setPageReferrer(title: String?) { refer = title.orEmpty() }
    /** The page name tracked for a page [title]: the title trimmed, as [formatTitle] gives it. */
    fun pageName(title: String?): String = formatTitle(title)
    @JvmStatic fun setFromPage(title: String?) { refer = title.orEmpty() }
    @JvmStatic fun setCurrentTab(name: String?) { tab = name.orEmpty() }
    @JvmStatic fun setTabTitle(name: String?) { tab = name.orEmpty() }
    @JvmStatic fun setUrl(value: String?) { url = value.orEmpty() }
    @JvmStatic fun setUserId(id: String?) { user = id }

    @Volatile private var distinctId: String? = null
    @Volatile private var sdkStarted = false

    /** Starts recording events (a repeated call changes nothing). */
    @JvmStatic fun initSdk() { sdkStarted = true }

    @JvmStatic fun isSdkStarted(): Boolean = sdkStarted

    /** The id this device's events are recorded under before a login. */
    @JvmStatic fun getDistinctId(): String = distinctId ?: ""

    @JvmStatic fun setDistinctId(id: String?) { distinctId = id }

    /** The member the following events belong to; "" for none. */
    @JvmStatic fun setLoginId(id: String?) = setUserId(id)

    @JvmStatic
    fun updateUserProperties(context: Any?) {
        Log.d(TAG, "update user properties of $user")
    }

    @JvmStatic
    fun setPeopleProperties(properties: Any?) {
        Log.d(TAG, "people properties: $properties")
    }

    // ---- timers -----------------------------------------------------------------------------

    @JvmStatic
    fun startTimer(key: String) {
        timers[key] = SystemClock.elapsedRealtime()
    }

    /** Starts timing the page [title] and makes it the current page. */
    @JvmStatic
    fun startTrackPage(title: String?) {
        setCurrentPage(title)
        startTimer("page_$title")
    }

    /** Records the page [title] as viewed (without ending its timer). */
    @JvmStatic
    fun endTrackPage(title: String?) = record("page_view", title)

    /** The properties of a page-leave report of [title]: the page and how long it was shown. */
    @JvmStatic
    fun buildTrackParams(title: String?): Map<String, Any?> =
        mapOf("title" to title, "refer_page" to refer, "duration" to endTimer("page_$title"))

    /** Records leaving a page with [params] from [buildTrackParams]. */
    @JvmStatic
    fun reportPause(params: Map<String, Any?>) = record("page_leave", params)

    /** Milliseconds since [startTimer] for [key], or 0 when that timer was not started. */
    @JvmStatic
    fun getEventDuration(key: String): Long {
        val start = timers[key] ?: return 0L
        return SystemClock.elapsedRealtime() - start
    }

    /** Ends the timer for [key] and returns its milliseconds (0 when it was not started). */
    @JvmStatic
    fun endTimer(key: String): Long {
        val cost = getEventDuration(key)
        timers.remove(key)
        return cost
    }

    @JvmStatic fun clearTimer(key: String) { timers.remove(key) }
    /** Whole seconds since the timer [key] started (0 when it was not); [resetTrackTime] starts it again. */
    @JvmStatic fun getTrackTime(key: String): Int = (getEventDuration(key) / 1000).toInt()
    @JvmStatic fun resetTrackTime(key: String) = startTimer(key)
    @JvmStatic fun startEvent(key: String) = startTimer(key)
    @JvmStatic fun startTiming(key: String) = startTimer(key)
    @JvmStatic fun stopTiming(key: String): Long = endTimer(key)
    @JvmStatic fun beginTimedEvent(key: String) = startTimer(key)
    @JvmStatic fun startEventTimer(key: String) = startTimer(key)
    @JvmStatic fun startTrackTime(key: String) = startTimer(key)
    @JvmStatic fun startDotTrack(key: String) = startTimer(key)
    @JvmStatic fun endEvent(key: String): Long = endTimer(key)
    @JvmStatic fun endTimedEvent(key: String): Long = endTimer(key)
    @JvmStatic fun endDotTrack(key: String): Long = endTimer(key)
    /** The timer key of the dot track [startDotTrack] started with [key]: the key itself. */
    @JvmStatic fun buildDotKey(key: String): String = key
    @JvmStatic fun costTime(key: String): Long = getEventDuration(key)
    @JvmStatic fun clearCost(key: String) = clearTimer(key)
    @JvmStatic fun getTimerValue(key: String): Int = getEventDuration(key).toInt()
    @JvmStatic fun timerOf(key: String): Long = getEventDuration(key)
    @JvmStatic fun clearTrackTime() = timers.clear()


    /** Records how long the current page was stayed on. */
    @JvmStatic fun trackStayTime(duration: Number) = record("page_stay", page, duration.toLong())

    @JvmStatic
    fun reportDuration(cost: Long, success: Boolean) {
        Log.d(TAG, "duration $cost ms, success=$success")
    }

    // ---- pages ------------------------------------------------------------------------------

    fun pageKey(title: String?) = "page:" + title.orEmpty()

    /** Opens page [title]: it becomes the current page and its stay timer starts. */
    @JvmStatic
    fun trackPageStart(title: String?, vararg extra: Any?) {
        setCurrentPage(title)
        startTimer(pageKey(title))
        record("page_start", title, *extra)
    }

    @JvmStatic fun trackPageEnter(title: String?) = trackPageStart(title)
    /** Enters page [title] from the page [from] (its id, as [currentPageId] gives it). */
    @JvmStatic fun trackPageEnter(from: String?, title: String?) = trackPageStart(title, from)
    @JvmStatic fun trackPageResume(title: String?) = trackPageStart(title)
    @JvmStatic fun startPageTimer(title: String?) = trackPageStart(title)

    /** Where the current page was opened from. */
    var pageSource: String? = null

    /** Page [title]'s view with how long it stayed open (ms); its stay timer ends. */
    @JvmStatic
    fun pageDurationEvent(title: String?): Map<String, Any?> = mapOf("\$title" to title, "event_duration" to endTimer(pageKey(title)))

    @JvmStatic fun startPageTime(title: String?) = trackPageStart(title)
    @JvmStatic fun startPageTrack(title: String?) = trackPageStart(title)
    @JvmStatic fun startPageStat(title: String?) = trackPageStart(title)
    @JvmStatic fun startTrackDuration(title: String?) = trackPageStart(title)
    @JvmStatic fun onPageEnter(title: String?) = trackPageStart(title)
    @JvmStatic fun recordPageEnter(title: String?) = trackPageStart(title)
    @JvmStatic fun startPage(title: String?) = trackPageStart(title)
    /** Counts a view of page [title] (it becomes the current page). */
    @JvmStatic fun resumePage(title: String?) = trackPageView(title)
    @JvmStatic fun onPageResume(title: String?) = resumePage(title)
    /** Starts page [title] of a tab page's second-level tab ([again] when it is shown again). */
    @JvmStatic fun setViewTrack(title: String?, again: Boolean) = trackPageStart(title, again)
    /** The page-end properties of page [title] (its time since [setViewTrack]). */
    @JvmStatic fun getTitleKey(title: String?): JSONObject = pageProperties(title)
    /** Ends the page that [properties] (from [getTitleKey]) describe. */
    @JvmStatic fun setAppElementTitle(properties: JSONObject?) = trackPageLeave(properties)

    /** Seconds the user stayed on page [title], counted from its start. */
    @JvmStatic
    fun getStayDuration(title: String?): Long = getEventDuration(pageKey(title)) / 1000

    /**
     * The properties of leaving page [title]: its title, the refer page and the stay duration in
     * seconds. The page's timer is ended.
     */
    @JvmStatic
    fun pageProperties(title: String?): JSONObject {
        val json = JSONObject()
        json.put("\$title", title.orEmpty())
        json.put("common_refer_page", refer)
        json.put("event_duration", endTimer(pageKey(title)) / 1000)
        return json
    }

    @JvmStatic fun getPageData(title: String?) = pageProperties(title)
    @JvmStatic fun createPageEvent(title: String?) = pageProperties(title)
    @JvmStatic fun endPageTimer(title: String?) = pageProperties(title)
    @JvmStatic fun stopPageTimer(title: String?) = pageProperties(title)
    @JvmStatic fun endPageTime(title: String?) = pageProperties(title)
    @JvmStatic fun endPageTrack(title: String?) = pageProperties(title)
    /** Ends the page whose properties [properties] (from [buildPageTitle]) describe. */
    @JvmStatic fun endPageTrack(properties: JSONObject?) = trackPageLeave(properties)
    @JvmStatic fun pageModel(title: String?) = pageProperties(title)
    @JvmStatic fun pageEndEvent(title: String?) = pageProperties(title)
    @JvmStatic fun getPageEndEvent(title: String?) = pageProperties(title)
    @JvmStatic fun getPageExitEvent(title: String?) = pageProperties(title)
    @JvmStatic fun getPageEvent(title: String?) = pageProperties(title)
    @JvmStatic fun getPageTitle(title: String?) = pageProperties(title)
    @JvmStatic fun getPageName(title: String?) = pageProperties(title)
    @JvmStatic fun pageIdOf(title: String?) = pageProperties(title)
    @JvmStatic fun stopTrackDuration(title: String?) = pageProperties(title)
    @JvmStatic fun buildPageName(title: String?) = pageProperties(title)
    @JvmStatic fun buildPageId(title: String?) = pageProperties(title)
    @JvmStatic fun buildPageTitle(title: String?) = pageProperties(title)
    @JvmStatic fun buildPageEnd(title: String?) = pageProperties(title)
    @JvmStatic fun buildPageEvent(title: String?) = pageProperties(title)
    @JvmStatic fun buildPageInfo(title: String?) = pageProperties(title)
    @JvmStatic fun getPageInfo(title: String?) = pageProperties(title)
    @JvmStatic fun getPageProperties(title: String?) = pageProperties(title)
    @JvmStatic fun getPageProperty(title: String?) = pageProperties(title)
    @JvmStatic fun pageLeaveParams(title: String?) = pageProperties(title)
    @JvmStatic fun pageData(title: String?) = pageProperties(title)
    @JvmStatic fun pageEvent(title: String?) = pageProperties(title)
    @JvmStatic fun pageEnd(title: String?) = pageProperties(title)
    /** Sends the page-leave event with the page's [properties] (as [pageData] gives them). */
    @JvmStatic fun pageEnd(properties: JSONObject?) = record("page_leave", properties)

    @JvmStatic fun trackPageLeave(properties: Any?) = record("page_leave", properties)
    @JvmStatic fun buildPageProperties(title: String?): JSONObject = pageProperties(title)
    /** Ends the page that [properties] (from [buildPageId]) describe. */
    @JvmStatic fun endPage(properties: JSONObject?) = trackPageLeave(properties)
    /** The properties of leaving page [title] (as [pageProperties] gives them); its timer is ended. */
    @JvmStatic fun endPage(title: String?) = pageProperties(title)
    @JvmStatic fun trackPageEnd(properties: Any?) = record("page_leave", properties)
    @JvmStatic fun reportPageDuration(properties: Any?) = trackPageEnd(properties)
    @JvmStatic fun onPageLeave(properties: Any?) = record("page_leave", properties)
    @JvmStatic fun trackPageExit(vararg values: Any?) = record("page_leave", *values)
    @JvmStatic fun onPageExit() = record("page_leave", page)
    @JvmStatic fun onActivityFinish() = record("page_leave", page)

    /** A page view: a plain title makes that page current; built properties are only reported. */
    @JvmStatic
    fun trackPageView(vararg values: Any?) {
        val first = values.firstOrNull()
        if (first is String?) setCurrentPage(first)
        record("page_view", *values)
    }

    // ---- events -----------------------------------------------------------------------------

    /** Reports [event] with its properties (a model, a JSONObject or plain values). */
    @JvmStatic
    fun trackEvent(event: String?, vararg properties: Any?) = record(event, *properties)

    @JvmStatic fun track(event: String?, vararg properties: Any?) = record(event, *properties)
    /** Reports [event] with properties built at the call (a model or values), as [track]. */
    @JvmStatic fun dynamic(event: String?, vararg properties: Any?) = record(event, *properties)
    @JvmStatic fun trackJsonEvent(event: String?, properties: Any?) = record(event, properties)
    @JvmStatic fun trackClick(vararg values: Any?) = record("AppClick", *values)
    /** A click on [element] of the page titled [title]. */
    @JvmStatic fun trackClickWithTitle(title: String?, element: String?) = record("AppClick", title, element)
    @JvmStatic fun trackClickWithTeam(vararg values: Any?) = record("AppClick", *values)
    @JvmStatic fun trackResourceClick(vararg values: Any?) = record("trackResourceClick", *values)

    @JvmStatic fun trackClickEvent(vararg values: Any?) = record("trackClickEvent", *values)
    @JvmStatic fun trackPopupClick(vararg values: Any?) = record("trackPopupClick", *values)
    @JvmStatic fun recordClickElement(vararg values: Any?) = record("recordClickElement", *values)
    @JvmStatic fun recordEnterScene(vararg values: Any?) = record("recordEnterScene", *values)
    @JvmStatic fun trackPopupExpose(vararg values: Any?) = record("trackPopupExpose", *values)
    @JvmStatic fun trackExpose(vararg values: Any?) = record("trackExpose", *values)
    @JvmStatic fun trackBack(vararg values: Any?) = record("trackBack", *values)
    @JvmStatic fun trackElementClick(vararg values: Any?) = record("trackElementClick", *values)
    @JvmStatic fun trackButtonClick(vararg values: Any?) = record("trackButtonClick", *values)
    @JvmStatic fun trackExposure(vararg values: Any?) = record("trackExposure", *values)
    /** The tag of the current page's elements: the current page. */
    val pageTag: String @JvmName("pageTagValue") get() = page
    /** Records that page [page] shows the element tagged [tag] (a button's current text). */
    @JvmStatic fun setPageTag(page: String?, tag: String?) = record("page_tag", page, tag)
    @JvmStatic fun trackBackClick(vararg values: Any?) = record("trackBackClick", *values)
    @JvmStatic fun trackEnterRoom(vararg values: Any?) = record("trackEnterRoom", *values)
    @JvmStatic fun trackBackPressed(vararg values: Any?) = record("trackBackPressed", *values)
    @JvmStatic fun trackMutualClick(vararg values: Any?) = record("trackMutualClick", *values)
    @JvmStatic fun trackAppClick(vararg values: Any?) = record("trackAppClick", *values)
    @JvmStatic fun trackMemberEvent(vararg values: Any?) = record("trackMemberEvent", *values)
    /** A member event; the lists add their [listType], the member's [lookTimes] and [onlineState]. */
    @JvmStatic fun trackMemberEvent(title: Any?, memberId: Any?, age: Any?, location: Any?, recomId: Any? = null, expId: Any? = null, desc: Any? = null, extStatus: Any? = null,
                                    listType: Any? = null, lookTimes: Any? = null, onlineState: Any? = null) =
        record("trackMemberEvent", title, memberId, age, location, recomId, expId, desc, extStatus, listType, lookTimes, onlineState)
    @JvmStatic fun trackBackPress(vararg values: Any?) = record("trackBackPress", *values)
    @JvmStatic fun trackRoomEvent(vararg values: Any?) = record("trackRoomEvent", *values)
    @JvmStatic fun trackPageShow(vararg values: Any?) = record("trackPageShow", *values)
    @JvmStatic fun trackLiveCard(vararg values: Any?) = record("trackLiveCard", *values)
    @JvmStatic fun trackElementShow(vararg values: Any?) = record("trackElementShow", *values)
    @JvmStatic fun trackPartVisible(vararg values: Any?) = record("trackPartVisible", *values)
    @JvmStatic fun trackShareClick(vararg values: Any?) = record("trackShareClick", *values)
    @JvmStatic fun trackSmallTeamClick(vararg values: Any?) = record("trackSmallTeamClick", *values)
    @JvmStatic fun trackRoomEnter(vararg values: Any?) = record("trackRoomEnter", *values)
    @JvmStatic fun trackElementExpose(vararg values: Any?) = record("trackElementExpose", *values)
    @JvmStatic fun trackPopup(vararg values: Any?) = record("trackPopup", *values)
    @JvmStatic fun trackBroadcastExpose(vararg values: Any?) = record("trackBroadcastExpose", *values)
    @JvmStatic fun trackPageEvent(vararg values: Any?) = record("trackPageEvent", *values)
    @JvmStatic fun trackTitleEvent(vararg values: Any?) = record("trackTitleEvent", *values)
    @JvmStatic fun trackPageBack(vararg values: Any?) = record("trackPageBack", *values)
    @JvmStatic fun trackElement(vararg values: Any?) = record("trackElement", *values)
    @JvmStatic fun trackPage(vararg values: Any?) = record("trackPage", *values)
    @JvmStatic fun trackSettingClick(vararg values: Any?) = record("trackSettingClick", *values)
    @JvmStatic fun trackModel(vararg values: Any?) = record("trackModel", *values)
    @JvmStatic fun trackPageExpose(vararg values: Any?) = record("trackPageExpose", *values)
    @JvmStatic fun trackPhoneBindEvent(vararg values: Any?) = record("trackPhoneBindEvent", *values)
    @JvmStatic fun trackPopupEvent(vararg values: Any?) = record("trackPopupEvent", *values)
    @JvmStatic fun trackDialogClick(vararg values: Any?) = record("trackDialogClick", *values)
    @JvmStatic fun trackFollowEvent(vararg values: Any?) = record("trackFollowEvent", *values)
    @JvmStatic fun trackExitRoom(vararg values: Any?) = record("trackExitRoom", *values)
    @JvmStatic fun trackBtnExpose(vararg values: Any?) = record("trackBtnExpose", *values)
    @JvmStatic fun trackTabSelected(vararg values: Any?) = record("trackTabSelected", *values)
    @JvmStatic fun trackMessagePopup(vararg values: Any?) = record("trackMessagePopup", *values)
    @JvmStatic fun trackBroadcastClick(vararg values: Any?) = record("trackBroadcastClick", *values)
    @JvmStatic fun trackSensorsEvent(vararg values: Any?) = record("trackSensorsEvent", *values)
    @JvmStatic fun trackPageDuration(vararg values: Any?) = record("trackPageDuration", *values)
    @JvmStatic fun trackPageStay(vararg values: Any?) = record("trackPageStay", *values)
    @JvmStatic fun trackUserEvent(vararg values: Any?) = record("trackUserEvent", *values)
    @JvmStatic fun trackTabSelect(vararg values: Any?) = record("trackTabSelect", *values)
    /** A tap on a member card of the home lists, with what the card showed. */
    @JvmStatic fun trackHomeMemberClick(vararg values: Any?) = record("trackHomeMemberClick", *values)
    @JvmStatic fun trackTabClick(vararg values: Any?) = record("trackTabClick", *values)
    @JvmStatic fun trackCurrentPage(vararg values: Any?) = record("trackCurrentPage", *values)
    @JvmStatic fun trackDot(vararg values: Any?) = record("trackDot", *values)
    @JvmStatic fun trackTabSwitch(vararg values: Any?) = record("trackTabSwitch", *values)
    @JvmStatic fun trackTabShow(vararg values: Any?) = record("trackTabShow", *values)
    @JvmStatic fun trackLiveRoomEvent(vararg values: Any?) = record("trackLiveRoomEvent", *values)
    @JvmStatic fun trackSmallTeamEvent(vararg values: Any?) = record("trackSmallTeamEvent", *values)
    @JvmStatic fun trackPageContent(vararg values: Any?) = record("trackPageContent", *values)
    @JvmStatic fun trackBlindDateMoment(vararg values: Any?) = record("trackBlindDateMoment", *values)
    @JvmStatic fun trackBlindDateMomentRecommend(vararg values: Any?) = record("trackBlindDateMomentRecommend", *values)
    @JvmStatic fun trackRelationEvent(vararg values: Any?) = record("trackRelationEvent", *values)
    @JvmStatic fun trackRelationEvent(
        eventName: Any?, relationId: Any?, relationAge: Any?, relationLocation: Any?, relationActionType: Any?, relationUserStatus: Any?,
    ) = record("trackRelationEvent", eventName, relationId, relationAge, relationLocation, relationActionType, relationUserStatus)
    @JvmStatic fun trackShow(vararg values: Any?) = record("trackShow", *values)
    @JvmStatic fun trackMemberCardEvent(vararg values: Any?) = record("trackMemberCardEvent", *values)
    @JvmStatic fun trackMemberCardEvent(
        eventName: Any?, memberId: Any?, age: Any?, location: Any?, recomId: Any?, expId: Any?, businessType: Any?, onlineState: Any?,
    ) = record("trackMemberCardEvent", eventName, memberId, age, location, recomId, expId, businessType, onlineState)
    @JvmStatic fun trackMemberOperation(vararg values: Any?) = record("trackMemberOperation", *values)
    /** An operation [element_content] on a member's card, with the member's id, age, city, online state and the recommendation. */
    @JvmStatic fun trackMemberOperation(
        element_content: String?, target_member_id: String?, target_member_age: Any?, target_member_location: String?,
        recommend_id: Any?, isp_exp_id: Any?, room_type: String?, target_member_online: String?,
    ) = record("trackMemberOperation", element_content, target_member_id, target_member_age, target_member_location,
        recommend_id, isp_exp_id, room_type, target_member_online)
    @JvmStatic fun trackClickElement(vararg values: Any?) = record("trackClickElement", *values)
    @JvmStatic fun trackPopupShown(vararg values: Any?) = record("trackPopupShown", *values)
    @JvmStatic fun trackCommonPopupExpose(vararg values: Any?) = record("trackCommonPopupExpose", *values)
    @JvmStatic fun trackSimpleEvent(vararg values: Any?) = record("trackSimpleEvent", *values)
    @JvmStatic fun trackExit(vararg values: Any?) = record("trackExit", *values)
    @JvmStatic fun trackPrivacyAgree(vararg values: Any?) = record("trackPrivacyAgree", *values)
    @JvmStatic fun trackRegisterResult(vararg values: Any?) = record("trackRegisterResult", *values)
    @JvmStatic fun trackDialogExpose(vararg values: Any?) = record("trackDialogExpose", *values)
    @JvmStatic fun trackPopupShow(vararg values: Any?) = record("trackPopupShow", *values)
    @JvmStatic fun trackSimpleClick(vararg values: Any?) = record("trackSimpleClick", *values)
    @JvmStatic fun trackSmallTeam(vararg values: Any?) = record("trackSmallTeam", *values)
    @JvmStatic fun trackSmallTeamExpose(vararg values: Any?) = record("trackSmallTeamExpose", *values)
    @JvmStatic fun trackEnterFail(vararg values: Any?) = record("trackEnterFail", *values)
    @JvmStatic fun trackEventWithRoom(vararg values: Any?) = record("trackEventWithRoom", *values)
    @JvmStatic fun trackCdnFirstFrame(vararg values: Any?) = record("trackCdnFirstFrame", *values)
    @JvmStatic fun trackPropExpose(vararg values: Any?) = record("trackPropExpose", *values)
    @JvmStatic fun trackLiveRoomExit(vararg values: Any?) = record("trackLiveRoomExit", *values)
    @JvmStatic fun trackClickToFirstFrame(vararg values: Any?) = record("trackClickToFirstFrame", *values)
    @JvmStatic fun trackFirstFrame(vararg values: Any?) = record("trackFirstFrame", *values)
    @JvmStatic fun trackClickOnPage(vararg values: Any?) = record("trackClickOnPage", *values)
    @JvmStatic fun trackApplyMicClick(vararg values: Any?) = record("trackApplyMicClick", *values)
    @JvmStatic fun trackDialogEvent(vararg values: Any?) = record("trackDialogEvent", *values)
    @JvmStatic fun trackMatchmakerPageEnter(vararg values: Any?) = record("trackMatchmakerPageEnter", *values)
    @JvmStatic fun trackDialog(vararg values: Any?) = record("trackDialog", *values)
    @JvmStatic fun trackViewClick(vararg values: Any?) = record("trackViewClick", *values)
    @JvmStatic fun trackLiveCardOperation(vararg values: Any?) = record("trackLiveCardOperation", *values)
    @JvmStatic fun trackCustom(vararg values: Any?) = record("trackCustom", *values)
    @JvmStatic fun trackReceiveMsg(vararg values: Any?) = record("trackReceiveMsg", *values)
    @JvmStatic fun exposeEntry(vararg values: Any?) = record("exposeEntry", *values)
    @JvmStatic fun clickEntry(vararg values: Any?) = record("clickEntry", *values)

    /** Logs one event; its name becomes the refer event of what follows. */
    private fun record(event: String?, vararg values: Any?) {
        val name = event.orEmpty()
        lastEvent = name
        Log.d(TAG, "$name page=$page ${values.joinToString(prefix = "[", postfix = "]")}")
    }
}
