/*
 * Shows one member entry by inflating a fixed layout into this RelativeLayout and filling its
 * avatar, nickname and description from a SayHelloMemberBean. Both shorter constructors chain to
 * the three-argument one, so the layout is inflated exactly once whichever is used, and setData
 * works only after that.
 */
package com.daltavia.ui.login.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.login.bean.SayHelloMemberBean
import me.daltavia.R
import app.core.base.image.loader.ImageLoader

class SayHelloRegisterItemView : RelativeLayout {

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        AppMethodBeat.i(289127)
        inflate(context, R.layout.daltavia_include_sayhello_item, this)
        AppMethodBeat.o(289127)
    }

    fun setData(data: SayHelloMemberBean) {
        AppMethodBeat.i(289130)
        // The avatar view is passed to ImageLoader as found, while the two text views below are
        // skipped if missing.
        ImageLoader.load(findViewById<ImageView>(R.id.sh_avatar), data.avatar_url, 0, true)

        findViewById<TextView>(R.id.sh_nickname)?.apply {
            text = data.nickname
        }

        findViewById<TextView>(R.id.sh_desc)?.apply {
            text = data.monologue
        }
        AppMethodBeat.o(289130)
    }
}
