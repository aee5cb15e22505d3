package app.main.ui.live.pk.presenter

import android.content.Context
import app.core.base.network.factory.ApiFactory
import app.core.ui.live.pk.manager.PkLiveManager
import app.live.pkrtc.PkRoomApi
import app.main.ui.live.pk.contract.PkLiveMsgInputContract
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.me.bean.V2Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The presenter of a PK room's input bar: loads the room's gifts for the one-rose button and
 * sends that rose. [source] and [sourceId] say where the gifts are sent from.
 */
class PkLiveRoomPresenter(
    private val context: Context?,
    room: PkLiveRoom?,
    private val source: String?,
    private val sourceId: String?,
    private val view: PkLiveMsgInputContract?,
) {
    var room: PkLiveRoom? = room
        private set

    private var needRefresh = true
    private var gifts: GiftResponse? = null

    fun updateRoom(room: PkLiveRoom?) {
        if (room != null) this.room = room
    }

    /** The gifts are loaded again at the next [connect]. */
    fun setNeedRefresh(refresh: Boolean) {
        needRefresh = refresh
    }

    /** Loads the room's gifts (once until [setNeedRefresh]) and shows its rose on the bar. */
    fun connect() {
        val shown = room ?: return
        if (!needRefresh && gifts != null) {
            view?.initSingleRoseBtn(gifts)
            return
        }
        ApiFactory.create(PkRoomApi::class.java).getRoomGifts(shown.room_id, source, sourceId)
            .enqueue(object : Callback<GiftResponse> {
                override fun onResponse(call: Call<GiftResponse>, response: Response<GiftResponse>) {
                    val body = response.body() ?: return
                    gifts = body
                    needRefresh = false
                    view?.initSingleRoseBtn(body)
                }

                override fun onFailure(call: Call<GiftResponse>, t: Throwable) {}
            })
    }

    /** Sends the room's rose to [receiver]; the bar hears of it once it went out. */
    fun sendRose(context: Context?, receiver: V2Member?) {
        val rose = gifts?.rose ?: return
        if (receiver?.id.isNullOrEmpty()) return
        PkLiveManager(context ?: this.context).sendGift(context ?: this.context, room, receiver, rose) {
            view?.sendGiftSuccess(receiver?.id, null, rose)
        }
    }
}
