/*
 * Event carrying a nullable target id string; receivers must handle null.
 */
package com.daltavia.ui.home.bean

import com.daltavia.event.EventBaseModel

class EventGotoTargetTab(val targetId: String?) : EventBaseModel()
