/*
 * Runnable that shows the first-gift guide tip beside the live input view and then schedules a
 * follow-up on the activity's handler. When run, it sets the tip text, moves the tip relative to
 * the first gif image, shows it, and stores the current date and a show counter in preferences. It
 * then attaches PopTxtClickListener to the tip and posts PopTxtRunnable, giving both of them this
 * runnable.
 */
package com.daltavia.ui.live.group

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.media.file.DateUtils
import app.media.file.DensityUtils
import modules.base.view.ViewMeasureUtils as ViewMeasure
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.view.CustomLiveInputView
import app.core.base.storage.prefs.AppContextProvider
import me.daltavia.R

@NBSInstrumented
class LiveGroupShowPopTxtRunnable(@JvmField val activity: LiveGroupActivity, @JvmField val text: String?, @JvmField val longDelay: Boolean) : Runnable {
    @Transient
    @JvmField
    var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
        runnableInspect?.preRunMethod()
        AppMethodBeat.i(274984)
        val tvEffectGiftGuideFirst: TextView? = activity.findViewById(R.id.tvEffectGiftGuideFirst)
        tvEffectGiftGuideFirst?.text = text
        activity.run {
            // The tip is hidden while it is repositioned and shown again only once its x is final.
            findViewById<TextView>(R.id.tvEffectGiftGuideFirst)?.visibility = View.INVISIBLE
            val customLiveInputView: CustomLiveInputView? = findViewById(R.id.customLiveInputView)
            val firstGifWidth = (customLiveInputView?.findViewById<ImageView>(R.id.ivFirstGif)?.x ?: 0f)
            val tipsGuideFirst = findViewById<TextView>(R.id.tvEffectGiftGuideFirst)
            // The tip's right edge lands 36 dp past the gif's x. With the gif at x 300 and a tip
            // 200 px wide, x becomes 100 plus 36 dp in pixels. A missing view counts as 0.
            tipsGuideFirst?.x = firstGifWidth - (tipsGuideFirst?.run { ViewMeasure.getWidth(this) }
                    ?: 0) + DensityUtils.dp(36f)
            findViewById<TextView>(R.id.tvEffectGiftGuideFirst)?.visibility = View.VISIBLE

            AppContextProvider.getPreferences().putString("first_change_air ", DateUtils.getCurrentDate())
            // A missing counter reads as 0, so the first show stores 1.
            val giftGuideTime = AppContextProvider.getPreferences().getLong("first_change_air_data", 0L) + 1
            AppContextProvider.getPreferences().putLong("first_change_air_data", giftGuideTime)

            findViewById<TextView>(R.id.tvEffectGiftGuideFirst)?.setOnClickListener(PopTxtClickListener(this@LiveGroupShowPopTxtRunnable))
            // The delay is 10 s when longDelay is set, otherwise 5 s. A null handler schedules
            // nothing.
            handler?.postDelayed(PopTxtRunnable(
                    this@LiveGroupShowPopTxtRunnable),
                    if (longDelay) 10000L else 5000L)
        }
        AppMethodBeat.o(274984)
        runnableInspect?.sufRunMethod()
    }

}
