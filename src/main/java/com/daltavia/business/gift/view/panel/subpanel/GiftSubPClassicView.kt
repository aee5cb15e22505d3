/*
 * Shows classic gifts in a paged RecyclerView whose layout depends on orientation. initHorView
 * builds a two-row horizontal grid with a capped item count and a measured item width. initVerView
 * builds a four-column grid. Both paths refill the shared mData list, then give it to the adapter
 * along with the panel type, the orientation and the stored listener. bindView inflates the
 * binding once, and it must exist before any other member touches it.
 */
package com.daltavia.business.gift.view.panel.subpanel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel
import com.daltavia.business.gift.common.widget.GiftRecyclerViewPager
import com.daltavia.business.gift.common.widget.GiftRepeatClickView
import com.daltavia.business.gift.view.panel.R
import com.daltavia.business.gift.view.panel.databinding.GiftViewSubPanelClassicBinding
import com.daltavia.business.gift.view.panel.subpanel.adapter.GiftBaseAdapter
import com.daltavia.business.gift.view.panel.subpanel.adapter.GiftClassicAdapter
import shared.app.business.gift.view.panel.util.GiftListUtil
import app.core.common.log.Logger3

/** 礼物面板：经典礼物 */
class GiftSubPClassicView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
) : GiftSubPView(context, set, defStyle) {

    private val TAG = "GiftClassicSubPanel"
    /**
     * Starts as a GiftClassicAdapter. The item limit and item width are set on it only when it is
     * a GiftBaseAdapter.
     */
    override var mAdapter: IGiftSubPanel.IAdapter<out RecyclerView.ViewHolder>? =
        GiftClassicAdapter()

    private var _binding: GiftViewSubPanelClassicBinding? = null
    private val binding get() = _binding!!

    private var mListener: IGiftSubPanel.GiftSubPanelListener? = null

    override fun bindView(): View {
        // Inflates only on the first call and attaches the layout to this view, so later calls
        // return the same root.
        if (_binding == null) {
            _binding = GiftViewSubPanelClassicBinding.inflate(LayoutInflater.from(context), this, true)
        }
        return binding.root
    }

    override fun getData(): ArrayList<out GiftBean> = mData

    override fun getNoDataView(): View = binding.noDataText

    override fun getRecyclerView(): GiftRecyclerViewPager? = binding.recyclerPager

    @SuppressLint("NotifyDataSetChanged")
    override fun initHorView(list: List<GiftBean>) {
        mData.clear()
        // Stores what GiftListUtil.copyList returns for the list, whereas initVerView adds the
        // given items directly.
        mData.addAll(GiftListUtil.copyList(list))

        val maxCount = getFullTotalSize(mData.size)

        // With a limit of zero or less, the method returns after mData has already been refilled.
        // The adapter, indicators and index are left as they were.
        if (maxCount <= 0) return

        // The rest is posted to the pager's message queue, so it runs later on the main thread.
        // getItemWidth is read at that later point.
        binding.recyclerPager?.post(Runnable {
            // An existing layout manager is kept, so a grid set earlier by initVerView stays in
            // place here.
            if (binding.recyclerPager?.layoutManager == null) {
                binding.recyclerPager?.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            }

            val itemWidth = binding.recyclerPager.getItemWidth()
            Logger3.debug(TAG, "calc itemWidth = $itemWidth")
            (mAdapter as? GiftBaseAdapter<*>)?.itemCountLimit = maxCount
            (mAdapter as? GiftBaseAdapter<*>)?.itemWidth = itemWidth

            mAdapter?.setData(context, mData, mPanelType, mOrientation)
            mAdapter?.setItemListener(mListener)
            binding.recyclerPager?.adapter = mAdapter

            Logger3.debug(TAG, "fillData notifyDataSetChanged :: ")
            mAdapter?.notifyDataSetChanged()

            // Indicators are built from mData's full size, not from the capped maxCount.
            addIndicators(mData.size, mIsBlackBg)
            resetIndex()
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initVerView(list: List<GiftBean>) {
        mData.clear()
        mData.addAll(list)

        // Likewise keeps any existing layout manager, including a horizontal one set by
        // initHorView. No item limit or item width is applied on this path.
        if (binding.recyclerPager?.layoutManager == null) {
            binding.recyclerPager?.layoutManager = GridLayoutManager(context, 4)
        }

        mAdapter?.setData(context, mData, mPanelType, mOrientation)
        mAdapter?.setItemListener(mListener)
        binding.recyclerPager?.adapter = mAdapter
    }

    override fun setListener(listener: IGiftSubPanel.GiftSubPanelListener?) {
        mListener = listener

        mAdapter?.setItemListener(mListener)

        // Tapping the empty-state text asks the listener to refresh. The binding must already
        // exist, or this line throws.
        binding.noDataText.setOnClickListener {
            mListener?.onRefresh(it)
        }
    }

    override fun startItemAnimal(position: Int, repeatClickCount: Int, anim: Long) {
        // A gift with this id, or a gift of avatar type, returns early without the repeat-click
        // effect.
        val repeatClickGiftId = 480
        (mData[position])?.let { giftBen ->
            if (giftBen.gift_id == repeatClickGiftId || giftBen.gift_type == GiftBean.GIFT_TYPE_AVATAR) return
        }
        // findViewByPosition returns null for an item that is not currently laid out, and then
        // nothing is shown. The position must also be within mData, or the lookup above throws.
        binding.recyclerPager.layoutManager?.findViewByPosition(position)?.findViewById<GiftRepeatClickView>(R.id.gift_repeatClickView)
            ?.showRepeatClick(repeatClickCount, anim)
    }
}
