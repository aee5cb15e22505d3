/*
 * Shows a live room's ranking badge: it reads remote configuration, fetches ranking numbers, and
 * renders a single labelled entry in a vertical pager with an animated SVGA icon. Tapping the
 * entry opens a ranking page and records a click event. There are two flows. The seven-room flow
 * uses getWeekAndMonth(Room) and setSevenView. The video-room flow uses getWeekAndMonth(VideoRoom,
 * ...), the updateWeekAndMonthInVideoRoom overloads and setThreeRoomView. The last fetched
 * RankingListModel is cached and later pushes patch it. The video-room overload of getWeekAndMonth
 * must run before the video-room update methods, because only it sets room, which drives the
 * meeting-room, area and label choices.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.core.base.sensors.SensorsTracker
import app.di.AppContext as AppContextHolder
import app.core.live.video.ranking.helper.RankingDownloadHelper
import app.core.ui.live.pk.manager.PkLiveManager
import app.media.file.DensityUtils
import app.util.PrefUtils
import app.network.api.ApiClient
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.hasAudienceAudioMicPermission
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.net.RankingListModel
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.bean.DayOrWeekListBean
import com.daltavia.ui.live.video.bean.VideoRoom
import me.daltavia.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DayAndWeekListView : LinearLayout {

    /**
     * Cached ranking response. While it is null, the next getWeekAndMonth call fetches; push
     * updates patch it only when it already exists.
     */
    private var rankingListModel: RankingListModel? = null

    /**
     * Read once in init; every visibility gate in this class checks it.
     */
    private var v3Config: V3Configuration? = null

    /**
     * View.inflate with this as the parent returns the parent, so this is the widget itself and
     * hiding it hides the whole badge.
     */
    private var view: View? = null

    /**
     * Handed to the pager; it is cleared and refilled with exactly one entry on each render.
     */
    private val list = ArrayList<DayOrWeekListBean>()

    /**
     * Assigned only by the video-room getWeekAndMonth. While it is null, the area type is 2, the
     * tab index is 0 and the room is not a meeting room.
     */
    private var room: VideoRoom? = null

    /**
     * Sent as the third argument of the video-room ranking request: 3 for an unvisible room,
     * otherwise 2.
     */
    private fun getAreaType(): Int {
        return if (room?.unvisible == true) {
            3
        } else {
            2
        }
    }

    private fun getTabAreaIndex(): Int {
        return if (room?.unvisible == true) {
            //1 private room
            1
        } else {
            //0  public room
            0
        }
    }

    /**
     * Example: rank 12 in a visible non-meeting room gives "公开房", and rank 0 gives "良缘榜". A
     * meeting room always gets "聚会房" whatever the rank.
     */
    private fun getTreeRoomListName(rank: Int): String {
        return if (isMeetingRoom()) {
            "聚会房"
        } else {
            return if (room?.unvisible != true) {
                (if (rank in 1..49) "公开房" else "良缘榜")
            } else {
                (if (rank in 1..49) "专属房" else "良缘榜")
            }
        }
    }

    private fun isMeetingRoom(): Boolean {
        // A null room yields false.
        return room?.hasAudienceAudioMicPermission() == true
    }

    /**
     * A meeting room must pass both the meeting ranking switch and the general switch below.
     * Returning true also hides the view as a side effect.
     */
    private fun shouldBlockRoomView(room: VideoRoom?): Boolean {
        if (isMeetingRoom()) {
            val ranking = v3Config?.meeting_day_and_week_ranking
            if (v3Config == null || ranking == null || ranking.day_week_open != 1) {
                view?.visibility = GONE
                return true
            }
        }
        // Also applies to meeting rooms, so both switches must be open for them.
        if (v3Config == null || v3Config?.day_and_week_ranking == null || v3Config?.day_and_week_ranking?.day_week_open != 1) {
            view?.visibility = GONE
            return true
        }
        return false
    }

    /**
     * Each constructor runs init, so the layout and config exist before any public method is
     * called.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Seven-room flow. It needs the seven-day switch on and a non-null day URL. It fetches once
     * with mic "3" and area 0, and after that it redraws from the cache.
     */
    fun getWeekAndMonth(room: Room?) {
        /*良缘榜配置状态*/
        if (v3Config == null || v3Config?.seven_day_and_week_ranking == null || v3Config?.seven_day_and_week_ranking?.day_week_open != 1) {
            view?.visibility = GONE
            return
        }
        // The run block returns from the whole function, so a missing day URL hides the badge
        // without any request.
        val ranking_url = v3Config?.seven_day_and_week_ranking?.day_ranking_url ?: run {
            view?.visibility = GONE
            return
        }
        if (rankingListModel == null) {
            ApiClient.getService().getDayAndWeekRanking(room?.presenter?.member_id, "3", 0).enqueue(object : Callback<RankingListModel> {
                override fun onResponse(call: Call<RankingListModel>, response: Response<RankingListModel>) {
                    if (response.isSuccessful) {
                        // The body may be null. setSevenView still shows the badge, because its
                        // label does not depend on the data.
                        rankingListModel = response.body()
                        setSevenView(rankingListModel?.day, rankingListModel?.week)
                        //直播间排行栏 曝光埋点
                        SensorsTracker.trackerInstance.trackExposure(SensorsTracker.trackerInstance.getPageName(), "直播间排名栏")
                    }
                }

                // On failure the view keeps whatever visibility it already had.
                override fun onFailure(call: Call<RankingListModel>, t: Throwable) {
                }
            })
        } else {
            setSevenView(rankingListModel?.day, rankingListModel?.week)
        }


    }

    fun init() {
        view = View.inflate(context, R.layout.daltavia_view_dayandweek_list, this)
        // Loaded once per instance, so configuration changes after construction are not seen.
        v3Config = PrefUtils.getV3Configuration(AppContextHolder.getAppContext())
    }

    fun setIntentModule(url: String?) {
        // A null or empty URL is ignored and nothing is opened.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val intent = Intent(context, QuickPayWebViewActivity::class.java)
        intent.putExtra("url", url)
        context?.startActivity(intent)
    }

    /**
     * Shows the icon and pager, hides ll_hours, and renders one fixed "良缘榜" entry at a width of
     * 65dp.
     */
    fun setSevenView(day: Int?, week: Int?) {
        view?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.svg_icon)?.visibility = View.VISIBLE
        view?.findViewById<ViewGroup>(R.id.viewPager)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.ll_hours)?.visibility = View.GONE
        view?.findViewById<CustomSVGAImageView>(R.id.svg_icon)?.setmLoops(0)
        view?.findViewById<CustomSVGAImageView>(R.id.svg_icon)?.showEffect("dayorweeklist.svga")
        list.clear()
        val dayOrWeekListBean = DayOrWeekListBean()
        dayOrWeekListBean.listName = "良缘榜"

        list.add(dayOrWeekListBean)

        //排名的宽度
        val rootView = view?.findViewById<RelativeLayout>(R.id.root)
        val params = rootView?.layoutParams
        params?.let {
            params.width = DensityUtils.dp2px(65.0f)
        }
        view?.findViewById<DayOrWeekListVerticalViewPager>(R.id.viewPager)?.let {
            it.setView(context, list) {
                // Label-to-URL mapping: "日榜" uses the day URL, "周榜" uses the week URL, and any
                // other value falls back to the day URL.
                val url = if (("日榜" == it)) {
                    v3Config?.seven_day_and_week_ranking?.day_ranking_url
                } else if (("周榜" == it)) {
                    v3Config?.seven_day_and_week_ranking?.week_ranking_url
                } else {
                    v3Config?.seven_day_and_week_ranking?.day_ranking_url
                }
                setIntentModule(url)
                //直播间排行栏 点击埋点
                var rankingType = ""
                // The analytics name follows the same mapping as the URL, with the day name as the
                // fallback.
                rankingType = if ("日榜" == it) {
                    "日榜排名栏"
                } else if ("周榜" == it) {
                    "周榜排名栏"
                } else {
                    "日榜排名栏"
                }
                SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.getPageName(), rankingType)
            }
        }

    }

    /**
     * Video-room render. Only day decides the rank: null or anything ≥ 50 becomes 0. Example: day
     * 7 gives num 7, its room label and a width of 90dp; day 120 gives num 0, "良缘榜" (or "聚会房" in a
     * meeting room) and a width of 65dp.
     */
    fun setThreeRoomView(day: Int?, week: Int?) {
        view?.visibility = VISIBLE
        view?.findViewById<ImageView>(R.id.svg_icon)?.visibility = VISIBLE
        view?.findViewById<ViewGroup>(R.id.viewPager)?.visibility = VISIBLE
        view?.findViewById<LinearLayout>(R.id.ll_hours)?.visibility = GONE
        view?.findViewById<CustomSVGAImageView>(R.id.svg_icon)?.setmLoops(0)
        view?.findViewById<CustomSVGAImageView>(R.id.svg_icon)?.showEffect("dayorweeklist.svga")
        // Evaluated once at render time, so the click handler keeps this branch even if room is
        // replaced later. The ids in the handler are still read from the current room.
        val meetingRoom = isMeetingRoom()
        list.clear()
        val dayOrWeekListBean = DayOrWeekListBean()
        var rank = day ?: 0
        if (rank < 50) {
            dayOrWeekListBean.num = rank
        } else {
            rank = 0
            dayOrWeekListBean.num = rank
        }
        dayOrWeekListBean.listName = getTreeRoomListName(rank)
        list.add(dayOrWeekListBean)

        //排名的宽度
        val rootView = view?.findViewById<RelativeLayout>(R.id.root)
        val params = rootView?.layoutParams
        params?.let {

            // Only ranks 1 to 49 get the wider 90dp slot; 0 or negative ranks stay at 65dp.
            params.width = if ((dayOrWeekListBean.num < 50) && (dayOrWeekListBean.num > 0)) DensityUtils.dp2px(90.0f) else DensityUtils.dp2px(65.0f)
        }
        view?.findViewById<DayOrWeekListVerticalViewPager>(R.id.viewPager)?.let {
            it.setView(context, list) {
                // Meeting rooms open the week page from the meeting config, passing the member id,
                // room id and mic flag. Other rooms open the day page, passing the tab index.
                if (meetingRoom) {
                    RankingDownloadHelper.openWeekRanking(
                        context, v3Config?.meeting_day_and_week_ranking?.week_ranking_url,
                        room?.member?.member_id, room?.room_id, room?.audio_mic_flag?.toString()
                    )
                    //点击埋点
                    SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.getPageName(), "周榜排名栏")
                } else {
                    RankingDownloadHelper.openDayRanking(context, v3Config?.day_and_week_ranking?.day_ranking_url, room?.member?.member_id, getTabAreaIndex())
                    //点击埋点
                    SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.getPageName(), "日榜排名栏")
                }
            }
        }
    }

    /**
     * Push update for the seven-room flow. It checks only the seven-day switch and renders the
     * message values even when nothing was fetched before.
     */
    fun updateWeekAndMonthIn7Room(customMsg: CustomMsg) {
        if (v3Config == null || v3Config?.seven_day_and_week_ranking == null || v3Config?.seven_day_and_week_ranking?.day_week_open != 1) {
            view?.visibility = GONE
            return
        }
        // A null cache stays null, so the next getWeekAndMonth call still fetches from the
        // network.
        if (rankingListModel != null) {
            rankingListModel?.day = customMsg.ranking.day
            rankingListModel?.week = customMsg.ranking.week
            rankingListModel?.month = customMsg.ranking.month
        }
        setSevenView(customMsg.ranking.day, customMsg.ranking.week)
    }

    /**
     * Uses the room stored by an earlier video-room getWeekAndMonth call to decide meeting-room
     * handling.
     */
    fun updateWeekAndMonthInVideoRoom(customMsg: CustomMsg) {
        if (shouldBlockRoomView(room)) return
        if (rankingListModel != null) {
            rankingListModel?.day = customMsg.ranking.day
            rankingListModel?.week = customMsg.ranking.week
            rankingListModel?.month = customMsg.ranking.month
        }
        setThreeRoomView(customMsg.ranking.day, customMsg.ranking.week)
    }

    /**
     * first is day, second is week and third is month. Only first affects what is displayed.
     */
    fun updateWeekAndMonthInVideoRoom(params: Triple<Int, Int?, Int?>) {
        if (shouldBlockRoomView(room)) return
        if (rankingListModel != null) {
            rankingListModel?.day = params.first
            rankingListModel?.week = params.second
            rankingListModel?.month = params.third
        }
        setThreeRoomView(params.first, params.second)
    }

    /**
     * @param retry    true: 主动刷新良缘榜数据
     */
    fun getWeekAndMonth(
        videoRoom: VideoRoom?,
        retry: Boolean = false,
        presenterUid: String = "",
        audioMicMode: String = ""
    ) {
        // Room values win over the fallback arguments. This overload uses member.m_id, whereas the
        // seven-room flow sends presenter.member_id.
        val id = videoRoom?.member?.m_id ?: presenterUid
        val mic = videoRoom?.audio_mic_flag?.toString() ?: audioMicMode

        // Stored before any gate, so later updates see this room even if this call returns early.
        room = videoRoom

        /*良缘榜配置状态*/
        if (v3Config == null || v3Config?.day_and_week_ranking == null || v3Config?.day_and_week_ranking?.day_week_open != 1) {
            view?.visibility = GONE
            return
        }

        if (!retry) {
            // A normal load hides the badge until data arrives; a retry keeps the current badge
            // visible while it refreshes.
            view?.visibility = GONE
        }
        // Adds the meeting-room switch check on top of the general check above.
        if (shouldBlockRoomView(videoRoom)) return

        // With an empty id or mic nothing is requested. After a non-retry call the badge stays
        // hidden.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(mic)) return
        // Fetches when nothing is cached or a refresh is forced; otherwise it redraws from the
        // cache.
        if (rankingListModel == null || retry) {
            //调用接口
            if (isMeetingRoom()) {
                // A null model is ignored and the view keeps its current visibility. Null day or
                // week values become 0, which renders as rank 0.
                PkLiveManager(context).requestRanking(id, mic) { model ->
                    if (model != null) {
                        rankingListModel = model
                        setThreeRoomView(rankingListModel?.day ?: 0, rankingListModel?.week ?: 0)
                        //直播间排行栏 曝光埋点
                        SensorsTracker.trackerInstance.trackExposure(SensorsTracker.trackerInstance.getPageName(), "日榜排名栏")
                    }
                }
            } else {
                ApiClient.getService().getDayAndWeekRanking(id, mic, getAreaType()).enqueue(object : Callback<RankingListModel> {
                    override fun onResponse(call: Call<RankingListModel>, response: Response<RankingListModel>) {
                        if (response.isSuccessful) {
                            rankingListModel = response.body()
                            // Re-runs the gate against the current room field, which may have been
                            // replaced while the request was in flight.
                            if (!shouldBlockRoomView(videoRoom)) {
                                //直播间排行栏 曝光埋点
                                val day = rankingListModel?.day
                                val week = rankingListModel?.week
                                setThreeRoomView(day, week)
                                SensorsTracker.trackerInstance.trackExposure(SensorsTracker.trackerInstance.getPageName(), "直播间排名栏")
                                return
                            }
                        }
                        // Reached on an unsuccessful response or when the gate blocks.
                        view?.visibility = GONE

                    }

                    override fun onFailure(call: Call<RankingListModel>, t: Throwable) {
                        view?.visibility = GONE
                    }
                })
            }
        } else {
            val url = v3Config?.day_and_week_ranking?.day_ranking_url
            // Redrawing from the cache also requires a non-empty day URL; without one the badge is
            // hidden.
            if (!TextUtils.isEmpty(url)) {
                setThreeRoomView(rankingListModel?.day, rankingListModel?.week)
            } else {
                view?.visibility = GONE
            }
        }
    }
}
