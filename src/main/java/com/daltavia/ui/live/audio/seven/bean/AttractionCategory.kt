package com.daltavia.ui.live.audio.seven.bean

/** Why an attraction effect is shown: a member entering the room, or a member's rank going up. */
enum class AttractionCategory {
    ENTER,
    UPGRADE
}
