/*
 * Event type with no payload, told apart from other EventBaseModel subclasses only by its class.
 */
package com.daltavia.ui.live.love_video.event

import com.daltavia.event.EventBaseModel

class EventGravityGif : EventBaseModel()
