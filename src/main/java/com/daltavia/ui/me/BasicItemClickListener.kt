package com.daltavia.ui.me

import app.util.PrefUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.widget.FragMeLineItem

// Remembers that the basic info item on the "me" page has been clicked.
object BasicItemClickListener : FragMeLineItem.BeforeClickListener {

    init {
        AppMethodBeat.i(290500)
        AppMethodBeat.o(290500)
    }

    /**
     * Both arguments are ignored; every click sets the same flag.
     */
    override fun onBeforeClick(title: String?, content: String?) {
        AppMethodBeat.i(290501)
        // Saved without a commit here, so when it is written to disk depends on PrefUtils.
        PrefUtils.saveBoolean("isBasicClickedInMe", true)
        AppMethodBeat.o(290501)
    }
}
