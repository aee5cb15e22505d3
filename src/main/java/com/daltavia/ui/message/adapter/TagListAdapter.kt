/*
 * Lays out a list of options as rows of up to four tappable tags, keeping each tag's on/off flag
 * in a caller-supplied Boolean list that is indexed like the options. getView maps a row position
 * to four option indexes and paints each tag from that list. A tag's click handler flips its flag
 * and repaints it. The caller reads the result back through getSelected.
 */
package com.daltavia.ui.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.Option

/**
 * Shows the options in rows of four tags; a tap toggles the tag's entry in [selected].
 */
class TagListAdapter(private val context: Context, private val selected: MutableList<Boolean>, private val characters: List<Option>?) : BaseAdapter() {
    private val TAG: String = TagListAdapter::class.java.simpleName
    /**
     * Picks the row layout in getView; false uses the plain tag layout.
     */
    private var showDialogTags: Boolean = false

    /**
     * Called only from tag click handlers; it repaints just the tapped view, so the list does not
     * need to redraw.
     */
    private fun setSelectedState(index: Int, chat: TextView) {
        selected[index] = !selected[index]
        setState(index, chat)
    }

    /**
     * Paints a tag from selected alone, so a row rebuilt by getView shows the state the user left.
     */
    private fun setState(index: Int, chat: TextView) {
        if (selected[index]) {
            chat.setBackgroundResource(R.drawable.daltavia_shape_tag_choose_bg)
            chat.setTextColor(context.resources.getColor(R.color.daltavia_text_yellow_color))
        } else {
            chat.setBackgroundResource(R.drawable.daltavia_shape_tag_normal_bg)
            chat.setTextColor(context.resources.getColor(R.color.mi_text_dark_gray_color))
        }
    }

    /**
     * With rows disabled, the list does not treat rows as clickable items; taps reach only the tag
     * views' own listeners.
     */
    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return false
    }

    /**
     * Rows are rounded up: 10 options give ceil(2.5) = 3 rows, 8 give 2, and a null list gives 0.
     */
    override fun getCount(): Int {
        return if (characters == null) 0 else Math.ceil(characters.size.toDouble() / 4.0).toInt()
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns the same list passed to the constructor, so it already reflects every toggle.
     */
    fun getSelected(): List<Boolean> {
        return selected
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        Logger2.d(TAG, "TagListAdapter :: getView :: position = $position")
        // Each call inflates a new row rather than reusing convertView, so every tag gets fresh
        // listeners for this position.
        val view: View = LayoutInflater.from(context).inflate(if (showDialogTags) R.layout.daltavia_item_tag_dialog else R.layout.daltavia_item_tag, null)
        val text1: TextView = view.findViewById(R.id.text_chat_tag1)
        val text2: TextView = view.findViewById(R.id.text_chat_tag2)
        val text3: TextView = view.findViewById(R.id.text_chat_tag3)
        val text4: TextView = view.findViewById(R.id.text_chat_tag4)
        // Row p covers options 4p to 4p+3; for example, row 2 covers 8, 9, 10 and 11.
        val index1 = position * 4
        val index2 = index1 + 1
        val index3 = index1 + 2
        val index4 = index1 + 3
        // The !! relies on getView being called only when getCount is above zero, which needs a
        // non-null list.
        if (index1 < characters!!.size) {
            text1.visibility = View.VISIBLE
            text1.text = characters[index1].text
            setState(index1, text1)
            text1.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Logger2.d(TAG, "TagListAdapter :: getView :: onClick index1 = $index1")
                    setSelectedState(index1, text1)
                }
            })
        } else {
            // Slots past the end are removed with GONE: with ten options, the last row hides
            // indices 10 and 11.
            text1.visibility = View.GONE
        }
        if (index2 < characters.size) {
            text2.visibility = View.VISIBLE
            text2.text = characters[index2].text
            setState(index2, text2)
            text2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Logger2.d(TAG, "TagListAdapter :: getView :: onClick index2 = $index2")
                    setSelectedState(index2, text2)
                }
            })
        } else {
            text2.visibility = View.GONE
        }
        if (index3 < characters.size) {
            text3.visibility = View.VISIBLE
            text3.text = characters[index3].text
            setState(index3, text3)
            text3.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Logger2.d(TAG, "TagListAdapter :: getView :: onClick index3 = $index3")
                    setSelectedState(index3, text3)
                }
            })
        } else {
            text3.visibility = View.GONE
        }
        if (index4 < characters.size) {
            text4.visibility = View.VISIBLE
            text4.text = characters[index4].text
            setState(index4, text4)
            text4.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Logger2.d(TAG, "TagListAdapter :: getView :: onClick index4 = $index4")
                    setSelectedState(index4, text4)
                }
            })
        } else {
            text4.visibility = View.GONE
        }
        return view
    }

    /**
     * Affects only rows inflated after the call; rows already shown keep their layout until the
     * list asks for them again.
     */
    fun showDialogTags(isDialog: Boolean) {
        this.showDialogTags = isDialog
    }
}
