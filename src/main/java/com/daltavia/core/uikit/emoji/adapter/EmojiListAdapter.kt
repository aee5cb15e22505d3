/*
 * Feeds a list of EmojiCustom items into a RecyclerView, one inflated emoji item layout per entry.
 * onCreateViewHolder and onBindViewHolder delegate to createEmojiViewHolder and
 * bindEmojiViewHolder. Binding writes the item's key into the text view and hides items whose key
 * is empty. Unless clickDisabled is set, it also wires a click on the text that hands the item to
 * the OnEmojiClickListener.
 */
package com.daltavia.core.uikit.emoji.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.bean.EmojiCustom
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.emoji.view.UiKitEmojiNormalView
import kotlinx.android.synthetic.main.uikit_emoji_item_emoji.view.*

class EmojiListAdapter(private val context: Context?,
                       val list: ArrayList<EmojiCustom>,
                       val listener: UiKitEmojiNormalView.OnEmojiClickListener?,
                       private val clickDisabled: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(259502)
        return createEmojiViewHolder(parent, viewType).apply {
            AppMethodBeat.o(259502)
        }
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(259499)
        return list.size.apply {
            AppMethodBeat.o(259499)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(259500)
        // The cast holds because createEmojiViewHolder is where this adapter builds its holders,
        // and it always returns an EmojiViewHolder.
        bindEmojiViewHolder(holder as EmojiViewHolder, position)
        AppMethodBeat.o(259500)
    }

    fun bindEmojiViewHolder(holder: EmojiViewHolder, position: Int) {
        AppMethodBeat.i(259501)
        holder.itemView.text_content.visibility = View.VISIBLE
        // A missing key falls back to empty text instead of failing.
        holder.itemView.text_content.setText(list[holder.adapterPosition]?.key
                ?: "")
        // When clickDisabled is true, this adapter sets no click listener on the item text.
        if (!clickDisabled) {
            // NoDoubleClickListener is built with 300 and passes the clicks it accepts to
            // onNoDoubleClick, which reports the item at the bound position.
            holder.itemView.text_content.setOnClickListener(object : NoDoubleClickListener(300) {
                public override fun onNoDoubleClick(v: View) {
                    AppMethodBeat.i(259496)
                    val custom: EmojiCustom = list[position]
                    listener?.onCustomEmojiSelected(custom)
                    AppMethodBeat.o(259496)
                }
            })
        }
        // Items without a key are hidden
        holder.itemView.root.visibility = if (TextUtils.isEmpty(list[position]?.key)) View.GONE else View.VISIBLE
        AppMethodBeat.o(259501)
    }

    fun createEmojiViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        AppMethodBeat.i(259503)
        // Inflation uses no parent, and context must be non-null here or the !! throws.
        val view: View = View.inflate(context!!, R.layout.uikit_emoji_item_emoji, null)
        val hodler: EmojiViewHolder = EmojiViewHolder(view)
        AppMethodBeat.o(259503)
        return hodler
    }

    class EmojiViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        init {
            AppMethodBeat.i(259495)
            AppMethodBeat.o(259495)
        }
    }
}
