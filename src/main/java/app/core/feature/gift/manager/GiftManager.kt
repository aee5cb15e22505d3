package app.core.feature.gift.manager

import app.network.api.ApiClient
import app.network.api.getGiftList
import com.daltavia.ui.gift.bean.GiftResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The gift lists of the gift panels, by scene: each answer is kept, so a failed request still
 * gives the scene's last list.
 */
object GiftManager {

    @JvmStatic
    val instance: GiftManager get() = this

    private val lists = HashMap<String, GiftResponse>()

    /**
     * The gifts of [scene] ([category] "" for all, "package_gift" for the backpack), page [page];
     * [hidePopup] true asks the server to leave out the panel's popup offers.
     */
    @JvmStatic
    fun getGifts(
        hidePopup: Boolean,
        scene: String?,
        category: String?,
        page: Int,
        panelScene: String?,
        extra: String?,
        callback: (GiftResponse?) -> Unit
    ) {
        val key = "${scene.orEmpty()}|${category.orEmpty()}|$page"
        ApiClient.getApi().getGiftList(scene.orEmpty(), category.orEmpty(), page, panelScene.orEmpty(), extra.orEmpty(), if (hidePopup) 1 else 0)
            .enqueue(object : Callback<GiftResponse> {
                override fun onResponse(call: Call<GiftResponse>, response: Response<GiftResponse>) {
                    val body = if (response.isSuccessful) response.body() else null
                    if (body != null) synchronized(lists) { lists[key] = body }
                    callback(body ?: synchronized(lists) { lists[key] })
                }

                override fun onFailure(call: Call<GiftResponse>, t: Throwable) {
                    callback(synchronized(lists) { lists[key] })
                }
            })
    }
}
