/*
 * Launches in viewModelScope and makes the blocking request on the IO dispatcher. Back on the main
 * thread, it reports to SensorsTracker only when the response is successful.
 */
package com.daltavia.ui.live.business.gift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.base.sensors.SensorsTracker
import app.core.base.network.factory.ApiFactory
import app.network.api.LiveRestApi
import com.daltavia.base.sensors.model.SensorsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends a gift from the room's gift panels (the presenter's return gift, the seven-seat room's panel) to one member through
 * `v3/rose_products/{id}/consume`, and tracks `gift_sent_success` once the server took it.
 */
class LiveSendGiftViewModel(private val api: LiveRestApi = ApiFactory.instance.create(LiveRestApi::class.java)) : ViewModel() {

    fun sendGift(
        giftId: Int, targetId: String, source: String, roomId: String, count: Int, boxCategory: String, packageGiftId: Int,
        skuId: Long, recomId: String, liveId: String, mode: String, roomType: String, price: Int, name: String
    ) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                // runCatching turns any thrown error, such as a network failure, into a null
                // response, so nothing is tracked and nothing is thrown.
                runCatching { api.sendRoses(giftId, targetId, source, roomId, count, boxCategory, packageGiftId, skuId, recomId).execute() }.getOrNull()
            }
            // Null and non-2xx responses both fail this check. Consumed roses are price times
            // count: a price of 10 sent 3 times records 30.
            if (response?.isSuccessful == true) {
                SensorsTracker.track("gift_sent_success", SensorsModel.build()
                    .room_ID(roomId).room_type(roomType).recom_id(recomId).target_ID(targetId)
                    .gift_ID(giftId.toString()).gift_name(name).gift_price(price).gift_amount(count)
                    .rose_consume_amount(price * count))
            }
        }
    }
}
