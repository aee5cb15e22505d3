package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltavia.ui.message.bean.NearbyBean

/** The members near me that the nearby card screen shows. */
class NearbyCardViewModel : ViewModel() {

    private val nearbyList = MutableLiveData<List<NearbyBean>>()

    fun getNearbyList(): MutableLiveData<List<NearbyBean>> = nearbyList
}
