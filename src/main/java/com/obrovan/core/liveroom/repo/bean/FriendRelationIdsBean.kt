/*
 * Holds a list of ids, which is empty by default rather than null.
 */
package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.Keep

@Keep
data class FriendRelationIdsBean(
        var ids: List<String> = listOf()
)
