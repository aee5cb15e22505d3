package com.daltavia.ui.login.bean

import app.core.base.data.event.BaseEvent

/**
 * Carries whether the privacy option is checked.
 */
class EventCheckedPrivacy(val checked: Boolean) : BaseEvent()
