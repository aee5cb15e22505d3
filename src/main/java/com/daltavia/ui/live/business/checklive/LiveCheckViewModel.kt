/*
 * Turns incoming IM messages into empty-broadcast check events on a shared flow, and reports
 * completed checks to the repository. An init coroutine parses each message as JSON and, for the
 * PRESENTER_EMPTY_PLAY type, emits the popup's check_ts. emptyLiveCheck reports the check and then
 * emits 0 on the same flow.
 */
package com.daltavia.ui.live.business.checklive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltavia.base.common.utils.JsonUtil
import app.core.live.room.check.data.repo.LiveCheckRepo
import app.feature.business.live.room.data.source.ImDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveCheckViewModel(
    private val repo: LiveCheckRepo,
    private val imDataSource: ImDataSource,
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value.
     * Values emitted while nothing collects are dropped.
     */
    private val emptyCheckChannel: MutableSharedFlow<Long> = MutableSharedFlow()

    fun getEmptyCheckChannel(): Flow<Long> {
        return emptyCheckChannel
    }

    init {
        viewModelScope.launch {
            launch {
                // 监听主播空播的 IM 消息
                imDataSource.observeMessages().collect { message ->
                    withContext(Dispatchers.Main) {
                        // A message whose content does not parse gives null and is skipped. For
                        // example, {"msgType":"PRESENTER_EMPTY_PLAY","popup":{"check_ts":1700}}
                        // emits 1700, while a message with no popup emits 0.
                        JsonUtil.toJSONObject(message.getContent())?.also { json ->
                            if (json.optString("msgType") == "PRESENTER_EMPTY_PLAY") {
                                val popup = json.optJSONObject("popup")
                                val checkTs = popup?.optLong("check_ts") ?: 0L
                                emptyCheckChannel.emit(checkTs)
                            }
                        }
                    }
                }
            }
        }
    }

    fun emptyLiveCheck(ts: Long, id: String?) {
        viewModelScope.launch {
            // A null id skips both the report and the emission.
            if (id == null) return@launch

            repo.reportEmptyLiveCheck(ts, id)
            // Collectors receive 0 after a report, the same value a message without check_ts
            // produces.
            emptyCheckChannel.emit(0)
        }
    }
}
