package app.module.business.member.ext

import com.daltavia.core.account.bean.BaseMemberBean

/** Whether the member is a man (sex 0, as BaseMemberBean.isMale reads it). */
fun BaseMemberBean.isBoy(): Boolean = isMale()
