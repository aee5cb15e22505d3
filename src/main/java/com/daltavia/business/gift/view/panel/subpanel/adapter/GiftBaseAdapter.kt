/*
 * Keeps the gift list and panel settings behind a RecyclerView gift panel and decides, per
 * position, whether a slot shows a gift or stays blank. setData replaces the list and records the
 * context, channel type and orientation. getItemCount may pad or cut the list to a fixed slot
 * count. onBindViewHolder applies the item width in horizontal mode, then hands each position to
 * bindGiftItem or bindBlankItem, which subclasses implement.
 */
package com.daltavia.business.gift.view.panel.subpanel.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel
import app.core.base.utils.text.StringUtils
import base.sdk.feature.gift.common.AppLogs
import app.modules.gift.base.common.panel.model.GiftChannelType

/**
 * 礼物列表适配器
 */
abstract class GiftBaseAdapter<T : RecyclerView.ViewHolder> : IGiftSubPanel.IAdapter<T>() {

    private val logTag = GiftBaseAdapter::class.java.simpleName
    /**
     * Cleared and refilled by setData; subclasses read it by adapter position.
     */
    val gifts: MutableList<GiftBean> = mutableListOf()
    var listener: IGiftSubPanel.GiftSubPanelListener? = null
        private set
    var context: Context? = null
        private set
    var conversationType: GiftChannelType? = null
        private set
    private var orientation = IGiftSubPanel.Orientation.HORIZONTAL   // 礼物展示方向
    /**
     * Written straight into the item's layout width, so -1 matches Android's MATCH_PARENT until a
     * pixel width is set.
     */
    var itemWidth: Int = -1

    /**
     * When above zero it fixes the slot count: a limit of 8 with 5 gifts gives blank slots at
     * positions 5 to 7, and a limit of 3 shows only the first 3 gifts.
     */
    var itemCountLimit: Int = 0

    override fun getItemCount(): Int {
        return if (itemCountLimit <= 0) {
            gifts.size
        } else {
            itemCountLimit
        }
    }

    /**
     * Clears before adding, so each call replaces the previous data; a null list leaves the panel
     * empty.
     */
    override fun setData(
        context: Context?,
        gift: List<GiftBean>?,
        conversationType: GiftChannelType?,
        orientation: IGiftSubPanel.Orientation
    ) {
        AppLogs.logger().i(logTag, "setData::orientation=${orientation.name} size=${gift?.size} ")

        this.context = context
        this.conversationType = conversationType
        gifts.clear()
        this.orientation = orientation

        if (gift != null) {
            gifts.addAll(gift)
        }
    }

    override fun setItemListener(listener: IGiftSubPanel.GiftSubPanelListener?) {
        this.listener = listener
    }

    /**应用礼物列表item宽度*/
    fun applyItemWidth(itemView: View) {
        // 设置礼物item宽度
        val param = itemView.layoutParams
        // Expects the view to already have layout params, as an inflated child of a parent does.
        param.width = itemWidth
        itemView.layoutParams = param
        AppLogs.logger().d(logTag,"onBindViewHolder :: itemWidth = $itemWidth")
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        if (orientation == IGiftSubPanel.Orientation.HORIZONTAL) {
            applyItemWidth(holder.itemView)
        }

        // 判断礼物列表是填充item还是空白item
        (if (position < gifts.size && (gifts[position]?.gift_id ?: 0) > 0 && !StringUtils.isEmpty(gifts[position]?.name)) {
            AppLogs.logger().d(logTag, "onBindViewHolder:: position=$position showItem")
            bindGiftItem(holder, position)
        } else {
            AppLogs.logger().d(logTag, "onBindViewHolder:: position=$position showBlankItem")
            bindBlankItem(holder)
        })
    }

    /**绑定礼物item*/
    abstract fun bindGiftItem(holder: T, position: Int)
    /**绑定空白item*/
    abstract fun bindBlankItem(holder: T)
}
