/*
 * Process-wide singleton that holds the SVGA settings, an engine built from a context, a shared
 * thread pool and the retriever that hands out RequestManagers for contexts, activities, fragments
 * and views. initialize must run first: it applies the config, sets logging from the debug flag,
 * builds the engine, registers for system memory callbacks and creates the retriever. Until then
 * every with overload logs an error and returns null. Memory callbacks pass cache and bitmap pool
 * cleanup to the shared executor rather than doing it inline.
 */
package com.opensource.svgaplayer

import android.app.Activity
import android.app.Fragment
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import com.opensource.svgaplayer.load.RequestManager
import com.opensource.svgaplayer.load.RequestManagerRetriever
import com.opensource.svgaplayer.load.SvgaBuilder
import com.opensource.svgaplayer.load.SvgaEngine
import com.opensource.svgaplayer.load.SvgaExecutor
import com.opensource.svgaplayer.load.download.DefaultFileDownloader
import com.opensource.svgaplayer.load.download.IFileDownloader
import com.opensource.svgaplayer.trace.DefaultTrace
import com.opensource.svgaplayer.trace.ISvgaTrace
import com.opensource.svgaplayer.utils.log.LogUtils
import com.opensource.svgaplayer.utils.log.SVGALogger
import java.util.concurrent.ThreadPoolExecutor

object SVGAModule : ComponentCallbacks2 {

    /**
     * Stays null until initialize runs, so the memory callbacks below do nothing before then.
     */
    internal var engine: SvgaEngine? = null
    private val TAG = SVGAModule::class.java.simpleName
    internal var config = Config()

    /**
     * Created when the object is first touched, whether or not initialize has run.
     */
    internal val executor: ThreadPoolExecutor = SvgaExecutor.newExecutor()

    private var requestManagerRetriever: RequestManagerRetriever? = null

    @JvmStatic
    fun initialize(context: Context, config: Config? = null) {
        LogUtils.info(TAG, "initialize:: ")
        // A null config keeps the current one, so defaults or earlier edits stay in force.
        if (config != null) {
            this.config = config
        }
        // Runs after the config is chosen, so the debug flag of the final config decides logging.
        SVGALogger.setLogEnabled(this.config.debug)
        // Each call builds a fresh engine and retriever, replacing any from an earlier call.
        engine = SvgaBuilder.createEngine(context)
        context.registerComponentCallbacks(this)
        requestManagerRetriever = RequestManagerRetriever(context)
    }

    fun initialize(context: Context, init: Config.() -> Unit) {
        LogUtils.info(TAG, "initialize:: ")
        // The lambda edits the existing config in place, and the same instance is then passed on,
        // so the assignment above just stores it again.
        init(config)
        initialize(context, config)
    }

    /**
     * 如果要外部使用
     */
    fun with(context: Context): RequestManager? {
        // Returns null instead of throwing when initialize has not been called; the other
        // overloads follow the same pattern.
        val requestManagerRetriever = requestManagerRetriever ?: kotlin.run {
            LogUtils.error(TAG, "with:: SVGAModule 没有调用initialize 初始化")
            return null
        }
        return requestManagerRetriever.get(context)
    }

    fun with(activity: Activity): RequestManager? {
        val requestManagerRetriever = requestManagerRetriever ?: kotlin.run {
            LogUtils.error(TAG, "with:: SVGAModule 没有调用initialize 初始化")
            return null
        }
        return requestManagerRetriever.get(activity)
    }

    /**
     * This overload and the View one are marked as requiring API 17.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun with(fragment: Fragment): RequestManager? {
        val requestManagerRetriever = requestManagerRetriever ?: kotlin.run {
            LogUtils.error(TAG, "with:: SVGAModule 没有调用initialize 初始化")
            return null
        }
        return requestManagerRetriever.get(fragment)
    }

    fun with(fragment: androidx.fragment.app.Fragment): RequestManager? {
        val requestManagerRetriever = requestManagerRetriever ?: kotlin.run {
            LogUtils.error(TAG, "with:: SVGAModule 没有调用initialize 初始化")
            return null
        }
        return requestManagerRetriever.get(fragment)
    }

    fun with(activity: FragmentActivity): RequestManager? {
        val requestManagerRetriever = requestManagerRetriever ?: kotlin.run {
            LogUtils.error(TAG, "with:: SVGAModule 没有调用initialize 初始化")
            return null
        }
        return requestManagerRetriever.get(activity)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun with(view: View?): RequestManager? {
        val requestManagerRetriever = requestManagerRetriever ?: kotlin.run {
            LogUtils.error(TAG, "with:: SVGAModule 没有调用initialize 初始化")
            return null
        }
        return requestManagerRetriever.get(view)
    }

    /**
     * All fields are mutable vars with defaults, which lets the lambda form of initialize change
     * them one by one.
     */
    data class Config(
        var isEnable: Boolean = true,
        var debug: Boolean = false,
        var fileDownloader: IFileDownloader = DefaultFileDownloader(),
        var isTrace: Boolean = false,
        var trace: ISvgaTrace = DefaultTrace(),
    )

    /**
     * Configuration changes are ignored; only memory events cause any work.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun onLowMemory() {
        LogUtils.info(TAG, "onLowMemory:: 低内存清理")
        // Both the memory cache and the bitmap pool are cleared in full on the pool thread.
        executor.execute {
            engine?.memoryCache?.clearMemory()
            engine?.bitmapPool?.clearMemory()
        }
    }

    override fun onTrimMemory(level: Int) {
        LogUtils.info(TAG, "onTrimMemory:: 低内存分级修剪")
        // The system trim level is passed unchanged to both caches, which decide how much to drop.
        executor.execute {
            engine?.memoryCache?.trimMemory(level)
            engine?.bitmapPool?.trimMemory(level)
        }
    }
}
