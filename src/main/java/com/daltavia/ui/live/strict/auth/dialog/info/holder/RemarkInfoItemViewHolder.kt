package com.daltavia.ui.live.strict.auth.dialog.info.holder

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core.ui.live.strict.auth.dialog.info.bean.StrictAuthInfoItem
import app.core.ui.live.strict.auth.dialog.info.binder.InfoItemBindable
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class RemarkInfoItemViewHolder(root: View) : RecyclerView.ViewHolder(root), InfoItemBindable {

    init {
        AppMethodBeat.i(281108)
    }

    private val etRemark: TextView = root.findViewById(R.id.etUserRemark)

    private var remarkWatcher: TextWatcher? = null

    init {
        AppMethodBeat.o(281108)
    }

    /**
     * The text is set only when content exists; an empty item clears the text and shows the hint instead.
     */
    override fun onBind(item: StrictAuthInfoItem, position: Int) {
        AppMethodBeat.i(281109)
        remarkWatcher?.let { etRemark.removeTextChangedListener(it) }
        if (!TextUtils.isEmpty(item.content())) {
            etRemark.text = item.content()
        } else {
            etRemark.text = ""
            etRemark.hint = "记录嘉宾的优点"
        }
        // The watcher from the previous bind is removed above, so only the current item is updated
        // when the text changes.
        remarkWatcher = RemarkWatcher(item).also { etRemark.addTextChangedListener(it) }
        AppMethodBeat.o(281109)
    }

    private class RemarkWatcher(private val item: StrictAuthInfoItem) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Any change, including clearing the field, saves the full text and marks the item edited;
         * null text is saved as an empty string.
         */
        override fun afterTextChanged(s: Editable?) {
            AppMethodBeat.i(281107)
            val remark = s?.toString() ?: ""
            item.updateContent(remark)
            item.updateEdited(true)
            AppMethodBeat.o(281107)
        }
    }
}
