/*
 * Turns incoming IM messages into typed flow-card events for the UI. Once constructed, it collects
 * the data source's message flow in viewModelScope and parses each message's content as JSON. It
 * then switches on the msgType field to build one of five beans and emits each bean on its own
 * shared flow. Collection stops when the ViewModel is cleared.
 */
package com.daltavia.ui.live.business.flowcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.ReceiveBaseFlowCard
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCard
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardCountdown
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardEffect
import com.obrovan.core.liveroom.repo.bean.ReceiveFlowCardStop
import com.daltavia.base.common.utils.JsonUtil
import app.core.im.message.bean.MsgWrapperFlow
import app.feature.business.live.room.data.source.ImDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LiveFlowCardViewModel(private val imDataSource: ImDataSource) : ViewModel() {
    /**
     * The shared flows have no replay or buffer, so an event emitted while nothing collects is
     * lost. emit also suspends until every current subscriber has taken it, which holds back the
     * next message.
     */
    private val effectChannel = MutableSharedFlow<ReceiveFlowCardEffect>()
    val effectFlow: Flow<ReceiveFlowCardEffect>
        get() = effectChannel

    private val stopChannel = MutableSharedFlow<ReceiveFlowCardStop>()
    val stopFlow: Flow<ReceiveFlowCardStop>
        get() = stopChannel

    private val flowCardChannel = MutableSharedFlow<ReceiveFlowCard>()
    val flowCardFlow: Flow<ReceiveFlowCard>
        get() = flowCardChannel

    private val countdownChannel = MutableSharedFlow<ReceiveFlowCardCountdown>()
    val countdownFlow: Flow<ReceiveFlowCardCountdown>
        get() = countdownChannel

    private val baseFlowCardChannel = MutableSharedFlow<ReceiveBaseFlowCard>()
    val baseFlowCardFlow: Flow<ReceiveBaseFlowCard>
        get() = baseFlowCardChannel


    /**
     * initViewModel is public, and each call launches another collector on the message flow.
     */
    init {
        initViewModel()
    }

    fun initViewModel() {
        viewModelScope.launch {
            launch {
                imDataSource.getMessageFlow().collect { msg: MsgWrapperFlow ->
                    var body = JsonUtil.toJSONObject(msg.getContent())
                    // If the content does not parse, body is null, msgType is null and no branch
                    // matches, so the body!! calls below only run on a parsed body. Unknown
                    // msgType values are ignored the same way.
                    var msgType = body?.opt("msgType")
                    when (msgType) {
                        "FLOW_CARD_EFFECT" -> {
                            var data = ReceiveFlowCardEffect()
                            // Missing numeric and boolean fields take the defaults given here, so
                            // consumers see 0 or false rather than null.
                            data.expire_time = body!!.optLong("expire_time", 0)
                            effectChannel.emit(data)
                        }
                        "GET_FLOW_CARD" -> {
                            var data = ReceiveFlowCard()
                            data.flow_card_desc = body!!.optString("flow_card_desc")
                            data.flow_card_title = body!!.optString("flow_card_title")
                            data.flow_card_num = body!!.optInt("flow_card_num", 0)
                            flowCardChannel.emit(data)
                        }
                        "FLOW_CARD_STOP" -> {
                            var data = ReceiveFlowCardStop()
                            // A stop event reads no fields from the message; only its arrival
                            // matters.
                            stopChannel.emit(data)
                        }
                        "GET_FLOW_CARD_COUNTDOWN" -> {
                            var data = ReceiveFlowCardCountdown()
                            data.expire_time = body!!.optLong("expire_time", 0)
                            data.is_show_bubble = body!!.optBoolean("is_show_bubble", false)
                            countdownChannel.emit(data)
                        }
                        "GET_BASE_FLOW_CARD" -> {
                            var data = ReceiveBaseFlowCard()
                            data.flow_card_desc = body!!.optString("flow_card_desc")
                            data.flow_card_title = body!!.optString("flow_card_title")
                            data.expire_time = body!!.optLong("expire_time", 0)
                            baseFlowCardChannel.emit(data)
                        }

                    }
                }
            }
        }
    }
}
