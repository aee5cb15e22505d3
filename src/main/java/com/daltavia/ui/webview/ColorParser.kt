/*
 * Turns a color string into a packed Android color int, and invoke delegates to parseColor so the
 * object can be passed around as a function value.
 */
package com.daltavia.ui.webview

import android.graphics.Color
import app.media.file.TextUtils2
import com.tencent.matrix.trace.core.AppMethodBeat

object ColorParser : (String?) -> Int {
    override fun invoke(color: String?): Int {
        AppMethodBeat.i(301555)
        val parseColor = parseColor(color)
        AppMethodBeat.o(301555)
        return parseColor
    }

    // Returns -999090909 when the text is not a "#RRGGBB" or "#AARRGGBB" color
    fun parseColor(text: String?): Int {
        AppMethodBeat.i(301556)
        try {
            // Only strings shaped "#RRGGBB" or "#AARRGGBB" reach Color.parseColor, so names such
            // as "red" and short forms such as "#F00" get the sentinel. Right-length text with
            // non-hex digits, like "#GGGGGG", throws and is caught below.
            if (TextUtils2.isEmptyText(text)
                || text == null
                || !text.startsWith("#")
                || (text.length != 7 && text.length != 9)
            ) {
                AppMethodBeat.o(301556)
                return -999090909
            }
            val ret = Color.parseColor(text)
            AppMethodBeat.o(301556)
            return ret
        } catch (e: Exception) {
            AppMethodBeat.o(301556)
            return -999090909
        }
    }
}
