/*
 * Gathers temperature-monitor samples during a live video, PK or audio room and adds room
 * statistics to the uploaded report. The companion start reads the remote config and skips a task
 * key already in TrackingQueue. register then observes the fragment lifecycle and queues the task,
 * but only if the user's resolved role is in the configured roles. While running, addAction builds
 * FPS averages and a list of IM, gift and refresh actions; addDataAtRate adds one online-time item
 * per sample and may flush when charging state changes. consolidateData merges all of this into a
 * VideoTemperatureData, with prop snapshots taken at start, on each IM action and at exit.
 */
package com.daltavia.ui.live.monitor

import androidx.lifecycle.Lifecycle

import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureData
import com.daltavia.apm.core.tools.monitor.jobs.temperature.bean.TemperatureItemData
import com.daltavia.apm.core.tools.monitor.jobs.temperature.service.round2
import com.daltavia.apm.core.tools.monitor.jobs.temperature.service.TemperatureTask
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.inVideoInvide
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.monitor.VideoTemperatureData.Action
import com.daltavia.ui.live.monitor.VideoTemperatureData.ActionType
import com.daltavia.ui.live.monitor.VideoTemperatureData.PropsInfo
import com.daltavia.ui.live.monitor.VideoTemperatureData.VideoInfo
import com.daltavia.ui.live.monitor.VideoTemperatureData.VideoItemInfo
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.VideoRoom

import app.core.account.login.LoginState
import app.core.apm.monitor.TrackingQueue
import app.core.common.log.Logger3
import modules.shared.core.media.camera.config.CameraConfig
import com.daltavia.ui.live.monitor.ActionRecorder
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.util.ConfigManager
import app.util.MainThreadRunner
import com.google.gson.GsonBuilder

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/*
* @Description  视频类型检测任务
*/
class VideoTemperatureTask(
    task: String,
    private val roomType: String,
    private var roomDataProvider: (() -> Any?)?
) : TemperatureTask<TemperatureData>(task), ActionRecorder {
    companion object {
        private val TAG = "VideoTemperatureTask"

        /**
         * 注册监控动作 ，追加监控动作;模块化的注册
         */
        private fun register(
            videoTask: VideoTemperatureTask,
            config: V3ModuleConfig.TemperatureMonitorConfig?,
            fragmentLifecycle: Lifecycle,
            task: String?
        ) {
            // The role is resolved once here; if the provider returns null or an unsupported type
            // it is "other", so the task registers only when the roles list contains "other".
            val currentRole = videoTask.resolveRole()
            val roles = config?.videoConfig?.roles
            Logger3.info(TAG, "registerByRoles:: config role=$roles, currentRole=$currentRole")
            config?.run {
                videoConfig?.roles?.let {
                    // A null config, videoConfig or roles list leaves the task neither observed
                    // nor queued.
                    if (it.contains(currentRole)) {
                        fragmentLifecycle.addObserver(videoTask)
                        TrackingQueue.register(task, videoTask)
                    }
                }
            }
        }

        /**
         * 注册监控动作 ，追加监控动作;模块化的注册
         */
        fun start(
            task: String?,
            roomType: String,
            fragmentLifecycle: Lifecycle,
            getRoomData: () -> Any?
        ) {
            val config = ConfigManager.getV3ModuleConfig()?.temperature_monitor_config
            task?.let {
                //配置口开启
                if (config != null && config.enable == 1) {
                    //没有存在，开启一个新的任务
                    if (TrackingQueue.find(task) == null) {
                        val videoTask = VideoTemperatureTask(task, roomType, getRoomData)
                        register(videoTask, config, fragmentLifecycle, task)
                    }
                }
            }
        }
    }

    private val logTag: String = VideoTemperatureTask::class.java.simpleName
    private val lock: Any = Any()
    private val actions = CopyOnWriteArrayList<Action>()
    private val videoItems = CopyOnWriteArrayList<VideoItemInfo>()
    /**
     * Read once at construction and used only for the upload interval; checkUploadStrategy rereads
     * the config on every sample.
     */
    private val videoConfig = ConfigManager.getV3ModuleConfig()?.temperature_monitor_config?.videoConfig
    private val minUploadMinutes: Long = 10
    /**
     * Stays null until the first sample, which then fixes the charging baseline for the task's
     * whole life.
     */
    private var firstChargingState: Boolean? = null
    private var pullFpsSum = 0.0f
    private var pullCount = 0L
    private var pushFpsSum = 0.0f
    private var pushCount = 0L
    private val fpsThreshold = 15f
    /**
     * May be null; then prop snapshots get a null type and no effect list.
     */
    private val propsService = CameraConfig.getCurrentProcessor()
    private var mostProps = PropsInfo()
    private var startProps = PropsInfo()
    private var exitProps = PropsInfo()

    init {
        val builder = GsonBuilder()
        builder.serializeNulls()
        builder.create()
        // The start snapshot is posted to the main thread, so it reflects the props in effect when
        // that post runs, not at construction.
        updatePropsInfo(startProps)
    }

    override fun addAction(init: Action.() -> Unit) {
        // The init block is applied inside the post, so the Action is built on the main thread
        // some time after the call returns.
        MainThreadRunner.post {
            val action: Action = Action().apply(init)
            Logger3.info(logTag, "addAction::  action=$action")
            if (action.type == ActionType.LOCAL_FPS) {
                // Only values above half the threshold (7.5) count: 7 is dropped, 8 is added to
                // the sum and the count.
                if (action.value > fpsThreshold / 2) {
                    synchronized(lock) {
                        pushFpsSum += action.value
                        pushCount++
                    }
                }
            } else if (action.type == ActionType.REMOTE_FPS) {
                if (action.value > fpsThreshold / 2) {
                    synchronized(lock) {
                        pullFpsSum += action.value
                        pullCount++
                    }
                }
            } else {
                // Actions other than FPS need both a non-empty name and a type other than NONE;
                // anything else is only logged.
                if (action.name.isNotEmpty() && action.type != ActionType.NONE) {
                    synchronized(lock) {
                        actions.add(action)
                        if (action.type == ActionType.IM) {
                            // updatePropsInfo replaces the list only when the effect count grows,
                            // so mostProps keeps the largest effect set seen at any IM action.
                            updatePropsInfo(mostProps)
                        }
                    }
                } else {
                    Logger3.warn(logTag, "addAction:: action not set name ,type")
                }
            }
        }
    }

    /**
     * 添加到视频页面数据
     */
    private fun addVideoItem(data: TemperatureItemData) {
        val item = VideoItemInfo()
        // The provider is invoked on every sample; after flushData it is null, so later items keep
        // their default times.
        when (val videoRoom = roomDataProvider?.invoke()) {
            is VideoRoom -> {
                // When both invitees are present, both online times get the same sample duration.
                if (videoRoom.invite_female != null) {
                    item.femaleOnLineTime = data.duration
                }
                if (videoRoom.invite_male != null) {
                    item.maleOnLineTime = data.duration
                }
            }

            is Room, is PkLiveRoom -> {}
            else -> {
                Logger3.info(
                    logTag,
                    "scanGuestState:: videoRoom= ${videoRoom?.javaClass?.simpleName}"
                )
            }
        }

        // One item is added per sample for every room type, so fillOnlineTimes sums per-sample
        // durations.
        videoItems.add(item)
    }


    override fun addDataAtRate(data: TemperatureItemData) {
        // The sample is stored and its item added before the strategy check, so a flush triggered
        // by this sample already includes it.
        super.addDataAtRate(data)
        addVideoItem(data)
        checkUploadStrategy(data)
    }

    override fun consolidateData(probeData: TemperatureData?): TemperatureData? {
        return consolidateVideoData(probeData)
    }

    /**
     * 每个视频占比的数据，整合
     */
    private fun consolidateVideoData(probeData: TemperatureData?): VideoTemperatureData? {
        var result: VideoTemperatureData? = null
        // A null probeData counts as zero and is rejected. With the default interval, totalTime
        // must exceed 600000 to produce a report.
        if ((probeData?.totalTime ?: 0) <= getUploadIntervalMillis()) {
            Logger3.warn(
                logTag,
                "consolidateData:: totalTime=${probeData?.totalTime} is too short, ignore "
            )
        } else {
            // Copies the base fields into the subclass by parsing probeData.toString() as JSON; a
            // null parse result yields no report.
            val json = JsonUtil.fromJson(probeData.toString(), VideoTemperatureData::class.java)
            result = json
            result?.run {
                videoInfo = VideoInfo().apply {
                    //在线时间
                    fillOnlineTimes(this)
                    //各种动作的统计
                    fillActionCounts(this)
                }
                videoInfo?.let {
                    it.roomType = roomType
                    it.role = resolveRole()
                    // Averages the counted samples: a sum of 60 over 4 samples gives 15.0, and no
                    // counted samples gives 0.
                    it.pushFpsRate =
                        if (pushCount > 0) (pushFpsSum / pushCount).round2() else 0f
                    it.pullFpsRate = if (pullCount > 0) (pullFpsSum / pullCount).round2() else 0f
                    it.startProps = startProps
                    it.mostProps = mostProps
                }
                // The exit snapshot runs in a main-thread post, so exitProps is set on videoInfo
                // after this method has already returned result.
                updatePropsInfo(exitProps) {
                    videoInfo?.exitProps = exitProps
                }
            }
        }

        return result
    }


    /**
     * 分析各种动作的统计
     */
    private fun fillActionCounts(videoInfo: VideoInfo) {
        videoInfo.run {
            // Counts cover every action recorded since the task was created; the list is not
            // cleared here.
            imCount = actions.filter { it.type == ActionType.IM }.size
            //两种礼物消息合并统计
            giftCount = actions.filter {
                it.name == CustomMsgType.VIDEO_ROOM_GIFT.name ||
                        it.name == CustomMsgType.REDUCE_GIFT.name
            }.size
            refreshViewCount = actions.filter { it.type == ActionType.REFRESH_VIEW }.size
            Logger3.info(
                logTag,
                "doActionInfo:: imCount=$imCount, giftCount=$giftCount, actionCount=$refreshViewCount"
            )
        }
    }

    /**
     * 统一上传策略
     */
    private fun checkUploadStrategy(data: TemperatureItemData) {
        if (firstChargingState == null) {
            firstChargingState = data.isCharging
        }
        Logger3.info(
            logTag,
            "doUploadStrategy:: fistChargingState=$firstChargingState, currentState=${data.isCharging}"
        )
        // UNPLUG is the default when the config has no strategy.
        val uploadStrategy = ConfigManager.getV3ModuleConfig()
            ?.temperature_monitor_config?.videoConfig?.uploadStrategy
            ?: V3ModuleConfig.TemperatureMonitorConfig.Strategy.UNPLUG.value
        when (uploadStrategy) {
            // UNPLUG flushes on a sample taken off charge when the task started on charge; a
            // task started on battery never flushes here.
            V3ModuleConfig.TemperatureMonitorConfig.Strategy.UNPLUG.value -> {
                if (firstChargingState == true && data.isCharging == false) {
                    Logger3.info(logTag, "doUploadStrategy:: Strategy.UNPLUG")
                    flushData()
                }
            }

            V3ModuleConfig.TemperatureMonitorConfig.Strategy.BOTH.value -> {
                // Because the baseline is never reset, every later sample whose charging state
                // differs from the first one triggers another flush.
                if (data.isCharging != firstChargingState) {
                    Logger3.info(logTag, "doUploadStrategy:: Strategy.BOTH")
                    flushData()
                }
            }
        }
    }

    /**
     * 填充在线时间
     */
    private fun fillOnlineTimes(videoInfo: VideoInfo) {
        videoInfo.run {
            // Totals are sums over all per-sample items collected so far.
            maleOnLineTime = videoItems.sumOf { it.maleOnLineTime }
            femaleOnLineTime = videoItems.sumOf { it.femaleOnLineTime }
        }
    }

    private fun getUploadIntervalMillis(): Long {
        val minUploadTime: Long =
            videoConfig?.run {
                // Example: a configured value of 5 is raised to 10 minutes (600000 ms); a value of
                // 30 gives 1800000 ms.
                if (minUploadTime >= minUploadMinutes) {
                    minUploadTime
                } else {
                    minUploadMinutes
                }
            }
                ?: minUploadMinutes
        return TimeUnit.MINUTES.toMillis(minUploadTime)
    }

    override fun flushData() {
        super.flushData()
        // After this, resolveRole returns "other" and addVideoItem finds no room data.
        roomDataProvider = null
    }

    /**
     * 更新道具信息
     */
    private fun updatePropsInfo(propsInfo: PropsInfo, callBack: (() -> Unit)? = null) {
        MainThreadRunner.post {
            propsInfo.run {
                type = propsService?.getName()
                propsService?.run {
                    val groups = effectNames()
                    groups?.run {
                        // count works as a high-water mark. With count 2 and effects
                        // ["a","a","b"], count becomes 3 and list holds the JSON of {a=2, b=1}; a
                        // later set of 3 or fewer leaves list unchanged.
                        if (size > count) {
                            count = size
                            val map = associateWith { key ->
                                groups.count { it == key }
                            }
                            list = JsonUtil.toJson(map)
                        }
                    }
                }
                // Runs on the main thread after the update, even when propsService is null.
                callBack?.invoke()
            }
        }
    }

    /**
     * 根据房间数据判断当前用户的角色
     */
    private fun resolveRole(): String {
        // Stays "other" when the provider is null, returns null, or returns an unsupported type.
        var role = "other"
        roomDataProvider?.invoke()?.run {
            when (this) {
                is VideoRoom -> {
                    val currentMemberId = LoginState.getMemberId()
                    // For a VideoRoom, "audio" survives only when the user is neither presenter
                    // nor invitee but is listed in audio_live_members.
                    role = "audio"
                    if (currentMemberId == presenterId) {
                        role = "present"
                    } else {
                        val inInvide = inVideoInvide(currentMemberId)
                        if (inInvide != null) {
                            role = "guest"
                        } else {
                            val audioLiveMembers = this.audio_live_members
                            if (audioLiveMembers != null) {
                                // Keyed by member id, so only membership matters, not duplicate
                                // entries.
                                val map = audioLiveMembers.values.associateBy { item -> item.id }
                                if (!map.containsKey(currentMemberId)) {
                                    role = "audience"
                                }
                            } else {
                                role = "audience"
                            }
                        }
                    }
                }

                is Room -> {
                    val currentMemberId = LoginState.getMemberId()
                    // For a Room, the default is "audience"; the presenter becomes "present", and
                    // anyone found in living_members by member id becomes "guest".
                    role = "audience"
                    if (currentMemberId == presenter.id) {
                        role = "present"
                    } else {
                        this.living_members?.let {
                            val map = it.values.associateBy { item -> item.member?.id }
                            if (map.containsKey(currentMemberId)) {
                                role = "guest"
                            }
                        }
                    }
                }

                is PkLiveRoom -> {
                    val currentMemberId = LoginState.getMemberId()
                    role = "audio"
                    // For a PkLiveRoom the checks run in order presenter, audio member, guest, so
                    // someone who is both an audio member and a guest is reported as "audio".
                    if (LiveRoomUtils.getPresenterId(this) == currentMemberId) {
                        role = "present"
                    } else if (LiveRoomUtils.isAudioMember(this, currentMemberId)) {
                        role = "audio"
                    } else {
                        if (LiveRoomUtils.getGuestMember(this, currentMemberId) != null) {
                            role = "guest"
                        } else {
                            role = "audience"
                        }
                    }
                }

                else -> {
                    Logger3.warn(
                        logTag,
                        "scanGuestState:: videoRoom= ${javaClass.simpleName}, not support"
                    )
                }
            }
        }

        return role
    }
}
