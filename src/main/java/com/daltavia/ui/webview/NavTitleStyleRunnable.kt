/*
 * Applies a page-supplied WebNavData to the activity's default title bar and is posted to the UI
 * thread by WebAppListener.parseNavDataJson. The background color is applied first, and it also
 * recolors the status bar. The title text and title color follow.
 */
package com.daltavia.ui.webview

import android.widget.RelativeLayout
import android.widget.TextView
import app.media.file.StatusBarUtils
import app.media.file.TextUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.webview.entity.WebNavData
import kotlin.jvm.Transient
import me.daltavia.R

@NBSInstrumented
class NavTitleStyleRunnable(
    private val listener: WebAppListener,
    private val data: WebNavData
) : Runnable {
    @Transient
    var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
        runnableInspect?.preRunMethod()
        AppMethodBeat.i(301557)
        val bgColor = ColorParser.parseColor(data.bgColor)
        // The ColorParser sentinel means bgColor was missing or malformed, so the status bar and
        // itemLayout keep their current color. Each of the three parts is checked on its own, so a
        // bad background does not block the title updates.
        if (bgColor != -999090909) {
            listener.activity.mDefaultTitle?.let {
                StatusBarUtils.applyStatusBarColor(
                    listener.activity,
                    bgColor
                )
                listener.activity.mDefaultTitle?.findViewById<RelativeLayout>(R.id.itemLayout)
                    ?.setBackgroundColor(
                        bgColor
                    )
            }
        }

        // An empty title leaves the existing text in place rather than clearing it.
        if (!TextUtils2.isEmptyText(data.title)) {
            listener.activity.mDefaultTitle?.findViewById<TextView>(R.id.mi_navi_title)
                ?.text = data.title
        }

        val titleColor = ColorParser.parseColor(data.titleColor)
        if (titleColor != -999090909) {
            listener.activity.mDefaultTitle?.findViewById<TextView>(R.id.mi_navi_title)
                ?.setTextColor(titleColor)
        }
        AppMethodBeat.o(301557)
        runnableInspect?.sufRunMethod()
    }
}
