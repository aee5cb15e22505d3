/*
 * Touch listener for a RecyclerView that turns touches on its items into three callbacks for
 * subclasses: long press, single tap and move. Events that reach onInterceptTouchEvent or
 * onTouchEvent are fed to a GestureDetectorCompat. The detector's inner listener finds the child
 * under the event point and passes that child's view holder on. ACTION_MOVE events are reported
 * straight from onInterceptTouchEvent.
 */
package com.daltavia.core.uikit.emoji.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.util.Logger2

abstract class OnEmojiItemClickListener(private var recyclerView: RecyclerView?) : RecyclerView.OnItemTouchListener {
    private val tag: String = OnEmojiItemClickListener::class.java.simpleName
    /**
     * The detector uses the context of the recyclerView given at construction. All child lookups
     * also use that view, not the rv argument of the callbacks.
     */
    private var gestureDetector: GestureDetectorCompat? = GestureDetectorCompat(recyclerView?.context, ItemTouchHelperGestureListener())

    inner class ItemTouchHelperGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent?) {
            AppMethodBeat.i(259521)
            // A null event falls back to point (0, 0), which matches whichever child covers the
            // top-left corner, if any.
            val child: View? = recyclerView?.findChildViewUnder(e?.getX()
                    ?: 0f, e?.getY() ?: 0f)
            if (child != null) {
                // Nothing is reported when the press lands on empty space between or after items.
                onItemLongPress(recyclerView?.getChildViewHolder(child))
            }
            AppMethodBeat.o(259521)
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            AppMethodBeat.i(259522)
            val childView: View? = recyclerView?.findChildViewUnder(e?.getX()
                    ?: 0f, e?.getY() ?: 0f)
            if (childView != null) {
                onItemSingleTap(recyclerView?.getChildViewHolder(childView))
            }
            AppMethodBeat.o(259522)
            // Neither caller reads the detector's result, so this return value does not change how
            // the event is handled.
            return true
        }
    }

    /** Called when an item is long-pressed. */
    abstract fun onItemLongPress(viewHolder: RecyclerView.ViewHolder?)

    /** Called when an item is tapped. */
    abstract fun onItemSingleTap(viewHolder: RecyclerView.ViewHolder?)

    /** Called while the finger moves over an item. */
    abstract fun onItemMove(viewHolder: RecyclerView.ViewHolder?)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(e)
        Logger2.getInstance().i(tag, "onInterceptTouchEvent: " + e.getX() + "  " + e.getY())
        val child: View? = recyclerView?.findChildViewUnder(e.getX(), e.getY())
        if (child != null) {
            val viewHolder: RecyclerView.ViewHolder? = recyclerView?.getChildViewHolder(child)
            // A move is reported for whatever child is under the finger at that moment, so
            // dragging across items reports each item passed over.
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                onItemMove(viewHolder)
            }
        }
        // Returning false never claims the gesture, so the RecyclerView keeps scrolling and its
        // children keep their own clicks, while the detector still sees the events that pass here.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        Logger2.getInstance().i(tag, "onRequestDisallowInterceptTouchEvent: " + disallowIntercept)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        gestureDetector?.onTouchEvent(e)
        Logger2.getInstance().i(tag, "onTouchEvent: " + e.getX() + "  " + e.getY())
    }
}
