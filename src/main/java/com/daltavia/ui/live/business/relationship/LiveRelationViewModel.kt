/*
 * Listens to the IM data source's global message stream for the life of viewModelScope and
 * re-publishes relationship updates to the UI. Each message's text is parsed from JSON into a
 * CustomMsg on the IO dispatcher. Only messages of type BOSOM_FRIEND_UPDATE are emitted on a
 * shared flow, which callers read through getMessageFlow. Collection starts in init, so it runs as
 * soon as the view model is built.
 */
package com.daltavia.ui.live.business.relationship

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import app.feature.business.live.room.data.source.ImDataSource
import app.common.feature.log.LogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveRelationViewModel(
    private val dataSource: ImDataSource,
) : ViewModel() {

    private val tag = LiveRelationViewModel::class.java.simpleName

    /**
     * Has no replay and no buffer, so an update emitted while nothing is collecting is lost, and
     * emit suspends until the current collectors take it.
     */
    private val messageFlow = MutableSharedFlow<CustomMsg>()


    init {
        LogManager.getLogger().i(tag, "init")
        observeMessages()
    }

    fun getMessageFlow(): Flow<CustomMsg> = messageFlow

    /**
     * Each call starts another collector, and each collector re-emits every matching message.
     */
    fun observeMessages() {
        viewModelScope.launch {
            launch {
                dataSource.observeGlobalMsg().collect {
                    var customMsg: CustomMsg? = null
                    // parse the message payload off the main thread
                    withContext(Dispatchers.IO) {
                        customMsg = JsonUtil.fromJson(it.text, CustomMsg::class.java)
                        LogManager.getLogger().i(
                            tag, "observeGlobalMsg:: customMsg = $customMsg"
                        )
                    }
                    // A null parse result gives a null msgType and falls to the empty branch, as
                    // do all other types, so those messages are silently dropped.
                    when (customMsg?.msgType) {
                        CustomMsgType.BOSOM_FRIEND_UPDATE -> {
                            customMsg?.let { messageFlow.emit(it) }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }
}
