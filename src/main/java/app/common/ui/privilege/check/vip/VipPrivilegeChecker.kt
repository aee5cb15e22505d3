package app.common.ui.privilege.check.vip

import android.content.Context
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.model.ext.ExtCurrentMember

/** Whether a member may use the VIP privileges, such as being invisible to chosen members: VIP members may. */
object VipPrivilegeChecker {

    @JvmStatic
    fun canUseInvisible(context: Context?, member: BaseMemberBean?): Boolean = member?.vip == true || member?.is_vip == true

    /** Answers [callback] with whether the current member may use them. */
    @JvmStatic
    fun check(context: Context?, callback: (Boolean) -> Unit) {
        callback(canUseInvisible(context, ExtCurrentMember.mine(context)))
    }
}
