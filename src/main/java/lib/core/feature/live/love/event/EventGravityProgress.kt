package lib.core.feature.live.love.event

import com.daltavia.ui.live.video.bean.GravityInfoBean

/** The member's gravity (level, percent, what is left) moved up: posted for the love room to show. */
class EventGravityProgress(val gravityInfo: GravityInfoBean)
