/*
 * Carries one non-null Int video id, fixed when the event is built.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventDeleteSplendidMomentVideo(val videoId: Int) : EventBaseModel()
