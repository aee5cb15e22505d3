/*
 * Detects main-thread stalls by hooking the main looper's message logging. A dispatch line
 * schedules a delayed runnable on a separate background thread, and a finish line cancels it, so
 * the runnable runs only when one message lasts longer than the configured minimum. When it runs,
 * it puts the main stack and the current activity and fragment names into a BlockData and passes
 * it to MonitorManager. The handler is created in start before the printer is installed, so the
 * printer always has a handler to post to.
 */
package com.daltavia.apm.core.tools.monitor.jobs.block

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Printer
import sdk.apm.base.core.Analytics
import com.daltavia.apm.core.config.BlockConfig
import com.daltavia.apm.core.tools.base.utils.CommonUtils
import com.daltavia.apm.core.tools.monitor.MonitorManager
import com.daltavia.apm.core.tools.monitor.base.BaseMonitor
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper

class BlockMonitor : BaseMonitor() {
    /**
     * The config reference is read once, when the monitor is constructed.
     */
    var blockConfig: BlockConfig = Analytics.config.collect.blockConfig

    var mBlockHandler: Handler? = null
    /**
     * One shared instance, so removeCallbacks on a finish line cancels exactly what the dispatch
     * line posted.
     */
    var runnable = object : Runnable {
        override fun run() {
            val resultData = BlockData()
            // Stores the threshold itself, not a measured duration, since the runnable only knows
            // the limit was passed.
            resultData.blockCost = blockConfig.minBlockMills
            resultData.stackInfo = CommonUtils.getMainStack()
            resultData.currentActivityName = AsmActivityHelper.getCurrentShownActivityName()
            resultData.currentFragmentName = AsmActivityHelper.getCurrentShownFragmentName()
            MonitorManager.arrangeData(resultData)
        }
    }

    override fun start() {
        super.start()

        val handlerThread = HandlerThread("BlockMonitor")
        handlerThread.start()
        // A separate looper keeps the timer running while the main thread is blocked.
        mBlockHandler = Handler(handlerThread.looper)

        // The main looper logs before and after each message; if a message is not finished
        // within the configured time, the delayed runnable fires and records the block.
        Looper.getMainLooper().setMessageLogging(object : Printer {
            override fun println(line: kotlin.String?) {
                if (line != null && canWork) {
                    when {
                        line.startsWith(">>>>> Dispatching to ") -> {
                            mBlockHandler?.postDelayed(runnable, blockConfig.minBlockMills.toLong())
                        }
                        line.startsWith("<<<<< Finished to ") -> {
                            mBlockHandler?.removeCallbacks(runnable)
                        }
                    }
                }
            }

        })
    }
}
