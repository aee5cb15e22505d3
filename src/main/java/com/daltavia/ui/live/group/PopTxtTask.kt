package com.daltavia.ui.live.group

import android.view.View
import android.widget.TextView
import me.daltavia.R

/**
 * Shows [text] in the group room's gift guide tip when it runs; a tap hides the tip
 * (PopTxtClickListener), else it goes by itself after a while (PopTxtRunnable), longer for a
 * [longDelay] tip.
 */
class PopTxtTask(
    val activity: LiveGroupActivity,
    private val text: String?,
    private val longDelay: Boolean,
) : Runnable {

    override fun run() {
        val tip = activity.findViewById<TextView>(R.id.tvEffectGiftGuideFirst) ?: return
        tip.text = text
        tip.visibility = View.VISIBLE
        tip.setOnClickListener(PopTxtClickListener(this))
        tip.postDelayed(PopTxtRunnable(this), if (longDelay) LONG_SHOW_MS else SHOW_MS)
    }

    private companion object {
        const val SHOW_MS = 3000L
        const val LONG_SHOW_MS = 5000L
    }
}
