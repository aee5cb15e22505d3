/*
 * Bundles an icon drawable, a label and a red-dot flag for one button. Every constructor parameter
 * has a default, so MsgButtonBean() gives a null icon, a null label and no dot.
 */
package com.daltavia.ui.message.bean

import android.graphics.drawable.Drawable
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class MsgButtonBean (
        var drawable: Drawable? = null,
        var textName: String? = null,
        var isShowRedPoint: Boolean = false
) : BaseBean() {
    init {
        AppMethodBeat.i(294665)
        AppMethodBeat.o(294665)
    }
}
