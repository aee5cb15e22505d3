/*
 * Adds a suspending extension to the fragment that waits three minutes, then decides whether to
 * show a quick-reply strip in the message input view, and hides the strip again 30 seconds later.
 * The decision uses three inputs: the room's single-team state, a per-room preference holding the
 * date the quick reply was last recorded, and whether the user is in any room. A reply picked from
 * the strip is sent through VideoChatMsgSender with the fragment's callback. That callback's
 * success path stores today's date under the same key, so the strip stays off for the rest of the
 * day.
 */
package com.daltavia.ui.live.video

import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.base.view.MatchingRoomMsgInputView
import app.di.AppUtils
import app.core.base.utils.text.StringUtils
import app.modules.base.common.utils.DateFormatUtils
import app.core.base.storage.prefs.AppContextProvider
import app.common.feature.log.LogManager
import app.live.privateblind.VideoChatMsgSender
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.daltavia.R

// 显示快捷回复框
suspend fun PublicVideoMatchingRoomFragment.showQuickReplyView() {
    AppMethodBeat.i(282972)

    // Waits 3 × 60 × 1000 = 180000 ms; if the calling coroutine is cancelled during this wait,
    // none of the checks below run.
    delay(3 * 60 * 1000L)

    // 满足条件时展示快捷回复，30秒后自动隐藏
    val isInSingleTeam = liveVideoManager?.singleTeamInfo?.inFreeSingleGroup() ?: false
    // The key is per room, for example live_quick_reply_123; with a null videoRoom the template
    // yields a key ending in "null".
    val isToday =
        DateFormatUtils.isToday(AppContextProvider.preferenceHelper().getString("live_quick_reply_${videoRoom?.room_id}", ""))
    val isOnStage = AppUtils.isInAnyRoom(context)
    LogManager.getLogger()
        .i(TAG, "showQuickReplyView :: show  isInSingleTeam = $isInSingleTeam, isToday = $isToday, isOnStage = $isOnStage")
    // In a free single group the flag is left as it was, so a true value set earlier still shows
    // the strip below.
    if (isInSingleTeam) {
        // do nothing
    } else if (!isMePresenter() && !isToday && !isOnStage) {
        // The flag is only set to true here and is never cleared in this function.
        showQuickReply = true
    }

    if (showQuickReply) {
        self?.findViewById<RelativeLayout>(R.id.videoViewSingleLayout)?.findViewById<MatchingRoomMsgInputView>(R.id.inputMsgView)
            ?.let { inputMsgView ->
                inputMsgView.showQuickReply({
                    AppMethodBeat.i(282965)
                    AppMethodBeat.i(282966)
                    // The room is read again when the reply is tapped rather than captured
                    // earlier, so a room that is gone by then blocks the send, as does an empty
                    // reply.
                    val videoRoom = liveVideoManager?.roomState?.getVideoRoom()
                    if (videoRoom != null && !StringUtils.isEmpty(it)) {
                        VideoChatMsgSender.send(targetSendMsgId, mContext, videoRoom, it, videoChatMsgCallBack)
                    }
                    AppMethodBeat.o(282966)
                    AppMethodBeat.o(282965)
                })
                updateMsgLayout()

                // The hide timer runs in the fragment's lifecycleScope, so it is cancelled if that
                // lifecycle is destroyed before the 30 s elapse.
                lifecycleScope.launch {
                    AppMethodBeat.i(282969)
                    delay(30 * 1000L)
                    LogManager.getLogger().i(TAG, "showQuickReplyView :: hide")
                    hideQuickReplyView()
                    AppMethodBeat.o(282969)
                }
            }
    }

    AppMethodBeat.o(282972)
}
