/*
 * Nullable pay settings; init makes both free flags true and rose_count 20, so fresh instances
 * start free for both sides.
 */
package com.daltavia.model.config

import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

class CpRoomPaySettingBean : BaseBean() {

    var user_is_free: Boolean?
    var owner_is_free: Boolean?
    var rose_count: Int?

    init {
        AppMethodBeat.i(262368)
        owner_is_free = true
        user_is_free = true
        rose_count = 20
        AppMethodBeat.o(262368)
    }

}
