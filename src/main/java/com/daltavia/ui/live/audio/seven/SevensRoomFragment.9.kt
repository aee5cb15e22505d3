package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.base.auth.RealNameAuthHelper
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.base.live.data.enums.AuthType
import app.base.live.data.enums.LiveGroupModel
import app.common.core.rtc.listener.BreakRuleListener
import app.base.ui.gift.manager.GiftManager
import app.common.feature.gift.model.SceneType
import app.base.ui.live.audio.config.ConfigFlags
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.base.ui.live.room.seven.contract.SevensRoomView
import app.core.util.Logger2
import app.util.PrefUtils
import app.base.util.codec.CodecQuery
import app.media.capture.ScreenCapture
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.getCurrentBlindGuest
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.view.RosePacketDetailButton
import com.daltavia.ui.live.base.view.RoomMsgInputView
import com.daltavia.ui.live.base.view.adapter.LiveMessageAdapter
import com.daltavia.ui.live.video.widget.view.GravityLevelDialog
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R

@NBSInstrumented
class SevensRoomFragment : Fragment(), SevensRoomView, BreakRuleListener, DialogEventListener {
    private val TAG = SevensRoomFragment::class.java.simpleName
    private var agoraManager: IRtcService? = null
    private var codec: String? = null
    private var mScreenCapture: ScreenCapture? = null
    private var mGiftResponse : GiftResponse? = null
    private var mCurrentMember : CurrentMember? = null
    private var mSelf: View? = null

    private var room : Room? = null
    private var v3Configuration: V3Configuration? = null
    private var mContext: Context? = null
    private var isForceRealNameAuth: Boolean = false

    //显示没有真名认证弹窗
    private var shouldShowNoNameAuthDialog: Boolean = false
    /*
    * 记录用户是否进行了真实人认证
    * */
    private var isRealNameAuthed: Boolean = false

    private fun generateSensorsTitle(): String {
        // SWEET_HEART and AUDIO_BLIND_DATE share one title. A null room or an unlisted mode yields
        // an empty title.
        val title = when {
            room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true -> {
                "七人交友直播间"
            }
            room?.isCurrentMode(Room.Mode.VIDEO) == true -> {
                "七人天使直播间"
            }
            room?.isCurrentMode(Room.Mode.SWEET_HEART) == true -> {
                "五人语音直播间"
            }
            room?.isCurrentMode(Room.Mode.SEVEN_PEOPLE_TRAIN) == true -> {
                "七人徒弟培训场"
            }
            room?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true -> {
                "五人语音直播间"
            }
            room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true -> {
                "七人蜜恋场"
            }
            else -> ""
        }

        return title
    }

    // 获取初始礼物列表信息
    private fun getGiftsInfo() {
        Logger2.d(TAG, "getGiftsInfo :: me id = ${mCurrentMember?.id}, sceneType = $sceneType")

        val isSingleGift = ConfigFlags.isSingleRoseEnabled()

        // 单玫瑰开启时，特效已展示 5 次及以上才为 true
        val shouldHidePopup = if (isSingleGift) {
            val loveTimes = PrefUtils.getIntDefault(mContext, "single_rose_effect_counts", 0)
            loveTimes >= 5
        } else {
            true
        }

        GiftManager.getGifts(
            shouldHidePopup,
            sceneType.value, "",
            0, "", ""
        ) {
            // A null response is ignored, so the previous gift list and single rose button stay as
            // they were.
            it?.let {
                mGiftResponse = it

                // 更新送礼面板单玫瑰显示
                initSingleRoseBtn()
            }
        }
    }

    private fun getNotice(): LiveMessageAdapter.NoticeBean? {
        val notice = LiveMessageAdapter.NoticeBean()
        val configurationModel = PrefUtils.getConfigurationModel(mContext)
        // A null configuration, null list or empty list all return null, so callers get no notice
        // at all.
        if (configurationModel?.configurationAdded?.room_notice.isNullOrEmpty()) {
            return null
        }

        val roomNoticeList = configurationModel?.configurationAdded?.room_notice
        notice.liveNotice = roomNoticeList?.firstOrNull()
        // 第二条公告
        var recommend = roomNoticeList?.getOrNull(1)
        if (recommend != null && room?.isHoneyLoveVideoMode() == true && recommend.contains("语音相亲")) {
            // 语音相亲替换为蜜恋交友
            recommend = recommend.replace("语音相亲", "蜜恋交友")
        }
        notice.audioNotice = recommend

        // This runs after the honey love replacement, so a non-blank v3 text overrides the
        // replaced text. Blank v3 values keep the preference notice.
        if (room?.isCurrentMode(Room.Mode.VIDEO) == true) {
            // 视频模式优先使用 v3 配置的公告文案
            val messagesVideo = v3Configuration?.sevent_live_room_notice?.sevent_one_notice
            if (!messagesVideo.isNullOrBlank()) {
                notice.liveNotice = messagesVideo
            }
            val messagesAudio = v3Configuration?.sevent_live_room_notice?.sevent_two_notice
            if (!messagesAudio.isNullOrBlank()) {
                notice.audioNotice = messagesAudio
            }
        }

        // Only honey love video mode changes colour and background; other modes keep the
        // NoticeBean defaults.
        if (room?.isHoneyLoveVideoMode() == true) {
            notice.textColor = Color.parseColor("#90ECFF")
            notice.backgroundRes = com.obrovan.yueai.R.drawable.daltavia_img_live_chat_item_bg2
        }

        return notice
    }

    private fun getRoomMode(): LiveGroupModel {
        // Branch order matters only where modes overlap. HONEY_LOVE and SEVEN_BLIND_DATE share one
        // group type, and unknown or null rooms map to OTHER.
        return when {
            room?.isCurrentMode(Room.Mode.VIDEO) == true -> {
                LiveGroupModel.SEVEN_SWEET_HEART
            }
            room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true -> {
                LiveGroupModel.SEVEN_BLIND_DATE_TYPE
            }
            room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true -> {
                LiveGroupModel.SEVEN_BLIND_DATE_TYPE
            }
            room?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true -> {
                LiveGroupModel.AUDIO_BLIND_DATE_TYPE
            }
            else -> LiveGroupModel.OTHER
        }
    }

    private val sceneType: SceneType
        get() = when {
            room?.isCurrentMode(Room.Mode.VIDEO) == true -> {
                SceneType.AUDIO_SEVEN
            }

            room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true -> {
                SceneType.AUDIO_SEVEN_BLIND_DATE
            }
            room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true -> {
                SceneType.AUDIO_SEVEN_BLIND_DATE
            }
            room?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true -> {
                SceneType.AUDIO_BLIND_DATE
            }
            else -> SceneType.AUDIO
        }

    private val screenCapture: ScreenCapture?
        get() {
            try {
                // Only an AppCompatActivity context creates a capture; any other context returns
                // the previous value, null on first use.
                if (mContext is AppCompatActivity) {
                    // Each access builds a new ScreenCapture and overwrites mScreenCapture, so
                    // callers should read this property once and keep the result.
                    mScreenCapture = ScreenCapture.newInstance((mContext as AppCompatActivity))
                    // codec is set inside the query callback, so it may still be null or hold an
                    // earlier value when this getter returns.
                    CodecQuery.queryCodecs("video/avc") { infos ->
                        for (info in infos) {
                            Logger2.d(TAG, "getScreenCapture :: info name = ${info.name}")
                        }
                        if (!infos.isNullOrEmpty()) {
                            // The first codec reported for "video/avc" is taken; an empty or null
                            // list shows a toast and leaves codec unchanged.
                            val info = infos[0]
                            codec = info.name
                            Logger2.d(TAG, "getScreenCapture :: codec = $codec")
                        } else {
                            ToastUtils.show("该手机不支持")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return mScreenCapture
        }

    private fun getShouldShowNoNameAuthDialog(): Boolean {
        // Both the force flag and the pending flag must be true for the dialog to show.
        return isForceRealNameAuth() && shouldShowNoNameAuthDialog
    }

    private fun goZhimaAuth() {
        // An already verified user only gets a toast; no auth flow starts and local video is left
        // on.
        if (isRealNameAuthed) {
            ToastUtils.show("已认证")
            return
        }

        // 人脸验证
        val configurationModel = PrefUtils.getConfigurationModel(context)
        // The face flag defaults to true when the configuration or its field is missing. The
        // result comes back to this fragment under request code 217.
        RealNameAuthHelper.startAuth(
            context,
            AuthType.RP_BIO_ONLY,
            configurationModel?.realname_face ?: true,
            requestCode = 217,
            fragment = this
        )

        // 关闭本地视频
        agoraManager?.enableLocalVideo(false)
    }

    private fun gravityLeve(textMsg: CustomMsg?) {
        // A null message or a level of 0 or less shows nothing, and an invalid context also skips
        // the dialog.
        if ((textMsg?.level ?: 0) > 0) {
            if (ActivityStateUtils.isContextValid(mContext)) {
                GravityLevelDialog(textMsg?.level, SensorsTracker.getCurrentPage()).let {
                    it.show(childFragmentManager, "GravityLevelDialog")
                }
            }
        }
    }

    private fun hideChatBubble(room: Room?, textMsg: CustomMsg?) {
        val size = room?.living_members?.size ?: 0
        // Returns early when nobody is on stage, the sender account is empty, or the view is not
        // yet set, so the later mSelf!! cannot throw here.
        if (size == 0 || TextUtils2.isEmptyText(textMsg?.account) || mSelf == null) {
            return
        }

        // 发消息的嘉宾在 2 号位，隐藏第一个气泡
        val firstGuest = room?.getCurrentBlindGuest("2")
        if (firstGuest != null && textMsg?.account == firstGuest.id) {
            showHideAnimation(
                null,
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.layoutBubble1),
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble1),
                0L
            )
            return
        }

        // 3 号位，第二个气泡
        val secondGuest = room?.getCurrentBlindGuest("3")
        if (secondGuest != null && textMsg?.account == secondGuest.id) {
            showHideAnimation(
                null,
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.layoutBubble2),
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble2),
                0L
            )
            return
        }

        // 4 号位，第三个气泡
        val thirdGuest = room?.getCurrentBlindGuest("4")
        if (thirdGuest != null && textMsg?.account == thirdGuest.id) {
            showHideAnimation(
                null,
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.layoutBubble3),
                mSelf!!.findViewById<View>(R.id.stage).findViewById(R.id.textBubble3),
                0L
            )
            return
        }
    }

    private fun hideStageView() {
        // Each lookup is null-safe, so views missing from the layout are skipped.
        mSelf?.findViewById<View>(R.id.header)?.visibility = View.GONE
        mSelf?.findViewById<LinearLayout>(R.id.vip_chat)?.visibility = View.GONE
        mSelf?.findViewById<RoomMsgInputView>(R.id.roomMsgInputView)?.visibility = View.GONE
        mSelf?.findViewById<View>(R.id.dynamic)?.visibility = View.GONE
        mSelf?.findViewById<View>(R.id.miApply)?.visibility = View.GONE
        mSelf?.findViewById<RosePacketDetailButton>(R.id.rosePacketDetailButton)?.visibility = View.GONE
    }

    inner class MicSwitchListener :
        ButtonCallBack<Any?, Any?> {

        override fun onMicSwitch(type: ButtonAction, extra: Any?, account: Any?, position: Int) {
            when (type) {
                ButtonAction.WARING -> {
                    // A non-String account drops the event without broadcasting.
                    if (account !is String) {
                        return
                    }

                    // 广播麦克风开启
                    broadCastMicSwitchMsg(account, 1)
                }

                ButtonAction.FORBIDDONE -> {
                    if (account !is String) {
                        return
                    }

                    // 广播麦克风关闭
                    broadCastMicSwitchMsg(account, 0)
                }
                else -> {
                }
            }
        }
    }

}
