/*
 * Gives V2Member instances identity by id alone: equals and hashCode read only id, so instances
 * with equal ids match in sets and maps whatever their other fields hold.
 */
package com.daltavia.ui.live.base.bean

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.CommonBean

/**
 * 单人组队信息
 *
 */
class SingleTeamMember : V2Member() {

    /**
     * The transient marker keeps chatBean out of Java serialization and out of Gson output under
     * its default settings.
     */
    @Transient
    var chatBean: CommonBean? = null

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(270171)
        if (other !is SingleTeamMember) {
            // The trace bracket must be closed before this early return so every i call has its o.
            AppMethodBeat.o(270171)
            return false
        }
        // Two null ids count as equal, and a non-null id is compared with ==, so an instance with
        // an id never equals one without.
        val result = id?.run {
            id == other.id
        } ?: run {
            other.id == null
        }
        AppMethodBeat.o(270171)
        return result
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(270172)
        // A null id hashes to 0, which keeps the null-equals-null case of equals consistent.
        val result = id?.hashCode() ?: 0
        AppMethodBeat.o(270172)
        return result
    }

}
