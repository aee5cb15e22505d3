/*
 * Shows a stack of swipeable cards inside the binding's cardGroupFl, where each card wraps a
 * content view supplied by the caller and one item from the data list. bindingData must be called
 * before bindingView, which clears the stack and builds the first cards. New cards are inserted at
 * child index 0, so the last child is always the top card. When a card reports a left or right
 * swipe, it is removed and a replacement built from the listener's next view is added underneath.
 * savePreloadData queues more items, which are merged into the list the next time a card is
 * created.
 */
package com.daltavia.home_card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.home_card.databinding.CardViewParentBinding
import app.media.file.DensityUtils
import common.base.core.log.LogUtils
import common.base.card.CardSwipeListener
import app.base.cards.listener.SwipeCardsListener

/**
 *description  左右滑动卡片效果 自定义view
 */
class SwipeCardsView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Log tag used by insertPreloadData and notifyViewWithCardExit.
     */
    private val TAG = SwipeCardsView::class.java.simpleName

    private var CARD_MARGIN: Int = DensityUtils.dip2px(10)
    private var CARD_RADIUS: Float = DensityUtils.dip2px(30).toFloat()
    /**
     * Passed to every new card, and also used as the click-debounce interval of the like/unlike
     * buttons.
     */
    private var CARD_EXIT_RATE: Long = 0
    private var CARD_COUNT: Int = 2
    /**
     * Pending items that insertPreloadData appends after the unshown part of mList, then resets to
     * null.
     */
    private var mPreloadList: ArrayList<Any>? = null
    private var mList: ArrayList<Any>? = null
    /**
     * Index in mList of the item the next created card will take; items before it are on screen or
     * already swiped.
     */
    private var mIndex: Int = 0
    /**
     * Time of the last card removal, handed to cards through getLastExitTime.
     */
    private var mCardExitTime: Long = 0L
    @ColorInt
    private var mCardBgColor: Int = Color.parseColor("#FFFFFF")

    private var mBinding: CardViewParentBinding? = null

    private var mListener: SwipeCardsListener? = null

    /**
     * Inflating with attachToParent true makes the card container and buttons children of this
     * view, and the buttons get their listeners before any data exists.
     */
    init {
        mBinding = CardViewParentBinding.inflate(LayoutInflater.from(context), this, true)
        initListener()
    }

    /**
     * Returns null once every item has a card, after reporting the current child count. Otherwise
     * the card takes item mIndex and previews item mIndex + 1, and mIndex advances. The reported
     * count is the unassigned items plus the cards on screen: with 10 items, mIndex 3 after the
     * increment and 2 children, the count is 10 - 3 + 2 = 9.
     */
    private fun createAndAddView(view: View, @ColorInt bgColor: Int = Color.parseColor("#FFFFFF")): CustomSwipeCardView? {

        if (mIndex >= (mList?.size ?: 0)) {
            mBinding?.apply {
                mListener?.onCardCountChanged(cardGroupFl.childCount)
            }
            return null
        }

        val cardView = CustomSwipeCardView(context)
        cardView.setCardBackgroundColor(bgColor)
        cardView.radius = CARD_RADIUS
        cardView.cardElevation = DensityUtils.dip2px(1).toFloat()
        cardView.setMCardExitRate(CARD_EXIT_RATE)
        val listSize = mList?.size ?: 0
        if (mIndex in 0 until listSize) {
            cardView.setMData(mList?.get(mIndex))
            if ((mIndex + 1) < (mList?.size ?: 0)) {
                cardView.setMNextData(mList?.get(mIndex + 1))
            }
            mIndex++
        }

        // Index 0 places the new card behind the existing ones, so the top card stays the last
        // child.
        mBinding?.cardGroupFl?.addView(cardView, 0)

        // The params come from FrameLayout.addView, so the margins are set after adding; the
        // vertical margin is 5dp larger than the horizontal one.
        val layParams = cardView.layoutParams as? FrameLayout.LayoutParams
        val vertMargin = CARD_MARGIN + DensityUtils.dip2px(5)
        layParams?.setMargins(CARD_MARGIN, vertMargin, CARD_MARGIN, vertMargin)
        cardView.addView(view)
        cardView.createAndAddTypeView(true)
        cardView.createAndAddTypeView(false)

        // Runs after the card is added, so childCount already includes this card.
        insertPreloadData()

        mListener?.onCardAdded(view, cardView.getMData())
        mBinding?.apply {
            val size = mList?.size ?: 0
            val cardSize = size - mIndex + cardGroupFl.childCount
            mListener?.onCardCountChanged(cardSize)
        }

        return cardView
    }

    /**
     * Connects a card's callbacks to this view's stack handling and to the outer listener.
     */
    private fun initCardViewListener(cardView: CustomSwipeCardView?) {
        cardView?.setCustomSwipeCardViewListener(object : CardSwipeListener {

            override fun interceptTouch(): Boolean {
                return mListener?.onInterceptClick() ?: false
            }

            override fun onSwipeLeft(view: Any) {
                dismissCardLeft(view as CustomSwipeCardView)
            }

            override fun onSwipeRight(view: Any) {
                dismissCardRight(view as CustomSwipeCardView)
            }

            override fun getLastExitTime(): Long {
                return mCardExitTime
            }

            override fun onCardScroll(scrollProgressPercent: Float, isCanSwipe: Boolean, result: Float) {
                // The card behind is scaled only while result is 0f.
                if (result == 0f) {
                    //卡片左右移动时，背后一张卡片的缩放
                    notifyNextCardWithCardScroll(scrollProgressPercent)
                }
                mListener?.onScroll(scrollProgressPercent, result)
            }

            private fun dismissCardLeft(view: CustomSwipeCardView) {
                // The card is removed and replaced before the outer listener hears of the swipe,
                // so onCardAdded for the replacement fires first.
                notifyViewWithCardExit(view, false)
                mListener?.onCardSwipedLeft(view.getMData(), view.getMNextData())
            }

            private fun dismissCardRight(view: CustomSwipeCardView) {
                notifyViewWithCardExit(view, true)
                mListener?.onCardSwipedRight(view.getMData(), view.getMNextData())
            }
        })
    }

    /**
     * 喜欢/不喜欢 按钮 添加点击事件
     */
    private fun initLikeAndUnlikeButtonListener(isLike: Boolean) {

        val buttonView = if (isLike) {
            mBinding?.cardLikeIv
        } else {
            mBinding?.cardUnlikeIv
        }
        //按钮连续点击间隔时间取卡片消失时间，未设置时默认 200ms
        var delayTime = CARD_EXIT_RATE
        if (delayTime <= 0) {
            delayTime = 200
        }

        buttonView?.setOnClickListener(object : NoDoubleClickListener(delayTime) {

            override fun onNoDoubleClick(view: View) {

                //按钮点击动画
                startButtonScaleAnimate(buttonView)

                val isIntercept = mListener?.onInterceptClick() ?: false
                if (!isIntercept) {
                    // 添加喜欢/不喜欢文字动画
                    startSwipeTypeScaleAnimate(isLike)
                    //卡片消失动画
                    startCardTranslateAnimate(isLike)
                }
            }
        })
    }

    private fun initListener() {
        initLikeAndUnlikeButtonListener(true)
        initLikeAndUnlikeButtonListener(false)
    }

    /**
     * mList 后面新增预加载列表的值
     */
    private fun insertPreloadData() {
        // Rebuilds mList so that it starts at the first card still on screen. With 10 items,
        // mIndex 5 and 2 cards, startIndex is 3, so the new list is the old items 3 to 9 plus the
        // preload items, and mIndex becomes 2, which still points at old item 5. If startIndex is
        // out of range, the new list holds only the preload items.
        LogUtils.d(TAG, "insertPreloadData :: mPreloadList size = ${mPreloadList?.size}")
        if (mPreloadList.isNullOrEmpty()) return

        val list = ArrayList<Any>()
        val childCount = mBinding?.cardGroupFl?.childCount ?: 0
        val startIndex = mIndex - childCount
        LogUtils.d(TAG, "insertPreloadData :: childCount = $childCount, mIndex = $mIndex, startIndex = $startIndex")
        if (startIndex in 0 until (mList?.size ?: 0)) {
            list.addAll(mList?.subList(startIndex, mList?.size ?: 0)!!)
        }

        list.addAll(mPreloadList!!)
        mList = list
        mIndex = childCount

        LogUtils.d(TAG, "insertPreloadData :: mIndex = $mIndex, mList size = ${mList?.size}")
        mPreloadList = null
    }

    // 通知下一张卡片卡片缩放动画
    private fun notifyNextCardWithCardScroll(scaleX: Float) {
        // Scales the second card from the top as the top card moves. The input's magnitude is
        // doubled and capped at 1, then mapped to a scale from 0.98 to 1. For example, 0.25 gives
        // 0.5, and 1 - 0.5 * 0.02 = 0.99. Values of 0.5 or more give full size, and a zero
        // duration applies the scale at once.
        val viewGroup = mBinding?.cardGroupFl ?: return

        val childCount = viewGroup.childCount
        if (childCount > 1) {
            val child = viewGroup.getChildAt(childCount - 2)
            //放大率
            val r = (if ((Math.abs(scaleX) * 2) > 1) 1f else Math.abs(scaleX) * 2).let {
                1 - (1 - it) * 0.02f
            }
            child.animate().scaleX(r).scaleY(r).setDuration(0).start()
        }
    }

    private fun notifyViewWithCardExit(view: CustomSwipeCardView, isRight: Boolean) {
        LogUtils.d(TAG, "notifyViewWithCardExit ::")

        // The exit time is set before removal so cards can compare against it through
        // getLastExitTime.
        mCardExitTime = System.currentTimeMillis()
        mBinding?.cardGroupFl?.removeView(view)
        // Without a listener or a next view, the stack just shrinks by one.
        val nextView = mListener?.getNextView() ?: return

        createAndAddView(nextView, mCardBgColor)?.let {
            initCardViewListener(it)
        }
    }

    /**
     * 喜欢/不喜欢 按钮缩放动画
     * @param view 点击的按钮View
     */
    private fun startButtonScaleAnimate(view: View) {

        // A 200 ms linear pulse from 1.0 to 1.1 around the button's centre; clearAnimation
        // restarts it on repeated clicks.
        val scaleAnimation = ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 200
        scaleAnimation.fillBefore = true
        scaleAnimation.interpolator = LinearInterpolator()

        view.clearAnimation()
        view.startAnimation(scaleAnimation)
    }

    /**
     * 卡片移动动画
     * @param toRight 是否向右移动
     */
    private fun startCardTranslateAnimate(toRight: Boolean) {

        // Returns from the whole method when there is no binding or no card.
        val childView = mBinding?.run {
            if (cardGroupFl.childCount == 0) {
                return
            } else {
                cardGroupFl.getChildAt(cardGroupFl.childCount - 1)
            }
        } ?: return

        if (childView !is CustomSwipeCardView) return

        val view = childView as CustomSwipeCardView
        // Moving right adds twice the card's x to the distance, while moving left uses only the
        // width plus getMRotationX; the rotation is mirrored for the left case.
        var translationX = (view.width + view.getMRotationX() + view.x * 2)
        var rotate = view.getROTATION_DEGREES()
        if (!toRight) {
            translationX = -(view.width + view.getMRotationX()).toFloat()
            rotate = -rotate
        }

        view.startAnimateWithUp(translationX, rotate, 500)
    }

    /**
     * 顶部卡片的喜欢/不喜欢标识缩放动画
     * @param isChecked true 为喜欢，false 为不喜欢
     */
    private fun startSwipeTypeScaleAnimate(isChecked: Boolean) {

        // Uses the same top-card lookup as startCardTranslateAnimate and returns when the stack is
        // empty.
        val childView = mBinding?.run {
            if (cardGroupFl.childCount == 0) return
            cardGroupFl.getChildAt(cardGroupFl.childCount - 1)
        }
        if (childView is CustomSwipeCardView) {
            childView.startSwipeTypeScaleAnimate(isChecked)
        }
    }

    /**
     * 设置数据
     * @param list 卡片关联的数据
     */
    fun bindingData(list: ArrayList<Any>) {
        // Only stores the reference; no card is built until bindingView.
        mList = list
    }

    /**
     * 生成卡片
     * @param cardChildViews 卡片内容 View 列表，卡片个数与其大小一致（数据只有 1 条时只生成 1 个）
     */
    fun bindingView(cardChildViews: List<View>, margin: Int, radius: Float,
                    exitRate: Long, @ColorInt bgColor: Int = Color.parseColor("#FFFFFF")) {

        // An empty view list changes nothing. Margin and radius are only replaced when positive.
        // If the data list is null or empty, the caller's view list is cleared when it is an
        // ArrayList, and no cards are built. With one item, only the first view is used; with
        // fewer items than views, extra createAndAddView calls return null.
        if (cardChildViews.isEmpty()) return

        if (margin > 0) {
            CARD_MARGIN = margin
        }
        CARD_COUNT = cardChildViews.size
        if (radius > 0) {
            CARD_RADIUS = radius
        }
        CARD_EXIT_RATE = exitRate
        mCardBgColor = bgColor

        mBinding?.cardGroupFl?.removeAllViews()
        mIndex = 0

        if (mList.isNullOrEmpty()) {
            (cardChildViews as? ArrayList<*>)?.clear()
            return
        }
        if ((mList?.size ?: 0) == 1) {
            CARD_COUNT = 1
        }

        repeat(CARD_COUNT) {
            createAndAddView(cardChildViews[it], bgColor)?.let {
                initCardViewListener(it)
            }
        }
    }

    /**
     * @param list 预加载列表值
     */
    fun savePreloadData(list: ArrayList<Any>) {
        // Kept until the next card is created; a second call before then replaces the first list.
        mPreloadList = list
    }

    fun setSwipeCardsViewListener(listener: SwipeCardsListener) {
        mListener = listener
    }

}
