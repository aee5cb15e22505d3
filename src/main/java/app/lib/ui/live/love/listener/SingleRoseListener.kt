package app.lib.ui.live.love.listener

import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.base.view.SingleRepeatClickView
import com.daltavia.ui.me.bean.V2Member

/** What a love video seat asks of its room page: the seat's member's gift, report, detail and mic. */
interface SingleRoseListener {

    /** The single rose gift arrived: its button can show. */
    fun initSingleRoseBtn(rose: Gift?)

    /** One rose to [rose] (the seat's member), from the repeat-click button [v]. */
    fun onClickSingleRose(rose: V2Member?, v: SingleRepeatClickView?)

    /** Opens the gifts for [member]; [isBuyRose] to buy roses first. */
    fun onClickOpenGiftView(member: V2Member?, isBuyRose: Boolean)

    fun onClickReport(member: V2Member?)

    /** Opens member [id]'s detail ([bubbleType] the bubble it came from). */
    fun onClickShowDetailDialog(id: String?, bubbleType: Int)

    /** Turns [target]'s mic on or off. */
    fun switchMic(target: V2Member?)
}
