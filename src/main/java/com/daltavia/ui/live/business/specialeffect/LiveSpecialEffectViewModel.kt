/*
 * Turns each global IM message into a CustomMsg by parsing its JSON content on the IO dispatcher,
 * then republishes each non-null result through a shared flow that observers read. The collection
 * starts in init and runs in viewModelScope, so it ends when the view model is cleared.
 */
package com.daltavia.ui.live.business.specialeffect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feature.business.live.room.data.source.ImDataSource
import app.common.feature.log.LogManager
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.live.custom.CustomMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveSpecialEffectViewModel(
    private val imDataSource: ImDataSource
) : ViewModel() {

    private val tag: String = LiveSpecialEffectViewModel::class.java.simpleName
    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and a
     * message emitted while nobody is collecting is lost.
     */
    private val mutableMsgFlow = MutableSharedFlow<CustomMsg>()
    val customMsgFlow: Flow<CustomMsg>
        get() = mutableMsgFlow

    init {
        AppMethodBeat.i(273864)
        viewModelScope.launch {
            launch {
                imDataSource.globalMessageFlow().collect {
                    AppMethodBeat.i(273857)
                    var customMsg: CustomMsg? = null
                    // Parse the message on a background dispatcher, then re-emit it to observers
                    withContext(Dispatchers.IO) {
                        customMsg = JsonUtil.fromJson(it.content(), CustomMsg::class.java)
                        LogManager.getLogger().i(tag, "observeGlobalMsg:: customMsg = $customMsg")
                    }
                    // A null parse result is skipped rather than emitted.
                    customMsg?.let { mutableMsgFlow.emit(it) }
                    AppMethodBeat.o(273857)
                }
            }
        }
        AppMethodBeat.o(273864)
    }
}
