package com.daltavia.ui.message.heart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The chat-match screen's state: the id of the order its friend list is sorted by, as
 * FriendSortPopMenu numbers the orders (0 the last chat time, 2 online first, 3 unread first).
 */
class HeartBeatListViewModel : ViewModel() {

    private val sortId = MutableLiveData<Long>()

    /** The sort id the screen shows and changes. */
    fun sortIdLiveData(): MutableLiveData<Long> = sortId

    /** Starts the list sorted by the last chat time, unless an order was already chosen. */
    fun initSortId() {
        if (sortId.value == null) sortId.value = DEFAULT_SORT_ID
    }

    companion object {
        const val DEFAULT_SORT_ID = 0L
    }
}
