package lib.core.feature.live.strict.event

import com.daltavia.ui.live.love_video.bean.LoveVideoRoom

/** A strict 1v1 room to switch to, for the strict room screen already open. */
class EventStrictRoom(val room: LoveVideoRoom?)
