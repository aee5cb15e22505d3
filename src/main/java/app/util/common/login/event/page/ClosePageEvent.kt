package app.util.common.login.event.page

import common.lib.core.model.event.BaseEvent

/** Posted when the login flow is done: the phone auth pages close on it. */
class ClosePageEvent : BaseEvent()
