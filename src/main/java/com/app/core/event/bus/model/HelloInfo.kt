package com.app.core.event.bus.model

/**
 * A greeting waiting to be sent: to the member [id] ([name]), of the greeting [type], asked for
 * at [time] (ms).
 */
data class HelloInfo(val id: String?, val name: String?, val type: String?, val time: Long = 0L)
