/*
 * Shows a four-column grid of GIF thumbnails and turns touches on it into actions. A tap passes
 * the GIF's origin URL to the click listener. A long press opens a preview popup over the pressed
 * cell. Dragging onto another cell while that popup is open moves the popup there. The view and
 * its adapter share one list, and setList refills that list in place. Each cell tags its image
 * with the still URL, and its load callback drops a bitmap if the tag has changed since the load
 * began.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.adapter.EmojiGridLayoutManager
import com.daltavia.core.uikit.emoji.adapter.OnEmojiItemClickListener
import com.daltavia.core.uikit.emoji.bean.EmojiGif
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import app.core.util.Logger2

class UiKitEmojiGifView : RelativeLayout {

    /**
     * The adapter holds this same object, so the list is always refilled in place and never
     * reassigned; otherwise the adapter would go on reading the old list.
     */
    private var list = ArrayList<EmojiGif>()
    private var adapter: GifEmojiAdapter? = null
    private var manager: EmojiGridLayoutManager? = null

    private val TAG = UiKitEmojiGifView::class.java.simpleName

    constructor(context: Context, listener: UiKitEmojiNormalView.OnEmojiClickListener?) : super(context) {
        init(listener)
    }

    private var mView: View? = null

    private fun init(listener: UiKitEmojiNormalView.OnEmojiClickListener?) {
        if (mView == null) {
            // Because a root is passed, the layout is attached to this view and the returned view
            // is this view.
            mView = LinearLayout.inflate(context, R.layout.uikit_emoji_gif_emoji, this)
        }
        adapter = GifEmojiAdapter(context, list, listener)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 4)

        // Kept in a field so showPopup can pass it to the popup; it replaces the GridLayoutManager
        // set just above.
        manager = EmojiGridLayoutManager(context, 4)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        mView!!.findViewById<RecyclerView>(R.id.recyclerView)?.addOnItemTouchListener(object : OnEmojiItemClickListener(
                mView?.findViewById(R.id.recyclerView)) {
            override fun onItemSingleTap(holder: RecyclerView.ViewHolder?) {
                // A null holder counts as position 0, and the check below drops
                // RecyclerView.NO_POSITION (-1), which an unbound holder reports.
                val position = holder?.adapterPosition ?: 0
                Logger2.get().i(TAG, "recyclerView onLongClick position = $position")
                if (listener != null && list.size > 0 && position >= 0) {
                    val gif = list[position]
                    listener?.clickEmojiGif(gif.origin?.gif)
                }
            }

            override fun onItemLongPress(holder: RecyclerView.ViewHolder?) {
                val position = holder?.adapterPosition ?: 0
                // Recorded so onItemMove acts only when the finger crosses into a different cell.
                mLastPosition = position
                Logger2.get().i(TAG, "recyclerView onLongClick position = $position")
                val rect = Rect()
                holder?.itemView?.getGlobalVisibleRect(rect)
                val gif = list.getOrNull(position) ?: return
                showPopup(rect, gif)
            }

            override fun onItemMove(holder: RecyclerView.ViewHolder?) {
                val position = holder?.adapterPosition ?: 0
                Logger2.get().i(TAG, "recyclerView onMove position = $position")
                // For example, after a long press on cell 3, moving inside cell 3 does nothing,
                // and moving onto cell 4 while the popup shows rebuilds it over cell 4; moves with
                // no popup still update mLastPosition.
                if (position != mLastPosition) {
                    mLastPosition = position
                    if (null != popupView && popupView!!.isShowing) {
                        val rect = Rect()
                        holder?.itemView?.getGlobalVisibleRect(rect)
                        val gif = list.getOrNull(position) ?: return
                        showPopup(rect, gif)
                    }
                }
            }
        })
    }

    private var mLastPosition = -1
    private var popupView: UiKitEmojiPopupView? = null

    private fun showPopup(rect: Rect, gif: EmojiGif) {
        // Dismisses the previous popup first, so at most one is showing.
        popupView?.dismiss()
        popupView = null
        popupView = UiKitEmojiPopupView(context)
        popupView?.setRecycleManager(manager)
        popupView?.setEmojiGif(gif)
        val rootView = this.rootView
        // Coordinates come from getGlobalVisibleRect, so the popup sits against the window root at
        // the cell's horizontal center and top edge.
        popupView?.showAtLocation(rootView, rect.centerX(), rect.top)
        // Stops parents from taking over the touch stream, so the drag that follows a long press
        // keeps reaching the item touch listener.
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.requestDisallowInterceptTouchEvent(true)
    }

    fun setList(list: ArrayList<EmojiGif>?) {
        // Null or empty input is ignored, so the grid keeps its old items; this method cannot
        // clear the grid.
        if (list.isNullOrEmpty()) {
            return
        }
        this.list.clear()
        this.list.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    class GifEmojiAdapter(var context: Context?, var list: ArrayList<EmojiGif>, var listener: UiKitEmojiNormalView.OnEmojiClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because createItemHolder only creates MyViewHodler.
            bindItem(holder as MyViewHodler, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemHolder(parent, viewType)
        }

        fun bindItem(holder: MyViewHodler, position: Int) {
            val gif = list[position]
            val image = holder.itemView.findViewById<ImageView>(R.id.image_gif)
            // Clears a recycled cell's old image, then sets the tag before the callback is built
            // so the callback captures this item's still URL.
            image.setImageDrawable(null)
            image.tag = gif.thumb?.gif_still
            ImageLoader.loadBitmap(context,
                    gif.thumb?.gif_still,
                    callback = GifBitmapCallback(holder))
        }

        fun createItemHolder(parent: ViewGroup, viewType: Int): MyViewHodler {
            val itemView = View.inflate(context!!, R.layout.uikit_emoji_item_gif, null)
            return MyViewHodler(itemView)
        }

        inner class MyViewHodler(v: View) : RecyclerView.ViewHolder(v)

        /**
         * Example: a cell bound to still URL A is rebound to B before A loads; the tag is now B,
         * not A, so A's bitmap is discarded. A null bitmap clears the image.
         */
        class GifBitmapCallback(private val hodler: MyViewHodler) : BitmapCallback {
            private val boundTag = hodler.itemView.findViewById<ImageView>(R.id.image_gif).tag

            override fun onBitmapLoaded(bitmap: Bitmap?) {
                val image = hodler.itemView.findViewById<ImageView>(R.id.image_gif)
                if (image.tag != boundTag) {
                    return
                }
                image.setImageBitmap(bitmap)
            }
        }
    }
}
