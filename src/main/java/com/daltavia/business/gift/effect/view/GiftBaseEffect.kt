/*
 * Base full-screen layout for gift effects that holds the effect data and reports start and end to
 * an EffectListener. showEffect makes the view visible; stopEffect hides it, drops pending
 * main-handler posts, reports end once and always wakes threads waiting on the shared lock.
 * showEffectSync lets a worker thread post showEffect to the main thread and block until
 * stopEffect notifies or the timeout passes.
 */
package com.daltavia.business.gift.effect.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.WorkerThread
import com.daltavia.business.gift.common.bean.EffectBaseBean
import common.modules.base.utils.thread.MainThreadHelper
import app.common.feature.log.LogManager as AppLogs
import lib.shared.module.effect.common.listener.EffectListener
import java.util.concurrent.atomic.AtomicInteger

abstract class GiftBaseEffect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val TAG = "GiftBaseEffect"

    open fun <T : EffectBaseBean> setData(bean: T) {
        mData = bean
    }

    /**
     * 显示开始，结束监听
     */
    var mListener: EffectListener? = null

    open fun setListener(listener: EffectListener) {
        mListener = listener
    }

    var isShow: Boolean = false
        private set
    var mData: EffectBaseBean? = null
    var mHandler = Handler(Looper.getMainLooper())

    private val lock = Object()
    private var apmEvent = "/gift/effect/show"
    private var mCount=AtomicInteger(1)
    open fun showEffect() {
        visibility = View.VISIBLE
        mListener?.onEffectStart()
        isShow = true
    }

    /**
     * 在主线程展示动效，并阻塞当前线程直到动效结束或超时
     */
    @WorkerThread
    open fun showEffectSync(timeOut: Long) {
        val hashCode =hashCode()
        AppLogs.getLogger().i(TAG,"showEffectSync::id= $hashCode start count=${mCount.get()}")
        MainThreadHelper.runOnMainThread {
            showEffect()
        }
        synchronized(lock) {
            // The counter starts at 1, so the first caller waits timeOut and an overlapping second
            // caller waits 2 × timeOut; a timeOut of 0 waits until notified.
            lock.wait(mCount.getAndIncrement() * timeOut)
            AppLogs.getLogger().i(TAG,"showEffectSync:: id= $hashCode stop count=${mCount.decrementAndGet()}")
            // Only the last waiter to leave, with the counter back at 1, posts stopEffect, so one
            // caller's timeout does not end an effect another call still shows.
            if (mCount.get() == 1) {
                MainThreadHelper.runOnMainThread {
                    stopEffect()
                }
            }
        }
    }

    open fun stopEffect() {
        if (visibility == View.VISIBLE) {
            visibility = View.INVISIBLE
            mHandler.removeCallbacksAndMessages(null)
            mListener?.onEffectEnd()
        }
        isShow = false
        synchronized(lock) {
            lock.notifyAll()
        }
    }

}
