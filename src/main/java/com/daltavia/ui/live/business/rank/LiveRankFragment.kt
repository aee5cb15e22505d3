/*
 * Shows a live-room side panel with the day/week ranking view, a presenter-only top banner, and a
 * boost entry that can show an animated red envelope with a countdown and a claim dialog.
 * onCreateView inflates the binding, moves the ranking view down, and starts four collectors. The
 * first collector rebuilds the ranking and boost entry on every non-null room state and loads
 * banner data once; the others push ranking, banner and boost-gift results into the views on the
 * main thread. Envelope data reaches showRedEnvelopeView through read-envelope listeners, which
 * starts the countdown and opens the claim dialog on tap. The binding, the countdown timer, the
 * remaining seconds and a few flags are shared across these paths.
 */
package com.daltavia.ui.live.business.rank

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.widget.SendGiftsView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.base.view.VideoRoomRedEnvelopeView
import com.daltavia.ui.live.video.bean.BoostCupidDetailBean
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidDetailView
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidEntryView
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidRedEnvelopeDialog
import com.daltavia.ui.live.video.widget.view.GravityLevelDetailsDialog
import com.daltavia.ui.me.bean.Member
import dagger.hilt.android.AndroidEntryPoint
import app.base.core.common.utils.ActivityStateUtils
import app.shared.common.utils.crypto.CryptoUtils
import app.media.file.DensityUtils
import platform.shared.core.common.display.DisplayUtils
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import common.base.tools.convert.number.NumberParser
import app.core.live.ui.business.flowcard.TimeFormatter
import lib.base.feature.live.room.effect.event.GiftEffectEvent as GiftSendEvent
import app.base.feature.live.video.boost.manager.BoostManager
import app.live.singleteam2.BoostRole
import app.common.live.ui.boost.singleteam.model.OnReadEnvelopeListener
import app.core.util.Logger2
import lib.base.shared.common.mode.ThreeVideoMode
import platform.core.live.base.room.helper.LiveRoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.daltavia.databinding.LiveListFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
@NBSInstrumented
class LiveRankFragment : Hilt_LiveRankFragment() {
    /**
     * Public JvmField, so it appears to Java code as a plain field; nothing in this class reads or
     * writes it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private var isRedDialog = false
    /**
     * Becomes true after the first non-null room state, so later state emissions skip the banner
     * request that this first emission makes.
     */
    private var mInitedBannerOnCreate = false
    /**
     * Stays false until the first onResume finishes, so the first resume does not load banners and
     * every later resume reloads them.
     */
    private var mInitedOnResume = false
    private val TAG = LiveRankFragment::class.java.simpleName
    private var _binding: LiveListFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so any callback that touches views
     * must run after inflation.
     */
    val binding get() = _binding!!
    private var mRedEnvelopeDialog: BoostCupidRedEnvelopeDialog? = null
    private var mRedEnvelopeTimer: MoreGuestVideoView.CountDownController? = null
    /**
     * Remaining countdown seconds, rewritten on every tick; a tap on the envelope passes this
     * value to the dialog, so it stays 0 until the first tick or when no countdown runs.
     */
    private var mRedEnvelopeCountdownRemainingTime: Long = 0
    /**
     * Guards obtainRedEnvelopeCount so only one countdown runs; it is cleared when the timer
     * finishes and in onDestroy.
     */
    private var mIsRedEnvelopeCountdown: Boolean = false
    /**
     * Set when the room was entered through the red-envelope event; nothing in this class resets
     * it, and it is passed to every later dialog.
     */
    private var mIsFromRedEnvelopeEntry: Boolean = false
    private val viewModel: LiveRankViewModel by viewModel()

    private var redEnvelopeLister: BoostCupidRedEnvelopeDialog.OnRedEnvelopeClickListener =
        object : BoostCupidRedEnvelopeDialog.OnRedEnvelopeClickListener {
            // Ignores both arguments: any result from the dialog stops the envelope animation,
            // hides the envelope, and resets the entry view by passing null for every argument.
            override fun onRedEnvelopeResult(
                type: VideoRoomRedEnvelopeView.RedEnvelopeType?,
                boostCupuidRedenvelopeId: String?
            ) {
                AppMethodBeat.i(273274)
                binding.redEnvelopeView.stopEffect()
                binding.redEnvelopeView.visibility = View.GONE
                binding.boostCupidEntryView.setView(null, null, null, null)
                AppMethodBeat.o(273274)
            }
        }
    private var onReadEnvelopeLister: OnReadEnvelopeListener =
        object : OnReadEnvelopeListener {
            // Used by showBoostCupidEntryView; forwards the bean and param unchanged to
            // showRedEnvelopeView.
            override fun onReadEnvelope(bean: BoostCupidDetailBean?, param: Any?) {
                AppMethodBeat.i(273273)
                showRedEnvelopeView(bean, param)
                AppMethodBeat.o(273273)
            }
        }
    val boostCupidListener: BoostCupidEntryView.BoostCupidClickListener =
        object : BoostCupidEntryView.BoostCupidClickListener {
            // The envelope click opens the detail view in non-matcher mode, and the set-boost
            // click opens it in matcher mode. gotoBoostCupidDetailView then picks the board from
            // the user's role.
            override fun onRedEnvelopeClick() {
                AppMethodBeat.i(273238)
                Logger2.d(TAG, "onLoopStyleClick ")
                gotoBoostCupidDetailView(false)
                AppMethodBeat.o(273238)
            }

            override fun onSetBoostClick() {
                AppMethodBeat.i(273240)
                Logger2.d(TAG, "onUnSetupBoard ")
                gotoBoostCupidDetailView(true)
                AppMethodBeat.o(273240)
            }

            override fun onGiftItemClick(boostCupidGiftItem: BoostCupidGiftItem) {
                AppMethodBeat.i(273239)
                // diff is gift_count minus need_gift_count, so it equals gift_count only when
                // need_gift_count is 0. Example: gift_count 10 and need 3 give diff 7 and the text
                // "7/10", and only "7" is coloured. With need 0 the fixed label is shown at 8sp.
                val diff = boostCupidGiftItem.gift_count - boostCupidGiftItem.need_gift_count
                if (diff == boostCupidGiftItem.gift_count) {
                    binding.boostCupidEntryView.binding?.hopeNum?.text = "达成"
                    binding.boostCupidEntryView.binding?.hopeNum?.textSize = 8F
                    binding.boostCupidEntryView.binding?.hopeNum?.typeface =
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    val msgString =
                        SpannableStringBuilder("${diff}/${boostCupidGiftItem.gift_count}")
                    // The colour span is added only while the fragment has an activity; otherwise
                    // the same text is shown uncoloured.
                    activity?.also {
                        msgString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat
                                    .getColor(it, R.color.color_FEDB43)
                            ), 0, "$diff".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                    binding.boostCupidEntryView.binding?.hopeNum?.text = msgString
                    binding.boostCupidEntryView.binding?.hopeNum?.textSize = 10F
                    binding.boostCupidEntryView.binding?.hopeNum?.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)
                }
                AppMethodBeat.o(273239)
            }
        }
    /**
     * Passed to every detail view opened by gotoBoostCupidDetailView, so gift sends, member-card
     * taps and gravity taps from those views arrive here.
     */
    val sendGiftListener = object : SendGiftsView.SendGiftListener {
        override fun onShowMemberCard(memberId: String?) {
            AppMethodBeat.i(273275)
            liveRoomViewModel.showMemberCard(memberId)
            AppMethodBeat.o(273275)
        }

        override fun onGiftSelected(gift: Gift?, receiver: Member?) {
        }

        override fun onGiftSent(id: String?, giftRecord: GiftConsumeRecord?) {
            AppMethodBeat.i(273278)
            // A null record gives a null gift, but the event is still posted with the id and the
            // null values.
            val giftSend = giftRecord?.gift?.liveGift(1)
            EventBusManager.post(GiftSendEvent(id, giftRecord, giftSend))
            AppMethodBeat.o(273278)
        }

        override fun onGiftPanelDismiss() {
            super.onGiftPanelDismiss()
        }

        override fun onGravityInfoClick(gravity: GravityInfoBean?) {
            AppMethodBeat.i(273277)
            SensorsTracker.trackClick("pk房间", "权益中心")
            // The gravity dialog opens only while a context is available; the click is tracked
            // either way.
            context?.also {
                val dialog = GravityLevelDetailsDialog(
                    it, gravity, getOldRoomId()
                )
                dialog.show(childFragmentManager, "GravityLevelDetailsDialog")
            }
            AppMethodBeat.o(273277)
        }
    }
    private val boostRole
        get() = if (isMePresenter()) {
            BoostRole.Matcher
        } else BoostRole.User

    private fun getBannerData() {
        AppMethodBeat.i(273293)
        // Banner data is requested only for public or private video rooms; for any other room type
        // nothing is requested and the banner keeps its current state.
        if ((getLiveRoom()?.let { LiveRoomHelper.isPublicVideoRoom(it) } == true) || (getLiveRoom()?.let { LiveRoomHelper.isPrivateVideoRoom(it) } == true)) {
            viewModel.loadBannerData(
                getPresenter()?.id,
                if (getLiveRoom()?.let { LiveRoomHelper.isPublicVideoRoom(it) } == true) "VideoPublic" else "VideoPrivate"
            )
        }
        AppMethodBeat.o(273293)
    }

    private fun handleBannerView(data: VideoBannerModel?) {
        AppMethodBeat.i(273299)
        // The banner flow can emit after the fragment has gone; returning early keeps binding from
        // being read then, and AppMethodBeat.o is called first so the i/o calls stay paired.
        if (!ActivityStateUtils.isFragmentAlive(this)) {
            AppMethodBeat.o(273299)
            return
        }

        // A null model or an empty list hides the banner. A non-empty list is shown only when the
        // user is the presenter; for other users the visibility is left as it was.
        if (data?.data.isNullOrEmpty()) {
            binding.topBannerView.visibility = View.GONE
        } else {
            if (isMePresenter()) {
                binding.topBannerView.visibility = View.VISIBLE
                binding.topBannerView.setAutoPlay()
                binding.topBannerView.setView(
                    requireContext(),
                    data!!.data as ArrayList<VideoBannerModel.DataBean>, 5.0f,
                    DensityUtils.dpToPx(4), "三方轮播banner"
                )
            }
        }
        AppMethodBeat.o(273299)
    }

    private val videoRoom: VideoRoom
        get() {
            AppMethodBeat.i(273296)
            var audioMicFlag = 0
            // The checks run in order and the first match wins: an audio room gives 3, the
            // seven-mic mode gives 2, the five-mic mode gives 1, and any other room gives 0.
            if (getLiveRoom()?.let { LiveRoomHelper.isAudioRoom(it) } == true) {
                audioMicFlag = 3
            } else if (getLiveRoom()?.mode == ThreeVideoMode.THREE_7_MIC.value) {
                audioMicFlag = 2
            } else if (getLiveRoom()?.mode == ThreeVideoMode.THREE_5_MIC.value) {
                audioMicFlag = 1
            }
            AppMethodBeat.o(273296)
            return VideoRoom().apply {
                room_id = getOldRoomId().toString()
                member = LiveMember().apply {
                    member_id = getPresenter()!!.id
                    avatar_url = getPresenter()!!.avatarUrl
                    nickname = getPresenter()!!.nickname
                    // Decrypts the presenter id and parses it as an Int. A null result or text
                    // that is not a number falls back to 0, so m_id becomes "0".
                    m_id = (CryptoUtils.decrypt(
                        getPresenter()!!.id,
                        CryptoUtils.CryptoKeyType.MEMBER
                    )?.toIntOrNull() ?: 0).toString()
                }
                // A null room mode becomes the text "null", which NumberParser is given 0 as the
                // default for.
                mode = NumberParser.parseInt((getLiveRoom()?.let { LiveRoomHelper.getRoomMode(it) }).toString(), 0)
                audio_mic_flag = audioMicFlag
            }
        }

    private fun initBoostCupid() {
        AppMethodBeat.i(273300)
        // Runs on every non-null room state, so each emission installs a fresh BoostManager in
        // place of the previous one.
        binding.boostCupidEntryView.boostManager = BoostManager()
        binding.boostCupidEntryView.onClickListener = boostCupidListener
        // A null detail bean is passed, so the entry view is reset here and filled again by later
        // data.
        showBoostCupidEntryView(null)
        AppMethodBeat.o(273300)
    }

    private fun initDayAndWeek() {
        AppMethodBeat.i(273301)
        // Like videoRoom, this needs a non-null presenter, and a failed decrypt or parse gives
        // "0".
        binding.dayAndWeek.getWeekAndMonth(
            videoRoom,
            false, (CryptoUtils.decrypt(getPresenter()!!.id, CryptoUtils.CryptoKeyType.MEMBER)?.toIntOrNull()
                ?: 0).toString()
        )
        AppMethodBeat.o(273301)
    }

    private fun initViewModel() {
        AppMethodBeat.i(273302)
        // Uses the fragment's lifecycleScope, and launchWhenCreated holds the block until the
        // fragment is at least CREATED. The four child coroutines then collect at the same time.
        lifecycleScope.launchWhenCreated {
            launch {
                liveRoomViewModel.liveRoomState.collect {
                    // Null states are skipped, and each non-null state rebuilds both the ranking
                    // view and the boost entry.
                    if (it != null) {
                        initDayAndWeek()
                        initBoostCupid()
                        if (!mInitedBannerOnCreate) {
                            getBannerData()
                        }
                        mInitedBannerOnCreate = true
                    }
                }
            }
            launch {
                viewModel.getRankingFlow().collect {
                    // Every view update is switched to the main dispatcher, whatever context the
                    // flow emits on.
                    withContext(Dispatchers.Main) {
                        binding.dayAndWeek.updateWeekAndMonthInVideoRoom(it)
                    }
                }
            }
            launch {
                viewModel.getBannerFlow().collect {
                    withContext(Dispatchers.Main) {
                        handleBannerView(it)
                    }
                }
            }
            launch {
                // The emitted value is not used; every emission redraws the board with no detail
                // bean.
                viewModel.getBoostGiftFlow().collect {
                    withContext(Dispatchers.Main) {
                        boostCupidBoardChange()
                    }
                }
            }
        }
        AppMethodBeat.o(273302)
    }

    /**
     * Reports of scroll conflicts are received and ignored; only the two viewing boards get this
     * listener.
     */
    class BoostDetailScrollListener : BoostCupidDetailView.OnScrollConflictListener {
        override fun onScrollConflict(isConflict: Boolean) {

        }
    }

    private val boostDetailScrollConflict = BoostDetailScrollListener()

    /**
     * countDown is in seconds and is turned into milliseconds with one-second ticks. Each tick
     * truncates the remaining time to whole seconds, so 65,400 ms left stores and shows 65. A call
     * made while a countdown is running is ignored, even when the new time is different.
     */
    private fun obtainRedEnvelopeCount(countDown: Long) {
        AppMethodBeat.i(273303)
        if (mIsRedEnvelopeCountdown) {
            AppMethodBeat.o(273303)
            return
        }
        val timer =
            MoreGuestVideoView.CountDownController(
                countDown * 1000,
                TimeUnit.SECONDS.toMillis(1), { millisUntilFinished: Long ->
                    AppMethodBeat.i(273269)
                    mRedEnvelopeCountdownRemainingTime = TimeUnit.MILLISECONDS.toSeconds(
                        millisUntilFinished
                    )
                    binding.tvRedEnvelopeCount.text =
                        TimeFormatter.formatSeconds(
                            TimeUnit.MILLISECONDS.toSeconds(
                                millisUntilFinished
                            )
                        )
                    AppMethodBeat.o(273269)
                }) {
                // When the countdown finishes, the count text is hidden and the guard flag is
                // cleared so a later envelope can start a new countdown.
                AppMethodBeat.i(273271)
                AppMethodBeat.i(273272)
                binding.tvRedEnvelopeCount.visibility = View.GONE
                mIsRedEnvelopeCountdown = false
                AppMethodBeat.o(273272)
                AppMethodBeat.o(273271)
            }
        timer.start()
        mRedEnvelopeTimer = timer
        mIsRedEnvelopeCountdown = true
        AppMethodBeat.o(273303)
    }

    private fun showBoostCupidEntryView(detailBean: Any?) {
        AppMethodBeat.i(273308)
        // Nothing is shown unless the envelope config exists and is not turned off, and both the
        // room id and the presenter id are non-empty.
        if (v3Configuration?.red_envelope_config == null || v3Configuration?.red_envelope_config?.red_envelope_open == false || StringUtils.isEmpty(getOldRoomId()) || StringUtils.isEmpty(
                getPresenter()?.id
            )
        ) {
            AppMethodBeat.o(273308)
            return
        }
        val myRole = if (isMePresenter()) {
            BoostRole.Matcher
        } else BoostRole.User
        // detailBean is untyped and passed straight to the entry view together with the read
        // listener that opens envelopes.
        binding.boostCupidEntryView.setView(myRole, detailBean, videoRoom, onReadEnvelopeLister)
        AppMethodBeat.o(273308)
    }

    private fun showRedEnvelopeDialog(
        type: VideoRoomRedEnvelopeView.RedEnvelopeType?,
        boostCupuidRedenvelopeId: String?,
        redEnvelopeCount: Long,
        needAnim: Boolean
    ) {
        AppMethodBeat.i(273309)
        // The dialog is not opened when one is already showing, when the type is null, or when the
        // envelope id is null or empty.
        if (mRedEnvelopeDialog?.isShowing == true || type == null || StringUtils.isEmpty(boostCupuidRedenvelopeId)) {
            AppMethodBeat.o(273309)
            return
        }
        isRedDialog = true
        mRedEnvelopeDialog =
            context?.let {
                BoostCupidRedEnvelopeDialog(
                    it, type, boostCupuidRedenvelopeId, videoRoom,
                    redEnvelopeCount, mIsFromRedEnvelopeEntry, needAnim
                )
            }
        mRedEnvelopeDialog?.setOnClickRedEnvelopeLister(redEnvelopeLister)
        // The dialog is created and stored even when the context is no longer valid; only show()
        // is skipped then.
        if (ActivityStateUtils.isContextValid(context)) mRedEnvelopeDialog?.show()
        AppMethodBeat.o(273309)
    }

    /**
     * detailBean defaults to null, so when this is called from the boost-gift collector a missing
     * room id stays 0.
     */
    private fun boostCupidBoardChange(detailBean: BoostCupidDetailBean? = null) {
        AppMethodBeat.i(273292)
        if (v3Configuration?.red_envelope_config == null || v3Configuration?.red_envelope_config?.red_envelope_open == false) {
            AppMethodBeat.o(273292)
            return
        }
        binding.boostCupidEntryView.setView(boostRole, null, videoRoom,
            object : OnReadEnvelopeListener {
                override fun onReadEnvelope(bean: BoostCupidDetailBean?, param: Any?) {
                    AppMethodBeat.i(273236)
                    showRedEnvelopeView(bean, param)
                    // The envelope is shown first. A room id of 0 or null is then filled from
                    // detailBean before the detail view is updated.
                    if ((bean?.live_room_id ?: 0L) == 0L) {
                        bean?.live_room_id = detailBean?.live_room_id ?: 0L
                    }
                    binding.boostCupidDetailView.updateDetailViewAfterHelpAssistant(bean = bean)
                    AppMethodBeat.o(273236)
                }
            })
        AppMethodBeat.o(273292)
    }

    private fun gotoBoostCupidDetailView(isMatcher: Boolean) {
        AppMethodBeat.i(273298)
        // In matcher mode only the presenter gets the submit board, and other users get nothing.
        // In the other mode the presenter sees the matcher board and everyone else sees the user
        // board. The submit board receives no scroll listener.
        if (isMatcher) {
            if (isMePresenter()) {
                binding.boostCupidDetailView.setView(
                    BoostCupidDetailView.DetailTarget.SubmitBoard,
                    videoRoom, boostRole, sendGiftListener, null,
                    BoostCupidDetailView.LaunchMode.MiniBar
                )
            }
        } else {
            if (isMePresenter()) {
                binding.boostCupidDetailView.setView(
                    BoostCupidDetailView.DetailTarget.MatcherSeeBoard,
                    videoRoom, boostRole, sendGiftListener,
                    boostDetailScrollConflict, BoostCupidDetailView.LaunchMode.MiniBar
                )
            } else {
                binding.boostCupidDetailView.setView(
                    BoostCupidDetailView.DetailTarget.UserSeeBoard,
                    videoRoom, boostRole, sendGiftListener,
                    boostDetailScrollConflict, BoostCupidDetailView.LaunchMode.MiniBar
                )
            }
        }
        AppMethodBeat.o(273298)
    }

    fun showRedEnvelopeView(
        datBean: BoostCupidDetailBean?,
        param: Any?
    ) {
        AppMethodBeat.i(273310)
        // Uses the same config gate as boostCupidBoardChange, but does not check the room or
        // presenter ids.
        if (v3Configuration?.red_envelope_config == null || v3Configuration?.red_envelope_config?.red_envelope_open == false) {
            AppMethodBeat.o(273310)
            return
        }

        // A null bean or an empty list hides the animation, the envelope and the countdown text.
        if (datBean?.redpackage_list.isNullOrEmpty()) {
            binding.redEnvelopeView.stopEffect()
            binding.redEnvelopeView.visibility = View.GONE
            binding.tvRedEnvelopeCount.visibility = View.GONE
        } else {
            binding.redEnvelopeView.visibility = View.VISIBLE
            val redEnvelopRemainTime =
                datBean?.redpackage_list?.let { it.getOrNull(0)?.redpackage_remain_time }
                    ?: 0L
            if (redEnvelopRemainTime > 0) {
                binding.tvRedEnvelopeCount.visibility = View.VISIBLE
                obtainRedEnvelopeCount(redEnvelopRemainTime)
            } else {
                binding.tvRedEnvelopeCount.visibility = View.GONE
            }

            binding.redEnvelopeView.setmLoops(-1)
            binding.redEnvelopeView.showEffect(
                "super_big_red_envelope.svga",
                null,
                null,
                null
            )
            SensorsTracker.trackExposure("直播间助力红包", currentMember.id, getOldRoomId(),
                getLiveRoom()?.let { LiveRoomHelper.getRoomType(it) })
            binding.redEnvelopeView.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    NBSActionInstrumentation.onClickEventEnter(view)
                    AppMethodBeat.i(273279)
                    // Each tap picks a random envelope id from the list and passes the seconds
                    // left on the running countdown, with the open animation enabled.
                    showRedEnvelopeDialog(
                        VideoRoomRedEnvelopeView.RedEnvelopeType.BIG,
                        datBean?.redpackage_list?.let { it.randomOrNull()?.id },
                        mRedEnvelopeCountdownRemainingTime,
                        true
                    )
                    AppMethodBeat.o(273279)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }

        // Checked on every call, so each data update repeats the entry logic while the room's
        // enter event matches; the isShowing check in showRedEnvelopeDialog stops a second dialog
        // from opening.
        val isFromRedEnvelope =
            liveRoomViewModel.enterRoomExt?.refreEvent == "点击助力红包"
        if (isFromRedEnvelope) {
            mIsFromRedEnvelopeEntry = true
            // An empty list shows a toast. Otherwise the dialog opens at once for the first
            // envelope, using that envelope's own remaining time and no animation.
            if (datBean?.redpackage_list.isNullOrEmpty()) {
                ToastUtils.show("红包已抢完")
                mIsFromRedEnvelopeEntry = true
            } else {
                showRedEnvelopeDialog(
                    VideoRoomRedEnvelopeView.RedEnvelopeType.BIG,
                    datBean?.redpackage_list?.first()?.id,
                    datBean?.redpackage_list?.let { it.getOrNull(0)?.redpackage_remain_time }
                        ?: 0L, false
                )
            }
        }
        AppMethodBeat.o(273310)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LiveRankFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(LiveRankFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            LiveRankFragment::class.java.name,
            "com.daltavia.ui.live.business.rank.LiveRankFragment", container
        )
        AppMethodBeat.i(273304)
        // The binding must exist before initViewModel runs, because every collector writes into
        // these views.
        _binding = LiveListFragmentBinding.inflate(inflater, container, false)
        val view = binding.dayAndWeek
        (view.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            DisplayUtils.getStatusBarHeight() + DensityUtils.dpToPx(48)
        view.layoutParams = view.layoutParams
        initViewModel()
        val inflate = _binding?.root
        AppMethodBeat.o(273304)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            LiveRankFragment::class.java.name,
            "com.daltavia.ui.live.business.rank.LiveRankFragment"
        )
        return inflate
    }

    override fun onDestroy() {
        AppMethodBeat.i(273305)
        super.onDestroy()
        // The dialog is dismissed and the countdown timer is stopped when the fragment is
        // destroyed, so neither outlives the fragment.
        mRedEnvelopeTimer?.cancel()
        mRedEnvelopeTimer = null
        mIsRedEnvelopeCountdown = false
        mRedEnvelopeDialog?.dismissDialog()
        mRedEnvelopeDialog = null
        AppMethodBeat.o(273305)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(273306)
        super.onDestroyView()
        AppMethodBeat.o(273306)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveRankFragment::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            LiveRankFragment::class.java.name,
            "com.daltavia.ui.live.business.rank.LiveRankFragment"
        )
        AppMethodBeat.i(273307)
        super.onResume()
        // The first resume follows the room-state collector's own banner request, so banners are
        // reloaded only on the second and later resumes.
        if (mInitedOnResume) {
            getBannerData()
        }
        mInitedOnResume = true
        AppMethodBeat.o(273307)
        NBSFragmentSession.fragmentSessionResumeEnd(
            LiveRankFragment::class.java.name,
            "com.daltavia.ui.live.business.rank.LiveRankFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            LiveRankFragment::class.java.name,
            "com.daltavia.ui.live.business.rank.LiveRankFragment", this
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            LiveRankFragment::class.java.name,
            "com.daltavia.ui.live.business.rank.LiveRankFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is reported to the session before the fragment itself is updated.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveRankFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
