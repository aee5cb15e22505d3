// Stand-in for ExpandableTextView of the expandable-textview library (com.ctetin), which no registry reachable here serves.
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ctetin.expandabletextviewlibrary.app.LinkType
import com.ctetin.expandabletextviewlibrary.app.StatusType

/**
 * A text view whose content is set through [setContent]. When it may expand and is contracted it
 * shows its first [DEFAULT_MAX_LINES] lines; [setCurrStatus] expands or contracts it. After a
 * layout it tells the line-count listener how many lines the content has and whether it can expand.
 * The stand-in finds no links in the content, so the link listener is kept but never called.
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnLinkClickListener {
        fun onLinkClickListener(type: LinkType, content: String?, selfContent: String?)
    }

    fun interface OnGetLineCountListener {
        fun onGetLineCount(lineCount: Int, canExpand: Boolean)
    }

    fun interface OnExpandOrContractClickListener {
        fun onClick(type: StatusType?)
    }

    private var content: String? = null
    private var currStatus: StatusType = StatusType.STATUS_CONTRACT
    private var needExpend = true
    private var expandable = true
    private var linkClickListener: OnLinkClickListener? = null
    private var lineCountListener: OnGetLineCountListener? = null
    private var expandOrContractListener: OnExpandOrContractClickListener? = null

    open fun setContent(content: String?) {
        this.content = content
        applyStatus()
        text = content ?: ""
        post {
            val lines = lineCount
            lineCountListener?.onGetLineCount(lines, needExpend && expandable && lines > DEFAULT_MAX_LINES)
        }
    }

    fun setCurrStatus(status: StatusType) {
        currStatus = status
        applyStatus()
        expandOrContractListener?.onClick(status)
    }

    fun setNeedExpend(needExpend: Boolean) {
        this.needExpend = needExpend
        applyStatus()
    }

    open fun setExpandAble(expandable: Boolean) {
        this.expandable = expandable
        applyStatus()
    }

    fun setLinkClickListener(listener: OnLinkClickListener?) {
        linkClickListener = listener
    }

    fun setOnGetLineCountListener(listener: OnGetLineCountListener?) {
        lineCountListener = listener
    }

    fun setExpandOrContractClickListener(listener: OnExpandOrContractClickListener?) {
        expandOrContractListener = listener
    }

    private fun applyStatus() {
        maxLines = if (needExpend && expandable && currStatus == StatusType.STATUS_CONTRACT) DEFAULT_MAX_LINES else Int.MAX_VALUE
    }

    companion object {
        const val DEFAULT_MAX_LINES = 4
    }
}
