/*
 * Turns incoming IM messages into two event streams for the wreath UI. Each raw message from the
 * data source is parsed as JSON into a CustomMsg on the IO dispatcher. A received garland becomes
 * a BrandReplaceUIBean on one flow, and a sent garland publishes the member id on the other.
 */
package com.daltavia.ui.live.business.wreath

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.model.live.custom.CustomMsgType
import com.daltavia.ui.live.brand.BrandReplaceUIBean
import app.feature.business.live.room.data.source.ImDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveWreathViewModel(
    private val dataSource: ImDataSource
) : ViewModel() {

    /**
     * No replay or buffer, so emit waits for current collectors and a value emitted while nobody
     * collects is dropped.
     */
    private val brandReplaceFlow = MutableSharedFlow<BrandReplaceUIBean>()
    fun getBrandReplaceFlow(): Flow<BrandReplaceUIBean> = brandReplaceFlow
    /**
     * Carries the member id from SEND_GARLAND messages, with the same no-replay rule.
     */
    private val targetIdFlow = MutableSharedFlow<String>()
    fun getTargetIdFlow(): Flow<String> = targetIdFlow

    init {
        initViewModel()
    }

    /**
     * Called from init; each call starts its own collection in viewModelScope, which ends when the
     * ViewModel is cleared.
     */
    fun initViewModel() {
        viewModelScope.launch {
            launch {
                dataSource.msgFlow()
                    .collect { message ->
                        // Parse the raw message off the main thread
                        val msg: CustomMsg? =
                            withContext(Dispatchers.IO) {
                                JsonUtil.instance.fromJson(
                                    message.content(),
                                    CustomMsg::class.java
                                )
                            }
                        // A message that parses to null has a null type and falls to the else
                        // branch.
                        when (msg?.msgType) {
                            CustomMsgType.RECEIVE_GARLAND -> {
                                // A RECEIVE_GARLAND message without a receive_garland payload
                                // emits nothing.
                                msg?.receive_garland?.let { garland ->
                                    val brandReplaceUIBean = BrandReplaceUIBean()
                                    brandReplaceUIBean.content = garland.content
                                    brandReplaceUIBean.decorate = garland.decorate
                                    brandReplaceUIBean.giftId = garland.gift_id
                                    // The avatar comes from the message's member, not from the
                                    // garland payload.
                                    brandReplaceUIBean.targetAvatarUrl = msg.member?.avatar_url
                                    brandReplaceUIBean.price = garland.price
                                    brandReplaceUIBean.svgName = garland.svga_name
                                    brandReplaceFlow.emit(brandReplaceUIBean)
                                }
                            }
                            CustomMsgType.SEND_GARLAND -> {
                                // Nothing is emitted when member or its id is null.
                                msg?.member?.id?.let {
                                    targetIdFlow.emit(it)
                                }
                            }
                            else -> {
                                // do nothing
                            }
                        }
                    }
            }
        }
    }

}
