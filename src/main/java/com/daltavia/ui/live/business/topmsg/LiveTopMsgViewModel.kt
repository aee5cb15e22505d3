/*
 * Turns two incoming message sources into hot flows for the live room's top-message area. A
 * coroutine started at construction parses each chat-flow message as a CustomMsg on
 * Dispatchers.Default and republishes login peach payloads on peachMsgFlow. EventBus delivers
 * MsgEvent objects to onNewMsg on the main thread, which republishes their content on liveMsgFlow.
 * The EventBus registration lasts until onCleared, and the chat collection is cancelled with
 * viewModelScope.
 */
package com.daltavia.ui.live.business.topmsg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.model.live.custom.bean.PeachOnlineMsg
import com.daltavia.ui.message.bean.v1.event.MsgEvent
import app.core.main.message.model.ChatMessage
import app.feature.business.live.room.data.source.ImDataSource
import app.live.core.room.repo.UserRepo
import app.di.PopupGuard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveTopMsgViewModel(
    private val imDataSource: ImDataSource,
    private val userRepo: UserRepo,
) : ViewModel() {

    /**
     * Created with no replay or buffer, so emit suspends until each current collector takes the
     * value, and a value emitted while nothing collects is dropped, not kept for later
     * subscribers.
     */
    private val _peachMsgFlow = MutableSharedFlow<PeachOnlineMsg>()
    private val _liveMsgFlow = MutableSharedFlow<ChatMessage>()

    val peachMsgFlow = _peachMsgFlow.asSharedFlow()
    val liveMsgFlow = _liveMsgFlow.asSharedFlow()

    init {
        AppMethodBeat.i(274208)
        viewModelScope.launch {
            imDataSource.launchChatFlow().collect {
                withContext(Dispatchers.Default) {
                    // Content that does not parse to a CustomMsg skips only this message; the
                    // collection goes on with the next one.
                    val customMsg = JsonUtil.toEntity(it.content, CustomMsg::class.java) ?: return@withContext
                    when (customMsg.msgType) {
                        CustomMsgType.LOGIN_PEACH_MESSAGE -> customMsg.peach_msg?.let {
                            _peachMsgFlow.emit(it)
                        }
                        else -> {}
                    }
                }
            }
        }
        // Undone in onCleared, so EventBus stops delivering to this instance once it is cleared.
        EventBus.getDefault().register(this)
        AppMethodBeat.o(274208)
    }

    override fun onCleared() {
        AppMethodBeat.i(274209)
        super.onCleared()
        EventBus.getDefault().unregister(this)
        AppMethodBeat.o(274209)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(event: MsgEvent?) {
        AppMethodBeat.i(274210)
        if (event != null) {
            val content = event.content
            if (content != null) {
                // Content is forwarded only when the current member is a matchmaker and it has no
                // dynamicEffect; each early return closes its AppMethodBeat pair first.
                val isMatchmaker = ExtCurrentMember.mine(PopupGuard.getForegroundContext()).isMatchmaker
                if (!isMatchmaker) {
                    AppMethodBeat.o(274210)
                    return
                }
                if (content.dynamicEffect != null) {
                    AppMethodBeat.o(274210)
                    return
                }
                // emit suspends, so it runs in a coroutine and not directly in this callback.
                viewModelScope.launch {
                    _liveMsgFlow.emit(content)
                }
            }
        }
        AppMethodBeat.o(274210)
    }
}
