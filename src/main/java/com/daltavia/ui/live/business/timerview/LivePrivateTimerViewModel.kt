/*
 * Reads cached backend config from the prefs data source and turns IM messages into a stream of
 * gift counts. Construction runs initViewModel, which collects the IM message flow in
 * viewModelScope. Each message whose JSON has msgType "MEMBER_GIFT_COUNT" and non-empty content is
 * parsed to an int and emitted on giftCountFlow, which callers read through getGiftCountFlow. The
 * config getters simply pass through to prefsData, wrapped in trace calls.
 */
package com.daltavia.ui.live.business.timerview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.Config
import com.obrovan.core.liveroom.repo.bean.V3Config
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.common.utils.JsonUtil
import app.core.base.utils.text.StringUtils
import common.base.tools.convert.number.NumberParser
import app.feature.business.live.room.data.source.ImDataSource
import common.liveroom.core.data.repo.source.prefs.PrefsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LivePrivateTimerViewModel(
    private val prefsData: PrefsDataSource,
    private val imDataSource: ImDataSource
) : ViewModel() {
    /**
     * Created with no replay and no buffer, so a count emitted while nothing collects is dropped,
     * and a slow collector holds up the IM loop.
     */
    private val giftCountFlow =
        MutableSharedFlow<Int>()

    /**
     * The key, which may be null, goes straight to prefsData.hasCache.
     */
    fun hasCachedValue(key: String?): Boolean {
        AppMethodBeat.i(274021)
        val cachedLastedValue = prefsData.hasCache(key)
        AppMethodBeat.o(274021)
        return cachedLastedValue
    }

    /**
     * 获取后台配置
     */
    fun getConfig(): Config? {
        AppMethodBeat.i(274022)
        val config: Config? = prefsData.getConfig()
        AppMethodBeat.o(274022)
        return config
    }

    /**
     * IM 通知的礼物数量
     */
    fun getGiftCountFlow(): Flow<Int> = giftCountFlow

    /**
     * 获取后台配置
     */
    fun getV3Config(): V3Config? {
        AppMethodBeat.i(274023)
        val v3Config: V3Config? = prefsData.getV3Config()
        AppMethodBeat.o(274023)
        return v3Config
    }

    /**
     * Must stay below giftCountFlow, because initializers and init blocks run in declaration order
     * and the collector started here emits into that field.
     */
    init {
        AppMethodBeat.i(274019)
        initViewModel()
        AppMethodBeat.o(274019)
    }

    fun initViewModel() {
        AppMethodBeat.i(274024)
        viewModelScope.launch {
            launch {
                imDataSource.getMessageFlow().collect { wrapper ->
                    val jsonObject = JsonUtil.toJSONObject(wrapper.content)

                    // 礼物数量消息，通知本地修改timer倒计时
                    if (jsonObject?.opt("msgType") == "MEMBER_GIFT_COUNT") {
                        // The ?. check above skips a message when JsonUtil gives back null.
                        val content = jsonObject.optString("content")
                        if (!StringUtils.isEmpty(content))
                            // For example, content "3" emits 3. Emit suspends this collector until
                            // current subscribers take the value.
                            giftCountFlow.emit(NumberParser.parseInt(content))
                    }
                }
            }
        }
        AppMethodBeat.o(274024)
    }
}
