/*
 * Holds a mutable isRefresh flag, which defaults to false when the caller omits it.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventRefreshMeLikeList(var isRefresh: Boolean = false) : EventBaseModel()
