/*
 * Runs the single-team strip of a live video room. onCreateView inflates the binding, nudges the
 * avatar view's layout, then starts the coroutines that push view model state into the avatar and
 * peach views. EventBus subscriptions, kept from onCreate until onDestroy, turn join, upgrade,
 * gift, half-page, peach-count and team-action events into view model calls, dialogs or view
 * updates. As SingleTeamListener, the fragment receives the avatar view's clicks and opens member
 * cards, member details or web pay pages whose URLs are built from the presenter id. Each
 * lifecycle override wraps its super call in NBS tracing hooks.
 */
package com.daltavia.ui.live.business.singleteam

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.obrovan.core.liveroom.ui.chat.event.EventJoinSingleTeam
import com.obrovan.core.liveroom.ui.chat.event.EventUpgradeSingleTeam
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.event.EventBusManager
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.live.base.bean.SingleTeamMember
import com.daltavia.ui.live.base.dialog.LiveMessageDialogFragment
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.business.singleteam.peach.LiveSinglePeachViewModel
import com.daltavia.ui.live.video.events.EventSendSingleTeamGift
import com.daltavia.ui.live.video.events.WebPeachCount
import com.daltavia.ui.me.bean.SingleTeamPeachCountBean
import com.daltavia.ui.message.fragment.FriendsConversationFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.feature.config.cache.AppConfigCache
import lib.core.app.common.event.SingleTeamActionEvent
import lib.core.app.live.message.event.OpenHalfPageEvent
import lib.core.app.live.video.peach.PeachCountChangeEvent
import lib.core.app.live.video.peach.PeachCountEvent
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.shared.common.utils.crypto.CryptoUtils
import app.media.file.DensityUtils
import platform.shared.core.common.display.DisplayUtils
import app.core.base.toast.ToastUtils
import modules.shared.core.common.util.ContextUtils
import app.base.utils.common.CommonUtils
import app.util.ConfigManager
import app.util.PageRouter
import platform.core.live.base.room.helper.LiveRoomHelper

import me.daltavia.databinding.LiveSingleTeamFragmentBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 单身小分队
 */

/**
 * @Description: 直播间-单身小分队
 */
@NBSInstrumented
@AndroidEntryPoint
class LiveSingleTeamFragment : Hilt_LiveSingleTeamFragment(), SingleTeamListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LiveSingleTeamFragment::class.java.name)
        super.onCreate(savedInstanceState)
        EventBusManager.register(this)
        NBSFragmentSession.fragmentOnCreateEnd(LiveSingleTeamFragment::class.java.name)
    }

    /**
     * The room, if any, goes through LiveRoomHelper.convertRoom into
     * FriendsConversationFragment.createArgs; a null room passes null. The dialog opens only while
     * the host activity is non-null and passes ActivityStateUtils.isAlive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onOpenHalfPage(event: OpenHalfPageEvent) {
        if (activity != null && ActivityStateUtils.isAlive(activity)) {
            LiveMessageDialogFragment.show(
                (activity as FragmentActivity).supportFragmentManager, event.fragmentClass, event.pageName,
                FriendsConversationFragment.createArgs(getLiveRoom()?.let { LiveRoomHelper.convertRoom(it) })
            )
        }
    }

    /**
     * Forwards the event's source int unchanged to the view model through clickUpgradeSingleTeam.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upgradeSingleTeam(event: EventUpgradeSingleTeam) {
        clickUpgradeSingleTeam(event.source)
    }
    /**
     * 收到加入单身小分队事件后发起加入
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun joinSingleTeam(event: EventJoinSingleTeam) {
        viewModel.joinSingleTeam()
    }

    /**
     * The event may be null. The toast shows only for a non-empty msg, but clickUpdateGolden runs
     * in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSingleTeamDialog(event: EventSendSingleTeamGift?) {
        if (!TextUtils.isEmpty(event?.msg)) {
            ToastUtils.show(event?.msg)
        }
        clickUpdateGolden()
    }

    private fun clickUpgradeSingleTeam(source: Int) {
        viewModel.onClickUpgradeSingleTeam(source)
    }

    /**
     * 媒婆点击后打开升级小分队的支付页面
     */
    override fun clickUpdateGolden() {
        // Three gates: the presenter must be a matchmaker, the current team state must pass
        // isOpenPaidGroupOrInWhiteListRoom for the presenter id (an empty string when the id is
        // null), and the id must be non-null. If the decrypted id is null or not an integer,
        // userId becomes 0.
        if (getPresenter()?.isMatchMaker == true) { // 是媒婆
            viewModel.singleTeamState.value?.takeIf {
                it.isOpenPaidGroupOrInWhiteListRoom(getPresenter()?.id ?: "")
            }?.let {
                getPresenter()?.id?.let { micId ->
                    val userId = CryptoUtils.decrypt(getPresenter()?.id, CryptoUtils.CryptoKeyType.MEMBER)
                        ?.toIntOrNull() ?: 0
                    // Example: with pay URL base "B", micId "m1" and userId 42, the result is
                    // "Bm1&source=三方视频房间:GSGroup;0;42". The base must already end where an id can
                    // be appended.
                    val url = AppConfigCache.getSingleTeamPayUrl() + micId + "&source=三方视频房间:GSGroup;0;$userId"
                    QuickPayWebViewActivity.show(context, url)
                }
            }
        }
    }

    override fun joinSingleTeamSuccess() {
        viewModel.onJoinSingleTeamSuccess()
    }

    override fun onClickAvatar(memberId: String?) {
        liveRoomViewModel.showMemberCard(memberId)
    }

    /**
     * Does nothing for an empty memberId or an unavailable context. The room scene and recommend
     * id default to empty strings, and sourceId falls back to "0" when decryption returns null.
     */
    override fun onClicksingleTeamMember(memberId: String?) {
        if (!StringUtils.isEmpty(memberId) && ContextUtils.isAvailable(context)) {
            val roomScene = getLiveRoom()?.let { LiveRoomHelper.getRoomScene(it) } ?: ""
            PageRouter.startMemberDetail(
                context, memberId, roomScene, getOldRoomId(), true,
                sourceId = CryptoUtils.decrypt(getPresenter()?.id, CryptoUtils.CryptoKeyType.MEMBER) ?: "0",
                recommendId = getLiveRoom()?.recomId ?: ""
            )
        }
    }

    /**
     * Throws while _binding is null, so it is valid only after onCreateView has assigned it.
     */
    val binding: LiveSingleTeamFragmentBinding
        get() = _binding!!
    internal val viewModel: LiveSingleTeamViewModel
        get() = viewModelDelegate.value
    internal val peachViewModel: LiveSinglePeachViewModel
        get() = peachViewModelDelegate.value
    /**
     * Both view models are built lazily on first access by factories that take this fragment;
     * SYNCHRONIZED ensures each factory runs once even if two threads race.
     */
    private val viewModelDelegate: Lazy<LiveSingleTeamViewModel> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveSingleTeamViewModelFactory(this).createViewModel()
        }
    private val peachViewModelDelegate: Lazy<LiveSinglePeachViewModel> =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveSinglePeachViewModelFactory(this).createViewModel()
        }
    private var _binding: LiveSingleTeamFragmentBinding? = null
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    internal var hasSendJoinTeamSuccessMsg = false
    private val TAG = LiveSingleTeamFragment::class.java.simpleName

    private fun initViewModel() {
        // Collection starts inside onCreateView, so state emitted before the view exists is
        // delivered once the view reaches CREATED. Each flow gets its own child coroutine so
        // one collector never blocks the other.
        // The collectors of InitViewModelCoroutine: the team state (null skipped, so the avatar
        // view keeps its last team info), the peach count, the upgrade page, the join cost hint,
        // the join guide, the upgrade invite in the chat, the room and the presenter.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            InitViewModelCoroutine(this@LiveSingleTeamFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            LiveSingleTeamFragment::class.java.name,
            "com.daltavia.ui.live.business.singleteam.LiveSingleTeamFragment", container
        )
           // attachToRoot is false because the fragment manager attaches the returned root to the
           // container itself.
           _binding = LiveSingleTeamFragmentBinding.inflate(inflater, container, false)
        // TODO: 适配暂时还是写动态代码
        binding.singleTeamAvatarView.run {
            val params = layoutParams as? ConstraintLayout.LayoutParams
            // The avatar view's top margin becomes the status bar height plus
            // DensityUtils.dp2px(9), so it sits below the status bar. The params are changed in
            // place, and a layout param of another type is skipped.
            params?.topMargin = DisplayUtils.getStatusBarHeight() + DensityUtils.dp2px(
                9
            )
            onlineText?.textSize = 9f

            val onlineGridView = onlineGridView
            val onlineGridParams = onlineGridView?.layoutParams as? RelativeLayout.LayoutParams
            onlineGridParams?.leftMargin = DensityUtils.dp2px(2)
        }
        // Must follow the binding assignment, because the collectors started here write into
        // binding views.
        initViewModel()
        val root = _binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            LiveSingleTeamFragment::class.java.name,
            "com.daltavia.ui.live.business.singleteam.LiveSingleTeamFragment"
        )
        return root
    }

    /**
     * Pairs with the register call in onCreate, so handlers stop receiving events once the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        EventBusManager.unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Copies the core team info into the ui.me SingleTeamInfo bean that the avatar view takes.
     * Each member becomes a new SingleTeamMember holding only id and avatar_url; null members give
     * an empty list.
     */
    internal fun handleSingleTeamView(singleTeam: SingleTeamInfo) {
        val info = com.daltavia.ui.me.bean.SingleTeamInfo().apply {
            this.status = singleTeam.status
            this.count = singleTeam.count
            var singleTeamMemberBeans : ArrayList<SingleTeamMember> = arrayListOf()
            singleTeam.members?.forEach { member->
                val baseMember = SingleTeamMember()
                baseMember.id = member.id
                baseMember.avatar_url = member.avatar_url
                singleTeamMemberBeans.add(baseMember)
            }
            this.members = singleTeamMemberBeans
            this.expired_at = singleTeam.expired_at
            // The source value is converted with toLong because the target field is a Long.
            this.single_group_status_cp = singleTeam.single_group_status_cp.toLong()
            this.payfee_single_cfg = com.daltavia.ui.me.bean.SingleTeamInfo.FeeSingleGroup().apply {
                // A missing payfee_single_cfg, or any null field in it, becomes 0, so the nested
                // config object always exists.
                this.open  = singleTeam.payfee_single_cfg?.open ?:0
                this.mic_discount = singleTeam.payfee_single_cfg?.mic_discount ?:0
                this.mic_rose_count = singleTeam.payfee_single_cfg?.mic_rose_count ?:0
            }
        }
        // The matchmaker flag is passed in two argument positions, and the room comes from the
        // current liveRoomState, or null when there is none.
        binding.singleTeamAvatarView.refreshView(childFragmentManager,info,viewModel.isSelfPresenter(),getPresenter()?.isMatchMaker == true,getOldRoomId()
        , getPresenter()?.id,getPresenter()?.isMatchMaker == true,liveRoomViewModel.liveRoomState.value?.let { LiveRoomHelper.convertRoom(it) }, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onWebPeachCountChanged(webPeachCountChange: PeachCountChangeEvent) {
        // Only the counter text changes here; visibility and the click target stay as
        // onSwitchPeachUIStatus left them.
        binding.singlePeachTeamNumView.updateNumber(webPeachCountChange.peachCount.num)
    }

    /**
     * 切换桃花UI状态
     * bean:SingleTeamPeachCountBean?) 桃花数
     */
    internal fun onSwitchPeachUIStatus(bean: SingleTeamPeachCountBean?, ) {
        // A null bean hides the counter and skips the update, the event post and the click setup.
        if (bean == null) {
            binding.singlePeachTeamNumView.visibility = View.GONE
            return
        }
        bean.remainPeach.let {
            binding.singlePeachTeamNumView.updateNumber(it)
            // Posts the count wrapped in WebPeachCount so other subscribers see the same value
            // shown here.
            EventBusManager.getEventBus().post(PeachCountEvent(WebPeachCount(it)))
            binding.singlePeachTeamNumView.visibility = View.VISIBLE
            // Each call installs a new listener, replacing the previous one, so the URL reads
            // presenter, room and member values as they stand at click time.
            binding.singlePeachTeamNumView.setOnClickListener(object :NoDoubleClickListener(1000L){
                override fun onNoDoubleClick(view: View?) {
                    ServiceLocator.get(TrackApi::class.java)
                        ?.track(ClickTrackEvent("我的桃花签", getLiveRoom()?.let { room -> LiveRoomHelper.convertRoom(room) }))
                    // A missing config at any level yields an empty base through orEmpty.
                    // Parameters are added inside out, in the order team_id, scene_type, room_id,
                    // target_id, and null room or target ids become empty values.
                    val sigeUrl = ConfigManager.getV3Configuration()?.peach_config?.sige_url.orEmpty()
                    val url = CommonUtils.appendUrlParam(
                        CommonUtils.appendUrlParam(
                            CommonUtils.appendUrlParam(
                                CommonUtils.appendUrlParam(sigeUrl, "team_id", getPresenter()?.id),
                                "scene_type", "video_room"
                            ),
                            "room_id", getOldRoomId() ?: ""
                        ),
                        "target_id", currentMember.id ?: ""
                    )
                    QuickPayWebViewActivity.show(view?.context, url.orEmpty())
                }
            })
        }
    }

    /**
     * SingleTeamListener callback that asks the view model to reload the team.
     */
    override fun getSingleTeamInfo() {
       viewModel.getSingleTeam()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun onSingleTeamActionEvent(event: SingleTeamActionEvent) {
        // The guide dialog is looked up by its tag and dismissed if present.
        // dismissAllowingStateLoss avoids an exception when the state is already saved. Then the
        // team is fetched again.
        val fragment = childFragmentManager.findFragmentByTag("joinTeamGuideDialog") as? DialogFragment
        fragment?.dismissAllowingStateLoss()
       viewModel.getSingleTeam()
    }

    /**
     * Pause, resume, start and visibility-hint overrides only bracket their super calls with NBS
     * session hooks and add no behaviour.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveSingleTeamFragment::class.java.name, this@LiveSingleTeamFragment)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LiveSingleTeamFragment::class.java.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LiveSingleTeamFragment::class.java.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveSingleTeamFragment::class.java.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamFragment", this@LiveSingleTeamFragment)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LiveSingleTeamFragment::class.java.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveSingleTeamFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
