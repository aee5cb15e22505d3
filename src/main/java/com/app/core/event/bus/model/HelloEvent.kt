package com.app.core.event.bus.model

/**
 * Posted on the event bus when a greeting is to be sent: to the member [id] ([name]), of the
 * greeting [type], asked for at [time] (ms).
 */
data class HelloEvent(val id: String?, val name: String?, val type: String?, val time: Long = 0L)
