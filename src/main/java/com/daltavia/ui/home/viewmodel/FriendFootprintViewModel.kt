/*
 * Fetches one page of friend footprints through the repository and republishes the result as
 * LiveData for observers.
 */
package com.daltavia.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.friend.footprint.repository.FriendFootprintRepository
import com.daltavia.ui.me.bean.LiveStatus

/**
 * 好友足迹ViewModel
 */
class FriendFootprintViewModel: ViewModel() {

    val repository = FriendFootprintRepository()

    val liveStatuses = MutableLiveData<List<LiveStatus>>()

    /**
     * 首页加载好友足迹
     */
    fun loadFriendFootprints(pageSize: Int, needLocation: Boolean, scene: String) {
        // postValue lets the repository callback run on any thread, and several posts made before
        // delivery collapse into the last one.
        repository.getFriendFootprints(pageSize, needLocation, scene) { statuses ->
            liveStatuses.postValue(statuses)
        }
    }
}
