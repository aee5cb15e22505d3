package common.core.chat.member

import module.base.feature.message.helper.member.info.MemberInfoHelper

/** Loads member [memberId] again wherever a chat page shows them (after their status changed). */
fun refreshMemberInfo(memberId: String?) = MemberInfoHelper.refresh(memberId)
