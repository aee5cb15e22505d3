/*
 * Installs an event listener factory on an OkHttp client builder, so each Call gets its own new
 * MonitorEventListener2 from create. An exception thrown while setting the factory is printed and
 * swallowed, and the builder is left as it was.
 */
package com.daltavia.apm.core.tools.monitor.jobs.okhttp

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object AsmOkHttpHelper {
    fun insertEventListenerToOkHttpClientBuilder(builder: OkHttpClient.Builder) {
        try {
            builder.eventListenerFactory(MonitorFactory())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun insertInterceptorToOkHttpClientBuilder(interceptors: MutableList<Interceptor>) {
        // No interceptor is added
    }

    // 添加EventListener
    class MonitorFactory : EventListener.Factory{
        override fun create(call: Call): EventListener {
            return MonitorEventListener2()
        }

    }
}
