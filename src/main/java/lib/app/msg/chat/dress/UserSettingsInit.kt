package lib.app.msg.chat.dress

import app.core.base.network.factory.ApiFactory
import app.di.AppContext
import app.network.api.HomeMeApi
import com.daltavia.ui.me.bean.MsgBubbleInfoData
import com.daltavia.ui.message.bean.BubbleControlData
import lib.shared.feature.message.util.MessageBeanFactory
import retrofit2.Call
import retrofit2.Response

/**
 * Loads the chat dress (bubble, text colour, wreath) the two members of a chat chose, keeps it in
 * [BubbleControlData] and tells the registered [Callback].
 */
class UserSettingsInit {

    interface Callback {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onRefreshDress()
        fun onRefreshWreath()
    }

    private var callback: Callback? = null
    private var loadedFor: String? = null

    fun register(callback: Callback) {
        this.callback = callback
    }

    /** Loads the dress of [meId] and [otherId]; without [reload] a pair already loaded is kept. */
    fun refresh(meId: String, otherId: String, reload: Boolean) {
        val pair = "$meId:$otherId"
        if (!reload && pair == loadedFor) return
        callback?.onStart()
        ApiFactory.instance.create(HomeMeApi::class.java).getSelectedBubbles(arrayListOf(meId, otherId))
            .enqueue(object : retrofit2.Callback<ArrayList<MsgBubbleInfoData>> {
                override fun onResponse(call: Call<ArrayList<MsgBubbleInfoData>>, response: Response<ArrayList<MsgBubbleInfoData>>) {
                    if (!response.isSuccessful) {
                        callback?.onFail()
                        return
                    }
                    loadedFor = pair
                    val list = response.body().orEmpty()
                    apply(list.firstOrNull { it.member_id == meId }, list.firstOrNull { it.member_id == otherId })
                    callback?.onSuccess()
                    MessageBeanFactory.instance.loadBubbles(AppContext.getContext()) { callback?.onRefreshDress() }
                    callback?.onRefreshWreath()
                }

                override fun onFailure(call: Call<ArrayList<MsgBubbleInfoData>>, t: Throwable) {
                    callback?.onFail()
                }
            })
    }

    private fun apply(mine: MsgBubbleInfoData?, other: MsgBubbleInfoData?) {
        BubbleControlData.selfBubleUrl = mine?.send_bg_url
        BubbleControlData.otherBubleUrl = other?.receive_bg_url
        BubbleControlData.selfMsgTextColor = mine?.color?.takeIf { BubbleControlData.checkIsValidColor(it) }
            ?: BubbleControlData.DEFAULT_TEXT_COLOR
        BubbleControlData.otherMsgTextColor = other?.color?.takeIf { BubbleControlData.checkIsValidColor(it) }
            ?: BubbleControlData.DEFAULT_TEXT_COLOR
        BubbleControlData.selfWreathUrl = mine?.decorate
        BubbleControlData.selfWreathSvgaName = mine?.svga_name
        BubbleControlData.otherWreathUrl = other?.decorate
        BubbleControlData.otherWreathSvgaName = other?.svga_name
    }
}
