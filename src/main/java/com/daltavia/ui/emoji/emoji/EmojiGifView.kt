/*
 * Shows GIF emoji thumbnails in a RecyclerView and turns touches on them into actions. A tap sends
 * the item's origin GIF to the click listener, and a long press opens an EmojiPopupView above the
 * touched cell. Dragging while that popup is open moves it to each new cell. The view and
 * GifEmojiAdapter share one ArrayList, so setList refills it in place and then notifies the
 * adapter.
 */
package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.emoji.bean.EmojiGif
import com.daltavia.ui.emoji.emoji.adapter.EmojiGridLayoutManager
import com.daltavia.ui.emoji.emoji.adapter.OnEmojiItemClickListener
import app.util.ImageLoader
import app.core.common.log.Logger3
import me.daltavia.R
import me.daltavia.R.id

class EmojiGifView(context: Context, clickListener: EmojiNormalView.EmojiClickListener?) : RelativeLayout(context) {

    private val TAG = EmojiGifView::class.java.simpleName
    private var mView: View? = null

    /**
     * This same instance is handed to GifEmojiAdapter, so it must be changed in place rather than
     * reassigned, or the adapter keeps showing the old items.
     */
    private var list: ArrayList<EmojiGif> = ArrayList()
    private var adapter: GifEmojiAdapter? = null
    private var manager: EmojiGridLayoutManager? = null
    /**
     * Last cell index seen by a long press or move. It starts at -1, so it matches no cell before
     * the first touch.
     */
    private var mLastPosition = -1
    private var popupView: EmojiPopupView? = null

    init {
        init(clickListener)
    }

    private fun init(clickListener: EmojiNormalView.EmojiClickListener?) {

        if (mView == null) {
            mView = inflate(context, R.layout.daltavia_view_emoji_gif, this)
        }

        adapter = GifEmojiAdapter(context, list, clickListener)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 4)
        // This manager replaces the GridLayoutManager set just above, and each popup also gets it
        // in showPopup.
        manager = EmojiGridLayoutManager(context, 4)
        //若通过自定义的GridLayoutManager来代替系统原来的LayoutManager
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager

        mView!!.findViewById<RecyclerView>(R.id.recyclerView)?.apply {

            addOnItemTouchListener(object : OnEmojiItemClickListener(mView?.findViewById<RecyclerView>(R.id.recyclerView)) {

                // The cell's adapter position indexes the shared list, and only the item's origin
                // GIF is passed on, which may be null.
                override fun onItemClick(vh: RecyclerView.ViewHolder?) {
                    val position = vh?.adapterPosition ?: 0
                    Logger3.log(TAG, "recyclerView onLongClick position = $position")

                    //click
                    if (clickListener != null && list.size > 0 && position >= 0) {
                        val emojiGif = list[position]
                        clickListener?.clickEmojiGif(emojiGif.origin?.gif)
                    }

                }

                override fun onItemLongPress(vh: RecyclerView.ViewHolder?) {
                    val position = vh?.adapterPosition ?: 0
                    // Recorded before the popup opens, so a later move over the same cell does not
                    // rebuild it.
                    mLastPosition = position

                    //longpress
                    Logger3.log(TAG, "recyclerView onLongClick position = $position")
                    val rect = Rect()
                    // Screen coordinates of the cell; showPopup anchors the popup at its
                    // horizontal centre and top edge.
                    vh?.itemView?.getGlobalVisibleRect(rect)
                    val emojiGif = list.getOrNull(position) ?: return
                    showPopup(rect, emojiGif)
                }

                override fun onItemMove(vh: RecyclerView.ViewHolder?) {

                    // Example: a long press on cell 3 sets mLastPosition to 3, and moving within
                    // cell 3 does nothing. Moving onto cell 7 while the popup shows rebuilds it
                    // for list[7]; with no popup, the move only updates mLastPosition.
                    val position = vh?.adapterPosition ?: 0
                    Logger3.log(TAG, "recyclerView onMove position = $position")

                    //move
                    if (position != mLastPosition) {
                        mLastPosition = position;
                        //popup正在显示时才跟随切换
                        if (popupView?.isShowing == true) {
                            //找到当前的view
                            val rect = Rect()
                            vh?.itemView?.getGlobalVisibleRect(rect)
                            val emojiGif = list.getOrNull(position) ?: return
                            showPopup(rect, emojiGif)
                        }
                    }

                }
            })
        }
    }


    /**
     * Only one popup exists at a time, because the previous one is dismissed and dropped first.
     * Disallowing interception keeps parent views from taking the touch stream, so later moves
     * still reach this RecyclerView's item listener.
     */
    private fun showPopup(rect: Rect, emojiGif: EmojiGif) {

        //取消上一个
        if (popupView != null) {
            popupView?.dismiss()
            popupView = null
        }


        popupView = EmojiPopupView(context)
        popupView?.setRecycleManager(manager)
        popupView?.setEmojiGif(emojiGif)
        popupView?.showAtLocation(getRootView(), rect.centerX(), rect.top)

        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.requestDisallowInterceptTouchEvent(true)
    }


    /**
     * Null or empty input is ignored and leaves the current items on screen. Otherwise the shared
     * list's content is replaced and the whole adapter is refreshed.
     */
    fun setList(list: ArrayList<EmojiGif>?) {
        if (list == null || list.isEmpty()) {
            return
        }

        this.list?.clear()
        this.list.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    internal class GifEmojiAdapter(
        var context: Context?,
        var list: ArrayList<EmojiGif>,
        var clickListener: EmojiNormalView.EmojiClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class MyViewHodler(v: View) : RecyclerView.ViewHolder(v)

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            bindGif(viewHolder as MyViewHodler, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createGifHolder(parent, viewType)
        }

        fun bindGif(holder: MyViewHodler, position: Int) {
            // Each cell loads the still frame of its item's thumbnail into image_gif.
            val gif = list[position]
            ImageLoader.getInstance().loadUrlAsDrawable(
                context,
                holder.itemView.findViewById<ImageView>(R.id.image_gif),
                gif.thumb?.gif_still
            )
        }

        fun createGifHolder(parent: ViewGroup, viewType: Int): MyViewHodler {
            // The layout is inflated without a parent, and viewType is unused because every cell
            // uses this same layout.
            val view = View.inflate(context!!, R.layout.daltavia_item_gif_emoji, null)
            return MyViewHodler(view)
        }

    }


}
