package lib.app.base.live.room.gift.data.bean

import com.obrovan.core.liveroom.repo.bean.Gift
import com.obrovan.core.liveroom.repo.bean.GiftMember

/**
 * What the matchmaker's return-gift dialog shows: how long [giftMember] kept the presenter company
 * (minutes), how many roses they gave, and the gifts offered in return.
 */
class GravityInfo(
    var companyTime: Int = 0,
    var roseNum: Int = 0,
    var giftList: ArrayList<Gift>? = null,
    var giftMember: GiftMember? = null,
)
