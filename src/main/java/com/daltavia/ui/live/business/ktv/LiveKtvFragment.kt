/*
 * Shows a karaoke lyric view inside a live room and keeps it in step with the song program,
 * playback progress and music-state events. onCreateView inflates the binding and starts the
 * collectors in initViewModel. Program updates are stored in mKtvProgram and then drawn by
 * handleKtvView. Progress values move the lyrics, and music-state pairs go to handleMusicState,
 * which updates the shared RTC service's audio-mixing flag and may close the session or cut the
 * song. onDestroy reads the same program to decide whether to close the ktv session before it
 * tears down the lyric view.
 */
package com.daltavia.ui.live.business.ktv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.daltavia.core.rtc.RtcService
import com.daltavia.core.rtc.service.IRtcService
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import com.daltavia.ui.live.video.ktv.bean.VideoKtvProgram
import com.daltavia.ui.live.video.ktv.view.KTVLyricView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.core.common.log.Logger3
import app.base.core.common.utils.ActivityStateUtils
import base.common.feature.live.video.ktv.model.SongMode
import app.di.AppContext
import app.core.feature.rtc.constant.RtcServiceType
import platform.core.live.base.room.helper.LiveRoomHelper
import me.daltavia.databinding.DaltaviaViewLiveKtvBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveKtvFragment : BaseLiveBusinessFragment() {
    private val TAG = LiveKtvFragment::class.java.simpleName
    private val viewModel: LiveKtvViewModel by viewModel()
    private var mBinding: DaltaviaViewLiveKtvBinding? = null

    private var mKtvView: KTVLyricView? = null
    private var mKtvProgram: VideoKtvProgram? = null
    /**
     * RTC service for the Agora type, fetched when the fragment is constructed. Every call on it
     * is null-safe, so a null instance turns music control into no-ops.
     */
    private val mRtcService: IRtcService? = RtcService.getInstance(AppContext.getContext(), RtcServiceType.AGORA.value)
    /**
     * Builds the lyric view only once. mKtvView is set before the view is added, so later calls
     * skip this. If mBinding is null, the view is kept but never attached.
     */
    private fun createAndAddKtvView() {
        if (mKtvView == null) {
            KTVLyricView(requireContext()).apply {
                mSupportSliding = false
                mKtvView = this
                mBinding?.liveKtvLyricLayout?.addView(this)
            }
        }
    }

    private fun handleKtvView() {
        // Skips all work once the host context is no longer active, since a value collected late
        // may arrive after the screen is gone.
        if (!ActivityStateUtils.isActive(context)) {
            return
        }
        createAndAddKtvView()
        // Without a speaking mic, singing stops and the view hides before any program fields are
        // touched.
        if (!liveRoomViewModel.hasSelfSpeakingMic()) {
            mKtvView?.stopSinging()
            mKtvView?.visibility = View.GONE
            return
        }

        // Copies the room, IM room, presenter and stage state onto the current program so the view
        // gets room context. This does nothing when the program is null.
        mKtvProgram?.apply {
            this.roomId = getOldRoomId()
            this.imRoomId = getLiveRoom()?.imRoomId
            this.presenterId = getPresenter()?.id
            this.inLiveStage = liveRoomViewModel.hasSelfSpeakingMic()
        }
        // A null program means no song is active. The view is stopped, cleaned and hidden, and
        // only the presenter also stops RTC music.
        if (mKtvProgram == null) {
            mKtvView?.stopSinging()
            mKtvView?.clean(true)
            mKtvView?.visibility = View.GONE
            if (isMePresenter()) {
                mRtcService?.stopMusic()
            }
        } else {
            // 跟随模式
            if (mKtvProgram?.mode == SongMode.followMode()) {
                // Hands both the program and the RTC service to the lyric view to render.
                mKtvView?.setView(mKtvProgram, mRtcService)
            } else if (mKtvProgram?.mode == SongMode.altMode()) {

            }
        }
    }

    /**
     * Handles state/error pairs from the count flow. States other than 710, 711 and 713 are only
     * logged.
     */
    private fun handleMusicState(state: Int, errorCode: Int) {
        Logger3.info(TAG, "live_ktv -> handleMusicState :: state = $state, errorCode = $errorCode")
        when (state) {
            710 -> { // 伴奏开始播发
                mRtcService?.setIsPlayAudioMixing(true)
            }
            711 -> {
                mRtcService?.setIsPlayAudioMixing(false)
            }
            713 -> { // 伴奏停止播发  改变歌曲状态  主播本人 或 用户播放本人点的歌
                // Song follow-up happens only with errorCode 723 and only when the current member
                // is the singer. Follow mode closes the session, while alt mode asks for a song
                // cut with the presenter id. The mixing flag is cleared for 713 either way.
                if (errorCode == 723) {
                    if (mKtvProgram?.mode == SongMode.followMode()
                        && mKtvProgram?.isSinger(viewModel.getCurrentMember().id) == true
                    ) {
                        viewModel.closeKtv(getOldRoomId())
                    } else if (mKtvProgram?.mode == SongMode.altMode()
                        && mKtvProgram?.isSinger(viewModel.getCurrentMember().id) == true
                    ) {
                        viewModel.cutSong(getOldRoomId(), presenterId = getPresenter()?.id)
                    }
                }
                mRtcService?.setIsPlayAudioMixing(false)
            }
        }
    }

    private fun initView() {
        initViewModel()
    }

    private fun initViewModel() {
        // Each collector runs in its own child coroutine, so one endless collect does not block
        // the others.
        lifecycleScope.launchWhenCreated {
            launch {
                liveRoomViewModel.liveRoomState.collect {
                    if (it != null) {
                        // A presenter seeing roomId 0 closes the session tagged "video_room".
                        // Otherwise status is refetched only if live has started, and a null room
                        // counts as not started.
                        if (isMePresenter() && it.roomId == 0L) {
                            viewModel.closeKtv(getOldRoomId(), source = "video_room")
                        } else {
                            if (getLiveRoom()?.let { LiveRoomHelper.isLiveStarted(it) }
                                ?: false
                            ) {// 直播已开始
                                viewModel.getKtvStatus(getOldRoomId())
                            }
                        }
                    }
                }
            }
            launch {
                // stateIn makes this a StateFlow, so repeated equal values are not re-delivered.
                // true refetches status, while false makes a follow-mode singer stop music and
                // close the session.
                liveRoomViewModel.debouncedRtcMembers.stateIn(this).collect {
                    if (it) {
                        viewModel.getKtvStatus(getOldRoomId())
                    } else {
                        if (mKtvProgram?.mode == SongMode.followMode()
                            && mKtvProgram?.isSinger(viewModel.getCurrentMember().id) == true
                        ) {
                            mRtcService?.stopMusic()
                            viewModel.closeKtv(getOldRoomId())
                        }
                    }
                }
            }
            launch {
                viewModel.getProgramFlow().collect {
                    // Field and view updates are moved onto the main dispatcher.
                    launch(Dispatchers.Main) {
                        mKtvProgram = it
                        handleKtvView()
                    }
                }
            }
            launch {
                viewModel.getProgressFlow().collect {
                    launch(Dispatchers.Main) {
                        mKtvView?.setLyricPosition(it)
                    }
                }
            }
            launch {
                viewModel.getCountFlow().collect {
                    launch(Dispatchers.Main) {
                        handleMusicState(it.first, it.second)
                    }
                }
            }
            launch {
                viewModel.setHasShownEarphoneTip(isMePresenter())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and collectors are created only on the first call. Later calls return the
        // same root, so collectors are not started twice.
        if (mBinding == null) {
            mBinding = DaltaviaViewLiveKtvBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        // A presenter always closes with isExit. A non-presenter closes only when they are the
        // singer, and in that branch source resolves to "".
        if (!isMePresenter()) {
            if (mKtvProgram?.isSinger(viewModel.getCurrentMember().id) == true) {
                viewModel.closeKtv(
                    getOldRoomId(),
                    source = if (isMePresenter()) "video_room" else "",
                    isExit = true
                )
            }
        } else {
            viewModel.closeKtv(
                getOldRoomId(),
                source = if (isMePresenter()) "video_room" else "",
                isExit = true
            )
        }
        mKtvView?.apply {
            stopSinging()
            clean(true)
        }
        mKtvView = null
        super.onDestroy()
    }
}
