package app.core.feature.abtest.invisible.config

import android.content.Context
import app.common.ui.privilege.check.vip.VipPrivilegeChecker
import com.daltavia.core.account.bean.BaseMemberBean

/** Whether the mine tab offers the invisible (hide from chosen members) entry: to members who may use it. */
object InvisibleConfig {
    @JvmStatic
    fun isShowEntrance(context: Context?, member: BaseMemberBean?): Boolean =
        VipPrivilegeChecker.canUseInvisible(context, member)
}
