package com.daltavia.ui.live.audio.seven

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.common.core.rtc.listener.BreakRuleListener
import app.base.download.music.MusicFileManager
import app.media.file.DebounceHandler
import app.media.file.FileUtil
import app.media.file.TextUtils2
import app.base.ui.live.ktv.song.mode.SongMode
import app.base.ui.live.room.presenter.LiveActivityPresenter
import app.base.ui.live.room.presenter.view.LiveRoomView
import app.live.room.button.ButtonAction
import app.platform.live.room.member.button.ButtonCallBack
import shared.common.live.video.room.dialog.DialogEventListener
import app.util.ImageLoader
import app.base.util.LogUploader
import app.core.util.Logger2
import app.util.PrefUtils
import app.capture.screen.ScreenCapture
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.model.ext.getSortedStageUids
import com.daltavia.model.ext.getStageMember
import com.daltavia.model.ext.memberCanSpeak
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.video.ktv.view.KTVLyricView
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import me.daltavia.R
import java.util.ArrayList

@NBSInstrumented
class SevensRoomFragment : Fragment(), LiveRoomView, BreakRuleListener, DialogEventListener {

    private val TAG = SevensRoomFragment::class.java.simpleName
    private var mSelf: View? = null
    private var mContext: Context? = null
    var room: Room? = null
    lateinit var sendGiftListener: SendGiftsView.SevensSendGiftListener
    var giftBoxPopup: GiftBoxPopup? = null
    lateinit var memberArrayList: ArrayList<Member>
    var applyMicAmount = 0
    private var isMePresenter = false
    private val handler = DebounceHandler()
    private var liveActivityPresenter: LiveActivityPresenter? = null
    private var agoraManager: IRtcService? = null
    var fetchRoomSource: String? = "onCreate"
    var mExtension: Any? = null
    private var releaseFragment = false

    private val TIME_LIMIT_STAGE: Long
    private val TIME_LIMIT_STAGE_STATE: Long
    private val refreshStageRunnable: Runnable
    private val refreshStageStatesRunnable: Runnable
    var honeyLoveTimer: MoreGuestVideoView.CountDownController? = null
    private var mCurrentMember: CurrentMember? = null
    private var mScreenCapture: ScreenCapture? = null

    inner class MicSwitchListener : ButtonCallBack<Any?, Any?> {
        /**
         * Only OPEN_MIC and CLOSE_MIC with a String in data2 send a broadcast, 1 for open and 0
         * for close; every other action is ignored.
         */
        override fun onMicSwitch(type: ButtonAction, data: Any?, data2: Any?, view: Int) {
            when (type) {
                ButtonAction.OPEN_MIC -> {
                    if (data2 is String) {
                        broadCastMicSwitchMsg(data2, 1)
                    }
                }

                ButtonAction.CLOSE_MIC -> {
                    if (data2 is String) {
                        broadCastMicSwitchMsg(data2, 0)
                    }
                }

                else -> {
                }
            }
        }
    }

    override fun refreshKtvView() {
        // KTV state is shown only when the current member holds a stage seat and the room is in
        // KTV mode; every other case just hides the KTV window.
        if (room?.getStageMember(mCurrentMember?.id) != null && room?.showKtvMode() == true) {
            Logger2.d(TAG, "refreshKtvLyricView :: liveVideoManager?.ktvProgram = ${liveActivityPresenter?.ktvProgram}")
            val ktvProgram = liveActivityPresenter?.ktvProgram
            // The program is bound to the current room before use so the lyric view and music
            // playback read the latest room state.
            ktvProgram?.room = room
            if (ktvProgram != null) {
                when (ktvProgram.mode) {
                    SongMode.lyricMode() -> {
                        mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setView(ktvProgram, agoraManager)
                    }
                    SongMode.musicMode() -> {
                        if (mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.getKTVWindowVisibility() == true) {
                            mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setKTVWindowVisibility(View.GONE)
                        }
                        // Only the presenter plays the accompaniment through the RTC service, so
                        // listeners do not start a second copy of the music.
                        if (isMePresenter) {
                            val ktvPath = MusicFileManager.getMusicFile(
                                    ktvProgram.ktv?.program?.voice_music,
                                    MusicFileManager.MUSIC_DIR,
                                    ktvProgram.ktv?.program?.musicId,
                                    MusicFileManager.defaultSuffix()
                            )
                            // A missing or zero-length file is skipped rather than handed to the
                            // player, so playback never starts on an incomplete download.
                            if (ktvPath.exists() && ktvPath.length() > 0) {
                                agoraManager?.playMusic(ktvPath.absolutePath)
                            }
                        }
                    }
                }
            } else {
                // With no program left, the lyric view is cleared and hidden, and the presenter
                // stops any music still playing.
                mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.clean(true)
                mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setKTVWindowVisibility(View.GONE)
                if (isMePresenter) {
                    this.agoraManager?.stopMusic()
                }
            }
        } else {
            mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setKTVWindowVisibility(View.GONE)
        }
    }


    fun refreshLyricView(curPosition: Int) {
        mSelf?.findViewById<KTVLyricView>(R.id.cl_group_ktv_view)?.setLyricPosition(curPosition)
    }

    /**
     * 刷新申请麦位数量
     */
    fun refreshMicApply(customMsg: CustomMsg?) {
        if (customMsg != null) {
            try {
                // A non-numeric count is caught and the previous applyMicAmount is kept, so the
                // label below still shows the last valid value.
                applyMicAmount = customMsg.content.toInt()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Zero or a negative count shows the default prompt instead of a people count, e.g. 3
        // shows "3人".
        if (applyMicAmount <= 0) {
            mSelf?.findViewById<View>(R.id.miApply)?.findViewById<TextView>(R.id.txtApplyNum)?.text = "上台发言"
        } else {
            mSelf?.findViewById<View>(R.id.miApply)?.findViewById<TextView>(R.id.txtApplyNum)?.text = "${applyMicAmount}人"
        }
        val applyMic = PrefUtils.getBooleanDefault(mContext, "apply_mic", false)
        // Label priority: the presenter always sees the mic list, then a stored pending
        // application, and only then the apply prompt.
        mSelf?.findViewById<View>(R.id.miApply)?.findViewById<TextView>(R.id.txtApplyState)?.text = if (isMePresenter) {
            "连麦列表"
        } else if (applyMic) {
            "已申请"
        } else {
            if (mCurrentMember?.sex == 0) {
                val model = PrefUtils.getConfigurationModel(mContext)
                // A missing configuration is treated as a cost of 0, which selects the
                // free-application text.
                if ((model?.getApplyRoseCountWithRoomMode(room) ?: 0) == 0) {
                    "\u514d\u8d39\u7533\u8bf7"
                } else {
                    "\u7533\u8bf7\u8fde\u9ea6"
                }
            } else {
                "\u7533\u8bf7\u8fde\u9ea6"
            }
        }
    }

    /**
     * 刷新麦位
     */
    fun refreshStage() {
        setStageViewByMode()
        // Stage views and stage states are throttled separately, so bursts of refreshStage calls
        // do not redraw the seats on every call.
        handler.throttle(refreshStageRunnable, TIME_LIMIT_STAGE)
        handler.throttle(refreshStageStatesRunnable, TIME_LIMIT_STAGE_STATE)
        // Outside honey-love video mode, music marked as playing is stopped and the button text
        // reset once the member can no longer speak.
        if (room?.isHoneyLoveVideoMode() != true
                && room?.memberCanSpeak(mCurrentMember?.id ?: "") != true && mSelf?.findViewById<TextView>(R.id.textMusic)?.text.toString() == "播放中") {
            mSelf?.findViewById<TextView>(R.id.textMusic)?.text = "伴奏"
            agoraManager?.stopMusic()
        }
        // The accompaniment button appears only for members who can speak in a KTV room that is
        // not currently showing the KTV view.
        mSelf?.findViewById<TextView>(R.id.textMusic)?.visibility = if (room?.memberCanSpeak(mCurrentMember?.id ?: "") == true && room?.withKTV() == true && room?.showKtvMode() != true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // In honey-love video mode, music is stopped for anyone who cannot speak; this line
        // requires mCurrentMember to be non-null.
        if (room?.isHoneyLoveVideoMode() == true
                && room?.memberCanSpeak(mCurrentMember!!.id ?: "") != true) {
            agoraManager?.stopMusic()
        }
        mSelf?.findViewById<ImageView>(R.id.image_music)?.visibility = if (isMePresenter && room?.isHoneyLoveVideoMode() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mSelf?.findViewById<ConstraintLayout>(R.id.clayout_report)?.visibility = if (isMePresenter) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mSelf?.findViewById<RelativeLayout>(R.id.layout_live_operation)?.visibility = if (room?.isHoneyLoveVideoMode() == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mSelf?.findViewById<ConstraintLayout>(R.id.con_layout_live)?.visibility = if (room?.isHoneyLoveVideoMode() == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The video compositing layout follows the sorted stage uids, so it is rebuilt whenever
        // the stage is refreshed; a null list throws here.
        room?.let { room ->
            agoraManager?.setVideoCompositingLayout(room.getSortedStageUids()!!)
        }
        // The holiday decoration image is loaded only when a decoration value exists and the
        // fragment view is available.
        if (!TextUtils2.isEmptyText(room?.decorate) && mSelf != null) {
            ImageLoader.getInstance().loadUrl(mContext,
                    mSelf!!.findViewById<ImageView>(R.id.image_holiday),
                    room?.decorate)
        }

        checkDrawerButtonVisibility()
        setRoomListScrollable()
        loadAwardCenter()
    }

    override fun releaseFragment() {
        // This only sets a flag; it does not tear down any views or listeners.
        releaseFragment = true
    }


    fun screenCapture(listener: ScreenCapture.ScreenCaptureListener?) {
        // A cached capture instance is reused; otherwise one is requested, and when none is
        // returned nothing is captured.
        val screenCapture = mScreenCapture ?: getScreenCapture()
        screenCapture?.let {
            it.setCaptureListener(listener)
            it.setSavePath("${LogUploader.getInstance().appDir}screen_capture/", "image_screen.png")
            // The capture directory is created with a no-media marker before capture starts, so
            // the saved screenshot can be written there.
            FileUtil.createNoMediaDir("${LogUploader.getInstance().appDir}screen_capture/")
            it.startCapture()
            Logger2.d(TAG, "screenCapture ::")
        }
    }
}
