/*
 * Shows a short-lived text bubble inside a container ViewGroup and takes it down again. showPopup
 * checks the content and the held context and container, builds a styled TextView through
 * createPopupView, adds it to the container, positions it by tab type through updateLayout, tells
 * every registered PopupVisibilityListener true, and schedules a task that removes the view and
 * tells them false. popupView is the shared state: while it is non-null, showPopup attaches
 * nothing new. onDestroy drops the listeners, the view and the context and container references,
 * after which showPopup returns at its null check.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.core.util.Logger2
import app.media.file.DensityUtils
import com.obrovan.yueai.R
import com.daltavia.ui.gift.bean.GiftClickTabInfo
import com.daltavia.ui.gift.bean.GiftsPanelNotifyBean
import com.daltavia.ui.live.video.manager.IBaseLifeCyclePresenter

class GiftBoxPopup(context: Context?, container: ViewGroup?, bubbleInfo: GiftsPanelNotifyBean.BubbleInfo) : IBaseLifeCyclePresenter {
    /**
     * Held as a var so onDestroy can null it; showPopup does nothing while this or container is
     * null.
     */
    private var context: Context? = context
    private val TAG = "GiftBoxPopup"

    private var container: ViewGroup? = container

    interface PopupVisibilityListener {
        /**
         * 气泡显示切换时的回调函数
         */
        fun onVisibilityChanged(visible: Boolean)
    }


    /**
     * The bubble currently attached to container, or null when none is shown; removePopupView
     * resets it so the next showPopup builds a fresh one.
     */
    private var popupView: TextView? = null

    // 当前待执行的隐藏任务
    private var hideTask: Runnable? = null


    // 回调接口列表
    private val listeners = ArrayList<PopupVisibilityListener>()

    /**
     * 设置气泡显示隐藏回调函数
     */
    fun addListener(listener: PopupVisibilityListener) {
        // Duplicates are kept, so a listener added twice gets each change twice; the list is
        // emptied only in onDestroy.
        listeners.add(listener)
    }


    /**
     * Builds the view without attaching it; the caller adds it to container and then applies
     * layout params. Needs a non-null context, which showPopup checks before calling.
     */
    fun createPopupView(info: GiftsPanelNotifyBean.BubbleInfo) {
        popupView = TextView(context)
        popupView?.text = info.content
        popupView?.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        popupView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
        popupView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        popupView?.background = ContextCompat.getDrawable(context!!, R.drawable.ic_popup_gift_box)
        val paddingHorizontal = DensityUtils.dp2px(8f)
        val paddingTop = DensityUtils.dp2px(8.5f)
        // Bottom padding is larger than top padding (15.5 dp against 8.5 dp); all three values are
        // converted from dp to pixels.
        val paddingBottom = DensityUtils.dp2px(15.5f)
        popupView?.setPaddingRelative(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
    }

    /** The room's buy-rose guide was tapped (the gift panel opens): the bubble is not needed any more. */
    fun handleBuyRoseGuideClick() = removePopupView()

    /**
     * Does nothing when no bubble is attached. Listeners are not notified here; only the hide task
     * sends false.
     */
    fun removePopupView() {
        popupView?.let {
            container?.removeView(it)
            popupView = null
        }
    }

    /**
     * Acts only when the view's params are ConstraintLayout.LayoutParams, which is what a
     * ConstraintLayout container assigns on addView; otherwise the cast gives null and nothing
     * changes. Tab types outside 0 to 4 leave the layout untouched, and the view keeps its default
     * visibility.
     */
    fun updateLayout(tabType: Int) {
        when (tabType) {
            0, 1, 3, 4 -> {
                // 礼物箱popup显示样式
                val layoutParams = popupView?.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.let {
                    Logger2.log(TAG, "layout params is not null.")
                    layoutParams.height = DensityUtils.dp2px(40f)
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Example: tabType 3 gives a 106 dp right margin, while 0, 1 and 4 give 16 dp.
                    // The else value cannot be reached, because this branch only admits 0, 1, 3
                    // and 4.
                    layoutParams.rightMargin = when (tabType) {
                        0 -> DensityUtils.dp2px(16f)
                        1 -> DensityUtils.dp2px(16f)
                        3 -> DensityUtils.dp2px(106f)
                        4 -> DensityUtils.dp2px(16f)
                        else -> 0
                    }
                    layoutParams.bottomMargin = DensityUtils.dp2px(45f)
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    popupView?.layoutParams = layoutParams
                    popupView?.visibility = View.VISIBLE
                }
            }
            // Same height, width and bottom margin as the branch above, but an 18 dp right margin
            // and anchoring through rightToRight instead of endToEnd.
            2 -> {
                // 礼物箱popup显示样式
                val layoutParams = popupView?.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.let {
                    Logger2.log(TAG, "layout params is not null.")
                    layoutParams.height = DensityUtils.dp2px(40f)
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.rightMargin = DensityUtils.dp2px(18f)
                    layoutParams.bottomMargin = DensityUtils.dp2px(45f)
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    popupView?.layoutParams = layoutParams
                    popupView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * tabType defaults to 0 and is used only when a new bubble is built. The exposure report at
     * the end runs on every call that passes both checks, including calls that find a bubble
     * already shown, and it requires info.sence to be non-null.
     */
    fun showPopup(info: GiftsPanelNotifyBean.BubbleInfo, tabType: Int = 0) {
        Logger2.log(TAG, "showGiftBoxPopup($info)")
        // 判断 banner 内容是否为空，若为空，则不显示。
        if (TextUtils.isEmpty(info.content)) {
            return
        }
        // 判断 context 和 container 无误方可继续
        if (context == null || container == null) {
            return
        }
        Logger2.log(TAG, "showGiftBoxPopup check pass, can show out!!")
        // 显示popup并5s后消失
        if (popupView == null) {
            createPopupView(info)
            popupView?.let {
                container?.addView(it)
                // Layout runs after addView because updateLayout reads the params the container
                // assigns when the view is added.
                updateLayout(tabType)
                listeners.forEach { listener ->
                    listener.onVisibilityChanged(true)
                }
                // The hide callback fires 5000 ms after the view is added. It is posted on the
                // container, so it runs even if the view was removed earlier; removePopupView then
                // does nothing, but listeners still get false. A newer popup cancels the older
                // pending callback.
                hideTask?.let { oldTask -> container?.removeCallbacks(oldTask) }
                val task = Runnable {
                    // Cleared first so a later showPopup does not try to cancel a task that has
                    // already run.
                    hideTask = null
                    removePopupView()
                    listeners.forEach { listener ->
                        listener.onVisibilityChanged(false)
                    }
                }
                hideTask = task
                container?.postDelayed(task, 5000)
            }
        }
        // 曝光埋点
        GiftClickTabInfo.checkClickCacheInfo(context, 2, info.id, info.sence!!, false)
    }

    /**
     * The lifecycle hooks other than onDestroy only forward to the interface defaults.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Nulling context and container here makes any later showPopup return before building a
        // view.
        listeners.clear()
        removePopupView()
        context = null
        container = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
