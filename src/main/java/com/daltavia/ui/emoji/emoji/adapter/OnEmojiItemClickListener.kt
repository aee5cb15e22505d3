/*
 * Turns raw touches on a RecyclerView into per-item callbacks for subclasses. Each event seen
 * while intercepting goes to a gesture detector, whose listener maps single taps and long presses
 * to the child view under the finger. Move events over a child are reported directly, without the
 * detector. The listener never claims the touch stream, so the list keeps scrolling normally.
 */
package com.daltavia.ui.emoji.emoji.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.common.log.Logger3

/**
 * @Description 说明：表情RecyclerView的事件监听,因为涉及到表情拖拽, 监听处理事件
 */
abstract class OnEmojiItemClickListener(recyclerView: RecyclerView?) :
    RecyclerView.OnItemTouchListener {

    private var gestureDetector: GestureDetectorCompat? = null
    val tag = OnEmojiItemClickListener::class.java.simpleName
    private var recyclerView: RecyclerView? = recyclerView

    init {
        // The detector's listener is an inner class, so it calls this instance's abstract
        // callbacks; it finds items through the RecyclerView given to the constructor, not the one
        // passed to each touch callback.
        gestureDetector =
            GestureDetectorCompat(recyclerView?.context, ItemTouchHelperGestureListener())
    }

    //单击事件，具体实现可以选择实现
    abstract fun onItemClick(viewHolder: RecyclerView.ViewHolder?);


    //长按事件，具体实现选择实现
    abstract fun onItemLongPress(viewHolder: RecyclerView.ViewHolder?);

    //移动事件，等待实现
    abstract fun onItemMove(viewHolder: RecyclerView.ViewHolder?);

    //监听事件
    inner class ItemTouchHelperGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * 长按事件
         */
        override fun onLongPress(event: MotionEvent?) {
            // A null event falls back to point (0, 0); no callback fires when no child lies under
            // the point.
            val childView1 = getRecyclerView()?.findChildViewUnder(event?.x ?: 0f, event?.y ?: 0f)
            childView1?.let {
                onItemLongPress(getRecyclerView()?.getChildViewHolder(childView1))
            }
        }

        /**
         * 单击事件
         */
        override fun onSingleTapUp(event: MotionEvent?): Boolean {
            val view = getRecyclerView()?.findChildViewUnder(event?.x ?: 0f, event?.y ?: 0f)
            view?.let {
                onItemClick(getRecyclerView()?.getChildViewHolder(view))
            }
            // The tap is reported to the detector as handled even when no item was hit.
            return true
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(e)
        Logger3.log("$tag", "onInterceptTouchEvent: ${e.x}  ${e.y}")
        val view = getRecyclerView()?.findChildViewUnder(e.x, e.y)
        view?.let {
            val holder = getRecyclerView()?.getChildViewHolder(view)
            // This fires once per ACTION_MOVE event while the pointer is over a child, so a drag
            // produces many calls, and none while it is over empty space.
            if (e.action == MotionEvent.ACTION_MOVE) {
                onItemMove(holder)
            }
        }
        // Because this never intercepts, RecyclerView does not route later events to onTouchEvent
        // below, so the detector is fed from this method.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        Logger3.log("$tag", "onRequestDisallowInterceptTouchEvent: $disallowIntercept")
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        gestureDetector?.onTouchEvent(e)
        Logger3.log("$tag", "onTouchEvent: ${e.x}  ${e.y}")
    }


    private fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

}
