/*
 * Adapter for one page of emoji strings in which the final position is always drawn as a delete
 * button, other positions show their emoji, and empty strings collapse to hidden slots. Taps go to
 * OnEmojiActionListener: onEmojiClick with the string, or onDeleteClick for the last cell.
 */
package com.daltavia.ui.emoji.emoji.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconTextView
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.ui.emoji.emoji.HorizontalEmojiNormalView
import app.media.file.TextUtils2
import me.daltavia.R
import java.util.ArrayList

/**
 * emoji表情列表适配器，最后一项为删除按钮
 */
class HorizontalEmojiListAdapter(
    private var context: Context?,
    var emojis: ArrayList<String>,
    var listener: HorizontalEmojiNormalView.OnEmojiActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both the text and the delete image visibilities are reset first, because a recycled holder
     * may last have been the delete cell.
     */
    fun bindItem(holder: ViewHodler, position: Int) {
        holder.itemView.findViewById<UiKitEmojiconTextView>(R.id.text_content).visibility = View.VISIBLE
        holder.itemView.findViewById<ImageView>(R.id.image_delete).visibility = View.GONE
        holder.itemView.findViewById<UiKitEmojiconTextView>(R.id.text_content).text = emojis[position]
        // Set on every bind, replacing the previous handler; the string is read using the position
        // captured here.
        holder.itemView.findViewById<UiKitEmojiconTextView>(R.id.text_content)
                .setOnClickListener(object : NoDoubleClickListener(300) {
                    override fun onNoDoubleClick(v: View) {
                        listener?.onEmojiClick(emojis[position])
                    }
                })
        // The last entry's text is ignored in favour of the delete image, and its root is forced
        // visible even if the entry is empty. For a 28-entry list with 6 emojis and 22 blanks,
        // positions 0–5 show emojis, 6–26 are hidden and 27 is the delete button.
        if (position == emojis.size - 1) {
            holder.itemView.findViewById<RelativeLayout>(R.id.root).visibility = View.VISIBLE
            holder.itemView.findViewById<UiKitEmojiconTextView>(R.id.text_content).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.image_delete).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.image_delete).setOnClickListener {
                listener?.onDeleteClick()
            }
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.root).visibility = if (TextUtils2.isEmptyText(emojis[position])) View.GONE else View.VISIBLE
        }
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHodler {
        // Needs a non-null context; inflated without a parent like the other item views.
        return ViewHodler(View.inflate(context!!, R.layout.daltavia_item_emoji_view, null))
    }

    class ViewHodler(item: View) : RecyclerView.ViewHolder(item) {

    }

    override fun getItemCount(): Int {
        return emojis.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHodler, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

}
