/*
 * Measures app startup by using reflection to replace the Handler.Callback of ActivityThread's
 * main handler with a HackCallback that sees each message before the original callback does.
 * hackSysHandlerCallback stamps the start time and installs the hook. HackCallback stamps each
 * activity launch, and stamps the end of Application creation once, on the first launch,
 * service-creation or receiver message. The getters only read these shared fields, so each returns
 * 0 until its event has happened.
 */
package com.daltavia.apm.core.tools.monitor.jobs.activity

import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import app.base.core.network.LoggerFactory
import java.lang.reflect.Method

object ActivityThreadHacker {
    private var TAG = "ActivityThreadHacker"
    private var sLastLaunchActivityTime: Long = 0
    private var sApplicationCreateBeginTime: Long = 0
    private var sApplicationCreateEndTime: Long = 0
    private var sApplicationCreateScene: Int = -100

    fun getApplicationStartTime(): Long {
        return sApplicationCreateBeginTime
    }

    fun hackSysHandlerCallback() {
        try {
            // Stamped before the reflection, so the start time exists even when hooking fails
            // below.
            sApplicationCreateBeginTime = SystemClock.elapsedRealtime() // 记录 Application 创建开始时间
            LoggerFactory.getLogger().d(TAG,"applicationCreateBegin()")

            val forName = Class.forName("android.app.ActivityThread")
            val field = forName.getDeclaredField("sCurrentActivityThread")
            field.setAccessible(true)

            val activityThreadValue = field.get(forName)
            val mH = forName.getDeclaredField("mH")
            mH.setAccessible(true)

            val handler = mH.get(activityThreadValue)
            // mCallback is declared in android.os.Handler, which the handler's runtime class
            // extends.
            val handlerClass: Class<*>? = handler.javaClass.superclass


            // Hook mH 内部消息机制的 Callback mCallback
            val callbackField = handlerClass?.getDeclaredField("mCallback")
            callbackField?.setAccessible(true)
            // Null when the handler had no callback; HackCallback then returns false and the
            // Handler runs its own handleMessage as usual.
            val originCallback = callbackField?.get(handler) as? Handler.Callback
            val hackCallback = HackCallback(originCallback)
            callbackField?.set(handler, hackCallback)

            LoggerFactory.getLogger().d(TAG,"hook system handler success!")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    class HackCallback(// 原始的 Handler.Callback
            var originalCallback: Handler.Callback?) : Handler.Callback {
        private val LAUNCH_ACTIVITY = 100
        private val CREATE_SERVICE = 114
        private val RECEIVER = 113
        /**
         * Limits the end-of-creation stamp to the first qualifying message this instance sees.
         */
        private var isCreated = false

        override fun handleMessage(msg: Message): Boolean {

            // 记录最近一次启动 Activity 的时间
            val isLaunchActivity = isLaunchActivity(msg)
            if (isLaunchActivity) {
                sLastLaunchActivityTime = SystemClock.elapsedRealtime()
                LoggerFactory.getLogger().d(TAG,"拦截到启动Activity，msg.what=${msg.what} ")
            }


            if (!isCreated) {
                // Example: on API 28+ the first activity launch arrives as message 159, so the
                // scene becomes 159; a process started for a service records 114.
                if (isLaunchActivity || msg.what == CREATE_SERVICE || msg.what == RECEIVER) {
                    sApplicationCreateEndTime = SystemClock.elapsedRealtime()
                    sApplicationCreateScene = msg.what
                    isCreated = true
                }
            }

            // 传给原始的 Callback
            return originalCallback?.handleMessage(msg)?:false
        }

        /**
         * getCallbacks is looked up once and reused for later messages.
         */
        private var method: Method? = null
        val EXECUTE_TRANSACTION = 159
        private val hasPrint = 10

        /**
         * Android P 及以上通过 EXECUTE_TRANSACTION 消息中的 LaunchActivityItem 判断，其余版本判断 LAUNCH_ACTIVITY 消息
         */
        private fun isLaunchActivity(msg: Message): Boolean {

            // Greater than O_MR1 means API 28 and above, where activity launches arrive inside
            // ClientTransaction messages.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {

                // Android P
                if (msg.what == EXECUTE_TRANSACTION && msg.obj != null) {
                    try {
                        if (method == null) {
                            method = Class.forName("android.app.servertransaction.ClientTransaction").getDeclaredMethod("getCallbacks")
                            method?.isAccessible = true
                        }
                        val methodInvoke = method?.invoke(msg.obj)
                        val any = methodInvoke as List<*>
                        // Only the first callback item is checked; an empty list falls through to
                        // the LAUNCH_ACTIVITY comparison, which is false for message 159.
                        if (any.isNotEmpty()) {
                            val get = any[0]
                            val name = get!!.javaClass.name
                            return name.contains(".LaunchActivityItem")
                        }
                    } catch (e: Exception) {
                        // 反射失败时按 LAUNCH_ACTIVITY 判断
                    }
                }

                return msg.what == LAUNCH_ACTIVITY
            }else {
                return msg.what == LAUNCH_ACTIVITY
            }
        }

    }

    /**
     * Milliseconds from hook installation to the first component message, e.g. 5400 − 5000 = 400;
     * before that message the end is 0 and the result is negative.
     */
    fun getApplicationCost(): Long {
        return sApplicationCreateEndTime - sApplicationCreateBeginTime
    }

    fun getLastLaunchActivityTime(): Long {
        return sLastLaunchActivityTime
    }

    fun getApplicationEndTime(): Long {
        return sApplicationCreateEndTime
    }

}
