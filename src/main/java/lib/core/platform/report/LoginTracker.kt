package lib.core.platform.report

import app.analytics.Analytics

/** Puts the analytics events that follow a login down to the member, with properties about them. */
object LoginTracker {
    @JvmStatic fun setUserId(id: String?) = Analytics.setUserId(id)

    @JvmStatic fun setUserProperty(name: String, value: Any?) =
        Analytics.send("user_property", mapOf("name" to name, "value" to value.toString()))
}
