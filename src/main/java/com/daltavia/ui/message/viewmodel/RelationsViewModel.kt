package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The member counts of the friends page's tabs (friends, my requests, followers), by tab index. */
class RelationsViewModel : ViewModel() {

    private val counts = MutableLiveData<Map<Int, Int>>(emptyMap())

    fun getCounts(): LiveData<Map<Int, Int>> = counts

    /** A negative count is kept as zero. */
    fun setCount(tab: Int, count: Int) {
        counts.value = (counts.value ?: emptyMap()) + (tab to count.coerceAtLeast(0))
    }
}
