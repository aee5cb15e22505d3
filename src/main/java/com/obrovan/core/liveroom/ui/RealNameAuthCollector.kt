/*
 * Shows or hides the real-name authentication prompt according to an incoming flag. When the flag
 * is true and the live configuration requires real-name auth for video mic, it shows the prompt
 * with the member's avatar, sends a RealNameAuthResult event and tracks the display. In every
 * other case it hides the prompt.
 */
package com.obrovan.core.liveroom.ui

import app.common.feature.log.LogManager
import platform.core.live.base.config.LiveConfigProvider
import platform.core.live.base.ui.dialog.auth.RealNameAuthResult
import app.analytics.Analytics
import kotlinx.coroutines.flow.FlowCollector

internal class RealNameAuthCollector(
        private val coroutine: StartRoomCoroutine
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val config = LiveConfigProvider.getConfiguration()
        // A missing configuration counts as not requiring auth, because null == true is false.
        val requireAuth = config?.requireRealNameAuthForVideoMic() == true
        LogManager.getLogger().v(coroutine.viewModel.TAG, "auth_complete :: requireAuth = $requireAuth, onStageButUnAuthed = $value")
        if (value) {
            if (requireAuth) {
                coroutine.viewModel.roomRepo.showRealNameAuth(
                        visible = true,
                        micAvatar = coroutine.viewModel.roomMemberFlow.value.avatar
                )
                // 埋点：上麦实名认证弹窗显示
                coroutine.viewModel.roomEventChannel.emit(RealNameAuthResult())
                Analytics.getTracker().track("/feature/live/show_real_name_auth", RoomIdTrackParams(coroutine.viewModel))
            } else {
                coroutine.viewModel.roomRepo.setRealNameAuthVisible(visible = false)
            }
        } else {
            coroutine.viewModel.roomRepo.setRealNameAuthVisible(visible = false)
        }
    }
}
