/*
 * Shows a titled, non-scrolling seven-column grid of custom emoji and a magnified popup for the
 * pressed item. The constructors inflate the layout and wire a touch listener to the grid, and
 * setList fills the one list that both the adapter and the touch callbacks read. A single tap
 * hands the item to the click listener. A long press opens the popup over the cell. Dragging to
 * another cell while the popup is open replaces it with one for the new item, and mLastPosition
 * remembers which cell was last shown.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.adapter.EmojiGridLayoutManager
import com.daltavia.core.uikit.emoji.adapter.EmojiListAdapter
import com.daltavia.core.uikit.emoji.adapter.OnEmojiItemClickListener
import com.daltavia.core.uikit.emoji.bean.EmojiCustom
import com.app.core.uikit.UiKitModule as UiKitLogger

/**
 *
 * 普通基础预览View
 */
class UiKitEmojiBasePreviewView : RelativeLayout {
    private val TAG = UiKitEmojiBasePreviewView::class.java.simpleName
    /**
     * View.inflate with a non-null root attaches the layout to this view and returns that root, so
     * this holds the view itself.
     */
    private var mView: View? = null
    /**
     * Created once in init and passed to the adapter, so later updates must change its contents in
     * place and not replace it.
     */
    private var list: ArrayList<EmojiCustom>? = null
    private var adapter: EmojiListAdapter? = null
    private var manager: EmojiGridLayoutManager? = null
    /**
     * At most one popup exists at a time, because showPopup dismisses the old one before creating
     * the next.
     */
    private var popupView: UiKitEmojiPopupView? = null
    /**
     * Starts at -1, meaning no cell has been pressed yet, so the first move event never matches
     * it.
     */
    private var mLastPosition = -1

    constructor(context: Context?, emojiType: UiKitEmojiLayout.EmojiType,
            listener: UiKitEmojiNormalView.OnEmojiClickListener?) : this(context, null, emojiType,
            listener)

    constructor(context: Context?, set: AttributeSet?, emojiType: UiKitEmojiLayout.EmojiType,
            listener: UiKitEmojiNormalView.OnEmojiClickListener?) : this(context, set, 0, emojiType,
            listener)

    constructor(context: Context?, set: AttributeSet?, defStyleAttr: Int, emojiType: UiKitEmojiLayout.EmojiType,
            listener: UiKitEmojiNormalView.OnEmojiClickListener?) : super(context, set, defStyleAttr) {
        init(emojiType, listener)
    }

    private fun init(emojiType: UiKitEmojiLayout.EmojiType,
            listener: UiKitEmojiNormalView.OnEmojiClickListener?) {
        // Must run before any findViewById below, since the title and grid only exist after
        // inflation.
        mView = LinearLayout.inflate(context, R.layout.uikit_emoji_list, this)
        list = ArrayList()

        mView?.findViewById<TextView>(R.id.emoji_title)?.visibility = VISIBLE
        // LATELY gets the recent-emoji title and every other type gets the all-emoji title.
        if (emojiType == UiKitEmojiLayout.EmojiType.LATELY) {
            mView?.findViewById<TextView>(R.id.emoji_title)?.text = "最近表情"
        } else {
            mView?.findViewById<TextView>(R.id.emoji_title)?.text = "所有表情"
        }

        adapter = EmojiListAdapter(context, list!!, listener, true)
        manager = EmojiGridLayoutManager(context, 7)
        // Scrolling is turned off on this manager, and the same manager is handed to the popup in
        // showPopup.
        manager?.setScrollEnabled(false)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = manager
        // One touch listener turns raw touches on the grid into tap, long-press and move
        // callbacks, each resolved through the holder's adapter position.
        mView!!.findViewById<RecyclerView>(R.id.recyclerView)?.addOnItemTouchListener(object :
                OnEmojiItemClickListener(mView?.findViewById<RecyclerView>(R.id.recyclerView)) {
            override fun onItemSingleTap(holder: RecyclerView.ViewHolder?) {
                val position = holder?.adapterPosition ?: 0
                UiKitLogger.getLogger().i(TAG, "recyclerView onLongClick position = $position")
                listener?.let { emojiListener ->
                    list?.let {
                        // The upper check rejects position equal to size, since only indexes
                        // below size are readable.
                        if (position < 0 || position >= it.size) return
                        val emoji = it[position]
                        emojiListener.onCustomEmojiSelected(emoji)
                    }
                }
            }

            override fun onItemLongPress(holder: RecyclerView.ViewHolder?) {
                val position = holder?.adapterPosition ?: 0
                // Recording the pressed cell here stops onItemMove from rebuilding the popup while
                // the finger stays on that cell.
                mLastPosition = position
                UiKitLogger.getLogger().i(TAG, "recyclerView onLongClick position = $position")
                val rect = Rect()
                holder?.itemView?.getGlobalVisibleRect(rect)
                list?.let {
                    if (position < 0 || position >= it.size) return
                    val emoji = it[position]
                    showPopup(rect, emoji)
                }
            }

            override fun onItemMove(holder: RecyclerView.ViewHolder?) {
                val position = holder?.adapterPosition ?: 0
                UiKitLogger.getLogger().i(TAG, "recyclerView onMove position = $position")
                // Example: a long press on cell 3 sets mLastPosition to 3, so moves over 3 return
                // here, while a move onto 4 stores 4 and re-shows the popup for item 4.
                if (position == mLastPosition) return
                mLastPosition = position
                // Moving only swaps the preview once a long press has opened a popup, so an
                // ordinary drag shows nothing.
                if (popupView?.isShowing == true) {
                    val rect = Rect()
                    holder?.itemView?.getGlobalVisibleRect(rect)
                    list?.let {
                        if (position < 0 || position >= it.size) return
                        val emoji = it[position]
                        showPopup(rect, emoji)
                    }
                }
            }
        })
    }

    //显示小弹框
    private fun showPopup(rect: Rect, custom: EmojiCustom) {
        //创建并显示popWindow
        if (popupView != null) {
            // The old popup is dismissed and dropped before a new one is built.
            popupView?.dismiss()
            popupView = null
        }
        popupView = UiKitEmojiPopupView(context)
        popupView?.setRecycleManager(manager)
        popupView?.setEmojiCustom(custom)
        popupView?.setEmojiWH(36f, 36f)
        // The popup is anchored at the horizontal centre and top edge of the cell's global visible
        // rect, so it sits above the pressed emoji.
        popupView?.showAtLocation(rootView, rect.centerX(), rect.top)

        // Asks the grid's parents not to intercept the ongoing gesture, so move events keep
        // reaching the grid while the finger slides between cells.
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.requestDisallowInterceptTouchEvent(true)
    }

    fun setList(list: ArrayList<EmojiCustom>) {
        // Refills the shared list in place so the adapter sees the new items before
        // notifyDataSetChanged.
        this.list?.clear()
        this.list?.addAll(list)
        adapter?.notifyDataSetChanged()
        // The title is hidden when there are no items and shown again as soon as any arrive.
        if (list.isEmpty()) {
            mView?.findViewById<TextView>(R.id.emoji_title)?.visibility = GONE
        } else {
            mView?.findViewById<TextView>(R.id.emoji_title)?.visibility = VISIBLE
        }
    }
}
