/*
 * Forwards live-room tool actions to ToolsRepo, each in its own viewModelScope coroutine that is
 * cancelled when the ViewModel is cleared. A local mic flag is flipped once for each mic state
 * event the repo emits.
 */
package com.daltavia.ui.live.business.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.SingleTeamChatRoomMsg
import com.daltavia.live.tools.repo.ToolsRepo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 直播间更多操作页面,更多功能中的一些逻辑操作
 */
class LiveMoreToolsViewModel(
        private val toolsRepo: ToolsRepo
) : ViewModel() {

    /**
     * 麦克风是否开启
     */
    private var micOpen: Boolean = false

    /**
     * With no replay and no buffer, values emitted while nothing collects are dropped.
     */
    val messageFlow = MutableSharedFlow<SingleTeamChatRoomMsg>()

    init {
        // Each extra call to initViewModel starts another collector, so one event would flip the
        // flag once per collector.
        initViewModel()
    }

    fun initViewModel() {
        viewModelScope.launch {
            launch {
                // 每次收到麦克风状态变化时切换开关状态
                toolsRepo.observeMicState()
                        .collect {
                            // The emitted value is ignored, so the flag only tracks the mic if it
                            // starts at false.
                            setMicOpen(!getMicOpen())
                        }
            }
        }
    }

    /**
     * 群空间新增图片通知上传文件
     */
    fun notifyUploadAvatar(imagePath: String?) {
        viewModelScope.launch {
            // A null path still launches a coroutine, which does nothing.
            imagePath?.let {
                toolsRepo.notifyUploadAvatar(imagePath)
            }
        }
    }

    /**
     * 全镇麦
     */
    fun operateAllMic(switch: Int, conversationId: String?) {
        viewModelScope.launch {
            // A null conversationId is sent as an empty string.
            toolsRepo.operateAllMic(conversationId ?: "", "", "VideoRoom", "", switch)
        }
    }

    /**
     * 报警事件接口(通知后台报警事件)
     */
    fun alarmWithImage(savePath: String) {
        viewModelScope.launch {
            toolsRepo.alarmWithImage(savePath)
        }
    }

    fun setMicOpen(boolean: Boolean) {
        micOpen = boolean
    }

    fun getMicOpen(): Boolean {
        return micOpen
    }

}
