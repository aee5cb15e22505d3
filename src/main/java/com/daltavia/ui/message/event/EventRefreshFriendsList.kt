/*
 * Carries a mutable isRefresh flag, false unless the constructor passes true.
 */
package com.daltavia.ui.message.event

import com.daltavia.event.EventBaseModel

class EventRefreshFriendsList(var isRefresh: Boolean = false) : EventBaseModel()
