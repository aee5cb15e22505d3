/*
 * Shows live-room messages in a floating top view. onCreateView inflates the binding, and
 * onViewCreated then collects two flows from the view model, passing each item to the binding's
 * topFloatView. Online-member messages go to showMemberOnline, and chat messages go to showMsg
 * along with the converted live room. The collectors read _binding, so the view must be inflated
 * before either flow delivers an item. The other lifecycle overrides wrap their super calls in
 * tracing begin and end calls.
 */
package com.daltavia.ui.live.business.topmsg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.core.main.message.model.ChatMessage
import platform.core.live.base.room.helper.LiveRoomHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.bean.PeachOnlineMsg
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.daltavia.databinding.LiveTopMsgFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@NBSInstrumented
class LiveTopMsgFragment : Hilt_LiveTopMsgFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: LiveTopMsgFragmentBinding

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this entry marker
     * and the exit marker below bracket the view model delegate's creation.
     */
    init {
        AppMethodBeat.i(274189)
    }

    /**
     * The Koin delegate is lazy, so the view model is first resolved when a collector reads one of
     * its flows.
     */
    private val mLiveTopMsgViewModel: LiveTopMsgViewModel by viewModel()

    init {
        AppMethodBeat.o(274189)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(LiveTopMsgFragment::class.java.name, "com.daltavia.ui.live.business.topmsg.LiveTopMsgFragment", container)
        AppMethodBeat.i(274195)
                // attachToRoot is false because the fragment manager adds the returned root to the
                // container itself.
                _binding = LiveTopMsgFragmentBinding.inflate(inflater, container, false)
        val view =  _binding.root
        AppMethodBeat.o(274195)
        NBSFragmentSession.fragmentOnCreateViewEnd(LiveTopMsgFragment::class.java.name, "com.daltavia.ui.live.business.topmsg.LiveTopMsgFragment")
                return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(274197)
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are child coroutines of the view's lifecycleScope, so they stop when
        // the view is destroyed; a new pair starts each time the view is recreated.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Separate child coroutines are needed because collect suspends until its flow ends;
            // collected one after the other, the second flow would wait on the first.
            launch {
                mLiveTopMsgViewModel.peachMsgFlow.collect { peachMsg: PeachOnlineMsg ->
                    AppMethodBeat.i(274178)
                    _binding.topFloatView.showMemberOnline(peachMsg)
                    AppMethodBeat.o(274178)
                }
            }
            launch {
                mLiveTopMsgViewModel.liveMsgFlow.collect { chatMsg: ChatMessage ->
                    AppMethodBeat.i(274182)
                    // If getLiveRoom returns null, let is skipped and showMsg receives null
                    // instead of a converted room.
                    _binding.topFloatView.showMsg(chatMsg, getLiveRoom()?.let {
                        LiveRoomHelper.convert(
                            it
                        )
                    }
                    )
                    AppMethodBeat.o(274182)
                }
            }
        }
        AppMethodBeat.o(274197)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(274196)
        super.onDestroyView()
        AppMethodBeat.o(274196)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate and ends after it, so the traced span covers the
        // superclass's creation work.
        NBSTraceEngine.startTracingInFragment(LiveTopMsgFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(LiveTopMsgFragment::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveTopMsgFragment::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
            // The resume begin and end calls surround super.onResume so its time falls inside the
            // traced span.
            NBSFragmentSession.fragmentSessionResumeBegin(LiveTopMsgFragment::class.java.name, "com.daltavia.ui.live.business.topmsg.LiveTopMsgFragment")
            super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LiveTopMsgFragment::class.java.name, "com.daltavia.ui.live.business.topmsg.LiveTopMsgFragment")
            }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveTopMsgFragment::class.java.name, "com.daltavia.ui.live.business.topmsg.LiveTopMsgFragment", this)
            super.onStart()
        NBSFragmentSession.fragmentStartEnd(LiveTopMsgFragment::class.java.name, "com.daltavia.ui.live.business.topmsg.LiveTopMsgFragment")
            }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility change is reported to the tracing session before the superclass records
        // it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveTopMsgFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
