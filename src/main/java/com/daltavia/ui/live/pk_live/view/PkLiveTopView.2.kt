package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.TriangleView
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.pay.CashierWebViewActivity
import com.daltavia.view.stateview.StateRelativeLayout
import app.media.file.DensityUtils
import platform.shared.core.common.display.DisplayUtils
import app.core.feature.config.cache.AppConfigCache
import app.main.feature.live.pk.listener.PkLiveTopClickListener
import app.main.feature.live.pk.presenter.FreeGiftPresenter
import app.live.singleteam.SingleTeamPresenter
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import java.util.concurrent.TimeUnit
import me.daltavia.R

@NBSInstrumented
class PkLiveTopView : RelativeLayout, View.OnClickListener, SingleTeamListener,
    PKLiveVideoScoreView.StateChangeListener {

    private val TAG = PkLiveTopView::class.java.simpleName
    /**
     * Handler() binds to the looper of the thread constructing the view, which is normally the
     * main thread.
     */
    private val mHandler = Handler()
    /**
     * The runnable is built once per view, and this same instance is what hideRocketsNotice
     * removes from mHandler.
     */
    private var rocketsCountRunnable = RocketsCountdownRunnable(this)
    private var singleTeamPresenter: SingleTeamPresenter? = null
    var binding: View? = null
    private var currentMember: CurrentMember? = null
    private var mContext: Context? = null
    private var videoRoom: PkLiveRoom? = null
    private var freeGiftPresenter: FreeGiftPresenter? = null
    private var v3Configuration: V3Configuration? = null
    private var v3ModuleConfig: V3ModuleConfig? = null
    private var hideRocketsNotice = false
    private var topClick: PkLiveTopClickListener? = null

    private var mIsRedEnvelopeCountdown = false
    private var mRedEnvelopeTimer: MoreGuestVideoView.CountDownController? = null
    private var mRedEnvelopeCountdownRemainingTime = 0L

    // 隐藏火箭提示；resetRockets 为 true 时同时停止计时并重置火箭
    fun hideRocketsNotice(resetRockets: Boolean = true) {
        AppMethodBeat.i(280548)
        binding?.findViewById<StateRelativeLayout>(R.id.layout_rockets_notice)?.visibility = View.INVISIBLE
        binding?.findViewById<TriangleView>(R.id.triang_rockets)?.visibility = View.INVISIBLE
        // The flag is set even when resetRockets is false. In that case only the notice and its
        // triangle are hidden, and the running countdown and the gift layout are left as they are.
        hideRocketsNotice = true
        if (resetRockets) {
            // The pending rocket countdown is removed before the rockets are reset, so a late tick
            // cannot show the gift layout again.
            mHandler.removeCallbacks(rocketsCountRunnable)
            binding?.findViewById<RelativeLayout>(R.id.layout_rockets_gift)?.visibility = View.GONE
            resetPkRockets()
        }
        AppMethodBeat.o(280548)
    }

    private fun init(context: Context?) {
        AppMethodBeat.i(280549)
        // The inflation and layout work runs once per view. initListener and EventBus registration
        // still run on every call, so a repeated call re-registers this view.
        if (binding == null) {
            v3Configuration = PrefUtils.getV3Configuration(context)
            v3ModuleConfig = PrefUtils.getV3ModuleConfig(context)
            binding = View.inflate(context, R.layout.daltavia_view_video_live_pk_room_top_view, this)
            // Any context that is not a BaseRoomActivity throws ClassCastException here, so this
            // view can only be inflated inside a room activity.
            mContext = context as BaseRoomActivity
            currentMember = ExtCurrentMember.mine(context)
            singleTeamPresenter = SingleTeamPresenter()

            // The title and operation bars are pushed below the status bar so they are not drawn
            // under it.
            binding?.findViewById<ConstraintLayout>(R.id.liveVideoTitle)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DisplayUtils.getStatusBarHeight()
            }

            binding?.findViewById<ConstraintLayout>(R.id.layout_operation)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DisplayUtils.getStatusBarHeight()
            }

            binding?.findViewById<ConstraintLayout>(R.id.rl_wreath_presenter)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DisplayUtils.getStatusBarHeight() - DensityUtils.dp2px(5)
            }

            binding?.findViewById<ConstraintLayout>(R.id.layout_btn)?.let {
                it.layoutParams?.height = DensityUtils.dp2px(108)
            }

            // These fixed dp offsets place the score views and PK status rows under the 108dp
            // button area. Changing layout_btn's height means shifting them as well.
            binding?.findViewById<PKLiveAudioScoreView>(R.id.pk_score_view_audio)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DensityUtils.dp2px(114)
            }

            binding?.findViewById<PKLiveVideoScoreView>(R.id.pk_score_view)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DensityUtils.dp2px(100)
            }

            binding?.findViewById<LinearLayout>(R.id.layout_audio_pk_status)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DensityUtils.dp2px(178)
            }

            binding?.findViewById<LinearLayout>(R.id.layout_video_pk_status)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.topMargin = DensityUtils.dp2px(124)
            }

            // A 360:240 ratio keeps the video area at 3:2. For example, a 360dp-wide screen gives
            // a 240dp-tall area.
            binding?.findViewById<RelativeLayout>(R.id.layout_video_place)?.layoutParams?.let {
                (it as? ConstraintLayout.LayoutParams)?.dimensionRatio = "360:240"
            }

            freeGiftPresenter = FreeGiftPresenter()
            // The free gift icon is only loaded when the free gift switch is on. Otherwise the
            // image keeps whatever the layout sets.
            if (v3Configuration?.pk_v2_setting?.isOpenFreeGift == true) {
                ImageLoader.getInstance()
                        .loadCircleUrl(context, binding?.findViewById<ImageView>(R.id.image_rockets), v3Configuration?.pk_v2_setting?.pk_free_gift?.icon_url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
            }
        }

        initListener()
        EventBusManager.register(this)
        AppMethodBeat.o(280549)
    }

    private fun initListener() {
        AppMethodBeat.i(280550)
        // 举办pk按钮
        binding?.findViewById<ImageView>(R.id.image_pk)?.setOnClickListener(this)
        // 在线人数layout
        binding?.findViewById<LinearLayout>(R.id.online_member_count_layout)
                ?.setOnClickListener(this)
        // 用户信息layout
        binding?.findViewById<ConstraintLayout>(R.id.layout_title)?.setOnClickListener(this)
        // 其他用户大笑button
        binding?.findViewById<ImageView>(R.id.image_laughter)?.setOnClickListener(this)
        // 禁言button
        binding?.findViewById<ImageView>(R.id.presenter_make_no_talk)?.setOnClickListener(this)
        // 主持人左边的贡献值layout
        binding?.findViewById<PkLiveContributionView>(R.id.leftContributionView)
                ?.setOnClickListener(this)
        // 主持人右边的贡献值layout
        binding?.findViewById<PkLiveContributionView>(R.id.rightContributionView)
                ?.setOnClickListener(this)
        binding?.findViewById<ImageView>(R.id.image_hot)?.setOnClickListener(this)
        // 邀请按钮
        binding?.findViewById<ImageView>(R.id.image_invite)?.setOnClickListener(this)
        // 主持人右边排行版button
        binding?.findViewById<ImageView>(R.id.image_right_rank)?.setOnClickListener(this)
        // 主持人左边排行
        binding?.findViewById<ImageView>(R.id.image_left_rank)?.setOnClickListener(this)
        // 火箭icon
        binding?.findViewById<RelativeLayout>(R.id.layout_rockets_gift)?.setOnClickListener(this)
        // 公告
        binding?.findViewById<StateTextView>(R.id.ll_pk_announcement)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(280483)
                topClick?.onAnnouncement()
                AppMethodBeat.o(280483)
            }
        })
        // 贡献榜
        binding?.findViewById<StateTextView>(R.id.pk_top_contribution_list_tv)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(280484)
                // A missing owner id or room id is sent as an empty parameter rather than skipping
                // the page.
                val webUrl = PageRouter.addUrlParam(AppConfigCache.getPkContributionListUrl(), "member_id", videoRoom?.owner_member?.id
                        ?: "")
                val url = PageRouter.addUrlParam(webUrl, "room_id", videoRoom?.room_id ?: "")
                Logger2.d(TAG, "initListener :: WEB_URL_PK_CONTRIBUTION_LIST -> url = $url")
                val intent =
                        Intent(context, CashierWebViewActivity::class.java)
                intent.putExtra("url", url)
                context.startActivity(intent)
                AppMethodBeat.o(280484)
            }
        })
        // 魅力榜
        binding?.findViewById<StateTextView>(R.id.pk_top_charm_list_tv)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(280485)
                // This uses the same parameter rules as the contribution list, but with the charm
                // list base URL.
                val webUrl = PageRouter.addUrlParam(AppConfigCache.getPkCharmListUrl(), "member_id", videoRoom?.owner_member?.id
                        ?: "")
                val url = PageRouter.addUrlParam(webUrl, "room_id", videoRoom?.room_id ?: "")
                Logger2.d(TAG, "initListener :: WEB_URL_PK_CHARM_LIST -> url = $url")
                val intent =
                        Intent(context, CashierWebViewActivity::class.java)
                intent.putExtra("url", url)
                context.startActivity(intent)
                AppMethodBeat.o(280485)
            }
        })
        AppMethodBeat.o(280550)
    }

    private fun obtainRedEnvelopeCount(remainingSeconds: Long) {
        AppMethodBeat.i(280553)
        // While a countdown is running, later calls are ignored and the remaining time is not
        // refreshed. A new timer can only start after onFinish clears the flag.
        if (!mIsRedEnvelopeCountdown) {
            // Seconds are converted to milliseconds for the countdown, so 90 seconds gives 90000
            // ms with a tick every 1000 ms.
            val millisInFuture = remainingSeconds * 1000
            val countDownIntervalMillis = TimeUnit.SECONDS.toMillis(1)
            val redEnvelopeTimer = MoreGuestVideoView.CountDownController(millisInFuture, countDownIntervalMillis,
                    onTick = { millisUntilFinished ->
                        AppMethodBeat.i(280488)
                        mRedEnvelopeCountdownRemainingTime = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        binding?.findViewById<TextView>(R.id.tv_red_envelope_count)?.apply {
                            text = toTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
                        }
                        AppMethodBeat.o(280488)
                    },
                    onFinish = {
                        AppMethodBeat.i(280491)
                        binding?.findViewById<TextView>(R.id.tv_red_envelope_count)?.apply {
                            // The count text is hidden when the timer finishes but nothing here
                            // shows it again. Whoever restarts the countdown must make it visible.
                            visibility = View.GONE
                        }
                        mIsRedEnvelopeCountdown = false
                        AppMethodBeat.o(280491)
                    }
            )
            redEnvelopeTimer.start()
            mRedEnvelopeTimer = redEnvelopeTimer
            // The flag is set after start(), and start() is called synchronously, so this ordering
            // holds only if the controller never finishes inside start() itself.
            mIsRedEnvelopeCountdown = true
        }
        AppMethodBeat.o(280553)
    }
}
