/*
 * Carries one nullable string, challenge_gift_type, left null until assigned.
 */
package com.obrovan.core.liveroom.repo.datasource.server.response

import androidx.annotation.Keep

@Keep
class ChallengeGiftSign {
    var challenge_gift_type: String? = null
}
