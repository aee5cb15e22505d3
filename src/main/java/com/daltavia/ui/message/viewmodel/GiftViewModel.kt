package com.daltavia.ui.message.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltavia.ui.gift.bean.Gift

/** The gift the chat settings show on the other member's avatar (their brand gift). */
class GiftViewModel : ViewModel() {

    private val gift = MutableLiveData<Gift?>()

    fun getGift(): LiveData<Gift?> = gift

    fun setGift(value: Gift?) {
        gift.value = value
    }
}
