package app.live.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiClient
import app.network.api.consumeGift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a gift from a room's dialogs (the gift return window): the record of a sent gift, or the
 * failure, comes out of [result].
 */
class SendGiftViewModel : ViewModel() {

    /** The sent gift's record; null when sending failed. */
    private val _result = MutableLiveData<GiftConsumeRecord?>()
    val result: LiveData<GiftConsumeRecord?> get() = _result

    fun sendGift(
        id: Int,
        memberId: String,
        source: String,
        skuId: String,
        count: Int,
        extra: String,
        priceType: Int,
        sceneType: Int,
        contentId: String,
        pageType: String,
        price: Int,
        name: String
    ) {
        if (id <= 0 || memberId.isEmpty() || count <= 0) {
            _result.value = null
            return
        }
        ApiClient.getApi().consumeGift(id, memberId, source, skuId, count, extra, priceType, sceneType, contentId, pageType)
            .enqueue(object : Callback<GiftConsumeRecord> {
                override fun onResponse(call: Call<GiftConsumeRecord>, response: Response<GiftConsumeRecord>) {
                    _result.postValue(if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<GiftConsumeRecord>, t: Throwable) {
                    _result.postValue(null)
                }
            })
    }
}
