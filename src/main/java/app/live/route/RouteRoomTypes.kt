/*
 * Provides Route-driven helpers: three return room-type or sensors-model strings, and one opens a
 * live room from the route's parameters. The three string helpers ignore the Route argument. They
 * read global state instead: the app's video room, its small team, or a running LoveVideoActivity.
 * startLiveByType does its work as a side effect and returns null. Every function is @JvmStatic so
 * Java callers can reach it on the class.
 */
package app.live.route

import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.LiveStatus
import app.media.file.ActivityUtils
import app.di.AppUtils
import app.util.LiveRoomLauncher
import app.core.common.log.Logger3
import app.di.AppContext
import app.core.module.router.ArouterHelper
import app.base.router.route.Route
import app.live.lovevideo.LoveVideoRoomUtils

class RouteRoomTypes {

    companion object {
        @JvmField
        val TAG: String = RouteRoomTypes::class.java.simpleName

        /**
         * Returns "room_3yy" only when a video room exists and its isAudioBlindDate flag is set. A
         * null room, or any other room, yields "room_3zs".
         */
        @JvmStatic
        fun getBlindDateRoomType(route: Route): Any {
            val videoRoom = AppUtils.getVideoRoom(AppContext.getAppContext())
            val roomType =
                if (videoRoom != null && videoRoom.isAudioBlindDate) "room_3yy" else "room_3zs"

            return roomType
        }

        @JvmStatic
        fun getSmallTeamSensorsModel(route: Route): Any {
            val smallTeam = AppUtils.getSmallTeam2(AppContext.getAppContext())
            val roomModel = smallTeam?.getSensorsRoomModel() ?: "小队语聊"

            return roomModel
        }

        @JvmStatic
        fun getLoveVideoRoomType(route: Route): Any? {
            // Three outcomes are possible. If LoveVideoActivity is not running in the app, the
            // result is "room_3xq". If it is reported running but the activity or its room lookup
            // is null, the result is null. Otherwise LoveVideoRoomUtils derives the type from the
            // room.
            val roomType = if(ActivityUtils.inActivity(AppContext.getAppContext(), LoveVideoActivity::class.java)) {
                ActivityUtils.findRunningActivity(LoveVideoActivity::class.java)?.getLoveVideoRoom()?.let {
                    LoveVideoRoomUtils.getSensorsRoomType(it)
                }
            } else "room_3xq"

            return roomType
        }

        @JvmStatic
        fun startLiveByType(route: Route): Any? {
            Logger3.i(TAG, "startLiveByType :: route = $route")

            // Uses the first route param named live_status and parses its value as LiveStatus
            // JSON. A missing param or value is replaced by an empty string before parsing.
            val liveStatusItem = JsonUtil.fromJson(route?.params?.firstOrNull {
                it?.name == "live_status"
            }?.value ?: "", LiveStatus::class.java)
            // nickname and memberID become empty strings when absent before reaching VideoRoomExt,
            // while recomd is passed on as read.
            val nickname = route.getString("nickname")
            val source = route.getInt("source")
            val recomId = route.getString("recomd")
            val memberId = route.getString("memberID")

            // Enters the room using the context ArouterHelper reports as current, with the ext
            // recording the source and referring member.
            LiveRoomLauncher.enterRoomByStatusExt(
                ArouterHelper.getCurrentContext(),
                liveStatusItem,
                VideoRoomExt.build().setFromWho(nickname.orEmpty()).setFromSource(source)
                    .setRecomId(recomId).setFromWhoID(memberId.orEmpty())
            )

            return null
        }
    }
}
