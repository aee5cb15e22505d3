/*
 * Shows either a follow button or a join or renew button for the current live room presenter's
 * single team, chosen from the follow relation and the team state held by LiveSingleTeamViewModel.
 * initViewModel, started from onCreateView, runs collectors that push room and presenter updates
 * into the view model and redraw the buttons whenever a non-null team state arrives.
 * refreshFollowOrSingleTeamBtn either draws the team button at once or fetches the relation first,
 * and onRelationUpdate then picks follow or team button. Clicks go back to the view model, whose
 * upgrade flow opens the quick pay page and whose join result flow shows a cost hint dialog.
 */
package com.daltavia.ui.live.business.singleteam

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.modules.feature.message.util.ChatRouter
import app.core.base.track.ActionTracker
import app.shared.common.utils.crypto.CryptoUtils
import app.core.feature.config.cache.AppConfigCache
import base.common.feature.live.relation.presenter.RelationPresenter
import app.core.ui.live.team.single.listener.SingleTeamListener
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.ui.live.base.dialog.JoinTeamCostHintDialog
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import com.daltavia.ui.me.bean.RelationshipStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.daltavia.R
import me.daltavia.databinding.LiveSingleTeamBtnFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 包含关注、加入单身团、成为金牌单身团成员
 */
@NBSInstrumented
class LiveSingleTeamBtnFragment : BaseLiveBusinessFragment(), SingleTeamListener,
    View.OnClickListener {

    private val TAG = LiveSingleTeamBtnFragment::class.java.simpleName
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; async callbacks test it before touching views.
     */
    private var _binding: LiveSingleTeamBtnFragmentBinding? = null
    private val viewModel: LiveSingleTeamViewModel by viewModel()
    /**
     * Written only by handleSingleTeamBtn: true when the viewer is in the paid or free group; some
     * branches, such as the presenter's own view, leave the previous value.
     */
    var joinStatus = false
    /**
     * Keeps the last scale animation so onDestroy can cancel it if it is still running.
     */
    private var mAnimatorSet: AnimatorSet? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: LiveSingleTeamBtnFragmentBinding get() = _binding!!

    /**
     * The LiveData from the previous ChatRouter.observeRelation call, handed back on the next
     * presenter update and replaced by the returned one.
     */
    private var mRelationLiveData: LiveData<RelationshipStatus>? = null

    /**
     * Two layouts: for a matchmaker presenter whose paid group is open or whitelisted, an icon
     * image (gold-added if in the paid group, gold if in the free group) or the "加团" text;
     * otherwise only the text. E.g. matchmaker, viewer in free group only: gold image shown, text
     * hidden, joinStatus true.
     */
    private fun handleSingleTeamBtn(info: SingleTeamInfo) {
        val matchMaker = (getPresenter()?.isMatchMaker == true)
        // An unknown presenter gives an empty id here.
        val id = getPresenter()?.id.orEmpty()
        binding.tvJoinSingleTeam.setOnClickListener(this)
        if (matchMaker && info.isOpenPaidGroupOrInWhiteListRoom(id)) {
            if (info.inPaidSingleGroup()) {
                binding.imageJoinSingleTeam.visibility = View.VISIBLE
                binding.imageJoinSingleTeam.setImageResource(com.obrovan.yueai.R.drawable.icon_single_team_gold_added)
                binding.imageJoinSingleTeam.setOnClickListener(this)
                binding.tvJoinSingleTeam.visibility = View.GONE
                this.joinStatus = true
            } else {
                this.joinStatus = info.inFreeSingleGroup()
                if (this.joinStatus) {
                    binding.imageJoinSingleTeam.visibility = View.VISIBLE
                    binding.imageJoinSingleTeam.setImageResource(com.obrovan.yueai.R.drawable.icon_single_team_gold)
                    binding.imageJoinSingleTeam.setOnClickListener(this)
                    binding.tvJoinSingleTeam.visibility = View.GONE
                } else {
                    if (!isMePresenter()) {
                        binding.imageJoinSingleTeam.visibility = View.GONE
                        binding.tvJoinSingleTeam.visibility = View.VISIBLE
                        binding.tvJoinSingleTeam.text = "加团"
                    }
                }
            }
            // Runs after the membership branch, so the presenter's own view always ends with the
            // gold image, whatever membership set above.
            if (isMePresenter()) {
                binding.imageJoinSingleTeam.visibility = View.VISIBLE
                binding.imageJoinSingleTeam.setImageResource(com.obrovan.yueai.R.drawable.icon_single_team_gold)
                binding.imageJoinSingleTeam.setOnClickListener(this)
                binding.tvJoinSingleTeam.visibility = View.GONE
            }
        } else {
            binding.imageJoinSingleTeam.visibility = View.GONE
            // The text keeps its previous label when the viewer is already in the free group;
            // onClick compares this label with "加团" to choose between joining and the member card.
            binding.tvJoinSingleTeam.visibility = if (isMePresenter()) View.GONE else View.VISIBLE
            if (info.inFreeSingleGroup()) {
                this.joinStatus = true
            } else {
                if (!isMePresenter()) {
                    this.joinStatus = false
                    binding.tvJoinSingleTeam.text = "加团"
                }
            }
        }
    }

    private fun hideSingleTeam() {
        binding.tvJoinSingleTeam.visibility = View.GONE
        binding.imageJoinSingleTeam.visibility = View.GONE
    }

    private fun initViewModel() {
        // Scoped to the view lifecycle so the collectors stop with the view; each launch is a
        // separate collector running side by side.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.singleTeamState.collect {
                    if (it != null) {
                        refreshFollowOrSingleTeamBtn()
                    }
                }
            }
            launch {
                viewModel.upgradeFlow.collect {
                    QuickPayWebViewActivity.start(getContext(), it)
                }
            }
            launch {
                liveRoomViewModel.getLiveRoomState().collect {
                    it?.let {
                        viewModel.setLiveRoom(it)
                        // The room id is pushed right after each non-null room state.
                        viewModel.setRoomId(getOldRoomId())
                    }
                }
            }
            launch {
                liveRoomViewModel.observePresenterInfo().collect {
                    onPresenterUpdated(it)
                }
            }
            launch {
                viewModel.joinResultFlow.collect {
                    // Each join result offers the cost hint dialog on the main thread; only the
                    // positive button calls viewModel.joinSingleTeam, other buttons do nothing
                    // here.
                    withContext(Dispatchers.Main) {
                        JoinTeamCostHintDialog.tryToShowHint(getContext(),
                            DialogInterface.OnClickListener { _, which ->
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    viewModel.joinSingleTeam()
                                }
                            })
                    }
                }
            }
        }
    }

    private fun onPresenterUpdated(info: PresenterInfo) {
        viewModel.setPresenterInfo(info)
        mRelationLiveData = ChatRouter.observeRelation(info.id, this, mRelationObserver, mRelationLiveData)
    }

    private fun onRelationUpdate(status: RelationshipStatus) {
        // Once the state says the viewer is in a group, relation changes no longer touch the
        // buttons; refreshFollowOrSingleTeamBtn draws that case.
        if (viewModel.singleTeamState.value?.inSingleGroup() == true) return

        if (status.showFollow()) {
            hideSingleTeam()
            binding.tvFollow.visibility = View.VISIBLE
            // The follow click sends the presenter id, which is null when no presenter is set.
            binding.tvFollow.setOnClickListener(object :
                NoDoubleClickListener(1000) {
                override fun onNoDoubleClick(v: View) {
                    relationPresenter.follow(getPresenter()?.id)
                }

            })
        } else {
            // Pulses the join text only on the switch from follow button to team button, i.e. just
            // after the viewer follows.
            if (binding.tvFollow.visibility == View.VISIBLE &&
                viewModel.singleTeamState.value?.inSingleGroup() != true
            ) {
                showScaleAnim()
            }
            binding.tvFollow.visibility = View.GONE
            viewModel.singleTeamState.value?.let {
                handleSingleTeamBtn(it)
            }
        }
    }

    /**
     * Skips the relation fetch when the viewer is in a group or is the presenter, since the follow
     * button never shows then.
     */
    private fun refreshFollowOrSingleTeamBtn() {
        if (viewModel.singleTeamState.value?.inSingleGroup() == true ||
            isMePresenter()
        ) {
            binding.tvFollow.visibility = View.GONE
            viewModel.singleTeamState.value?.let {
                handleSingleTeamBtn(it)
            }
        } else {
            // The callback may return after onDestroyView; the _binding check keeps
            // onRelationUpdate from reading a null binding.
            relationPresenter.fetchRelation(getPresenter()?.id) { if (_binding != null) onRelationUpdate(it) }
        }
    }

    /**
     * Works only for a matchmaker presenter with a loaded team state whose paid group is open or
     * whitelisted; the URL is the quick pay base, then the presenter id, a source parameter and
     * the member code.
     */
    override fun clickUpdateGolden() { // 跳转续费成为加入单身团会员
        if ((getPresenter()?.isMatchMaker == true)) {
            val info = viewModel.singleTeamState.value
            if (info != null) {
                val id = getPresenter()?.id.orEmpty()
                if (info.isOpenPaidGroupOrInWhiteListRoom(id ?: "")) {
                    // memberCode is 0 when encryption returns null or text that is not an integer.
                    val memberCode = CryptoUtils.encrypt(getPresenter()?.id, CryptoUtils.Type.MEMBER)?.toIntOrNull() ?: 0
                    val url = AppConfigCache.getQuickPayUrl() + getPresenter()?.id +
                        "&source=三方视频房间:GSGroup;0;" + memberCode
                    QuickPayWebViewActivity.start(context, url)
                }
            }
        }
    }

    /**
     * These listener overrides, here and below, only call the base class.
     */
    override fun getSingleTeamInfo() {
        super.getSingleTeamInfo()
    }

    override fun joinSingleTeam() {
        super.joinSingleTeam()
    }

    override fun joinSingleTeamSuccess() {
        super.joinSingleTeamSuccess()
    }

    /**
     * The join text either joins (label "加团") or opens the presenter's member card; the image asks
     * for an upgrade with request code 1, and the upgradeFlow collector opens whatever URL it
     * emits.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_join_single_team -> {
                val text = binding.tvJoinSingleTeam.text
                if (text?.toString() == "加团") {
                    ActionTracker.trackClick("加入金牌单身团")
                    viewModel.joinSingleTeam()
                } else {
                    liveRoomViewModel.showMemberCard(getPresenter()?.id)
                }
            }
            R.id.image_join_single_team -> {
                ActionTracker.trackClick("续费金牌单身团")
                viewModel.onClickUpgradeSingleTeam(1)
            }
        }
    }

    override fun onClickAvatar(s: String?) {
        super.onClickAvatar(s)
    }

    override fun onClickUpgradeSingleTeam(requestCode: Int) {
        super.onClickUpgradeSingleTeam(requestCode)
    }

    override fun onClicksingleTeamMember(s: String?) {
        super.onClicksingleTeamMember(s)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing calls bracket each super call so the lifecycle step is timed.
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamBtnFragment",container)
        // Inflated before initViewModel because the collectors write to binding.
        _binding = LiveSingleTeamBtnFragmentBinding.inflate(inflater, container, false)
        initViewModel()
        return binding.root.also { NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamBtnFragment") }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroy, which runs after onDestroyView, so a running pulse does not
        // outlive the fragment.
        if (mAnimatorSet != null && mAnimatorSet!!.isRunning) mAnimatorSet!!.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onJumpToHalfRose() {
        super.onJumpToHalfRose()
    }

    /**
     * Uses a SingleTeamInfo type from another package than the imported one used elsewhere in this
     * class.
     */
    override fun refreshSingleTeamInfo(info: com.daltavia.ui.me.bean.SingleTeamInfo?, backFlag: Boolean, toPay: Boolean) {
        super.refreshSingleTeamInfo(info, backFlag, toPay)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamBtnFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamBtnFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamBtnFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.daltavia.ui.live.business.singleteam.LiveSingleTeamBtnFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Created with the fragment, before any lifecycle callback can pass it to ChatRouter; null
     * statuses are ignored.
     */
    private val mRelationObserver =
        Observer<RelationshipStatus?> { relationshipStatus -> relationshipStatus?.let { onRelationUpdate(it) } }
    private val relationPresenter = RelationPresenter()

    /**
     * Scales X and Y together through 1, 0.8, 1.1, 0.8, 1 over 1500 ms, about 375 ms per step
     * across the four steps, ending at normal size.
     */
    fun showScaleAnim() {
        val anim = AnimatorSet()
        val scaleAnimX =
            ObjectAnimator.ofFloat(binding.tvJoinSingleTeam, "scaleX", 1f, 0.8f, 1.1f, 0.8f, 1f)
        val scaleAnimY =
            ObjectAnimator.ofFloat(binding.tvJoinSingleTeam, "scaleY", 1f, 0.8f, 1.1f, 0.8f, 1f)
        anim.play(scaleAnimX).with(scaleAnimY)
        anim.duration = 1500
        anim.start()
        mAnimatorSet = anim
    }
}
