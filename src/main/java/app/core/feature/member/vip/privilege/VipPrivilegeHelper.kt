package app.core.feature.member.vip.privilege

import com.daltavia.model.config.NewBannerType

/** The VIP privileges as the cashier shows them: one a privilege banner type (NewBannerType). */
object VipPrivilegeHelper {
    /** How many privileges a VIP member gets ("立享N项特权"). */
    @JvmStatic
    fun getPrivilegeCount(): Int = NewBannerType.BANNER_MAP.size

    @JvmStatic
    fun privilegeCount(): Int = getPrivilegeCount()
}
