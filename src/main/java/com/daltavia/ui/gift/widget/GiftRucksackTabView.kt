/*
 * Backs the backpack tab of the gift panel by filling a shared gift list and binding it to a
 * RecyclerView through RucksackGiftListAdapter. fillData does the first setup: the old style gets
 * a 4-column vertical grid straight away, and the other style gets a 2-row horizontal grid built
 * inside a post callback, using the measured item width. notifyList later refills the same list
 * and refreshes the adapter and indicators. handleNoData switches between the list and the no-data
 * frame, and the giftPanelType setter tints the empty tip text on conversation pages.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import core.common.ui.gift.panel.PanelDataCallback as OnGiftClickListener
import app.core.util.Logger2
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.daltavia.ui.gift.adapter.RucksackGiftListAdapter
import com.daltavia.ui.gift.bean.Gift

/**
 * Backpack tab of the gift panel; shows either a 4-column vertical grid or a 2-row horizontal
 * paged grid, depending on isOldPanelStype.
 */
class GiftRucksackTabView : GiftPanelTabView {

    private var giftListAdapter: RucksackGiftListAdapter? = null
    /**
     * The list handed to the adapter; fillData and notifyList clear and refill this same instance,
     * then call notifyDataSetChanged.
     */
    private var gifts: MutableList<Gift>? = null
    private var llNoData: FrameLayout? = null
    public override fun getLayoutId() = R.layout.daltavia_widget_gift_rucksack_tab

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    )

    override fun initChildView() {
        llNoData = view?.findViewById(me.daltavia.R.id.ll_no_data)
    }

    override fun fillData(list: List<Gift>?, onGiftClickListener: OnGiftClickListener?) {
        // Empty input returns here, so the previous gifts and views stay as they were and
        // handleNoData is not called.
        if (list == null || list.isEmpty()) return
        if (gifts == null) gifts = ArrayList()
        gifts?.clear()
        if (isOldPanelStype) {
            gifts?.addAll(list)
            giftRecyclerView?.layoutManager = GridLayoutManager(context, 4)
            giftListAdapter = RucksackGiftListAdapter(
                context,
                gifts,
                giftPanelType,
                0,
                0
            )
            giftRecyclerView?.adapter = giftListAdapter
            onGiftClickListener?.let {
                giftListAdapter?.setOnGiftClickListener(it)
            }
        } else {
            gifts?.addAll(sortGiftList(list))
            val fullTotalSize = getFullTotalSize(gifts!!.size)
            // A non-positive size skips the grid setup, even though gifts has already been
            // refilled.
            if (fullTotalSize <= 0) return
            // Posting defers the work until after the current layout pass, so the view has been
            // laid out before itemWidth is read; a null view yields 0.
            giftRecyclerView?.post {
                // The horizontal adapter is built only once; later calls only reselect, notify and
                // rebuild the indicators.
                if (giftListAdapter == null) {
                    giftRecyclerView?.layoutManager =
                        GridLayoutManager(
                            context,
                            2,
                            GridLayoutManager.HORIZONTAL,
                            false
                        )
                    val itemWith: Int = giftRecyclerView?.itemWidth ?: 0
                    Logger2.a(TAG, "calc itemWidth = $itemWith")
                    giftListAdapter = RucksackGiftListAdapter(
                        context,
                        gifts,
                        giftPanelType,
                        fullTotalSize,
                        itemWith
                    )
                    giftRecyclerView?.adapter = giftListAdapter
                    onGiftClickListener?.let { giftListAdapter?.setOnGiftClickListener(it) }
                }
                giftListAdapter?.onPositionSelected(fullTotalSize)
                giftListAdapter?.notifyDataSetChanged()
                addDotIndicators(gifts!!.size)
                resetIndex()
            }
        }
    }

    override fun notifyList(list: List<Gift>?) {

        Logger2.a(TAG, "notifyList :: GiftRucksackTabView")

        // The index is kept only when the config value is exactly 1; a null configuration also
        // resets it.
        if (PrefUtils.getV3Configuration(context)?.send_backpack_gift_all_mic != 1) {
            resetIndex()
        }

        if (gifts == null) gifts = ArrayList()
        gifts?.clear()

        gifts?.addAll(sortGiftList(list))
        giftListAdapter?.notifyDataSetChanged()

        if (!isOldPanelStype) {
            // Dot indicators are added here only when there are more than 7 gifts, for example 8
            // gifts adds them but 7 does not.
            if ((gifts?.size ?: 0) > 7) {
                addDotIndicators(gifts?.size ?: 0)
            }
        }
        // Visibility follows the incoming list, not gifts, so an empty or null list shows the
        // no-data frame.
        handleNoData(list)
    }

    override var giftPanelType: String? = null
        set(giftPanelType) {

            Logger2.d("GiftRucksackTabView", "giftPanelType")
            // 礼物栏位于私聊页面
            if (SendGiftsView.PageType.CONVERSATION.pageName == giftPanelType) {
                // The tip is tinted before field is assigned, and only when the value matches the
                // conversation page name.
                view?.findViewById<TextView>(me.daltavia.R.id.tvRucksackTabEmptyTip)
                    ?.setTextColor(context.resources.getColor(R.color.black))
            }

            field = giftPanelType
        }

    override fun getGifts() = gifts

    override fun setRefreshBlindBox() {

    }

    override fun handleNoData(list: List<Gift>?) {
        if (list == null || list.isEmpty()) {
            giftRecyclerView?.visibility = View.GONE
            llNoData?.visibility = View.VISIBLE
        } else {
            giftRecyclerView?.visibility = View.VISIBLE
            llNoData?.visibility = View.GONE
        }
    }

    override fun setNoDataListener(listener: OnClickListener?) {
        // A null listener is ignored and leaves any existing click listener on the no-data frame
        // in place.
        listener?.let { llNoData?.setOnClickListener(listener) }
    }
}
