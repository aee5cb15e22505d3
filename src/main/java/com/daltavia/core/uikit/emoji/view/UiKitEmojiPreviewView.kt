/*
 * Shows the local store's custom emoji for one entry in a four-column grid and previews the
 * pressed emoji in a popup. The list is filled before the adapter is built, and the adapter wraps
 * that same list. A long press opens the popup for a cell. Dragging onto another cell re-opens it
 * there while it is still showing. A single tap sends the emoji's gif, or else png, URL to the
 * listener set through setOnClickEmojiListener. mLastPosition is shared by the long-press and move
 * handlers, so the popup is rebuilt only when the finger reaches a new cell.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.adapter.EmojiGridLayoutManager
import com.daltavia.core.uikit.emoji.adapter.OnEmojiItemClickListener
import com.daltavia.core.uikit.emoji.bean.EmojiCustom

import app.core.util.Logger2
import app.module.uikit.emoji.helper.EmojiHistoryHelper as EmojiLocalStore
import lib.core.ui.kit.emoji.GifCacheHelper
import lib.base.core.uikit.emoji.image.EmojiImageLoader

/**
 * @Description 4列
 */
class UiKitEmojiPreviewView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, entry: String? = "") : RelativeLayout(context, attrs, defStyleAttr) {
    private var mView: View? = null
    private var previewAdapter: EmojiPreviewAdapter? = null
    private var manager: EmojiGridLayoutManager? = null
    private var popupView: UiKitEmojiPopupView? = null
    private var listener: UiKitEmojiNormalView.OnEmojiClickListener? = null
    private val TAG = UiKitEmojiPreviewView::class.java.simpleName
    /**
     * Filled once in loadLocalEmotion and never changed afterwards, so the adapter needs no change
     * notifications.
     */
    private var emojiList: ArrayList<EmojiCustom> = ArrayList()
    init {
        init(entry)
    }

    /**
     * Passes null attrs, and the next constructor passes defStyleAttr 0, so both reach the primary
     * constructor and its init block.
     */
    constructor(context: Context?,entry: String?): this(context,null,entry)

    constructor(context: Context?, attrs: AttributeSet?, entry: String? = ""): this(context, attrs, 0, entry)

    private fun init(entry: String?){
        loadLocalEmotion(entry)
        // With a non-null root, inflate attaches the layout to this view and returns that root, so
        // mView is this view itself.
        mView = LinearLayout.inflate(context, R.layout.uikit_emoji_list, this)

        previewAdapter = EmojiPreviewAdapter(context,emojiList)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = previewAdapter

        manager = EmojiGridLayoutManager(context,4)
        mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager

        mView!!.findViewById<RecyclerView>(R.id.recyclerView)?.addOnItemTouchListener(object : OnEmojiItemClickListener(mView?.findViewById<RecyclerView>(R.id.recyclerView)){
            override fun onItemLongPress(holder: RecyclerView.ViewHolder?) {
                // A null holder falls back to position 0. RecyclerView.NO_POSITION (-1) is kept
                // and then rejected by getOrNull below.
                val position = holder?.adapterPosition ?: 0
                mLastPosition = position
                Logger2.getLogger().i(TAG, "recyclerView onLongClick position = $position")
                val rect = Rect()
                holder?.itemView?.getGlobalVisibleRect(rect)
                val emoji = emojiList.getOrNull(position) ?: return
                showPopup(rect,emoji)
            }

            override fun onItemMove(holder: RecyclerView.ViewHolder?) {
                val position = holder?.adapterPosition ?: 0
                Logger2.getLogger().i(TAG, "recyclerView onMove position = $position")
                // Example: a long press on cell 2 sets mLastPosition to 2, and moves within cell 2
                // do nothing. A move onto cell 5 records 5 and re-shows the popup for 5 only if it
                // is still visible.
                if (position != mLastPosition){
                    mLastPosition = position
                    if (popupView?.isShowing == true){
                        val rect = Rect()
                        holder?.itemView?.getGlobalVisibleRect(rect)
                        val emoji = emojiList.getOrNull(position) ?: return
                        showPopup(rect,emoji)
                    }
                }
            }

            override fun onItemSingleTap(holder: RecyclerView.ViewHolder?) {
                val position = holder?.adapterPosition ?: 0
                Logger2.getLogger().i(TAG, "recyclerView onLongClick position = $position")
                // Taps are ignored when no listener is set, the list is empty, or the position is
                // negative.
                if (listener != null && emojiList.size > 0 && position >= 0){
                    val emoji = emojiList[position]
                    // The gif URL wins. The png is used when the gif is null or empty, e.g. gif ""
                    // and png "a.png" sends "a.png".
                    val emojiString = if (!TextUtils.isEmpty(emoji?.gif)){
                        emoji?.gif
                    }else{
                        emoji?.png
                    }
                    listener?.clickEmojiGif(emojiString)
                }
            }
        })

    }
    /**
     * Its initializer runs after the init block, following declaration order. This is harmless
     * because only touch callbacks, which fire later, read or write it. -1 makes the first move to
     * any cell count as a change.
     */
    private var mLastPosition: Int = -1


    /**
     * A null result leaves the list empty, so the grid shows nothing.
     */
    private fun loadLocalEmotion(entryId: String?) {
        val localEmotionList = EmojiLocalStore.loadEmojiList(entryId)
        localEmotionList?.let {
            emojiList.addAll(it)
        }
    }

    /**
     * Any current popup is dismissed and replaced, so at most one is open. It is placed at the
     * cell's horizontal center and top edge in global coordinates. Blocking parent interception
     * keeps the ongoing drag delivered to the RecyclerView, which onItemMove depends on.
     */
    private fun showPopup(rect: Rect, emojiCustom: EmojiCustom) {
        popupView?.dismiss()
        popupView = null
        popupView =  UiKitEmojiPopupView(context)
        popupView?.setRecycleManager(manager)
        popupView?.setEmojiCustom(emojiCustom)
        popupView?.showAtLocation(rootView, rect.centerX(), rect.top)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.requestDisallowInterceptTouchEvent(true)
    }


    /**
     * A nested class, not inner: it gets the list by reference and has a single view type.
     */
    class EmojiPreviewAdapter(var context: Context?,var emojiList: ArrayList<EmojiCustom>?): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        inner class MyViewHolder(v: View): RecyclerView.ViewHolder(v)

        override fun getItemCount(): Int {
            return emojiList?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindPreviewItem(holder as MyViewHolder, position)
        }

        fun bindPreviewItem(holder: MyViewHolder, position: Int) {
            // With a null list, getItemCount is 0, so binding never runs.
            val emoji = emojiList?.get(position)
            // A png already held by GifCacheHelper is loaded as a bitmap and set on image_gif in
            // the callback. Any other png is loaded straight into the view.
            if (GifCacheHelper.getInstance().contains(emoji?.png)) {
                EmojiImageLoader.loadBitmap(context, emoji?.png, callback = object : EmojiImageLoader.BitmapCallback<Bitmap> {
                    override fun onSuccess(bitmap: Bitmap) {
                        showBitmap(bitmap)
                    }

                    private fun showBitmap(bitmap: Bitmap) {
                        holder.itemView.findViewById<ImageView>(R.id.image_gif).setImageBitmap(bitmap)
                    }
                })
            } else {
                EmojiImageLoader.loadImage(context, holder.itemView.findViewById<ImageView>(R.id.image_gif), emoji?.png)
            }
            val message = emoji?.name
            // Setting visibility in both branches also resets recycled holders that previously
            // showed or hid a name.
            if (!TextUtils.isEmpty(message)) {
                holder.itemView.findViewById<TextView>(R.id.image_name).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.image_name).text = message
            } else {
                holder.itemView.findViewById<TextView>(R.id.image_name).visibility = View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createPreviewHolder(parent, viewType)
        }

        fun createPreviewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            // With no parent given, the item root's layout_ attributes are not turned into layout
            // params.
            val convertView: View = View.inflate(context, R.layout.uikit_emoji_item_gif, null)
            return MyViewHolder(convertView)
        }

    }
    /**
     * Passing null makes single taps do nothing again.
     */
    fun setOnClickEmojiListener(listener: UiKitEmojiNormalView.OnEmojiClickListener?) {
        this.listener = listener
    }

}
