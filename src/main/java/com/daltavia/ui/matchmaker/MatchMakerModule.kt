/*
 * Routes a request to open a live room to one of several creation paths, chosen by the room type
 * in a LiveConfig. goLive loads external libraries and records an analytics event, then dispatches
 * on the type. Some types go through a channel converter, one builds an Intent for
 * BaseLiveRoomActivity directly, and others call asynchronous creators. On success, those
 * creators' callbacks open the room and finish the calling Activity. The object keeps no mutable
 * state besides its logger.
 */
package com.daltavia.ui.matchmaker

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base.core.network.LoggerFactory as Logger3
import app.common.feature.log.LogManager.Logger as Logger2
import app.core.base.sensors.SensorsTracker
import shared.modules.core.utils.context.isContextValid
import app.core.feature.live.common.guard.isSceneBlocked
import app.core.feature.live.common.permission.PermissionScene
import app.extlib.download.ExtLibManager
import app.extlib.download.FaceunityBundleManager
import app.extlib.download.RoomNavigator
import app.core.feature.live.launch.unified.start.SevenRoomConverter
import app.core.feature.live.lovevideo.create.LoveVideoRoomCreator
import app.core.feature.live.lovevideo.data.mode.LoveVideoMode
import app.core.feature.live.strict.create.StrictVideoRoomCreator
import common.core.feature.matchmaker.match.model.MatchModel
import modules.shared.base.common.model.LiveGroupModel as LiveRoomType
import app.core.common.model.bean.BaseBean
import app.analytics.Analytics
import app.util.PrefUtils
import app.modular.config.ModularConfigLoader
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.base.BaseLiveRoomActivity
import com.daltavia.ui.live.beauty.BeautyPriviewActivity
import com.daltavia.ui.live.love_video.LoveVideoActivity
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom
import com.daltavia.ui.live.strict.StrictVideo1V1Activity
import com.daltavia.ui.live.video.bean.VideoRoomExt

object MatchMakerModule {

    private val TAG: String = MatchMakerModule::class.java.getSimpleName()
    private val logger: Logger2 = Logger3.getLogger("feature:matchmaker")

    data class LiveConfig @JvmOverloads constructor(
            val roomName: String,
            val roomType: LiveRoomType,
            val useTrtc: Boolean = false,
            var beautyPreview: Boolean = false,
            val category: String = "blinddate",
            val matchModel: MatchModel? = null,
            val roomId: String? = null,
            val liveId: String? = null
    ) : BaseBean()

    //  直播间
    @JvmStatic
    fun goLive(context: Context, config: LiveConfig?) {
        logger.i(TAG, "goLive :: config = $config")

        // Runs for every call, including a null config or an unknown type that is then only
        // logged.
        ExtLibManager.loadLibs()

        Analytics.get().track("/feature/live/create") {
            // A null config is tracked with an empty room_type.
            this["room_type"] = config?.roomType?.toString() ?: ""
            this["new_room"] = ModularConfigLoader.isUseNewModule().toString()
        }

        // A null config makes this null, which reaches the else branch; in the matched branches
        // config is known non-null.
        when (config?.roomType) {
            LiveRoomType.PRIVATE_VIDEO_TYPE,
            LiveRoomType.AUDIO_PRIVATE_TYPE,
            LiveRoomType.AUDIO_ROOM,
            LiveRoomType.LIVE_VOICE,
            LiveRoomType.PUBLIC_VIDEO_TYPE,
            LiveRoomType.GROUP_VIDEO_TYPE,
            LiveRoomType.VOICE_GROUP_ROOM -> {
                createRoomByChannel(context, config)
            }
            LiveRoomType.VOICE_MATCH_ROOM -> {
                createVideoRoom(context, config)
            }
            LiveRoomType.PK_VIDEO_ONE, LiveRoomType.PK_AUDIO_ROOM -> {
                // The beauty preview is shown only when the Faceunity bundle is available and the
                // flag is set; otherwise the PK room is created directly.
                if (FaceunityBundleManager.isAvailable() && config.beautyPreview) {
                    BeautyPriviewActivity.startBeautyPreview(context, config)
                } else {
                    createPkVideoRoom(context, config)
                }
            }
            // This type has no case in createPkVideoRoom's mapping, so it is created with type
            // code "110".
            LiveRoomType.LOVE_VIDEO_PUBLIC_WAITING -> createPkVideoRoom(context, config)
            LiveRoomType.LOVE_VIDEO_PRIVATE, LiveRoomType.LOVE_VIDEO_PUBLIC -> {
                startLoveVideo(context, config)
            }
            LiveRoomType.LIVE_VIDEO -> {
                createPkVideoRoom(context, config)
            }
            LiveRoomType.STRICT_VIDEO_AUTH_ROOM -> createStrictVideoRoom(context, config)
            else -> {
                logger.e(TAG, "goLive :: error, unknown romType ${config?.roomType}")
            }
        }

    }

    private fun startLoveVideo(context: Context, config: LiveConfig?) {
        // Every type other than LOVE_VIDEO_PRIVATE, including LOVE_VIDEO_PUBLIC, gets the public
        // mode.
        val mode = if (config?.roomType == LiveRoomType.LOVE_VIDEO_PRIVATE) {
            LoveVideoMode.getPrivateMode()
        } else {
            LoveVideoMode.getPublicMode()
        }
        LoveVideoRoomCreator.createRoom(mode) { isSuccess, bean ->
            if (!context.isContextValid()) return@createRoom
            if (isSuccess) {
                // A failed result or a bean of another class does nothing, and the caller stays
                // open.
                if (bean is LoveVideoRoom) {
                    LoveVideoActivity.openRoom(context, bean)
                    if (context is Activity) {
                        context.finish()
                    }
                }
            }
        }
    }

    //视频房间
    private fun createVideoRoom(context: Context, config: LiveConfig?) {
        logger.i(TAG, "createVideoRoom ::")
        // A blocked scene returns before the Intent is built or the room name is saved.
        if (isSceneBlocked(PermissionScene.CREATE_LIVE)) return

        val intent = Intent(context, BaseLiveRoomActivity::class.java)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        if (config != null) {
            // A blank name is left out so the receiving activity falls back to its own default.
            if (!config.roomName.isBlank()) intent.putExtra("video_name", config.roomName)
            intent.putExtra("video_category", config.category)
            // For VOICE_MATCH_ROOM, the type goLive sends here, this resolves to PUBLIC_VIDEO.
            intent.putExtra("video_room_extra_model", when (config.roomType) {
                LiveRoomType.LOVE_VIDEO_PRIVATE -> VideoRoomExt.AUDIO_PRIVATE_VIDEO
                LiveRoomType.LIVE_VIDEO -> VideoRoomExt.PRIVATE_VIDEO
                else -> VideoRoomExt.PUBLIC_VIDEO
            })
            if (config.roomType == LiveRoomType.PRIVATE_VIDEO_TYPE || config.roomType == LiveRoomType.AUDIO_PRIVATE_TYPE) {
                intent.putExtra("private_video_type", true)
            }
            intent.putExtra("rtc_type", config.useTrtc)
        }
        // Runs even when config is null, saving a null name.
        PrefUtils.saveStringCommit(context, "last_video_room_name", config?.roomName)
        context.startActivity(intent)
    }

    private fun createPkVideoRoom(context: Context, config: LiveConfig?) {
        logger.i(TAG, "createPkVideoRoom ::")
        // Maps the room type to a string code, for example PK_AUDIO_ROOM to "111", and any
        // unlisted type such as PK_VIDEO_ONE to "110".
        val type = when (config?.roomType) {
            LiveRoomType.LOVE_VIDEO_PUBLIC -> "113"
            LiveRoomType.PK_AUDIO_ROOM -> "111"
            LiveRoomType.LIVE_VIDEO -> "120"
            else -> "110"
        }
        RoomNavigator.createRoom(context,
                type,
                config?.roomName,
                config?.matchModel?.getMatchId(),
                (config?.matchModel?.getMatchScene() ?: "").toString(),
                (config?.matchModel?.getMatchSource() ?: "").toString()) { room ->
            if (room != null) {
                // The calling Activity is finished before tracking, only when a room came back.
                if (context is Activity) {
                    context.finish()
                }
                // The event title follows the type code, and "110" and "120" share the video PK
                // title.
                val title = when (type) {
                    "113" -> "视频演播室"
                    "111" -> "语音PK单人直播间"
                    else -> "视频PK单人直播间"
                }
                SensorsTracker.trackerInstance.trackEvent("mutual_click_template", SensorsModel.build()
                        .mutual_click_type("点击")
                        .mutual_object_type("member")
                        .mutual_click_refer_page(SensorsTracker.trackerInstance.getReferPage())
                        .element_content(title)
                        .mutual_click_is_success(room != null)
                        .mutual_object_ID(room.room_id))
                // Only audio PK rooms remember their name, under a key separate from the video
                // room's.
                if (config?.roomType == LiveRoomType.PK_AUDIO_ROOM) {
                    PrefUtils.saveStringCommit(context, "last_audio_room_name", config?.roomName)
                }
            }
        }
    }

    private fun createRoomByChannel(context: Context, config: LiveConfig?) {
        // The converter's completion result is ignored.
        SevenRoomConverter.startLive(context, config) { _, _ -> }
    }

    private fun createStrictVideoRoom(context: Context, config: LiveConfig?) {
        StrictVideoRoomCreator.createRoom { isSuccess, bean ->
            if (!context.isContextValid()) return@createRoom

            // Success alone is not enough; the bean must also be a LoveVideoRoom before the strict
            // 1v1 room opens with STRICT_VIDEO_AUTH_ROOM as its type.
            if (isSuccess && bean is LoveVideoRoom) {
                StrictVideo1V1Activity.openRoom(context, bean, room_type = LiveRoomType.STRICT_VIDEO_AUTH_ROOM)

                if (context is Activity) {
                    context.finish()
                }
            }
        }
    }

}
