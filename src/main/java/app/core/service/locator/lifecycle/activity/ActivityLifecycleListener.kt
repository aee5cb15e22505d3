package app.core.service.locator.lifecycle.activity

import android.content.Context
import platform.core.common.analysis.event.EventMessage

/**
 * The usage-analytics service a module registers in the ServiceLocator: it is told when a page
 * resumes and pauses, and of named events.
 */
interface ActivityLifecycleListener {

    fun onResume(context: Context?)

    fun onPause(context: Context?)

    fun onActivityResume(context: Context?) = onResume(context)

    fun onActivityPause(context: Context?) = onPause(context)

    fun onEvent(event: String?)

    /** Reports a named analytics event. */
    fun onEvent(event: EventMessage?) = track(event)

    /** Reports a built event object; by default it is reported under its text. */
    fun track(event: Any?) = onEvent(event?.toString())

    fun sendEvent(event: EventMessage?) = onEvent(event)
}
