/*
 * Event carrying one immutable checked flag for privacy.
 */
package com.daltavia.ui.login.bean

import common.lib.core.model.event.BaseEvent

class EventCheckedPrivacy(val checked: Boolean) : BaseEvent()
