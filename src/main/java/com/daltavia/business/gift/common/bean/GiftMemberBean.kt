/*
 * Member record with an optional activity block whose KtvSong holds nullable apply and rank
 * values, both defaulting to zero.
 */
package com.daltavia.business.gift.common.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.account.bean.BaseMemberBean
import app.core.common.model.bean.BaseBean

class GiftMemberBean : BaseMemberBean() {
    var activity: UserActivity? = null

    class UserActivity : BaseBean() {
        var ksong: KtvSong? = null

        class KtvSong : BaseBean() {
            /**
             * Init blocks and property initializers run in declaration order, so these two trace
             * calls bracket the setup of apply and rank.
             */
            init {
                AppMethodBeat.i(250594)
            }

            var apply: Int? = 0
            var rank: Int? = 0

            init {
                AppMethodBeat.o(250594)
            }
        }
    }
}
