/*
 * Join-group invite message whose nullable group and member fields are all vals, fixed at
 * construction.
 */
package com.obrovan.core.liveroom.repo.bean

class JoinGroupInviteMsg(
    val groupId: String?,
    val groupUrl: String?,
    val groupName: String?,
    val groupRequestId: String?,
    val memberId: String?,
    val memberUrl: String?,
    val memberName: String?,
    val desc: String?,
) : AbsControlMsg(type = Type.JOIN_GROUP_INVITE, extra = null)
