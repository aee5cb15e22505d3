package app.shared.core.message.eventbus.notification

import java.io.Serializable

/**
 * A notification the app bus hands to the page on screen, which passes it to the router's
 * "/notification/handle" to show it over the page (the kinds of notification extend it).
 */
open class BaseNotificationEvent : Serializable
