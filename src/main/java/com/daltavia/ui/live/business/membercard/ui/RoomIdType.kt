package com.daltavia.ui.live.business.membercard.ui

import com.google.gson.reflect.TypeToken

/**
 * Gives the nullable String type that the injection passes for room_id.
 */
internal class RoomIdType : TypeToken<String?>()
