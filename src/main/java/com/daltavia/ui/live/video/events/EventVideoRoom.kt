package com.daltavia.ui.live.video.events

/** Room state change for the slide list: whether to play the slide guide animation. */
class EventVideoRoom {
    private var showSlideGuideAnim: Boolean = false

    fun setShowSlideGuideAnim(show: Boolean) {
        showSlideGuideAnim = show
    }

    fun isShowSlideGuideAnim(): Boolean = showSlideGuideAnim
}
