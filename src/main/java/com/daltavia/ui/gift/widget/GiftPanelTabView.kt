/*
 * Base frame for a paged gift grid whose subclasses supply the layout, the child views and the
 * data handling. Both constructors call initView, which inflates the subclass layout, finds the
 * pager and hands over to initChildView. addDotIndicators attaches a snap helper and a dot
 * indicator once, then sets the page count after a short delay. The page listener keeps
 * currentPage in step, and resetIndex sends every paging part back to page 0. isBlackBg and
 * isOldPanelStype sit in the companion, so all instances share them.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.core.util.Logger2
import core.common.ui.gift.panel.PanelDataCallback
import core.common.ui.gift.widget.indicator.DotIndicator
import app.media.file.DensityUtils
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.widget.recyclerPager.RecyclerViewPager
import com.daltavia.ui.gift.widget.recyclerPager.ViewPagerSnapHelper
import me.daltavia.R
import java.util.LinkedList

abstract class GiftPanelTabView : FrameLayout {
    var TAG: String = GiftPanelTabView::class.java.simpleName
    var view: View? = null
    var giftRecyclerView: RecyclerViewPager? = null
    var dotIndicator: DotIndicator? = null
    var indocators: LinearLayout? = null
    var currentPage: Int = 0
    var snapHelper: ViewPagerSnapHelper? = null
    /**
     * isBlackBg becomes false only for the CONVERSATION, CONVERSATION_CALL_GIFT and MINE page
     * names, and true for every other value, including null. Because isBlackBg is shared, setting
     * this on one panel changes it for all panels. Only an indicator that already exists is
     * repainted.
     */
    open var giftPanelType: String? = null
        set(value) {
            field = value
            isBlackBg = (SendGiftsView.PageType.CONVERSATION.pageName != value &&
                    SendGiftsView.PageType.CONVERSATION_CALL_GIFT.pageName != value &&
                    SendGiftsView.PageType.MINE.pageName != value)
            dotIndicator?.refreshDotsColor(isBlackBg)
            Logger2.info(TAG, "set giftPanelType :: pageName = $value, isBlackBg = $isBlackBg, and call refreshDotsColor.")
        }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * This runs inside the base constructor, before the subclass's own property initializers.
     * Overrides of getLayoutId and initChildView therefore must not rely on properties that the
     * subclass initializes in their declarations.
     */
    fun initView() {
        view = inflate(context, getLayoutId(), this)
        giftRecyclerView = view?.run {
            findViewById<RecyclerViewPager>(R.id.giftRecyclerView)
        }
        // The indicator row is created here but is only added to the view tree in
        // addDotIndicators.
        indocators = LinearLayout(context)
        initChildView()
    }

    /**
     * Resets the pager, the snap helper's index and offset, the selected dot and currentPage
     * together, so that none of them points at an old page.
     */
    fun resetIndex() {
        giftRecyclerView?.scrollToPosition(0)
        snapHelper?.let {
            it.setPageIndex(0)
            it.setPageOffset(0)
        }
        dotIndicator?.setSelectedIndex(0)
        currentPage = 0
    }

    // 根据礼物数量添加分页指示点
    fun addDotIndicators(giftSize: Int) {
        Logger2.debug(TAG, "addDotIndicators :: giftSize = $giftSize")
        giftRecyclerView?.run {
            // The setup block runs only until both the snap helper and the indicator exist. Later
            // calls skip it and only refresh the page count.
            if (snapHelper == null || dotIndicator == null) {

                // The cast expects FrameLayout params on the pager. The 20dp bottom margin leaves
                // room for the 20dp-high dot row below it.
                layoutParams?.let {
                    (it as LayoutParams).bottomMargin = DensityUtils.dpToPx(20f)
                    layoutParams = it
                    Logger2.info(TAG, "set MarginBottom 20dp")
                }

                snapHelper = ViewPagerSnapHelper(PAGE_ITEM_COUNT)
                snapHelper?.attachToRecyclerView(giftRecyclerView!!)

                // The row is added to the inflated root, which must be a ViewGroup. Its params are
                // read only after addView, because addView is what assigns them.
                indocators?.setHorizontalGravity(Gravity.CENTER)
                indocators?.removeAllViews()
                (view as ViewGroup).addView(indocators)
                (indocators?.layoutParams as LayoutParams?)?.let { layoutParam ->
                    Logger2.info(TAG, "dotIndicator is bottom and center")
                    layoutParam.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    layoutParam.width = LayoutParams.WRAP_CONTENT
                    layoutParam.height = DensityUtils.dpToPx(20f)
                    indocators?.layoutParams = layoutParam
                    Logger2.info(TAG, "setDotIndicator layoutParam")
                }

                // The indicator takes the isBlackBg value in effect at creation time. Later
                // changes reach it through the giftPanelType setter.
                dotIndicator = DotIndicator(context, indocators, isBlackBg)
                dotIndicator?.attachSnapHelper(snapHelper)

                snapHelper?.setPageListener(object : ViewPagerSnapHelper.PageListener {
                    override fun onPageSelected(position: Int) {
                        currentPage = position
                        Logger2.info(TAG, "SnapHelper setPageListener :: $currentPage")
                    }
                })
            }
        }

        // The page count is the ceiling of giftSize / 8, so 17 gifts give 2 pages plus 1, which is
        // 3. currentPage is passed so the current selection is kept.
        postDelayed(Runnable {
            var giftPage: Int = giftSize / PAGE_ITEM_COUNT
            if (giftSize % PAGE_ITEM_COUNT != 0) {
                giftPage += 1
            }
            Logger2.info(TAG, "addDotIndicators ::  indocators count is $giftPage")
            dotIndicator?.setPageCount(giftPage, currentPage)
        }, 100)
    }

    /**
     * This returns 0 when no pager was found in the layout.
     */
    fun getFullTotalSize(size: Int): Int {
        return giftRecyclerView?.applyTotalItemCount(size) ?: 0
    }

    /**
     * Null or empty input gives a new empty list. In the old panel style the gifts are copied in
     * their original order.
     */
    fun sortGiftList(list: List<Gift>?): LinkedList<Gift> {
        val newList = LinkedList<Gift>()

        if (list.isNullOrEmpty()) {
            return newList
        }

        if (isOldPanelStype) {
            newList.addAll(list)
            return newList
        }

        val pageCount = if (list.size % PAGE_ITEM_COUNT == 0) {
            list.size / PAGE_ITEM_COUNT
        } else {
            list.size / PAGE_ITEM_COUNT + 1
        }
        Logger2.info(TAG, "sortGiftList :: pageCount = $pageCount")
        for (i in 0 until pageCount) {
            // Each block of 8 is emitted in the order 0, 4, 1, 5, 2, 6, 3, 7, and missing slots
            // are filled with empty Gift objects, so the result size is always pageCount × 8. For
            // example, 10 gifts give 2 pages. The second page emits list[8], an empty Gift, then
            // list[9], followed by five empty Gifts.
            val offset = i * PAGE_ITEM_COUNT

            if (offset < list.size) {
                newList.add(list[offset])
            } else {
                newList.add(Gift())
            }

            if (offset + 4 < list.size) {
                newList.add(list[offset + 4])
            } else {
                newList.add(Gift())
            }

            if (offset + 1 < list.size) {
                newList.add(list[offset + 1])
            } else {
                newList.add(Gift())
            }

            if (offset + 5 < list.size) {
                newList.add(list[offset + 5])
            } else {
                newList.add(Gift())
            }

            if (offset + 2 < list.size) {
                newList.add(list[offset + 2])
            } else {
                newList.add(Gift())
            }

            if (offset + 6 < list.size) {
                newList.add(list[offset + 6])
            } else {
                newList.add(Gift())
            }

            if (offset + 3 < list.size) {
                newList.add(list[offset + 3])
            } else {
                newList.add(Gift())
            }

            if (offset + 7 < list.size) {
                newList.add(list[offset + 7])
            } else {
                newList.add(Gift())
            }
        }

        return newList
    }

    /**
     * On both down and up, the parent is asked not to intercept the gesture. The event is then
     * always dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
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

    /**
     * 设置数据变更的空白占位监听
     */
    abstract fun setNoDataListener(noDataListener: View.OnClickListener?)

    abstract fun handleNoData(giftList: List<Gift>?)
    abstract fun getGifts(): List<Gift>?
    abstract fun notifyList(giftList: List<Gift>?)
    abstract fun fillData(fulllist: List<Gift>?, panelListener: PanelDataCallback?)
    abstract fun getLayoutId(): Int
    abstract fun initChildView()
    abstract fun setRefreshBlindBox()

    companion object {
        // The number of slots per page, used by the snap helper and the page-count maths.
        // sortGiftList's fixed offsets 0 to 7 match this value.
        internal val PAGE_ITEM_COUNT = 8
        @JvmStatic
        var isBlackBg: Boolean = true
        var isOldPanelStype: Boolean = false
    }
}
