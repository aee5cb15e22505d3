package app.base.user.member.ext

import app.media.file.MemberIdConverter
import com.daltavia.ui.me.bean.CurrentMember

/** The last digit of a member's numeric id, which the server's per-tail rollouts select on. */
object ToMemberTailId {

    @JvmStatic
    fun get(member: CurrentMember?): Int {
        val id = member?.id ?: return -1
        val uid = id.toIntOrNull() ?: MemberIdConverter.toUid(id, MemberIdConverter.MemberIdType.MEMBER)
        return if (uid < 0) -1 else uid % 10
    }
}
