/*
 * Event carrying a nullable Follow object; receivers must handle null.
 */
package com.daltavia.ui.home.bean

import com.daltavia.event.EventBaseModel

class EventFollow(val follow: Follow?) : EventBaseModel()
