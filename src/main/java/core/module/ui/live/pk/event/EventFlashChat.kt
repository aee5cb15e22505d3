package core.module.ui.live.pk.event

import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

/** A flash chat room ([room]) was made for the member: the PK room counts down and opens it. */
class EventFlashChat(val room: LoveVideoRoom?)
