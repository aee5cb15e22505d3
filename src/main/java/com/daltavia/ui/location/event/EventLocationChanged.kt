/*
 * Event carrying a nullable province and whether a dialog should be shown.
 */
package com.daltavia.ui.location.event

import com.daltavia.event.EventBaseModel

class EventLocationChanged(val province: String?, val needShowDialog: Boolean) : EventBaseModel()
