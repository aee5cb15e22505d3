/*
 * Picks a background for a live room and publishes it as a string on a shared flow with no replay,
 * so collectors must subscribe before getImage runs. The string is either a gift background from
 * stored config, or a drawable resource id written as decimal text, so collectors must tell the
 * two forms apart.
 */
package com.obrovan.core.liveroom.ui.closedview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.base.utils.text.StringUtils
import platform.core.live.base.room.helper.LiveRoomHelper
import app.live.base.core.repo.local.prefs.BackgroundPrefs
import app.live.base.core.type.BackgroundType
import com.obrovan.core.live.base.R
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LiveBackgroundViewModel(private val prefsData: BackgroundPrefs) : ViewModel() {
    private val backgroundDataChannel = MutableSharedFlow<String>()

    /**
     * Emits the gift background url when enabled and available, otherwise a drawable id for the room type.
     */
    fun getImage(
        room: LiveRoom?,
        type: BackgroundType = BackgroundType.DEFAULT,
        isLabasaLivehouse: Boolean = false
    ) {
        AppMethodBeat.i(60772)
        viewModelScope.launch {
            AppMethodBeat.i(60769)
            launch {
                AppMethodBeat.i(60766)

                // The gift path runs only when the flag is set, a room is given and the helper
                // accepts the room. Only the first configured gift is considered, and a null
                // anywhere in the config chain gives null.
                val gift = if (isLabasaLivehouse && room != null && LiveRoomHelper.supportsGiftBackground(
                        room
                    )
                ) {
                    prefsData.getV3Config()?.bg_gift_resource_settings?.bg_gifts?.firstOrNull()
                } else {
                    null
                }
                // A gift with an empty whole_background also falls back to the drawable branch.
                val background = if (gift != null && !StringUtils.isEmpty(gift.whole_background)) {
                    gift.whole_background!!
                } else {
                // For DEFAULT, private audio is checked before private video, and a null room or
                // any other room gives PUBLIC_VIDEO.
                val realDefaultType = if (type == BackgroundType.DEFAULT) {
                    when {
                        room != null && LiveRoomHelper.isPrivateAudio(room) -> BackgroundType.PRIVATE_AUDIO
                        room != null && LiveRoomHelper.isPrivateVideo(room) -> BackgroundType.PRIVATE_VIDEO
                        else -> BackgroundType.PUBLIC_VIDEO
                    }
                } else {
                    type
                }
                // Types with no case of their own share the PUBLIC_VIDEO drawable. The id is
                // turned into text so both branches fit the String flow.
                when (realDefaultType) {
                    BackgroundType.PRIVATE_AUDIO -> R.drawable.bg_video_room_audio
                    BackgroundType.PRIVATE_VIDEO -> R.drawable.bg_video_room_with_mic
                    BackgroundType.PUBLIC_VIDEO -> R.drawable.bg_video_room_public_with_private
                    BackgroundType.LOVE_AUDIO -> R.drawable.icon_love_audio_bg
                    BackgroundType.LOVE_VIDEO -> R.drawable.icon_love_video_bg
                    BackgroundType.ELOPE_VIDEO -> R.drawable.icon_elope_video_bg
                    else -> R.drawable.bg_video_room_public_with_private
                }.toString()
            }

                backgroundDataChannel.emit(background)
                AppMethodBeat.o(60766)
            }
            AppMethodBeat.o(60769)
        }
        AppMethodBeat.o(60772)
    }

    fun getBackgroundFlow(): Flow<String> = backgroundDataChannel

    init {
        AppMethodBeat.i(60770)
        AppMethodBeat.o(60770)
    }
}
