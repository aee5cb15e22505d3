/*
 * Gson type token for LoveVideoRoom, giving the injector the declared type of the room parameter.
 */
package com.daltavia.ui.live.strict.auth

import com.google.gson.reflect.TypeToken
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

class LoveVideoRoomTypeToken : TypeToken<LoveVideoRoom>()
