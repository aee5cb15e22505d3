/*
 * Shows one tab of gifts in the RecyclerView inherited from GiftPanelTabView, with an empty-state
 * label and a scroll-start callback. fillData copies and sorts the gifts into mGifts and takes a
 * total from getFullTotalSize. Old-style panels then get a four-column grid at once; otherwise a
 * two-row horizontal grid is set up in a post to the RecyclerView, using its itemWidth, followed
 * by dot indicators and an index reset. fillData also replaces its scroll listener, which forwards
 * drag and settle to the ScrollListener from setListener. handleNoData switches between the list
 * and the empty label.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.common.ui.gift.panel.PanelDataCallback as GiftItemListener
import app.core.util.Logger2
import com.daltavia.ui.gift.adapter.GiftListAdapter
import com.daltavia.ui.gift.bean.Gift
import me.daltavia.R

class GiftClassicAndExclusiveTabView : GiftPanelTabView {
    /**
     * Sorted copy of the last non-empty list given to fillData. The list object is created once
     * and then cleared and refilled, so the adapter built from it sees later contents.
     */
    private var mGifts: MutableList<Gift>? = null
    private var giftListAdapter: GiftListAdapter? = null
    private var daltavia_item_gift_empty: TextView? = null
    private var listener: ScrollListener? = null
    /**
     * Kept so the next fillData can detach the listener it added this time.
     */
    private var giftScrollListener: RecyclerView.OnScrollListener? = null

    interface ScrollListener {
        fun onScrollStarted()
    }

    override fun getLayoutId(): Int = R.layout.daltavia_view_gift_classic_and_exclusive
    override fun getGifts(): MutableList<Gift>? = mGifts

    override fun initChildView() {
        val view = this.view
        daltavia_item_gift_empty = view?.findViewById(R.id.daltavia_item_gift_empty)
    }

    /**
     * Ignores its argument and only resets the index; list contents change only through fillData.
     */
    override fun notifyList(gifts: List<Gift>?) {
        Logger2.log(TAG, "notifyList :: GiftClassicAndExclusiveTabView")
        resetIndex()
    }

    override fun fillData(gifts: List<Gift>?, listener: GiftItemListener?) {
        // Null or empty input returns before anything changes, so the previous gifts, adapter and
        // scroll listener stay in place.
        if (gifts.isNullOrEmpty()) {
            return
        }
        if (mGifts == null) {
            mGifts = ArrayList()
        }
        mGifts?.clear()
        mGifts?.addAll(sortGiftList(gifts))
        // If getFullTotalSize yields zero or less, no adapter or scroll listener is set up, though
        // mGifts already holds the new gifts.
        val totalSize = getFullTotalSize(mGifts!!.size)
        if (totalSize <= 0) {
            return
        }
        // 适配老版本礼物面板列表样式
        if (isOldPanelStype) {
            // Builds a new adapter on every call, from the input list as given rather than the
            // sorted mGifts, with zeros for size and item width.
            giftRecyclerView?.layoutManager = GridLayoutManager(context, 4)
            giftListAdapter = GiftListAdapter(context, gifts, giftPanelType, 0, 0)
            giftRecyclerView?.adapter = giftListAdapter
            giftListAdapter?.let {
                if (listener != null) {
                    it.setListener(listener)
                }
            }
        } else {
            // Runs later on the view's message queue. The adapter is built only the first time;
            // later calls reuse it and only refresh the item count and data.
            giftRecyclerView?.post {
                if (giftListAdapter == null) {
                    giftRecyclerView?.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
                    // Falls back to 0 when giftRecyclerView is null.
                    val itemWidth = giftRecyclerView?.itemWidth ?: 0
                    Logger2.log(TAG, "calc itemWidth = $itemWidth")
                    giftListAdapter = GiftListAdapter(context, mGifts, giftPanelType, totalSize, itemWidth)
                    giftRecyclerView?.adapter = giftListAdapter
                    giftListAdapter?.let {
                        if (listener != null) {
                            it.setListener(listener)
                        }
                    }
                }
                Logger2.log(TAG, "fillData notifyDataSetChanged :: ")
                giftListAdapter?.setItemCount(totalSize)
                giftListAdapter?.notifyDataSetChanged()
                // The indicator count comes from the number of gifts, not from totalSize.
                addDotIndicators(mGifts!!.size)
                resetIndex()
            }
        }
        // The scroll listener from an earlier call is removed before the new one is added, so
        // only one listener stays attached.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Both dragging and settling trigger the callback, so one fling can call
                // onScrollStarted twice.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    this@GiftClassicAndExclusiveTabView.listener?.onScrollStarted()
                }
            }
        }
        giftScrollListener?.let { giftRecyclerView?.removeOnScrollListener(it) }
        giftScrollListener = scrollListener
        giftRecyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * Decides only from the list passed in, not from mGifts.
     */
    override fun handleNoData(gifts: List<Gift>?) {
        if (gifts.isNullOrEmpty()) {
            giftRecyclerView?.visibility = View.GONE
            daltavia_item_gift_empty?.visibility = View.VISIBLE
        } else {
            giftRecyclerView?.visibility = View.VISIBLE
            daltavia_item_gift_empty?.visibility = View.GONE
        }
    }

    override fun setNoDataListener(listener: OnClickListener?) {
        // A null listener leaves any click listener set earlier in place.
        if (listener != null) {
            daltavia_item_gift_empty?.setOnClickListener(listener)
        }
    }

    /**
     * Refreshes only position 0, and only when an adapter exists and reports at least one item.
     */
    override fun setRefreshBlindBox() {
        ((giftListAdapter?.itemCount ?: 0) > 0).let { count ->
            if (count) {
                giftListAdapter?.notifyItemChanged(0)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    fun setListener(listener: ScrollListener) {
        this.listener = listener
    }
}
