package com.daltavia.business.moment.utils

import android.widget.TextView

/** Turns a moment's content into the text its expandable content view shows. */
object MomentContentParser {
    /** The content as [view] shows it: the text sent, "" for none. */
    @JvmStatic
    fun parse(content: String?, view: TextView?): String = content.orEmpty()
}
