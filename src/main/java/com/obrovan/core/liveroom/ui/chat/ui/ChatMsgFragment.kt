/*
 * Shows the live room's chat as a list that only grows, appending each item the chat view model's
 * notice and message flows emit and scrolling to it. The parent fragment's room view model feeds
 * the chat view model its presenter and RTC members, and once a room is known the room notice is
 * requested if none is listed yet. Link URLs from the chat view model open a web view, and taps on
 * message items either open the member card or call the chat view model with the current room id.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.module.router.ArouterHelper
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.obrovan.core.liveroom.ui.chat.ChatMsgViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lib.live.base.ui.chat.message.listener.ChatClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The live room's chat: the room notice first, then every chat room message as it arrives, the
 * newest at the bottom. Taps on names, avatars and the message buttons go to the room.
 */
@AndroidEntryPoint
class ChatMsgFragment : Hilt_ChatMsgFragment(), ChatClickListener {

    private val viewModel: ChatMsgViewModel by viewModel()

    /** The room's own view model, shared with the live room fragment that holds this one. */
    private val liveRoomViewModel: LiveRoomViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // requireParentFragment throws unless this fragment sits inside a parent fragment, so this
        // view model is first read in onViewCreated, after attachment.
        requireParentFragment().getViewModel(clazz = LiveRoomViewModel::class)
    }

    /**
     * Lives as long as the fragment, not its view: a recreated view gets a new adapter over the
     * same list, so earlier messages stay shown.
     */
    private val messages = ArrayList<Any>()
    private var adapter: LiveMessageAdapter? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        // stackFromEnd keeps a short list pinned to the bottom, next to the newest message.
        list.layoutManager = LinearLayoutManager(inflater.context).apply { stackFromEnd = true }
        adapter = LiveMessageAdapter(messages, this)
        list.adapter = adapter
        recyclerView = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setPresenter(liveRoomViewModel.getPresenterInfo())
        // Every collector runs in the view's lifecycle scope, so all of them stop when the view is
        // destroyed and start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.getNoticeFlow().collect { add(it) }
            }
            launch {
                viewModel.getMsgFlow().collect { add(it) }
            }
            launch {
                viewModel.getPeachUrlFlow().collect { url ->
                    ArouterHelper.navigate("/webview", "page_url" to url)
                }
            }
            launch {
                // The room state can emit many times. Each non-null room refreshes the presenter.
                liveRoomViewModel.getLiveRoomState().collect { room ->
                    if (room != null) {
                        viewModel.setPresenter(liveRoomViewModel.getPresenterInfo())
                        // The notice is requested only while no NoticeBean is in the list. Once
                        // the notice flow has added one, later room emissions skip this.
                        if (messages.none { it is NoticeMessageHolder.NoticeBean }) {
                            viewModel.addNotice(room)
                        }
                    }
                }
            }
            launch {
                liveRoomViewModel.membersFlow.collect { viewModel.setRtcMembers(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view references lets add still append to messages after the view is gone,
        // without touching a dead list.
        recyclerView = null
        adapter = null
    }

    private fun add(message: Any) {
        messages.add(message)
        // The new item's index is the last one: with three messages listed, the fourth is inserted
        // at index 3.
        adapter?.notifyItemInserted(messages.size - 1)
        recyclerView?.scrollToPosition(messages.size - 1)
    }

    /**
     * Null until the room state holds a room. The chat view model calls below then get a null room
     * id.
     */
    private val roomId: String?
        get() = liveRoomViewModel.getLiveRoomState().value?.legacyRoomId

    override fun onMemberClick(id: String) {
        liveRoomViewModel.showMemberCard(id)
    }

    override fun onAvatarClick(id: String) {
        liveRoomViewModel.showMemberCard(id)
    }

    override fun onClickId(id: String) {
        liveRoomViewModel.showMemberCard(id)
    }

    override fun onWelcome(type: Int, msgId: String) {
        // The third argument is always null from this fragment.
        viewModel.welcome(type, msgId, null)
    }

    override fun onSignIn() {
        viewModel.signIn(roomId)
    }

    override fun onSingleTeamClick(id: String) {
        viewModel.jumpPeachSignGroup(id, roomId)
    }

    override fun onPeachNoticeClick(targetId: String, fromNotice: Boolean) {
        viewModel.jumpPeach(targetId, roomId)
    }

    override fun onLoopbackFreeClick(targetId: String) {
        viewModel.jumpPeach(targetId, roomId)
    }

    override fun onTipClick(id: String) {
        liveRoomViewModel.showMemberCard(id)
    }

    override fun onLuckyBoxClick(id: String) {
        liveRoomViewModel.showMemberCard(id)
    }
}
