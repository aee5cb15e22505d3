/*
 * Adapter that shows a list of EmojiCustom items, one inflated daltavia_item_emoji_view per item,
 * rendering each item's key as text and forwarding clicks to EmojiNormalView.EmojiClickListener.
 */
package com.daltavia.ui.emoji.emoji.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.emoji.bean.EmojiCustom
import com.daltavia.ui.emoji.emoji.EmojiNormalView
import app.media.file.TextUtils2
import me.daltavia.R
import java.util.ArrayList

/**
 * emoji表情列表适配器
 */
class EmojiListAdapter(
    private var context: Context?,
    var emojiList: ArrayList<EmojiCustom>,
    var listener: EmojiNormalView.EmojiClickListener?,
    private var clickable: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind shows the text again and sets its key; the root is then hidden for items that
     * TextUtils2.isEmptyObject treats as empty, which leaves blank slots.
     */
    fun bindItem(holder: ViewHodler, position: Int) {
        holder.itemView.findViewById<UiKitEmojiconTextView>(R.id.text_content).visibility = View.VISIBLE
        holder.itemView.findViewById<UiKitEmojiconTextView>(R.id.text_content).text = emojiList[position].getKey()
        // A click handler is attached only while clickable is false; when it is true, this method
        // gives the text no handler.
        if (!clickable) {
            holder.itemView.findViewById<UiKitEmojiconTextView>(R.id.text_content).setOnClickListener(object : NoDoubleClickListener(300) {
                override fun onNoDoubleClick(v: View?) {
                    // The item is looked up when clicked, using the position captured at bind
                    // time.
                    val custom = emojiList[position]
                    listener?.onCustomEmojiClick(custom)
                }
            })
        }
        holder.itemView.findViewById<RelativeLayout>(R.id.root).visibility = if (TextUtils2.isEmptyObject(emojiList[position])) View.GONE else View.VISIBLE
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHodler {
        // Needs a non-null context; the view is inflated with no parent, so the item root's own
        // layout params are not applied.
        return ViewHodler(View.inflate(context!!, R.layout.daltavia_item_emoji_view, null))
    }

    class ViewHodler(item: View) : RecyclerView.ViewHolder(item)

    override fun getItemCount(): Int {
        return emojiList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHodler, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }
}
