package shared.base.ui.live.gift.mapper

import com.daltavia.model.live.custom.CustomMsg
import com.obrovan.core.liveroom.repo.bean.Gift
import com.obrovan.core.liveroom.repo.bean.GiftMember
import lib.app.base.live.room.gift.data.bean.GravityInfo
import org.json.JSONObject

/**
 * Turns a room message about a received gift into what the return-gift dialog shows: the sender,
 * the roses given, the company time and the gifts offered in return.
 */
object GiftMsgMapper {

    /**
     * The sender is the message's member. The company time (minutes), rose count and gift list
     * come from the message's JSON content when it carries them (company_time, rose_num,
     * gift_list); otherwise the roses are gift_rose and no gift list is set.
     */
    @JvmStatic
    fun map(msg: CustomMsg?): GravityInfo {
        val info = GravityInfo(roseNum = msg?.gift_rose ?: 0)
        msg?.member?.let {
            info.giftMember = GiftMember(it.id ?: "", it.nickname ?: "", it.avatar_url)
        }
        val json = msg?.content?.trim()?.takeIf { it.startsWith("{") }?.let {
            try {
                JSONObject(it)
            } catch (e: Exception) {
                null
            }
        } ?: return info
        info.companyTime = json.optInt("company_time", info.companyTime)
        info.roseNum = json.optInt("rose_num", info.roseNum)
        json.optJSONArray("gift_list")?.let { array ->
            val gifts = ArrayList<Gift>()
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                gifts.add(
                    Gift(
                        id = if (item.has("id")) item.optInt("id") else null,
                        name = item.optString("name").takeIf { item.has("name") },
                        price = item.optInt("price", 1),
                        icon_url = item.optString("icon_url").takeIf { item.has("icon_url") },
                        count = item.optInt("count", 1),
                    )
                )
            }
            info.giftList = gifts
        }
        return info
    }

    /** The presenter is never offered a gift return: only other members are. */
    @JvmStatic
    fun shouldSkip(isSelfPresenter: Boolean): Boolean = isSelfPresenter
}
