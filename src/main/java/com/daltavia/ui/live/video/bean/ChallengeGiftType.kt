/*
 * Wraps one nullable string naming the challenge gift type.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

class ChallengeGiftType : BaseBean() {
    var challenge_gift_type: String? = null
}
