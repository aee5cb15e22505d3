/*
 * Holds challenge gift fields and converts them into a Gift when the id parses as an integer.
 */
package com.daltavia.ui.me.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.Gift

import app.core.common.model.bean.BaseBean

class ChallengeGiftDetail : BaseBean() {
    var member_id: String? = ""
    var avatar_url: String? = ""
    var challenge_gift_id: String? = ""
    var special_effect_url: String? = ""
    var title: String? = ""
    var challenge_gift_type: String? = ""

    fun toGift(): Gift? {
        AppMethodBeat.i(290753)
        // A null id, a non-numeric id and the literal "-1" all map to -1 and return null. So the
        // Gift built below always has a parsed id.
        if ((challenge_gift_id?.toIntOrNull() ?: -1) == -1) {
            AppMethodBeat.o(290753)

            return null
        }
        val gift = Gift()
        gift.gift_id = challenge_gift_id?.toIntOrNull() ?: -1
        gift.special_effects_url = special_effect_url
        // The Gift keeps a reference back to this detail object.
        gift.challengeGiftDetail = this
        AppMethodBeat.o(290753)

        return gift
    }

}
