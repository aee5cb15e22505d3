/*
 * Turns chat room messages into danmaku items. A coroutine started at construction collects every
 * message from the repository. It keeps only text messages whose ext marks the paid single-team
 * privilege and that have non-empty text and avatar URL, then emits each as a text-to-avatar pair
 * on danmakuFlow. Collection runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.daltavia.ui.live.business.danmaku

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.TextMsg
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.SingleTeamInfo
import app.core.base.utils.text.StringUtils
import app.live.core.room.repo.ChatMsgRepo
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

class LiveDanmakuViewModel(private val chatMsgRepo: ChatMsgRepo) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until current collectors take the pair, and pairs
     * emitted while nobody collects danmakuFlow are dropped.
     */
    private val mutableDanmakuFlow = MutableSharedFlow<Pair<String, String>>()
    val danmakuFlow: Flow<Pair<String, String>> = mutableDanmakuFlow

    init {
        AppMethodBeat.i(271924)
        viewModelScope.launch {
            AppMethodBeat.i(271923)

            // 观察聊天消息
            launch {
                AppMethodBeat.i(271920)
                chatMsgRepo.observeMessage().collect { msg: AbsChatRoomMsg ->
                    AppMethodBeat.i(271917)

                    if (msg is TextMsg) {
                        val ext = msg.ext
                        // A null ext yields null here, which does not equal the constant, so the
                        // message is skipped.
                        if (ext?.get("is_fee_single_group") == SingleTeamInfo.HAS_PRIVILEGE_PAID_SINGEL_TEAM) {
                            val text = msg.text
                            val avatarUrl = msg.avatarUrl
                            if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(avatarUrl)) {
                                mutableDanmakuFlow.emit(text!! to avatarUrl!!)
                            }
                        }
                    }
                    AppMethodBeat.o(271917)
                }
                // Reached only if the repository's message flow completes.
                AppMethodBeat.o(271920)
            }

            AppMethodBeat.o(271923)
        }
        AppMethodBeat.o(271924)
    }
}
