package com.daltavia.business.gift.common.panel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.modules.gift.base.common.panel.model.GiftChannelType
import com.daltavia.business.gift.common.bean.GiftBean

/**
 * One tab's gift list inside a gift panel (classic, exclusive, avatar, nameplate, backpack): it
 * shows the gifts it is given, laid out by [mOrientation] for the channel [mPanelType], and
 * reports the gift the user sends to its [GiftSubPanelListener].
 */
interface IGiftSubPanel {

    /** Pages of two rows scrolled sideways, or a grid scrolled down. */
    enum class Orientation { HORIZONTAL, VERTICAL }

    var mPanelType: GiftChannelType
    var mOrientation: Orientation

    /** The gifts the list shows now. */
    fun getData(): List<GiftBean>

    /** Shows [gifts]; null or empty shows the list's empty view. */
    fun <T : GiftBean> setData(gifts: List<T>?)

    fun setListener(listener: GiftSubPanelListener?)

    fun show()

    fun hide()

    /** Plays the repeat-send (combo) count of [repeatCount] on the item at [position] for [duration] ms. */
    fun startItemAnimal(position: Int, repeatCount: Int, duration: Long)

    /** What a gift list reports to its panel. */
    interface GiftSubPanelListener {
        /** The user sent [gift], the item at [order] of the list. */
        fun <Gift : GiftBean> onSendGift(gift: Gift?, order: Int)

        /** The user tapped the empty list: load it again. */
        fun onRefresh(view: View?)

        /** A long press on [gift] (the box gift shows its contents); nothing by default. */
        fun <Gift : GiftBean> onItemLongClick(gift: Gift?, position: Int) {}
    }

    /** The adapter of a gift list: it takes the gifts with the channel and layout they show in. */
    abstract class IAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {
        abstract fun setData(
            context: Context?,
            gift: List<GiftBean>?,
            conversationType: GiftChannelType?,
            orientation: Orientation
        )

        abstract fun setItemListener(listener: GiftSubPanelListener?)
    }
}
