package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.im.bean.ImChatRoomMember
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.base.utils.FirstBuyRoseManager
import com.daltavia.ui.live.base.view.VideoRoomRealNameAuthDialog
import com.daltavia.ui.live.base.view.adapter.SevensLiveMessageAdapter
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.me.bean.CurrentMember
import lib.capture.screen.listener.ScreenCaptureListener
import app.media.file.DebounceHandler
import app.core.message.model.chat.ChatBubbleMessage
import app.common.core.rtc.listener.BreakRuleListener
import app.common.feature.gift.model.SceneType
import lib.app.ui.live.activity.presenter.LiveActivityPresenter
import lib.app.ui.live.activity.presenter.view.LiveActivityView
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import lib.app.ui.live.common.timer.PublishStreamTimer
import lib.app.ui.live.common.presenter.ReturnGiftWinPresenter
import lib.app.utils.QueueManager
import java.util.ArrayList
import java.util.HashMap

@NBSInstrumented
class SevensRoomFragment : Fragment(), LiveActivityView, BreakRuleListener, DialogEventListener {

    internal lateinit var mSelf: View
    internal var isLiveInited: Boolean = false
    internal var handler: DebounceHandler? = null
    private lateinit var v3Configuration: V3Configuration
    /**
     * Queue of chat bubble messages for the room.
     */
    private var queueManager: QueueManager<ChatBubbleMessage<CustomMsg>>? = null
    private var agoraManager: IRtcService? = null
    private var publishStreamTimer: PublishStreamTimer? = null
    /**
     * Tracks whether joining the channel is being retried.
     */
    private var retryJoinChannel: Boolean = false
    private var captureListener: ScreenCaptureListener? = null
    private var videoRoomRealNameAuthDialog: VideoRoomRealNameAuthDialog? = null
    private var isShowingNoNameAuthWaterMark = false
    private var isForceRealNameAuth = false
    private var cdnType: String? = null
    private var apmCdnType: String? = null
    private var schemeType: String? = null
    private var buyRoseManager: FirstBuyRoseManager? = null
    private var dynamicMsgAdapter: SevensLiveMessageAdapter? = null
    private var hasOpenGiftView = false
    private var isMePresenter = false
    private var isSevenAngel = false
    private var liveActivityPresenter: LiveActivityPresenter? = null
    private var mContext: Context? = null
    private var mCurrentMember: CurrentMember? = null
    /**
     * Set once the fragment is being released.
     */
    private var releaseFragment = false
    private var audienceList: ArrayList<ImChatRoomMember>? = null
    private var contributionList: ArrayList<ImChatRoomMember>? = null
    private var contributionIds: ArrayList<String>? = null
    private var videoItems: HashMap<String, LiveContribution>? = null
    private var returnGiftWinPresenter: ReturnGiftWinPresenter? = null
    private var liveEndRunnable: Runnable? = null
    private var session_id: String? = null
    private var sceneType: SceneType? = null

    // Broadcasts a mic switch message when a member's mic is muted or unmuted.
    inner class MicSwitchCallback : ButtonCallBack<Any, Any> {
        override fun onMicSwitch(type: ButtonAction, obj1: Any?, obj2: Any?, status: Int) {
            // The i call is paired with the o call at the end under the same id; no branch returns
            // early, so the pair always closes.
            AppMethodBeat.i(268799)
            when (type) {
                // obj2 carries the member id only when it is a String; any other value, including
                // null, sends no message.
                ButtonAction.MUTE -> if (obj2 is String) {
                    // Muting broadcasts a switch status of 1, the reverse of the mic being open.
                    broadCastMicSwitchMsg(obj2, 1)
                }
                // Unmuting broadcasts a switch status of 0; the status argument of this callback
                // is not forwarded for either action.
                ButtonAction.CANCEL_MUTE -> if (obj2 is String) {
                    broadCastMicSwitchMsg(obj2, 0)
                }
                else -> {
                }
            }
            AppMethodBeat.o(268799)
        }
    }
}
