package lib.app.feature.auth.event

import lib.common.core.analysis.event.SensorsEvent

/** The authentication input page was shown. */
class AuthInputExposeEvent : SensorsEvent("auth_input_expose")

/** The member started typing into the name or ID card number field. */
class AuthInputFocusEvent : SensorsEvent("auth_input_focus")

/** The member tapped the submit button of the input page. */
class AuthSubmitClickEvent : SensorsEvent("auth_submit_click")
