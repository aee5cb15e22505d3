/*
 * Room entity for the sync_result table; id defaults to "1", so rows saved without setting it
 * share one key, and first is an integer starting at 0.
 */
package com.daltavia.ui.message.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.core.common.model.bean.BaseBean
import com.tencent.matrix.trace.core.AppMethodBeat

@Entity(tableName = "sync_result")
class SyncResult : BaseBean() {

    var first: Int = 0

    @PrimaryKey
    var id: String = "1"
        set(value) {
            AppMethodBeat.i(295387)
            field = value
            AppMethodBeat.o(295387)
        }
}
