/*
 * Captures the LoveVideoRoom type that the injector uses to read the loveVideoRoom parameter.
 */
package com.daltavia.ui.live.love_video

import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

import com.google.gson.reflect.TypeToken

class VideoRoomTypeToken : TypeToken<LoveVideoRoom>()
