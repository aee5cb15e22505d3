/*
 * Backpack gift sub-panel that gives the shared sub-panel base its inflated layout, empty-state
 * view and paging list, then fills that list with gifts. Horizontal mode posts its setup to the
 * list so the item width is measured first, then configures a two-row horizontal grid, the
 * adapter's item limit and width, the page dots and the page index. Vertical mode fills a
 * four-column grid at once. The listener from setListener goes to the adapter and to the empty
 * view's refresh tap.
 */
package com.daltavia.business.gift.view.panel.subpanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel.GiftSubPanelListener
import com.daltavia.business.gift.common.panel.IGiftSubPanel.IAdapter
import com.daltavia.business.gift.common.widget.GiftRecyclerViewPager
import com.daltavia.business.gift.common.widget.GiftRepeatClickView
import com.daltavia.business.gift.view.panel.R
import com.daltavia.business.gift.view.panel.databinding.GiftViewSubPanelRucksackBinding
import com.daltavia.business.gift.view.panel.subpanel.adapter.GiftBaseAdapter
import com.daltavia.business.gift.view.panel.subpanel.adapter.GiftRuckAdapter

import app.core.common.log.Logger3
import shared.app.business.gift.view.panel.util.GiftListUtil

/**
 * @Description: 背包view
 */
class GiftSubPRucksackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftSubPView(context, attrs, defStyleAttr) {

    private val TAG = "GiftSubPanelRucksack"

    private var _binding: GiftViewSubPanelRucksackBinding? = null

    /**
     * Cast to GiftBaseAdapter in initHorView; the item limit and width are applied only when the
     * adapter is one.
     */
    override var mAdapter: IAdapter<out RecyclerView.ViewHolder>? = GiftRuckAdapter()

    private var mListener: GiftSubPanelListener? = null


    /**
     * Throws if read before bindView has inflated the layout, so every accessor below depends on
     * that inflation.
     */
    private val binding get() = _binding!!

    /**
     * Inflates once and attaches to this view, so later calls return the same root.
     */
    override fun bindView(): View {
        if (_binding == null) {
            _binding = GiftViewSubPanelRucksackBinding.inflate(LayoutInflater.from(context), this, true)
        }
        return binding.root
    }

    override fun getNoDataView(): View? {
        return binding.noDataLayout
    }

    override fun getRecyclerView(): GiftRecyclerViewPager? {
        return binding.recyclerPager
    }

    override fun initHorView(gifts: List<GiftBean>) {
        // Cleared before refilling so items from an earlier call never remain.
        mData.clear()
        mData.addAll(GiftListUtil.copyList(gifts))

        val entireSize = getFullTotalSize(mData.size)
        // A total of zero or less returns early, leaving the previous adapter, dots and index as
        // they were.
        if (entireSize <= 0) return

        // Runs after the list has been laid out, so getItemWidth can report a measured width; 0 is
        // used when there is no list.
        getRecyclerView()?.post {
            // Only the first call creates the two-row horizontal grid; later calls keep the
            // existing layout manager.
            if (binding.recyclerPager?.layoutManager == null) {
                getRecyclerView()?.layoutManager =
                    GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            }

            val itemWidth = getRecyclerView()?.getItemWidth() ?: 0
            Logger3.d(TAG, "calc itemWidth = $itemWidth")

            (mAdapter as? GiftBaseAdapter<*>)?.itemCountLimit = entireSize
            (mAdapter as? GiftBaseAdapter<*>)?.itemWidth = itemWidth
            // Limit and width are set before setData and before the adapter is attached, so the
            // first bind already has them.
            mAdapter?.setData(context, mData, mPanelType, mOrientation)
            getRecyclerView()?.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()

            // The dot count comes from mData.size, not from entireSize.
            addIndicators(mData.size, mIsBlackBg)

            resetIndex()
        }

    }

    override fun initVerView(gifts: List<GiftBean>) {
        mData.clear()
        mData.addAll(gifts)

        if (binding.recyclerPager?.layoutManager == null) {
            binding.recyclerPager?.layoutManager = GridLayoutManager(context, 4)
        }
        mAdapter?.setData(context, mData, mPanelType, mOrientation)
        binding.recyclerPager?.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()

        // Here the vertical path passes mListener again; the horizontal path relies on setListener
        // having done so.
        mAdapter?.setItemListener(mListener)
    }

    override fun setListener(listener: GiftSubPanelListener?) {
        mListener = listener
        mAdapter?.setItemListener(mListener)

        // Tapping the empty-state view asks the listener to reload through onRefresh.
        binding.noDataLayout?.setOnClickListener {
            listener?.onRefresh(it)
        }
    }

    override fun startItemAnimal(position: Int, repeatCount: Int, duration: Long) {
        val layoutManager = binding.recyclerPager.layoutManager
        if (layoutManager != null) {
            // Null when the item at position is not currently laid out, for example on another
            // page, and then no animation runs.
            val view = layoutManager.findViewByPosition(position)
            if (view != null) {
                val giftRuckRepeatClickView = view.findViewById<GiftRepeatClickView?>(R.id.gift_ruck_repeatClickView)
                if (giftRuckRepeatClickView != null) {
                    giftRuckRepeatClickView.showRepeatClick(repeatCount, duration)
                }
            }
        }
    }
}
