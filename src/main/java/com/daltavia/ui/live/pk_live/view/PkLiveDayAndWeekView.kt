/*
 * Shows a PK live room's day and week ranking bar, which stays hidden until there is something to
 * show. getWeekAndMonth fetches the ranking once and caches it in rankingListModel.
 * upDateWeekAndMonth merges pushed ranking messages into that same cached model. Both paths end in
 * setView, which rebuilds the entries, sizes the bar and routes taps to rank pages. isShow gates
 * every path using the compliance settings that init loads, and reset clears the cache so the next
 * getWeekAndMonth fetches again.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.net.RankingListModel
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.DayOrWeekListBean
import com.daltavia.ui.live.video.widget.presenterView.DayOrWeekListVerticalViewPager

import app.di.AppContext as AppContextHolder
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.core.ui.live.pk.manager.PkLiveManager
import app.util.PrefUtils
import app.core.module.live.common.router.RankPageLauncher

import me.daltavia.R

/**
 * pk直播间日榜和周榜的view
 */
class PkLiveDayAndWeekView : LinearLayout {
    
    /**
     * Because inflate is given this as its root, it returns this view itself, so hiding view hides
     * the whole bar.
     */
    private var view: View? = null
    private var v3Config: V3Configuration? = null
    /**
     * Null means nothing is cached, and getWeekAndMonth then requests from the network; a non-null
     * value is reused as is.
     */
    private var rankingListModel: RankingListModel? = null
    private val list = ArrayList<DayOrWeekListBean>()
    private var room: PkLiveRoom? = null
    
    constructor(context: Context) : super(context) {
        init()
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }
    
    private fun createDayOrWeekListBean(listName: String, number: Int): DayOrWeekListBean {
        val dayOrWeekListBean = DayOrWeekListBean()
        dayOrWeekListBean.listName = listName
        dayOrWeekListBean.num = number
        return dayOrWeekListBean
    }
    
    /**
     * Returns false when the room must hide its rank; otherwise rank_open must equal 1 in the sing
     * or regular PK setting, so a missing config also gives false, and a null room uses the
     * regular setting.
     */
    private fun isShow(room: PkLiveRoom?): Boolean {
        if (room != null && LiveRoomUtils.shouldHideRank(room)) {
            return false
        }
        val bool: Boolean = if (room != null && LiveRoomUtils.isSingRoom(room)) {
            v3Config?.sing_pk_compliant_setting?.rank_open == 1
        } else v3Config?.pk_compliant_setting?.rank_open == 1
        return bool
    }
    
    fun getWeekAndMonth(room: PkLiveRoom?) {
        if (room == null) return
        this.room = room
        // Prefers the room member's id, falls back to the owner's id, and ends as an empty string
        // when both are missing.
        val memberId = if (!TextUtils.isEmpty(room.member?.member_id)) {
            room.member?.member_id ?: ""
        } else room.owner_member?.member_id ?: ""
        val mode = room.mode
        if (isShow(room)) {
            if (rankingListModel == null) {
                // A null result returns early, so the bar keeps whatever visibility it had, which
                // is hidden after init or reset.
                PkLiveManager(context).getRankingList(memberId, mode) {
                    if (it == null) return@getRankingList
                    rankingListModel = it
                    val day = rankingListModel?.day ?: 0
                    val week = rankingListModel?.week ?: 0
                    setView(day, week)
                    SensorsTracker.instance.trackEvent(
                        SensorsTracker.instance.currentPage,
                        "直播间排名栏"
                    )
                }
            } else {
                // The cached path re-renders without a request and without sending the tracking
                // event.
                val day = rankingListModel?.day ?: 0
                val week = rankingListModel?.week ?: 0
                setView(day, week)
            }
        } else {
            view?.visibility = View.GONE
        }
    }
    
    fun init() {
        view = inflate(context, R.layout.layout_day_and_week_live_ranklist, this)
        // The configuration is read once here, so later changes are not seen by isShow or setView.
        v3Config = PrefUtils.getV3Configuration(AppContextHolder.getContext())
        view?.visibility = View.GONE
    }
    
    fun reset() {
        rankingListModel = null
        view?.visibility = View.GONE
    }
    
    fun setView(day: Int, week: Int) {
        view?.visibility = View.VISIBLE
        view?.findViewById<CustomSVGAImageView>(R.id.svg_icon)?.setmLoops(0)
        view?.findViewById<CustomSVGAImageView>(R.id.svg_icon)
            ?.showEffect("dayorweeklist.svga")
        // If setView runs before any room is set, room is null and the regular PK setting is used.
        val isSing = room?.let { LiveRoomUtils.isSingRoom(it) } ?: false
        // The list is rebuilt on every call, so it holds one day entry and at most one week entry.
        list.clear()
        //（好听好看 日榜排名 周榜排名）
        //是否有日榜
        var noDayList = false
        // Only ranks 1 to 50 count as a day rank; for example day 0 or 51 shows the placeholder
        // entry with num 0 instead.
        if (1 <= day && 50 >= day) {
            list.add(createDayOrWeekListBean("日榜", day))
        } else {
            list.add(createDayOrWeekListBean("好听好看", 0))
            noDayList = true
        }
        // A week rank of 0 adds no entry, so the pager may hold a single entry.
        if (week > 0) {
            list.add(createDayOrWeekListBean("周榜", week))
        }
        val config = if (isSing) {
            v3Config?.sing_pk_compliant_setting
        } else {
            v3Config?.pk_compliant_setting
        }
        // Narrows the bar to 75dp when the day rank is outside 1..50, and widens it to 102dp when
        // a real day rank is shown.
        view?.findViewById<RelativeLayout>(R.id.root)?.layoutParams?.width = DensityUtils.dp2px(if (noDayList) 75f else 102f)
        // The callback receives the tapped entry's listName; the day entry and the placeholder
        // both open day_rank_url with 2, and the week entry opens week_rank_url with 3.
        view?.findViewById<DayOrWeekListVerticalViewPager>(R.id.viewPager)
            ?.setView(context, list) {
                when (it) {
                    "日榜" -> {
                        RankPageLauncher.openRankPage(
                            context,
                            config?.day_rank_url,
                            room,
                            2
                        )
                        SensorsTracker.instance.trackClick(
                            SensorsTracker.instance.currentPage,
                            "日榜排名栏"
                        )
                    }
                    "周榜" -> {
                        RankPageLauncher.openRankPage(
                            context,
                            config?.week_rank_url,
                            room,
                            3
                        )
                        SensorsTracker.instance.trackClick(
                            SensorsTracker.instance.currentPage,
                            "周榜排名栏"
                        )
                    }
                    //默认好听好看（暂无排名的逻辑）
                    else -> {
                        RankPageLauncher.openRankPage(
                            context,
                            config?.day_rank_url,
                            room,
                            2
                        )
                        SensorsTracker.instance.trackClick(
                            SensorsTracker.instance.currentPage,
                            "日榜排名栏"
                        )
                    }
                }
            }
    }
    
    /**
     * A message without ranking data returns without touching the cache or the visibility.
     */
    fun upDateWeekAndMonth(room: PkLiveRoom?, msg: CustomMsg) {
        if (isShow(room)) {
            val data = msg.ranking ?: return
            // Creating the model here means a later getWeekAndMonth finds it non-null and skips
            // the fetch.
            if (rankingListModel == null) rankingListModel = RankingListModel()
            // Only positive values overwrite, so a zero or null keeps the old rank; for example
            // cached day 5 plus a message with day 0 and week 12 renders setView(5, 12).
            if ((data.day ?: 0) > 0) rankingListModel?.day = data.day
            if ((data.week ?: 0) > 0) rankingListModel?.week = data.week
            // The month is stored but never shown.
            if ((data.month ?: 0) > 0) rankingListModel?.month = data.month
            val day = rankingListModel?.day ?: 0
            val week = rankingListModel?.week ?: 0
            setView(day, week)
        } else {
            view?.visibility = View.GONE
        }
    }
}
