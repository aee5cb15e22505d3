/*
 * Custom LinearLayout that inflates a fixed layout into itself and exposes separate setters that
 * fill its distance and nickname texts and load a circular avatar; callers create it, then push
 * each value in.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader
import com.tencent.matrix.trace.core.AppMethodBeat
import me.daltavia.R

class NearbyLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(298946)
        init(null)
        AppMethodBeat.o(298946)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(298947)
        init(attrs)
        AppMethodBeat.o(298947)
    }

    /**
     * Both constructors route here. attrs is accepted but never read, and the layout is inflated
     * with this view as its root, so its children become this view's content.
     */
    private fun init(attrs: AttributeSet?) {
        AppMethodBeat.i(298950)
        View.inflate(context, 2131427833, this)
        AppMethodBeat.o(298950)
    }

    /**
     * Null becomes empty text, and the safe call skips the write when the view is missing.
     */
    fun setDistance(text: String?) {
        AppMethodBeat.i(298951)
        findViewById<TextView>(R.id.tv_distance)?.text = text ?: ""
        AppMethodBeat.o(298951)
    }

    /**
     * An empty url skips the load, so any previously shown image stays.
     */
    fun setHead(url: String) {
        AppMethodBeat.i(298952)
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadCircleUrl(context, findViewById<ImageView>(R.id.iv_head), url, com.obrovan.yueai.R.drawable.icon_liked_people_default_center)
        }
        AppMethodBeat.o(298952)
    }

    fun setNickname(nickname: String?) {
        AppMethodBeat.i(298953)
        findViewById<TextView>(R.id.tv_nickname)?.text = nickname ?: ""
        AppMethodBeat.o(298953)
    }
}
