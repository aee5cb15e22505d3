package com.daltavia.ui.live.video.bean

import common.module.base.core.bean.BaseBean

class ChallengeGiftType : BaseBean() {
    /**
     * Raw type string; null when not supplied.
     */
    var challenge_gift_type: String? = null
}
