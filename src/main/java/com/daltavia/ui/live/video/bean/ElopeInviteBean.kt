/*
 * Holds an invite's content, elopeFrom value and member, all nullable and fixed at construction.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.ui.me.bean.V2Member

class ElopeInviteBean(
    content: String?,
    elopeFrom: String?,
    member: V2Member?
) {
    val content: String? = content
    val elopeFrom: String? = elopeFrom
    val member: V2Member? = member
}
