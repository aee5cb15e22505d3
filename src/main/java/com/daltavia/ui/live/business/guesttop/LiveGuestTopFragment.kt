/*
 * Shows the male and female guest apply counts at the top of a live room and opens an invite
 * dialog when the presenter taps either count. Counts arrive two ways: from the view model's
 * member-count flow, but only while the current user is presenter, and from OnlineMembersEvent
 * through EventBus. Both paths end in handleMemberCountView. The fragment registers with EventBus
 * in onCreate and unregisters in onDestroy. The binding is inflated once and kept, so listeners
 * and flow collectors are set up only on the first onCreateView.
 */
package com.daltavia.ui.live.business.guesttop

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obrovan.core.liveroom.repo.bean.InviteConfig
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.ui.common.BaseBottomDialogFragment
import com.obrovan.core.liveroom.ui.invite.send.SendInviteDialog
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.ui.live.business.BaseLiveBusinessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.utils.text.StringUtils
import lib.live.room.core.event.guest.members.OnlineMembersEvent
import platform.core.live.base.room.helper.LiveRoomHelper
import me.daltavia.databinding.DaltaviaViewGuestTopBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class LiveGuestTopFragment : BaseLiveBusinessFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private var mBinding: DaltaviaViewGuestTopBinding? = null
    private val viewModel: LiveGuestTopViewModel by viewModel()

    /**
     * Renders one apply-count label: type 0 picks the male view and any other value picks the
     * female view. Empty or null text returns early and leaves that view as it was, including its
     * visibility.
     */
    private fun handleMemberCountView(type: Int, applyCount: Int, text: String?) {
        AppMethodBeat.i(272721)
        if (StringUtils.isEmpty(text)) {
            AppMethodBeat.o(272721)
            return
        }
        val spannableStringBuilder = SpannableStringBuilder(text)
        if (applyCount > 0) {
            // Highlight the apply count, which follows the two-character prefix
            val length = if (text != null && text.contains("/")) text.indexOf("/") else text?.length ?: 0
            spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FF5757")), 2, length, 34)
        }
        val binding = mBinding
        val stateTextView: StateTextView? = if (type == 0) {
            binding?.guestTopMaleApplyTv
        } else {
            binding?.guestTopFemaleApplyTv
        }
        if (stateTextView != null) {
            stateTextView.text = spannableStringBuilder
            // A positive count gives a white background with dark text; zero or a negative count
            // gives a translucent grey background with white text.
            if (applyCount > 0) {
                val parseColor = Color.parseColor("#FFFFFF")
                stateTextView.setStateBackgroundColor(parseColor, Color.parseColor("#CCFFFFFF"), parseColor)
                stateTextView.setTextColor(Color.parseColor("#303030"))
            } else {
                val parseColor2 = Color.parseColor("#33989898")
                stateTextView.setStateBackgroundColor(parseColor2, Color.parseColor("#4D989898"), parseColor2)
                stateTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            stateTextView.visibility = View.VISIBLE
        }
        AppMethodBeat.o(272721)
    }

    /**
     * Taps on the male label pass 0 and taps on the female label pass 1; showInviteDialog maps
     * these to seat types.
     */
    private fun initListener() {
        AppMethodBeat.i(272722)
        val binding = mBinding
        if (binding != null) {
            binding.guestTopMaleApplyTv.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    AppMethodBeat.i(272697)
                    showInviteDialog(0)
                    AppMethodBeat.o(272697)
                }
            })
            binding.guestTopFemaleApplyTv.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    AppMethodBeat.i(272698)
                    showInviteDialog(1)
                    AppMethodBeat.o(272698)
                }
            })
        }
        AppMethodBeat.o(272722)
    }

    private fun initView() {
        AppMethodBeat.i(272723)
        // Must run after mBinding is set, because initListener does nothing while the binding is
        // null.
        initViewModel()
        initListener()
        AppMethodBeat.o(272723)
    }

    private fun initViewModel() {
        AppMethodBeat.i(272724)
        // The two child launches collect concurrently inside the lifecycle scope, so neither
        // collector blocks the other.
        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.observeMemberCount().collect { triple ->
                    if (isMePresenter()) {
                        // The view update is moved onto the main dispatcher because it touches
                        // views.
                        launch(Dispatchers.Main) {
                            handleMemberCountView(triple.first, triple.second, triple.third)
                        }
                    }
                }
            }
            launch {
                // Each room emitted by the shared liveRoomViewModel is handed to this fragment's
                // view model.
                liveRoomViewModel.liveRoomFlow.collect { room ->
                    viewModel.setRoom(room)
                }
            }
        }
        AppMethodBeat.o(272724)
    }

    private fun showInviteDialog(type: Int) {
        AppMethodBeat.i(272730)
        // Does nothing unless the fragment is in a valid state and the current user is presenter.
        if (ActivityStateUtils.isValid(this) && isMePresenter()) {
            // Maps the label type to a seat type: 0 (male) becomes 2 and 1 (female) becomes 3.
            // refreshOnlineMembers applies the reverse mapping.
            val seatType = if (type == 0) 2 else 3
            val config: InviteConfig? = viewModel.createInviteConfig(getLiveRoom(), seatType, "video", -1, false)
            // If the view model returns no config, no dialog is shown.
            if (config != null) {
                val newInstance: BaseBottomDialogFragment = SendInviteDialog.newInstance(config)
                newInstance.show(childFragmentManager, "SendInviteDialog")
            }
        }
        AppMethodBeat.o(272730)
    }

    override fun onCreate(bundle: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LiveGuestTopFragment::class.java.name)
        AppMethodBeat.i(272725)
        super.onCreate(bundle)
        EventBus.getDefault().register(this)
        AppMethodBeat.o(272725)
        NBSFragmentSession.fragmentOnCreateEnd(LiveGuestTopFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(LiveGuestTopFragment::class.java.name, "com.daltavia.ui.live.business.guesttop.LiveGuestTopFragment", viewGroup)
        AppMethodBeat.i(272726)
        // Later calls reuse the existing binding and root, so initView does not run again and does
        // not attach duplicate listeners or collectors.
        if (mBinding == null) {
            mBinding = DaltaviaViewGuestTopBinding.inflate(inflater, viewGroup, false)
            initView()
        }
        val root = mBinding?.root
        AppMethodBeat.o(272726)
        NBSFragmentSession.fragmentOnCreateViewEnd(LiveGuestTopFragment::class.java.name, "com.daltavia.ui.live.business.guesttop.LiveGuestTopFragment")
        return root
    }

    override fun onDestroy() {
        AppMethodBeat.i(272727)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AppMethodBeat.o(272727)
    }

    /**
     * EventBus delivers this on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOnlineMembers(event: OnlineMembersEvent) {
        AppMethodBeat.i(272729)
        val applyText = "申请" + event.applyCount
        val room: LiveRoom? = getLiveRoom()
        // A null room counts as non-private. For applyCount 3 and onlineCount 10 this gives
        // "申请3/在线10", while a private room gives only "申请3".
        val countText = if (room == null || !LiveRoomHelper.isPrivateRoom(room)) {
            applyText + "/在线" + event.onlineCount
        } else {
            applyText
        }
        // Seat type 2 maps to the male label and any other seat type maps to the female label.
        // Unlike the flow path, this path updates the view without a presenter check.
        handleMemberCountView(if (event.seatType == 2) 0 else 1, event.applyCount, countText)
        AppMethodBeat.o(272729)
    }

    /**
     * This override and the next three wrap the super call in NBSFragmentSession callbacks and add
     * no other behaviour.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveGuestTopFragment::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LiveGuestTopFragment::class.java.name, "com.daltavia.ui.live.business.guesttop.LiveGuestTopFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LiveGuestTopFragment::class.java.name, "com.daltavia.ui.live.business.guesttop.LiveGuestTopFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveGuestTopFragment::class.java.name, "com.daltavia.ui.live.business.guesttop.LiveGuestTopFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LiveGuestTopFragment::class.java.name, "com.daltavia.ui.live.business.guesttop.LiveGuestTopFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveGuestTopFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
