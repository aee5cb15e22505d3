/*
 * Holds boolean switches for the live screen's friend and moment sharing and their guide pop-ups,
 * with integer timings defaulting to 60 and 5.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class LiveBottomShareConfig: BaseBean() {
    var video_shareFriend: Boolean = false
    var video_shareMoment: Boolean = false
    var video_shareMoment_guide_anchorPop: Boolean = false
    var video_shareMoment_guide_userPop: Boolean = false
    var video_shareMoment_guide_userPop_time: Int = 60
    var video_shareMoment_guide_anchorPop_time: Int = 5
}
