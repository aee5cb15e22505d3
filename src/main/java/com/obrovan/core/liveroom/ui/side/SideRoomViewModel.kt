/*
 * Fetches side-room data through SideRoomRepo in viewModelScope and publishes each result on its
 * own MutableSharedFlow. These flows have no replay or buffer, so a value emitted while nothing is
 * collecting is dropped. Collectors must subscribe before a load method is called.
 */
package com.obrovan.core.liveroom.ui.side

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.ui.side.bean.SideFunRoomBean
import com.obrovan.core.liveroom.ui.side.bean.SideRoomBean
import com.obrovan.core.liveroom.ui.side.bean.SideSevenRoomBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import shared.core.common.base.repo.SideRoomRepo
import app.core.base.utils.text.StringUtils

class SideRoomViewModel(private val sideRoomRepo: SideRoomRepo) : ViewModel() {

    val roomListChannel = MutableSharedFlow<List<@JvmSuppressWildcards SideRoomBean>?>()
    val sideFunRoomChannel = MutableSharedFlow<@JvmSuppressWildcards List<SideFunRoomBean>>()
    val sevenRoomChannel = MutableSharedFlow<SideSevenRoomBean?>()

    /**
     * type is passed to the repository unchanged, and every result is emitted.
     */
    fun loadSideFunRoom(type: Int) {
        viewModelScope.launch {
            val value = sideRoomRepo.fetchSideFunRooms(type)
            sideFunRoomChannel.emit(value)
        }
    }

    fun loadSideRoom(type: Int, roomId: String?) {
        viewModelScope.launch {
            // Without a room id an empty (null) result is still emitted
            val value = roomId?.let { sideRoomRepo.fetchSideRooms(it, type) }
            roomListChannel.emit(value)
        }
    }

    fun startRoom(roomId: String?){
        // A null or empty id returns without emitting, unlike loadSideRoom, so sevenRoomChannel
        // collectors receive nothing in that case.
        if(StringUtils.isEmpty(roomId)){
            return
        }
        viewModelScope.launch {
            val value = sideRoomRepo.fetchSevenRoom(roomId)
            sevenRoomChannel.emit(value)
        }
    }
}
