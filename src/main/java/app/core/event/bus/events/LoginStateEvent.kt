package app.core.event.bus.events

/**
 * The one-key login ended: [phone] is the number it logged in with (empty when it did not),
 * [isPhoneLogin] whether the phone page asked for it, [isOneKey] whether the carrier login itself
 * was used rather than the captcha fallback.
 */
data class LoginStateEvent(val phone: String, val isPhoneLogin: Boolean, val isOneKey: Boolean = true)
