/*
 * Shows emoji strings in a RecyclerView in which the final position is a delete button rather than
 * an emoji. Creation and binding go through createEmojiViewHolder and bindEmojiViewHolder. Each
 * bind resets the item to show text and hide the delete image, sets the emoji text, and adds a
 * click that reports the emoji to EmojiActionListener. On the last row it then swaps in the delete
 * image, which calls onDeleteClick.
 */
package com.daltavia.core.uikit.emoji.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.emoji.view.HorizontalEmojiNormalView
import app.core.base.utils.text.StringUtils
import kotlinx.android.synthetic.main.uikit_emoji_item_emoji.view.*

class HorizontalEmojiListAdapter(private val context: Context?, val list: ArrayList<String>, val listener: HorizontalEmojiNormalView.EmojiActionListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(259518)
        return createEmojiViewHolder(parent, viewType).apply {
            AppMethodBeat.o(259518)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(259515)
        return list.size.apply {
            AppMethodBeat.o(259515)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(259516)
        bindEmojiViewHolder(holder as ViewHodler, position)
        AppMethodBeat.o(259516)
    }

    fun bindEmojiViewHolder(holder: ViewHodler, position: Int) {
        AppMethodBeat.i(259517)
        // This reset is needed because holders are recycled: a view that was once the delete cell
        // would otherwise keep its text hidden and its delete image shown.
        holder.itemView.text_content.visibility = View.VISIBLE
        holder.itemView.image_delete.visibility = View.GONE
        holder.itemView.text_content.setText(list[holder.adapterPosition])
        holder.itemView.text_content.setOnClickListener(object : NoDoubleClickListener(300) {
            override fun onNoDoubleClick(v: View) {
                AppMethodBeat.i(259512)
                // The clicked emoji is read from the holder's adapter position at click time, not
                // from the position captured during binding.
                listener?.onEmojiClick(list[holder.adapterPosition])
                AppMethodBeat.o(259512)
            }
        })
        // The last item shows the delete button instead of an emoji
        if (position == list.size - 1) {
            holder.itemView.root.visibility = View.VISIBLE
            holder.itemView.text_content.visibility = View.GONE
            holder.itemView.image_delete.visibility = View.VISIBLE
            holder.itemView.image_delete.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(259513)
                    listener?.onDeleteClick()
                    AppMethodBeat.o(259513)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        } else {
            // Any other position holding an empty string is collapsed to GONE, so it takes no
            // space in the row.
            holder.itemView.root.visibility = if (StringUtils.isEmpty(list[position])) View.GONE else View.VISIBLE
        }
        AppMethodBeat.o(259517)
    }

    fun createEmojiViewHolder(parent: ViewGroup, viewType: Int): ViewHodler {
        AppMethodBeat.i(259519)
        // Inflation uses no parent, and context must be non-null here or the !! throws.
        val view: View = View.inflate(context!!, R.layout.uikit_emoji_item_emoji, null)
        val hodler: ViewHodler = ViewHodler(view)
        AppMethodBeat.o(259519)
        return hodler
    }

    class ViewHodler(item: View) : RecyclerView.ViewHolder(item) {
        init {
            AppMethodBeat.i(259511)
            AppMethodBeat.o(259511)
        }
    }
}
