package app.base.core.data.repo.room

import com.obrovan.core.liveroom.repo.bean.LiveRoom

/** The id of the seat (recommendation) the user entered the room through; empty when none. */
fun LiveRoom.getCurrentSeatId(): String = recomId ?: ""
