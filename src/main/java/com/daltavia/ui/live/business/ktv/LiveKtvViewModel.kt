/*
 * Holds the live-room KTV singing state and passes it to the UI through three shared flows. Close,
 * cut-song and status calls go through KtvRepo and push the resulting program, or null, into
 * programFlow. CUT_SONG and STOP_SONG IM global messages update programFlow the same way. RTC
 * singing-duration and progress values are relayed unchanged. All collection starts in init and
 * lasts as long as viewModelScope.
 */
package com.daltavia.ui.live.business.ktv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import com.daltavia.ui.me.bean.CurrentMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.feature.business.live.room.data.source.ImDataSource
import app.liveroom.rtc.datasource.RtcDataSource
import app.core.common.log.Logger3
import app.core.base.utils.text.StringUtils
import app.di.AppContext
import com.app.core.common.toast.MessageUtil
import lib.shared.live.room.ktv.data.repo.KtvRepo
import base.common.feature.live.video.ktv.model.SongMode
import org.json.JSONObject

class LiveKtvViewModel(
    private val imDataSource: ImDataSource,
    private val rtcDataSource: RtcDataSource,
    private val ktvRepo: KtvRepo
) : ViewModel() {

    // 当前是否显示过耳机提示
    private var hasShownEarphoneTip = false

    /**
     * No replay or buffer: values emitted while nothing collects are dropped, so a late subscriber
     * misses earlier programs; null means no song is active.
     */
    private val programFlow = MutableSharedFlow<VideoKtvProgram?>()
    /**
     * Pairs are passed through from rtcDataSource.countFlow without change.
     */
    private val countFlow = MutableSharedFlow<Pair<Int, Int>>()
    private val progressFlow = MutableSharedFlow<Int>()

    init {
        initViewModel()
    }

    //关闭连麦K歌
    fun closeKtv(roomId: String? = null, source: String? = "", isExit: Boolean = false, scene: String? = "ktv", reason: String? = source, silent: Boolean = isExit) {
    // reason defaults to source and silent defaults to isExit, so a close on exit emits no null
    // unless silent is passed as false.
    viewModelScope.launch {
        ktvRepo.closeKtv(
            roomId = roomId,
            scene = scene,
            reason = reason,
            cancelAction = {
                if (!silent) viewModelScope.launch { programFlow.emit(null) }
            }
        )
    }
}

//切歌
fun cutSong(sessionId: String?, songType: String? = "music", presenterId: String? = null, songId: String? = null, extra: String? = presenterId) {
    // extra defaults to presenterId. Only the success callback emits, so a failed cut leaves the
    // current program in place.
    viewModelScope.launch {
        ktvRepo.cutSong(
            songId = songId,
            songType = songType,
            sessionId = sessionId,
            extra = extra,
            onSuccess = { program ->
                viewModelScope.launch { programFlow.emit(program) }
            }
        )
    }
}

//获取K歌状态
fun getKtvStatus(roomId: String?) {
    // A null or empty roomId skips the request, so nothing is emitted.
    if (StringUtils.isEmpty(roomId)) return
    viewModelScope.launch {
            ktvRepo.getKtvStatus(roomId, onSuccess = { program ->
                viewModelScope.launch { programFlow.emit(program) }
            })
        }
    }

    fun getCurrentMember(): CurrentMember = ExtCurrentMember.mine(AppContext.getContext())

    fun getProgramFlow(): Flow<VideoKtvProgram?> = programFlow

    /**
     * 用户演唱时长回调
     */
    fun getCountFlow(): Flow<Pair<Int, Int>> = countFlow

    /**
     * 用户演唱进度
     */
    fun getProgressFlow(): Flow<Int> = progressFlow

    fun initViewModel() {
        viewModelScope.launch {
            //监听IM全局消息
            launch {
                imDataSource.getGlobalMsgFlow()
                    .collect { msg ->
                        //切歌消息
                        val json = JsonUtil.toJSONObject(msg.getContent()) as JSONObject?
                        val msgType = json?.opt("msgType")
                        Logger3.log("LiveKtvViewModel", "live_ktv -> observeGlobalMsg :: msgType = $msgType")
                        if (msgType == "CUT_SONG") {
                            // Switches to Main so the toast is shown on the UI thread; the emit
                            // happens there too.
                            withContext(Dispatchers.Main) {
                                val instance = JsonUtil
                                val songInfoStr = json?.optJSONObject("songInfo").toString()
                                val program = instance.fromJson(songInfoStr, VideoKtvProgram::class.java)
                                // Emission is skipped when parsing gives null.
                                program?.let {
                                    // The toast needs KTV mode, the current member as a singer,
                                    // and the flag still false. Nothing here sets the flag, so it
                                    // repeats on every such message until
                                    // setHasShownEarphoneTip(true).
                                    if (!hasShownEarphoneTip &&
                                        it.mode == SongMode.KTV.value && it.isSinger(getCurrentMember().id)){
                                        MessageUtil.showToast("带上耳机演唱效果更好哟",)
                                    }
                                    programFlow.emit(it)
                                }
                            }
                        } else if (msgType == "STOP_SONG") {// 停止演唱
                            // Emits null on the collector's own context, without switching to
                            // Main.
                            programFlow.emit(null)
                        }
                    }
            }
            //监听用户演唱时长状态
            launch {
                rtcDataSource.countFlow()
                    .collect {
                        countFlow.emit(it)
                    }
            }
            //监听用户演唱进度状态
            launch {
                rtcDataSource.progressFlow()
                    .collect {
                        progressFlow.emit(it)
                    }
            }
        }
    }
            

    /**
     * Called by the UI to stop or re-enable the earphone toast.
     */
    fun setHasShownEarphoneTip(hasShown: Boolean) {
        hasShownEarphoneTip = hasShown
    }
}
