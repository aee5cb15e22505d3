/*
 * Shows a titled seven-column grid of custom emojis that does not scroll on its own. Tapping an
 * item passes its EmojiCustom to the click listener. Long-pressing an item opens an EmojiPopupView
 * preview for it, and dragging afterwards moves the preview to whichever item is under the finger,
 * tracked through mLastPosition. The owner fills the grid with setList, which rewrites the list
 * the adapter reads and hides the title when it is empty. The title reads 最近表情 for LATELY and 所有表情
 * for any other type.
 */
package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.ui.emoji.bean.EmojiCustom
import com.daltavia.ui.emoji.emoji.adapter.EmojiGridLayoutManager
import com.daltavia.ui.emoji.emoji.adapter.EmojiListAdapter
import com.daltavia.ui.emoji.emoji.adapter.OnEmojiItemClickListener
import app.core.common.log.Logger3
import me.daltavia.R

class EmojiBasePreviewView : RelativeLayout {
    /**
     * Index of the item last long-pressed or moved over; it is -1 until the first gesture, so the
     * first move always counts as a new item.
     */
    private var mLastPosition = -1
    private val TAG = EmojiBasePreviewView::class.java.simpleName
    /**
     * This one list instance is shared with the adapter; setList changes it in place rather than
     * replacing it, so the adapter keeps reading the same data.
     */
    private var list: ArrayList<EmojiCustom>?=null
    private var adapter: EmojiListAdapter?=null
    private var popupView: EmojiPopupView? = null
    private var manager: EmojiGridLayoutManager?=null
    private var mView: View? = null

    constructor(context: Context?, emojiType: EmojiLayout.EmojiType, listener: EmojiNormalView.EmojiClickListener?):this(context,null,emojiType,listener)

    constructor(context: Context?, attrs: AttributeSet?, emojiType: EmojiLayout.EmojiType, listener: EmojiNormalView.EmojiClickListener?):this(context, attrs, 0, emojiType, listener){
    }

    /**
     * The other two constructors chain down to this one, so init runs once whichever constructor
     * is used.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, emojiType: EmojiLayout.EmojiType, listener: EmojiNormalView.EmojiClickListener?) : super(context, attrs, defStyleAttr) {
        init(emojiType, listener)
    }

    private fun init(emojiType: EmojiLayout.EmojiType, listener: EmojiNormalView.EmojiClickListener?) {
        mView = LinearLayout.inflate(context, R.layout.emoji_tabs_item, this)
        list = ArrayList()
        mView?.findViewById<TextView>(R.id.emoji_title)?.visibility=View.VISIBLE
        if(emojiType== EmojiLayout.EmojiType.LATELY)
            mView?.findViewById<TextView>(R.id.emoji_title)?.text="最近表情"
        else
            mView?.findViewById<TextView>(R.id.emoji_title)?.text="所有表情"

        // The adapter receives the list created a few lines above, so that list must exist before
        // this point.
        adapter = EmojiListAdapter(context,list!!,listener,true)
        manager = EmojiGridLayoutManager(context, 7)
        manager?.setScrollEnabled(false)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = manager
        mView!!.findViewById<RecyclerView>(R.id.recyclerView)?.addOnItemTouchListener(object : OnEmojiItemClickListener(mView?.findViewById(R.id.recyclerView)) {

            override fun onItemClick(holder: RecyclerView.ViewHolder?) {
                // A null holder falls back to position 0; a NO_POSITION value of -1 or an index
                // beyond the list is dropped by the bounds check below.
                val position = holder?.adapterPosition ?: 0
                Logger3.log(TAG, "recyclerView onLongClick position = $position")
                if (listener != null && list!=null) {
                    if (position < 0 || position >= list!!.size) {
                        return
                    }
                    val bean = list!![position]
                    listener.onCustomEmojiClick(bean)
                }
            }

            override fun onItemMove(holder: RecyclerView.ViewHolder?) {
                val position = holder?.adapterPosition ?: 0
                Logger3.log(TAG, "recyclerView onMove position = $position")
                // 滑动到新的位置且预览弹窗正在显示时，更新预览内容
                if (position != mLastPosition) {
                    mLastPosition = position
                    if (popupView?.isShowing == true) {
                        val rect = Rect()
                        holder?.itemView?.getGlobalVisibleRect(rect)
                        if (list!=null) {
                            if (position < 0 || position >= list!!.size) return
                            val bean = list!![position]
                            showPopup(rect, bean)
                        }
                    }
                }
            }

            // The position is recorded first, so the onItemMove calls that follow compare against
            // this item and do not reopen the same preview.
            override fun onItemLongPress(holder: RecyclerView.ViewHolder?) {
                val position = holder?.adapterPosition ?: 0
                mLastPosition = position

                Logger3.log(TAG, "recyclerView onLongClick position = $position")
                val rect = Rect()
                holder?.itemView?.getGlobalVisibleRect(rect)
                if (list!=null) {
                    if (position < 0 || position >= list!!.size) return
                    val bean = list!![position]
                    showPopup(rect, bean)
                }
            }
        })
    }

    /**
     * Any open popup is dismissed and dropped before a new one is built, so this view keeps at
     * most one preview on screen.
     */
    private fun showPopup(rect: Rect, custom: EmojiCustom) {
        if (popupView != null) {
            popupView?.dismiss()
            popupView = null
        }

        popupView = EmojiPopupView(context)
        popupView?.setRecycleManager(manager)
        popupView?.setEmojiCustom(custom)
        popupView?.setEmojiWH(36f, 36f)
        // The popup gets the horizontal centre and top edge of the item's global visible rect as
        // its location.
        popupView?.showAtLocation(
                rootView, rect.centerX(), rect.top
        )
        // Asks the grid's ancestors not to intercept the touches that follow, so the ongoing drag
        // keeps reaching the item touch listener and can move the preview.
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.requestDisallowInterceptTouchEvent(true )
    }

    /**
     * The items are copied into the view's own list, so later changes to the caller's list itself
     * are not seen here. An empty list hides the title and a non-empty one shows it again.
     */
    fun setList(list: ArrayList<EmojiCustom>) {
        this.list?.clear()
        list.let { this.list?.addAll(it) }
        adapter?.notifyDataSetChanged()
        if(list.isEmpty()){
            mView?.findViewById<TextView>(R.id.emoji_title)?.visibility=View.GONE
        }else{
            mView?.findViewById<TextView>(R.id.emoji_title)?.visibility=View.VISIBLE
        }
    }
}
