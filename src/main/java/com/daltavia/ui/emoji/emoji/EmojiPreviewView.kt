/*
 * Shows a four-column grid of a conversation's custom emoji read from EmojiStore and turns touches
 * on it into actions. A tap passes the item's gif URL, or its png when the gif is empty, to the
 * listener set through setOnClickEmojiListener. A long press opens an EmojiPopupView over the
 * item, and dragging while that popup shows moves it to each newly touched item. The view and its
 * EmojiPreviewAdapter share the one emojiList instance, so init fills the list before it builds
 * the adapter.
 */
package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.emoji.EmojiManager
import com.daltavia.ui.emoji.bean.EmojiCustom
import com.daltavia.ui.emoji.emoji.adapter.EmojiGridLayoutManager
import com.daltavia.ui.emoji.emoji.adapter.OnEmojiItemClickListener

import app.core.common.log.Logger3
import app.media.file.TextUtils2
import common.base.emoji.data.local.EmojiStore
import app.util.ImageLoader

import me.daltavia.R

class EmojiPreviewView : RelativeLayout {
   private val TAG = EmojiPreviewView::class.java.simpleName
   private var mView: View? = null
   /**
    * Filled once by loadLocalEmotion and handed to EmojiPreviewAdapter by reference; the touch
    * callbacks index it by adapter position.
    */
   private var emojiList: ArrayList<EmojiCustom> = ArrayList()
   private var previewAdapter: EmojiPreviewAdapter? = null
   private var manager: EmojiGridLayoutManager? = null
   /**
    * Position last pressed or dragged over; -1 until the first long press. onItemMove re-shows the
    * popup only when the position differs from this.
    */
   private var mLastPosition: Int = -1
   /**
    * At most one popup is held; showPopup dismisses it before making the next.
    */
   private var popupView: EmojiPopupView? = null
   private var listener: EmojiNormalView.EmojiClickListener? = null

   constructor(context: Context, conversationID: String) : this(context, null, conversationID)

   constructor(context: Context, attrs: AttributeSet?, conversationID: String = "") : this(context, attrs, 0, conversationID)

   constructor(context: Context, attrs: AttributeSet?, defStyle: Int,
               conversationID: String = "") : super(context, attrs, defStyle) {
      AppMethodBeat.i(264879)
      init(conversationID)
      AppMethodBeat.o(264879)
   }

   private fun init(conversationID: String) {
      AppMethodBeat.i(264885)
      // Loading comes first so the adapter created below already sees the filled list.
      loadLocalEmotion(conversationID)
      mView = View.inflate(context, 2131428709, this)
      previewAdapter = EmojiPreviewAdapter(context, emojiList)
      mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = previewAdapter
      manager = EmojiGridLayoutManager(context, 4)
      mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
      mView!!.findViewById<RecyclerView>(R.id.recyclerView)?.addOnItemTouchListener(object : OnEmojiItemClickListener(
          mView?.findViewById(R.id.recyclerView)) {
         override fun onItemClick(holder: RecyclerView.ViewHolder?) {
            AppMethodBeat.i(264876)
            var action = holder?.adapterPosition ?: 0
            Logger3.log(TAG, "recyclerView onLongClick position = $action")
            // Requires a listener, a non-empty list and a non-negative position, so a tap on a
            // holder with no adapter position (-1) does nothing.
            if (listener != null && emojiList.size > 0 && action >= 0) {
               var emojiCustom: EmojiCustom? = emojiList[action]
               // Prefers the gif: for an item whose gif is empty, the png URL is sent instead.
               var gifImageUrl: String? = if (TextUtils2.isEmptyText(emojiCustom?.gif)) {
                  emojiCustom?.png
               } else {
                  emojiCustom?.gif
               }
               listener?.clickEmojiGif(gifImageUrl)
            }
            AppMethodBeat.o(264876)
         }

         override fun onItemLongPress(holder: RecyclerView.ViewHolder?) {
            AppMethodBeat.i(264877)
            var action = holder?.adapterPosition ?: 0
            // Recorded so the following onItemMove calls only react when the finger reaches
            // another item.
            mLastPosition = action
            Logger3.log(TAG, "recyclerView onLongClick position = $action")
            // Screen coordinates of the pressed cell; showPopup anchors the popup at its
            // horizontal center and top edge.
            var rect = Rect()
            holder?.itemView?.getGlobalVisibleRect(rect)
            // A holder whose adapter position is gone reports -1 and is skipped here.
            emojiList.getOrNull(action)?.let { showPopup(rect, it) }
            AppMethodBeat.o(264877)
         }

         override fun onItemMove(holder: RecyclerView.ViewHolder?) {
            AppMethodBeat.i(264878)
            var action = holder?.adapterPosition ?: 0
            Logger3.log(TAG, "recyclerView onMove position = $action")
            // Moves within the same cell are ignored; e.g. with mLastPosition 3, reports of 3 do
            // nothing and a report of 4 re-anchors the popup on item 4.
            if (action != mLastPosition) {
               mLastPosition = action
               popupView?.let {
                  if (it.isShowing) {
                     var rect = Rect()
                     holder?.itemView?.getGlobalVisibleRect(rect)
                     emojiList.getOrNull(action)?.let { e -> showPopup(rect, e) }
                  }
               }
            }
            AppMethodBeat.o(264878)
         }
      })
      AppMethodBeat.o(264885)
   }

   private fun loadLocalEmotion(conversationID: String) {
      AppMethodBeat.i(264886)
      EmojiStore.getLocalEmojiList(conversationID)?.let {
         emojiList.addAll(it)
      }
      AppMethodBeat.o(264886)
   }

   private fun showPopup(rect: Rect, customBean: EmojiCustom) {
      AppMethodBeat.i(264887)
      popupView?.let {
         it.dismiss()
         popupView = null
      }
      popupView = EmojiPopupView(context)
      popupView?.let {
         it.setRecycleManager(manager)
      }
      popupView?.setEmojiCustom(customBean)
      popupView?.showAtLocation(rootView, rect.centerX(), rect.top)
      // Stops the RecyclerView's parents from intercepting the rest of the gesture, so the moves
      // keep reaching the item touch listener and the popup can follow the finger.
      mView?.findViewById<RecyclerView>(R.id.recyclerView)?.requestDisallowInterceptTouchEvent(true)
      AppMethodBeat.o(264887)
   }

   /**
    * Binds each EmojiCustom to one grid cell, reading from the same list the view fills.
    */
   class EmojiPreviewAdapter(var context: Context?, var emojiList: ArrayList<EmojiCustom>?) :
       RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         AppMethodBeat.i(264874)
         var holder = createHolder(parent, viewType)
         AppMethodBeat.o(264874)
         return holder
      }

      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         AppMethodBeat.i(264872)
         bindHolder((holder as MyViewHolder), position)
         AppMethodBeat.o(264872)
      }

      override fun getItemCount(): Int {
         AppMethodBeat.i(264871)
         var size = emojiList?.size ?: 0
         AppMethodBeat.o(264871)
         return size
      }

      fun createHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
         AppMethodBeat.i(264875)
         var view = View.inflate(context, 2131428715, null)
         var holder = MyViewHolder(view)
         AppMethodBeat.o(264875)
         return holder
      }

      fun bindHolder(holder: MyViewHolder, position: Int) {
         AppMethodBeat.i(264873)
         var emojiCustom = emojiList?.get(position)
         // The check and both loads use the png URL; a gif URL goes through loadUrlAsDrawable,
         // anything else through loadUrl.
         if (EmojiManager.getInstanceLazy().isGifUrl(emojiCustom?.png)) {
            ImageLoader.getInstance().loadUrlAsDrawable(context, holder.itemView.findViewById(R.id.image_gif), emojiCustom?.png)
         } else {
            ImageLoader.getInstance().loadUrl(context, holder.itemView.findViewById(R.id.image_gif), emojiCustom?.png)
         }
         // Holders are reused, so the GONE branch is needed to hide a name left visible by an
         // earlier binding.
         if (!TextUtils2.isEmptyText(emojiCustom?.name)) {
            holder.itemView.findViewById<TextView>(R.id.image_name).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.image_name).text = emojiCustom?.name
         } else {
            holder.itemView.findViewById<TextView>(R.id.image_name).visibility = View.GONE
         }
         AppMethodBeat.o(264873)
      }

      inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v)
   }

   /**
    * Setting null turns taps off again; long press and drag still show the popup.
    */
   fun setOnClickEmojiListener(listener: EmojiNormalView.EmojiClickListener?) {
      this.listener = listener
   }
}
