/*
 * Shared base for gift sub-panels: a FrameLayout that takes its layout, paging list and empty view
 * from subclasses, and sends setData either to the empty state or to the horizontal or vertical
 * fill. Property initializers call bindView before getRecyclerView, so a subclass's list must be
 * reachable once bindView has run. In horizontal mode, the first call to addIndicators attaches a
 * snap helper that pages 8 items at a time and a dot row under the list. The helper's page
 * callback updates mCurrentPage, which is used when the dot count is refreshed and is zeroed by
 * resetIndex on each show.
 */
package com.daltavia.business.gift.view.panel.subpanel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.business.gift.common.bean.GiftBean
import com.daltavia.business.gift.common.panel.IGiftSubPanel
import com.daltavia.business.gift.common.panel.IGiftSubPanel.IAdapter
import com.daltavia.business.gift.common.panel.IGiftSubPanel.Orientation
import com.daltavia.business.gift.common.widget.GiftRecyclerViewPager
import com.daltavia.business.gift.view.panel.R

import app.core.common.log.Logger3
import app.modules.gift.base.common.panel.model.GiftChannelType
import com.daltavia.ui.gift.widget.recyclerPager.ViewPagerSnapHelper
import core.common.ui.gift.widget.indicator.DotIndicator
import shared.module.core.utils.density.DensityUtil

abstract class GiftSubPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IGiftSubPanel {

    private val TAG = "GiftSubPanel"

    /**
     * Current gifts; subclasses clear and refill it on each non-empty setData, and getData returns
     * this same list.
     */
    var mData: ArrayList<GiftBean> = ArrayList()

    //hor 可用，刷新用
    private var mView: View? = bindView()

    override var mPanelType: GiftChannelType = GiftChannelType.VIDEO_ROOM

    //hor 可用
    private var mCurrentPage = 0

    //hor 可用
    private var mGiftRecyclerView: GiftRecyclerViewPager? = getRecyclerView()

    /**
     * Created here but added to the view tree only by the first addIndicators call.
     */
    private var mIndicatorsLayout: LinearLayout? = LinearLayout(context)

    private var mSnapHelper: ViewPagerSnapHelper? = null
    private var mDotIndicator: DotIndicator? = null

    open var mAdapter: IAdapter<out RecyclerView.ViewHolder>? = null

    override var mOrientation: Orientation = Orientation.HORIZONTAL

    /**
     * Read in init from the gift_subPanel_isBlackBg attribute, default false, and passed to the
     * dot indicator.
     */
    var mIsBlackBg = false //是否是黑色背景

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.GiftSubPanel,
            0,
            0
        )

        mIsBlackBg =
            typedArray.getBoolean(
                R.styleable.GiftSubPanel_gift_subPanel_isBlackBg,
                false
            )

        typedArray.recycle()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //包含touch down，move，touch up
        val x = ev.x
        val y = ev.y
        // On down and up the parent is asked not to intercept, so an ancestor does not take over
        // the gesture; other actions pass through unchanged.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    abstract fun bindView(): View

    abstract fun getRecyclerView(): GiftRecyclerViewPager?

    abstract fun getNoDataView(): View?

    abstract fun initHorView(gifts: List<GiftBean>)

    abstract fun initVerView(gifts: List<GiftBean>)

    override fun getData(): ArrayList<out GiftBean> {
        return mData
    }

    override fun <T : GiftBean> setData(gifts: List<T>?) {
        // Null and empty are treated alike: the empty view shows, the list hides, and mData keeps
        // its previous items.
        if (gifts.isNullOrEmpty()) {
            getNoDataView()?.visibility = View.VISIBLE

            getRecyclerView()?.visibility = View.GONE

        } else {
            getNoDataView()?.visibility = View.GONE

            getRecyclerView()?.visibility = View.VISIBLE

            // mOrientation must be set before setData; changing it later does not rebuild the
            // list.
            when (mOrientation) {
                Orientation.HORIZONTAL -> {
                    initHorView(gifts)
                }

                Orientation.VERTICAL -> {
                    initVerView(gifts)
                }
            }
        }

    }

    override fun hide() {
        visibility = View.GONE

    }

    /**
     * Each show sends the list back to the first page.
     */
    override fun show() {
        visibility = View.VISIBLE

        // show 重置index
        resetIndex()
    }

    abstract override fun startItemAnimal(position: Int, repeatCount: Int, duration: Long)

    //横向 刷新小黄点 ,init显示的时候调用
    fun addIndicators(giftSize: Int, isBlack: Boolean) {
        Logger3.i(TAG, "addDotIndicators :: giftSize = $giftSize")
        //礼物列表有固定宽度，layoutParams属于ViewGroup的内部类，不同的Layout有不同的layoutparams
        if (null != mGiftRecyclerView) {
            // Setup runs only while either helper is missing, so later calls just refresh the page
            // count.
            if (null == mSnapHelper || null == mDotIndicator) {
                // Both layout-param casts need FrameLayout params; a null value skips the change.
                // The 20dp bottom margin leaves room for the 20dp-high dot row.
                val layoutParams: FrameLayout.LayoutParams? =
                    mGiftRecyclerView?.layoutParams as FrameLayout.LayoutParams?
                layoutParams?.let {
                    it.bottomMargin = DensityUtil.dp2px(20f)
                    mGiftRecyclerView?.layoutParams = it
                    Logger3.d(TAG, "set MarginBottom 20dp")
                }

                //添加SnapHelper，按页滚动， 每页8个item
                mSnapHelper = ViewPagerSnapHelper(PAGE_ITEM_COUNT)
                mSnapHelper?.attachToRecyclerView(mGiftRecyclerView!!)

                //添加小黄点控件
                mIndicatorsLayout?.setHorizontalGravity(Gravity.CENTER)
                (mView as ViewGroup).addView(mIndicatorsLayout)
                // After addView, the dot row is given bottom-center gravity, wrap-content width
                // and a 20dp height.
                val indicatorLayoutParams: FrameLayout.LayoutParams? =
                    mIndicatorsLayout?.layoutParams as FrameLayout.LayoutParams?
                indicatorLayoutParams?.let {
                    Logger3.d(TAG, "dotIndicator is bottom and center")

                    it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.height = DensityUtil.dp2px(20f)
                    mIndicatorsLayout?.layoutParams = it
                    Logger3.d(TAG, "setDotIndicator layoutParam")
                }

                mDotIndicator = DotIndicator(context, mIndicatorsLayout, isBlack)
                mDotIndicator?.attachSnapHelper(mSnapHelper)
                // Swipes update mCurrentPage, so a later count refresh keeps the selected dot.
                mSnapHelper?.setPageListener(object : ViewPagerSnapHelper.PageListener {
                    override fun onPageSelected(page: Int) {
                        mCurrentPage = page
                        Logger3.d(TAG, "SnapHelper setPageListener :: $mCurrentPage")

                    }

                })
            }
        }

        // Runs 100 ms later on every call. It rounds the page count up: 17 gifts gives 17/8 = 2,
        // plus 1 for the remainder, so 3 pages; 16 gives exactly 2; 0 gives 0.
        postDelayed({
            var count = giftSize / PAGE_ITEM_COUNT
            if (giftSize % PAGE_ITEM_COUNT != 0) {
                count++
            }
            Logger3.d(TAG, "addDotIndicators ::  indocators count is $count")

            mDotIndicator?.setPageCount(count, mCurrentPage)
        }, 100)
    }

    //横向 index置零, show的时候调用
    fun resetIndex() {
        //第一个
        mGiftRecyclerView?.scrollToPosition(0)
        // The snap helper's page and offset are zeroed together with the scroll, so the next swipe
        // starts counting from page 0.
        mSnapHelper?.setPageIndex(0)
        mSnapHelper?.setPageOffset(0)
        mDotIndicator?.setSelectedIndex(0)

        mCurrentPage = 0
    }

    /**
     * Returns the list's setTotalItemCount result, or 0 when there is no list; initHorView treats
     * 0 or less as nothing to show.
     */
    fun getFullTotalSize(size: Int): Int {
        return mGiftRecyclerView?.setTotalItemCount(size) ?: 0
    }

    companion object {
        const val PAGE_ITEM_COUNT = 8 //横向的RecyclerView 需要使用，一页最多4*2=8个
    }

    /**
     * Only replaces the field; the list receives the new adapter on the next initHorView or
     * initVerView.
     */
    open fun <T : RecyclerView.ViewHolder> setAdapter(adapter: IAdapter<T>) {
        this.mAdapter = adapter
    }
}
