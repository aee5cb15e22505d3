/*
 * Room entity for the LastMsg table; id defaults to "1", so rows saved without setting it share
 * one key, and lastId starts at "0" but may be null.
 */
package com.daltavia.ui.message.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

@Entity(tableName = "LastMsg")
class LastMsgId : BaseBean() {
    @PrimaryKey
    var id: String = "1"
        set(value) {
            AppMethodBeat.i(295386)
            field = value
            AppMethodBeat.o(295386)
        }
    var lastId: String? = "0"
}
